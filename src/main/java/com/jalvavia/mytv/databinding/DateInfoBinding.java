/*
 * Holds the title and subtitle text views of the date info layout. It declares no variables and
 * registers no observed fields, so it only gives typed access to the two views.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DateInfoBinding extends ViewDataBinding {

  public final AppCompatTextView titleView;

  public final AppCompatTextView subtitleView;

  public DateInfoBinding(Object _bindingComponent, View _root, AppCompatTextView titleView,
      AppCompatTextView subtitleView) {
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }
}
