/*
 * Base binding for a layout with title and subtitle text views filled from a MovieListItem.
 */
package com.garbeno.apps.movies.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.garbeno.apps.movies.model.MovieListItem;

public abstract class TitleSubtitleBinding extends ViewDataBinding {
  /**
   * The last item passed to setMovie; when it is null, both texts are set to null.
   */
  protected MovieListItem mMovie;

  public final TextView titleView;

  public final TextView subtitleView;

  protected TitleSubtitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public abstract void setMovie(MovieListItem movie);
}
