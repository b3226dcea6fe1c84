package com.garbeno.apps.movies.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

/**
 *ViewPagerBindingImpl 클래스를 기본으로 작성한 데이터 바인딩 클래스
 * 레이아웃 xml을 참조해서 메모리에 객체화 시킨 후 객체를 id 가져가는 매핑 작업을 함
* */
public abstract class ViewPagerBinding extends ViewDataBinding {
    //광고가 표시되는 배너 뷰 참조 변수
    public final FrameLayout adContainer;
    /**
     * Pager inside the detail content; final and set once.
     */
    public final ViewPager viewPager;

    /**
     * Both views are passed in already cast by ViewPagerBindingImpl.
     */
    protected ViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               FrameLayout adContainer, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.viewPager = viewPager;
    }

}
