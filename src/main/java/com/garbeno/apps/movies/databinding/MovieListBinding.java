/*
 * Holds final references to the movie list screen's views, set once by the constructor from the
 * implementation's slot array.
 */
package com.garbeno.apps.movies.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
* com.garbeno.apps.movies.databinding.MovieListBindingImpl를 작성한 데이터 바인딩 클래스
* */
public abstract class MovieListBinding extends ViewDataBinding {
    public final FrameLayout adContainer;
    public final FrameLayout rootLayout;
    //영화 리스트가 표시되는 리사이클러 뷰 참조 변수
    public final RecyclerView movieList;
    public final SwipeRefreshLayout swipeRefresh;
    /**
     * Text view mapped from the tvAds id, slot 1.
     */
    public final TextView adsText;
    public final TextView emptyText;

    /**
     * The implementation passes slot 2 as adContainer and slot 0, the root, as rootLayout, so the
     * parameter order here has to stay in step with its casts.
     */
    protected MovieListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               FrameLayout adContainer, FrameLayout rootLayout, RecyclerView movieList,
                               SwipeRefreshLayout swipeRefresh, TextView adsText, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.rootLayout = rootLayout;
        this.movieList = movieList;
        this.swipeRefresh = swipeRefresh;
        this.adsText = adsText;
        this.emptyText = emptyText;
    }

}
