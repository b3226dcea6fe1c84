/*
 * Binds a MovieListItem's title and subtitle into two text views. setMovie and invalidateAll set
 * dirty bits, and executeBindings later reads the item and writes both texts.
 */
package com.garbeno.apps.movies.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garbeno.apps.movies.model.MovieListItem;

public class TitleSubtitleBindingImpl extends TitleSubtitleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // There is no id map here: both text views carry binding expressions, and mapBindings
        // still places them in slots 1 and 2, with the root in slot 0.
        sViewsWithIds = null;
    }

    // views
    private final android.widget.RelativeLayout rootLayout;

    public TitleSubtitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TitleSubtitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the tags on the bound views once lookup is done.
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is invalidate-all; it also matches the 0x3 mask in executeBindings(), so both text views are
            // refreshed.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a setMovie arriving during the
            // text updates sets a new bit and leads to another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subtitleMovie = null;
        // mMovie is read into a local once, so both texts come from the same item.
        com.garbeno.apps.movies.model.MovieListItem movie = mMovie;
        java.lang.String titleMovie = null;

        // Mask 0x3 covers the movie bit 0x1 and the invalidate-all bit 0x2: after setMovie the
        // flags are 0x1, 0x1 & 0x3 is nonzero, and both views update.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null movie both strings stay null, so the two text views are given null
                // text.
                if (movie != null) {
                    // read movie.title
                    titleMovie = movie.getTitle();
                    // read movie.subtitle
                    subtitleMovie = movie.getSubtitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleMovie);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitleMovie);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): movie
        flag 1 (0x2L): invalidate all
    flag mapping end*/
    @Override
    public void setMovie(MovieListItem movie) {
        // The field is written before the dirty bit is set, so the pass that sees the bit finds
        // the new item.
        this.mMovie = movie;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 2, then requests a rebind that will see bit 0x1.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
}
