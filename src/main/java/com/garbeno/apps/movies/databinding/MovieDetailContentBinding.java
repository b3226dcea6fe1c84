/*
 * Holds typed references to the Info tab's views, so code reaches each one as a field instead of
 * by lookup. The constructor hands the binding component, root view and local field count to
 * ViewDataBinding, then stores every view in a final field. InfoFragment inflates the layout
 * through DataBindingUtil to get an instance, gives tvViewAll a click listener and fills the value
 * texts from the movie details. It sets none of the label views.
 */
package com.garbeno.apps.movies.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding class based on MovieDetailContentBindingImpl: the views of the movie_detail_content
 * layout (the Info tab), one field per id.
 */
public abstract class MovieDetailContentBinding extends ViewDataBinding {
    /**
     * A ConstraintLayout Guideline only positions other views and is never drawn.
     */
    public final Guideline guideline;
    public final ImageView ivPerson;
    public final ImageView ivStar;
    public final TextView tvBudget;
    public final TextView tvBudgetLabel;
    /**
     * InfoFragment puts at most three cast names here, joined by commas, for example "A, B, C".
     */
    public final TextView tvCast;
    public final TextView tvCastCrewLabel;
    public final TextView tvCastLabel;
    public final TextView tvDetailLabel;
    /**
     * Set from the first crew member whose job is exactly "Director"; if there is none, the text
     * stays as the layout sets it.
     */
    public final TextView tvDirector;
    public final TextView tvDirectorLabel;
    public final TextView tvOriginalTitle;
    public final TextView tvOriginalTitleLabel;
    public final TextView tvOverview;
    public final TextView tvOverviewLabel;
    public final TextView tvReleaseDate;
    public final TextView tvReleaseDateLabel;
    public final TextView tvRevenue;
    public final TextView tvRevenueLabel;
    public final TextView tvStatus;
    public final TextView tvStatusLabel;
    /**
     * A click sets the view pager to item 2, the Cast tab.
     */
    public final TextView tvViewAll;
    /**
     * Shows the raw double through String.valueOf, so a rating of 8 appears as "8.0".
     */
    public final TextView tvVoteAverage;
    public final TextView tvVoteAverageLabel;
    public final TextView tvVoteCount;
    public final TextView tvVoteTen;

    /**
     * The views come in the alphabetical order of their ids, as MovieDetailContentBindingImpl
     * passes them.
     */
    protected MovieDetailContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Guideline guideline, ImageView ivPerson, ImageView ivStar, TextView tvBudget,
            TextView tvBudgetLabel, TextView tvCast, TextView tvCastCrewLabel, TextView tvCastLabel,
            TextView tvDetailLabel, TextView tvDirector, TextView tvDirectorLabel,
            TextView tvOriginalTitle, TextView tvOriginalTitleLabel, TextView tvOverview,
            TextView tvOverviewLabel, TextView tvReleaseDate, TextView tvReleaseDateLabel,
            TextView tvRevenue, TextView tvRevenueLabel, TextView tvStatus, TextView tvStatusLabel,
            TextView tvViewAll, TextView tvVoteAverage, TextView tvVoteAverageLabel,
            TextView tvVoteCount, TextView tvVoteTen) {
        // The superclass keeps the component, the root and the number of observed local fields;
        // the views are stored after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.ivPerson = ivPerson;
        this.ivStar = ivStar;
        this.tvBudget = tvBudget;
        this.tvBudgetLabel = tvBudgetLabel;
        this.tvCast = tvCast;
        this.tvCastCrewLabel = tvCastCrewLabel;
        this.tvCastLabel = tvCastLabel;
        this.tvDetailLabel = tvDetailLabel;
        this.tvDirector = tvDirector;
        this.tvDirectorLabel = tvDirectorLabel;
        this.tvOriginalTitle = tvOriginalTitle;
        this.tvOriginalTitleLabel = tvOriginalTitleLabel;
        this.tvOverview = tvOverview;
        this.tvOverviewLabel = tvOverviewLabel;
        this.tvReleaseDate = tvReleaseDate;
        this.tvReleaseDateLabel = tvReleaseDateLabel;
        this.tvRevenue = tvRevenue;
        this.tvRevenueLabel = tvRevenueLabel;
        this.tvStatus = tvStatus;
        this.tvStatusLabel = tvStatusLabel;
        this.tvViewAll = tvViewAll;
        this.tvVoteAverage = tvVoteAverage;
        this.tvVoteAverageLabel = tvVoteAverageLabel;
        this.tvVoteCount = tvVoteCount;
        this.tvVoteTen = tvVoteTen;
    }

}
