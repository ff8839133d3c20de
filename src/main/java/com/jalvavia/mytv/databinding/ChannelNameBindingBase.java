/*
 * Keeps a title view together with the item and context used to fill it. The abstract setters for
 * both are left to subclasses.
 */
package com.jalvavia.mytv.databinding;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import option.SettingOption;

/** A row that shows an item's name, read from the context's strings. */
public abstract class ChannelNameBindingBase extends ViewDataBinding {
  public final AppCompatTextView titleView;
  public SettingOption item;
  public Context context;

  public ChannelNameBindingBase(Object bindingComponent, View root, AppCompatTextView titleView) {
    // There are zero observable local fields, so no change notifications are tracked here.
    super(bindingComponent, root, 0);
    this.titleView = titleView;
  }

  public abstract void setItem(SettingOption item);

  public abstract void setContext(Context context);
}
