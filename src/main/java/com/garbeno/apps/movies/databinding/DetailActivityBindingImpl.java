/*
 * Builds the detail screen's binding from fifteen slots: slot 0 is the coordinator root, slot 1 is
 * the binding of an included layout, and slots 2 to 14 are views found by id. It keeps no model
 * variables of its own, so its dirty bit only signals that a pass is owed. Each pass clears that
 * bit and then executes the included binding's pending work, and invalidation and pending checks
 * are likewise forwarded to that child.
 */
package com.garbeno.apps.movies.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garbeno.apps.movies.R;

public class DetailActivityBindingImpl extends DetailActivityBinding {

    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(15);
    private static final SparseIntArray viewsWithIds;

    static {
        // Declares that the root (index 0) contains an include tagged content_detail, whose
        // binding is stored at slot 1 and inflated from R.layout.content_detail; mapBindings
        // creates that child binding while walking the tree.
        includes.setIncludes(0, new String[]{"content_detail"}, new int[]{1}, new int[]{R.layout.content_detail});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.app_bar_layout, 2);
        viewsWithIds.put(R.id.collapsing_toolbar_layout, 3);
        viewsWithIds.put(R.id.frame, 4);
        viewsWithIds.put(R.id.iv_backdrop, 5);
        viewsWithIds.put(R.id.iv_play_circle, 6);
        viewsWithIds.put(R.id.tv_detail_title, 7);
        viewsWithIds.put(R.id.tv_runtime, 8);
        viewsWithIds.put(R.id.tv_release_year, 9);
        viewsWithIds.put(R.id.tv_genre, 10);
        viewsWithIds.put(R.id.pb_detail_loading_indicator, 11);
        viewsWithIds.put(R.id.fab, 12);
        viewsWithIds.put(R.id.toolbar, 13);
        viewsWithIds.put(R.id.tab_layout, 14);
    }

    private long dirtyFlags = -1L;

    public DetailActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
    }

    private DetailActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count passed to the parent. Slot 1 is cast to ViewPagerBinding,
        // so the content_detail layout has to produce that binding type.
        super(bindingComponent, root, 1,
                (com.google.android.material.appbar.AppBarLayout) bindings[2],
                (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3],
                (com.garbeno.apps.movies.databinding.ViewPagerBinding) bindings[1],
                (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0],
                (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[12],
                (android.widget.FrameLayout) bindings[4],
                (com.garbeno.apps.movies.ThreeTwoImageView) bindings[5],
                (android.widget.ImageView) bindings[6],
                (android.widget.ProgressBar) bindings[11],
                (com.google.android.material.tabs.TabLayout) bindings[14],
                (androidx.appcompat.widget.Toolbar) bindings[13],
                (android.widget.TextView) bindings[7],
                (android.widget.TextView) bindings[10],
                (android.widget.TextView) bindings[9],
                (android.widget.TextView) bindings[8]);
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Runs the child's pending bindings after this binding's own flag is cleared, so a parent
        // pass also refreshes the included content.
        executeBindingsOn(contentDetail);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // The parent counts as pending while the child is, even when its own flag is zero.
        if (contentDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        contentDetail.invalidateAll();

        requestRebind();
    }
}
