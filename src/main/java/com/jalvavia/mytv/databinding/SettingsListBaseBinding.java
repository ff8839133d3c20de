/*
 * Provides a base binding for a settings screen: two text views above a SmartListView, plus an
 * item and a context that subclasses receive through the abstract setters. The constructor only
 * stores the three views and tracks no observable fields.
 */
package com.jalvavia.mytv.databinding;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import appsettings.AppSettingsItem;

import com.jalvavia.customview.smartlistview.SmartListView;

/** The app settings page: the chosen item's name and explanation over the list of settings. */
public abstract class SettingsListBaseBinding extends ViewDataBinding {
  public final AppCompatTextView titleView;
  public final AppCompatTextView valueView;
  public final SmartListView list;
  /**
   * Nothing in this class writes item or context; both stay null until a subclass's setters run.
   */
  public AppSettingsItem item;
  public Context context;

  public SettingsListBaseBinding(Object bindingComponent, View root, AppCompatTextView titleView,
      AppCompatTextView valueView, SmartListView list) {
    super(bindingComponent, root, 0);
    this.titleView = titleView;
    this.valueView = valueView;
    this.list = list;
  }

  public abstract void setLabels(AppSettingsItem labels);

  public abstract void setContext(Context context);
}
