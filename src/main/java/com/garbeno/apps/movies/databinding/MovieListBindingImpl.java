/*
 * Maps the movie list screen into the parent's fields: a frame layout root with an ads text, an ad
 * container, a swipe-refresh layout, a recycler view and an empty-state text. No data is bound,
 * and each pass only clears its flag.
 */
package com.garbeno.apps.movies.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garbeno.apps.movies.R;

public class MovieListBindingImpl extends MovieListBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tvAds, 1);
        viewsWithIds.put(R.id.ad_view_container, 2);
        viewsWithIds.put(R.id.swipe_refresh, 3);
        viewsWithIds.put(R.id.rv_movie, 4);
        viewsWithIds.put(R.id.tv_empty, 5);
    }

    private long dirtyFlags = -1L;

    public MovieListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private MovieListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order, not slot order: slots 2, 0, 4, 3, 1 and 5 become
        // adContainer, rootLayout, movieList, swipeRefresh, adsText and emptyText.
        super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[2],
                (android.widget.FrameLayout) bindings[0], (androidx.recyclerview.widget.RecyclerView) bindings[4], (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3], (android.widget.TextView) bindings[1],
                (android.widget.TextView) bindings[5]);
        // The root is slot 0, reached through rootLayout. Its tag is cleared and setRootTag ties
        // this binding to it before invalidateAll schedules the first pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
