/*
 * Gives typed access to a single title view and declares an EpisodeInfo variable, mInfo, which a
 * generated subclass sets through setInfo. No fields are observed.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import seasons.EpisodeInfo;

public abstract class InfoTextBinding extends ViewDataBinding {

  public EpisodeInfo mInfo;

  public final AppCompatTextView titleView;

  public InfoTextBinding(Object _bindingComponent, View _root, AppCompatTextView titleView) {
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
  }

  public abstract void setInfo(EpisodeInfo info);
}
