/*
 * Base binding for a trailer card with a thumbnail image, a play-circle image and a name text
 * view, exposing the three views as final fields; it has no bound variables.
 */
package com.garbeno.apps.movies.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TrailerBinding extends ViewDataBinding {
  public final ImageView playCircle;

  public final ImageView thumbnail;

  public final TextView name;

  protected TrailerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView playCircle, ImageView thumbnail, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playCircle = playCircle;
    this.thumbnail = thumbnail;
    this.name = name;
  }
}
