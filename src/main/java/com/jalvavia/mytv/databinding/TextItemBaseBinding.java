/*
 * Provides a base binding for a row bound to one SettingItem. Its constructor takes root before
 * bindingComponent, the reverse of ViewDataBinding's order, and keeps only the root.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import settings.SettingItem;

/** A settings row that shows its item's title. */
public abstract class TextItemBaseBinding extends ViewDataBinding {
  public SettingItem titleHolder;

  public TextItemBaseBinding(View root, Object bindingComponent) {
    super(bindingComponent, root, 0);
  }

  public abstract void setTitleHolder(SettingItem titleHolder);
}
