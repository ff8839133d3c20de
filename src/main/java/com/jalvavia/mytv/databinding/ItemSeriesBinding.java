/*
 * Holds the poster and title views of a series grid cell, found by id through mapBindings, for
 * callers to fill directly. It binds no data itself, so nothing here updates those views.
 */
package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.mytv.plustv.R;

/** Binding of item_series: a series' poster and name in the grid. */
public class ItemSeriesBinding extends BaseEmptyBinding {
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    viewsWithIds.put(R.id.poster, 1);
    viewsWithIds.put(R.id.title, 2);
  }

  public final ShapeableImageView posterView;
  public final AppCompatTextView titleView;

  public ItemSeriesBinding(View root, DataBindingComponent bindingComponent) {
    // Three slots cover the root plus the poster at slot 1 and the title at slot 2 from
    // viewsWithIds.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewsWithIds));
  }

  private ItemSeriesBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root);
    this.posterView = (ShapeableImageView) bindings[1];
    this.titleView = (AppCompatTextView) bindings[2];
    root.setTag(R.id.dataBinding, this);
  }
}
