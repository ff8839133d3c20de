/*
 * Wraps the item_season root and registers this binding as its R.id.dataBinding tag; no dirty
 * flags or variables exist here.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.mytv.plustv.R;

/** Binding of item_season: only its root, as no code reads its views. */
public class ItemSeasonBinding extends BaseEmptyBinding {
  public ItemSeasonBinding(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root);
    root.setTag(R.id.dataBinding, this);
  }
}
