/*
 * Maps the trailer list layout, a frame root with a recycler view and two status texts, into the
 * parent's fields. No data is bound, so each pass just clears the pending flag.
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

public class TrailerListBindingImpl extends TrailerListBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rv_trailer, 1);
        viewsWithIds.put(R.id.tv_no_trailers, 2);
        viewsWithIds.put(R.id.tv_offline, 3);
    }

    /**
     * The parent has no field for the root, so this class keeps the frame layout from slot 0
     * itself.
     */
    private final FrameLayout root;
    private long dirtyFlags = -1L;

    public TrailerListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private TrailerListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 2 and 3 come from the rv_trailer, tv_no_trailers and tv_offline ids and are
        // passed in that order.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3]);
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and requests a rebind; the scheduled pass resets it to zero.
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
