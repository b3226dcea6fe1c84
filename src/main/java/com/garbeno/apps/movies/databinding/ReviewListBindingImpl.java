/*
 * Maps the review list layout, a frame root with a recycler view and two status texts, into the
 * parent's fields. With no bound variables, executeBindings only resets the flag set by
 * invalidateAll.
 */
package com.garbeno.apps.movies.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garbeno.apps.movies.R;

public class ReviewListBindingImpl extends ReviewListBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rv_review, 1);
        viewsWithIds.put(R.id.tv_no_reviews, 2);
        viewsWithIds.put(R.id.tv_offline, 3);
    }

    /**
     * All bits are set at first, so hasPendingBindings is true until the initial pass runs.
     */
    private long dirtyFlags = -1L;

    public ReviewListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private ReviewListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes reviewContainer; slots 1 to 3 follow the rv_review,
        // tv_no_reviews and tv_offline ids in the parent's parameter order.
        super(bindingComponent, root, 0, (FrameLayout) bindings[0],
                (RecyclerView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3]);
        // Clears the root's tag before setRootTag records this binding on it.
        this.reviewContainer.setTag(null);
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
