package com.garbeno.apps.movies.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * TrailerListBindingImpl 클래스를 기본으로 작성한 데이터 바인딩 클래스
* */
public abstract class TrailerListBinding extends ViewDataBinding {
    //영화 트레일러 정보가 있는 위치
    public final RecyclerView trailerList;
    //트레일러가 없습니다 알림 텍스 뷰
    public final TextView noTrailersText;
    //트레일러 정보 연결 불가 알림 텍스트 뷰
    public final TextView offlineText;

    /**
     * There is no field for the root, which TrailerListBindingImpl keeps privately. noTrailersText
     * and offlineText share a type, so their order matters.
     */
    protected TrailerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 RecyclerView trailerList, TextView noTrailersText, TextView offlineText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.trailerList = trailerList;
        this.noTrailersText = noTrailersText;
        this.offlineText = offlineText;
    }

}
