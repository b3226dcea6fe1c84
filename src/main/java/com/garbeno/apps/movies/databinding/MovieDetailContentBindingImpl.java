/*
 * Maps the movie detail content layout, a scroll view with 26 id-tagged children, into the parent
 * class's view fields and binds no model data. The constructor builds a 27-slot array, passes 26
 * entries by position and keeps the root in its own field. executeBindings only clears the flag
 * that invalidateAll sets.
 */
package com.garbeno.apps.movies.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garbeno.apps.movies.R;

public class MovieDetailContentBindingImpl extends MovieDetailContentBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        // Each id maps to a fixed slot from 1 to 26; slot 0 is left for the scroll view root,
        // which is why mapBindings is asked for 27 slots.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_overview_label, 1);
        viewsWithIds.put(R.id.tv_overview, 2);
        viewsWithIds.put(R.id.tv_vote_average_label, 3);
        viewsWithIds.put(R.id.iv_star, 4);
        viewsWithIds.put(R.id.tv_vote_average, 5);
        viewsWithIds.put(R.id.tv_vote_ten, 6);
        viewsWithIds.put(R.id.iv_person, 7);
        viewsWithIds.put(R.id.tv_vote_count, 8);
        viewsWithIds.put(R.id.guideline, 9);
        viewsWithIds.put(R.id.tv_cast_crew_label, 10);
        viewsWithIds.put(R.id.tv_director_label, 11);
        viewsWithIds.put(R.id.tv_director, 12);
        viewsWithIds.put(R.id.tv_cast_label, 13);
        viewsWithIds.put(R.id.tv_cast, 14);
        viewsWithIds.put(R.id.tv_view_all, 15);
        viewsWithIds.put(R.id.tv_detail_label, 16);
        viewsWithIds.put(R.id.tv_original_title_label, 17);
        viewsWithIds.put(R.id.tv_original_title, 18);
        viewsWithIds.put(R.id.tv_release_date_label, 19);
        viewsWithIds.put(R.id.tv_release_date, 20);
        viewsWithIds.put(R.id.tv_budget_label, 21);
        viewsWithIds.put(R.id.tv_budget, 22);
        viewsWithIds.put(R.id.tv_revenue_label, 23);
        viewsWithIds.put(R.id.tv_revenue, 24);
        viewsWithIds.put(R.id.tv_status_label, 25);
        viewsWithIds.put(R.id.tv_status, 26);
    }

    private final ScrollView root;
    /**
     * All bits are set at construction, so the binding reports pending work until the first pass.
     */
    private long dirtyFlags = -1L;

    public MovieDetailContentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, includes, viewsWithIds));
    }

    private MovieDetailContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order: the guideline (slot 9)
        // comes first and the overview text (slot 2) is the 14th argument. Adding a view therefore
        // means updating the id table, the slot count and this argument list together.
        super(bindingComponent, root, 0,
                (androidx.constraintlayout.widget.Guideline) bindings[9],
                (android.widget.ImageView) bindings[7],
                (android.widget.ImageView) bindings[4],
                (android.widget.TextView) bindings[22],
                (android.widget.TextView) bindings[21],
                (android.widget.TextView) bindings[14],
                (android.widget.TextView) bindings[10],
                (android.widget.TextView) bindings[13],
                (android.widget.TextView) bindings[16],
                (android.widget.TextView) bindings[12],
                (android.widget.TextView) bindings[11],
                (android.widget.TextView) bindings[18],
                (android.widget.TextView) bindings[17],
                (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[1],
                (android.widget.TextView) bindings[20],
                (android.widget.TextView) bindings[19],
                (android.widget.TextView) bindings[24],
                (android.widget.TextView) bindings[23],
                (android.widget.TextView) bindings[26],
                (android.widget.TextView) bindings[25],
                (android.widget.TextView) bindings[15],
                (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[8],
                (android.widget.TextView) bindings[6]);
        // The root is kept here because the parent takes no root view argument. Clearing its tag
        // and calling setRootTag lets this binding be found from the root view later.
        this.root = (ScrollView) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound from data here; the pass exists only to clear the pending flag.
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
            // Any nonzero value makes hasPendingBindings true; 0x1 is the only bit this class
            // uses.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
