/*
 * Declares the view references of the detail screen, including a nested ViewPagerBinding for the
 * included content. It also fixes the constructor signature that the implementation fills from its
 * slot array. All references are final and set once in the constructor.
 */
package com.garbeno.apps.movies.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.garbeno.apps.movies.ThreeTwoImageView;

/**
* com.garbeno.apps.movies.databinding.DetailActivityBindingImpl 작성한 데이터 바이딩 클래스
* */
public abstract class DetailActivityBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    /**
     * Binding of the included content layout; its rebinds are driven through this binding.
     */
    public final ViewPagerBinding contentDetail;
    public final CoordinatorLayout coordinatorLayout;
    public final FloatingActionButton fab;
    public final FrameLayout frame;
    public final ThreeTwoImageView backdrop;
    public final ImageView playCircle;
    public final ProgressBar loadingIndicator;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;
    /**
     * The title, genre, release year and runtime text views come from the tv_detail_title,
     * tv_genre, tv_release_year and tv_runtime ids.
     */
    public final TextView titleText;
    public final TextView genreText;
    public final TextView releaseYearText;
    public final TextView runtimeText;


    /**
     * Parameter order matters: the implementation passes slot entries by position, so reordering
     * here without changing it there assigns the wrong views or fails on a cast.
     */
    protected DetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout, ViewPagerBinding contentDetail,
                                    CoordinatorLayout coordinatorLayout, FloatingActionButton fab, FrameLayout frame,
                                    ThreeTwoImageView backdrop, ImageView playCircle, ProgressBar loadingIndicator, TabLayout tabLayout,
                                    Toolbar toolbar, TextView titleText, TextView genreText, TextView releaseYearText,
                                    TextView runtimeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.contentDetail = contentDetail;
        // Registers contentDetail as a contained binding, so rebind requests it raises are routed
        // through this parent instead of being scheduled on their own.
        setContainedBinding(contentDetail);
        this.coordinatorLayout = coordinatorLayout;
        this.fab = fab;
        this.frame = frame;
        this.backdrop = backdrop;
        this.playCircle = playCircle;
        this.loadingIndicator = loadingIndicator;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.genreText = genreText;
        this.releaseYearText = releaseYearText;
        this.runtimeText = runtimeText;
    }

}
