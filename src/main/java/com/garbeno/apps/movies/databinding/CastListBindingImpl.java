/*
 * Maps a frame layout holding a recycler view and an offline text into the parent's fields. No
 * model variables are bound, so executeBindings only clears the dirty flag that invalidateAll
 * sets.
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

public class CastListBindingImpl extends CastListBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rv_cast, 1);
        viewsWithIds.put(R.id.tv_offline, 2);
    }

    private long dirtyFlags = -1L;

    public CastListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private CastListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 doubles as the container field, and slots 1 and 2 come from the
        // rv_cast and tv_offline ids.
        super(bindingComponent, root, 0, (FrameLayout) bindings[0],
                (RecyclerView) bindings[1],
                (TextView) bindings[2]);
        this.container.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so one pass runs and clears the flag;
        // hasPendingBindings reports true until then.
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
