/*
 * Exposes the header's count text and two buttons, which are found through viewsWithIds, and holds
 * a Category filter variable. setFilter and invalidateAll mark dirtyFlags and request a rebind.
 * executeBindings takes and clears the flags under the same lock, and hasPendingBindings reads the
 * same flags.
 */
package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.category.Category;
import com.google.android.material.button.MaterialButton;
import com.mytv.plustv.R;

/** Binding of layout_vod_header: the movie grid's header with its count and actions. */
public class VodHeaderBinding extends BaseEmptyBinding {
  /**
   * Each id's slot is cast to a fixed type below, so slot 1 must be a text view and slots 2 and 3
   * buttons.
   */
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    viewsWithIds.put(R.id.movie_count, 1);
    viewsWithIds.put(R.id.a_z, 2);
    viewsWithIds.put(R.id.search, 3);
  }

  public final AppCompatTextView countText;
  public final MaterialButton actionView;
  public final MaterialButton searchButton;
  public Category filter;
  public long dirtyFlags = -1L;

  public VodHeaderBinding(View root, DataBindingComponent bindingComponent) {
    // Four slots cover indices 1 to 3; slot 0 is never read.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewsWithIds));
  }

  private VodHeaderBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root);
    this.countText = (AppCompatTextView) bindings[1];
    this.actionView = (MaterialButton) bindings[2];
    this.searchButton = (MaterialButton) bindings[3];
    root.setTag(R.id.dataBinding, this);
    // Leaves dirtyFlags at 2, so hasPendingBindings returns true until the first executeBindings
    // clears it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This assigns rather than ORs, so any pending bit 0 from setFilter is replaced by bit 1.
      dirtyFlags = 1L << 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public void setFilter(Category filter) {
    // The filter is stored before bit 0 is set, so a pass that sees the bit also sees the new
    // filter.
    this.filter = filter;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long flags;
    synchronized (this) {
      // Reading and clearing in one locked step means a setFilter that races with this pass sets a
      // fresh bit for the next rebind.
      flags = dirtyFlags;
      dirtyFlags = 0;
    }
  }
}
