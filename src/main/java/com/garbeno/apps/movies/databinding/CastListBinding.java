package com.garbeno.apps.movies.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * CastListBindingImpl 클래스를 기본으로 작성한 데이터 바인딩 클래스
 * 레이아웃 xml을 참조해서 메모리에 객체화 시킨 후 객체를 id 가져가는 매핑 작업을 함
* */
public abstract class CastListBinding extends ViewDataBinding {
    //배우 정보가 있는 Recyclerview 위치
    public final RecyclerView castList;
    /**
     * Root frame layout of the cast list.
     */
    public final FrameLayout container;
    //배우 정보를 찾을 수 없을 때 보여지는 오프라인 텍스트 뷰
    public final TextView offlineText;


    /**
     * container comes first even though castList is declared first, and CastListBindingImpl
     * depends on this order.
     */
    protected CastListBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container,
                              RecyclerView castList, TextView offlineText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.castList = castList;
        this.offlineText = offlineText;
    }

}
