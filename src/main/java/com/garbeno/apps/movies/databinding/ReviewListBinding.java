package com.garbeno.apps.movies.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * ReviewListBindingImpl 클래스를 기본으로 작성한 데이터 바인딩 클래스
* */
public abstract class ReviewListBinding extends ViewDataBinding {
    //영화에 대한 리뷰가 있는 위치
    public final RecyclerView reviewList;
    /**
     * Root frame layout holding the list and both message texts.
     */
    public final FrameLayout reviewContainer;
    //리뷰가 없을 때 있습니다 출력하주는 텍스트 뷰
    public final TextView noReviewsText;
    //리뷰 정보가 없을 때 연결 정보를 출력해주는 텍스트 뷰
    public final TextView offlineText;

    /**
     * noReviewsText and offlineText share a type, so passing them in swapped order compiles but
     * shows the wrong message.
     */
    protected ReviewListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                FrameLayout reviewContainer, RecyclerView reviewList,
                                TextView noReviewsText, TextView offlineText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reviewContainer = reviewContainer;
        this.reviewList = reviewList;
        this.noReviewsText = noReviewsText;
        this.offlineText = offlineText;
    }

}
