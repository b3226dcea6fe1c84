/*
 * Maps a movie item row, a linear layout with a poster image and two text views, into the parent's
 * fields. It binds no data, so each pass only clears the dirty flag.
 */
package com.garbeno.apps.movies.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garbeno.apps.movies.R;
import com.garbeno.apps.movies.TwoThreeImageView;

public class MovieItemBindingImpl extends MovieItemBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iv_thumbnail, 1);
        viewsWithIds.put(R.id.tv_title, 2);
        viewsWithIds.put(R.id.tv_option, 3);
    }

    private final LinearLayout root;
    /**
     * Starts as -1, so the row counts as pending until its first pass.
     */
    private long dirtyFlags = -1L;

    public MovieItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private MovieItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order is poster, option, title, so slot 3 (tv_option) is the second argument and
        // slot 2 (tv_title) is the third.
        super(bindingComponent, root, 0, (TwoThreeImageView) bindings[1], (TextView) bindings[3],
                (TextView) bindings[2]);
        // The root stays in this class, and its tag is cleared before setRootTag records the
        // binding on it; invalidateAll then schedules the first pass.
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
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
