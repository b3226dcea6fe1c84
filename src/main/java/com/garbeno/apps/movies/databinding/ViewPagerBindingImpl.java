/*
 * Maps a linear layout holding an ad container and a view pager into the parent's fields.
 * ViewPagerBinding is the type the detail screen's binding uses for its included content, and that
 * parent forwards its passes and invalidations here.
 */
package com.garbeno.apps.movies.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garbeno.apps.movies.R;

public class ViewPagerBindingImpl extends ViewPagerBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ad_view_container, 1);
        viewsWithIds.put(R.id.viewpager, 2);
    }

    private final LinearLayout root;
    private long dirtyFlags = -1L;

    public ViewPagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private ViewPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 (ad_view_container) becomes adContainer and slot 2 (viewpager) becomes viewPager;
        // slot 0 is the root, kept in this class.
        super(bindingComponent, root, 0,
                (android.widget.FrameLayout) bindings[1], (androidx.viewpager.widget.ViewPager) bindings[2]);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Marks the binding dirty; when it is contained in a parent, the rebind request goes
        // through that parent.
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
