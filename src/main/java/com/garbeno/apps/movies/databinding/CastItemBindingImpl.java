/*
 * Binds one cast member to a row layout. The constructor maps the inflated view tree into a slot
 * array, hands the views to the parent, then marks everything dirty. setCastMember records the
 * model and sets bit 0x1, invalidateAll sets bit 0x2, and each requests a rebind. executeBindings
 * later takes a snapshot of the bits, clears them and, if either bit is set, copies the member's
 * name and character into the two text views. The bits are read and written under the object's
 * lock, so a change made during a pass survives for the next one.
 */
package com.garbeno.apps.movies.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garbeno.apps.movies.R;
import com.garbeno.apps.movies.model.Cast;

public class CastItemBindingImpl extends CastItemBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Slots 3 and 4 come from view ids; slot 0 is the root and slots 1 and 2 hold the two text
        // views.
        viewsWithIds.put(R.id.iv_cast, 3);
        viewsWithIds.put(R.id.guideline, 4);
    }

    private final ConstraintLayout root;
    /**
     * Starts with all bits set, so hasPendingBindings is true until the first executeBindings
     * runs.
     */
    private long dirtyFlags = -1L;

    public CastItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private CastItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the parent constructor: slot 2 becomes nameText and slot 1
        // becomes characterText.
        super(bindingComponent, root, 0,
                (androidx.constraintlayout.widget.Guideline) bindings[4],
                (android.widget.ImageView) bindings[3],
                (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[1]);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.nameText.setTag(null);
        this.characterText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Cast castMember = this.castMember;
        String castMemberName = null;
        String castMemberCharacterName = null;

        // Mask 0x3 covers both bits. For example, setCastMember right after construction leaves
        // the flags at 0x3, so both getters run; a null member leaves both texts null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (castMember != null) {
                    castMemberCharacterName = castMember.getCharacter();
                    castMemberName = castMember.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, castMemberName);
            TextViewBindingAdapter.setText(this.characterText, castMemberCharacterName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setCastMember(Cast castMember) {
        this.castMember = castMember;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

}
