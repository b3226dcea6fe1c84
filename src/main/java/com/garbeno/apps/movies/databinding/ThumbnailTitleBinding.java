/*
 * Base binding for a layout with a TwoThreeImageView thumbnail and a TextView title, exposing both
 * views as final fields set by the subclass; it declares no bound variables.
 */
package com.garbeno.apps.movies.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.garbeno.apps.movies.TwoThreeImageView;

public abstract class ThumbnailTitleBinding extends ViewDataBinding {
  public final TwoThreeImageView thumbnail;

  public final TextView title;

  protected ThumbnailTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TwoThreeImageView thumbnail, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
    this.title = title;
  }
}
