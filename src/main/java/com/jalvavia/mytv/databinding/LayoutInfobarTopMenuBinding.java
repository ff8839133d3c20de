/*
 * Holds the network icon and status views for the info bar's top menu, along with a
 * NetworkViewModel. setViewModel stores the model, sets bit 1, notifies property 26 and requests a
 * rebind, while invalidateAll sets bit 2. executeBindings only takes and clears the bits under the
 * lock and writes to no view.
 */
package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvavia.mytv.network.NetworkViewModel;
import com.mytv.plustv.R;

/** Binding of layout_infobar_top_menu: the network state in the info bar. */
public class LayoutInfobarTopMenuBinding extends NetworkStatusBaseBinding {
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    // Icon and status go to slots 1 and 2 and are handed to NetworkStatusBaseBinding in that
    // order.
    viewsWithIds.put(R.id.network_icon, 1);
    viewsWithIds.put(R.id.network_status, 2);
  }

  /**
   * Only hasPendingBindings reads it, and no code here tests its individual bits.
   */
  public long dirtyFlags = -1L;

  public LayoutInfobarTopMenuBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewsWithIds));
  }

  private LayoutInfobarTopMenuBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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

  @Override
  public void setViewModel(NetworkViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(26);
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long flags;
    synchronized (this) {
      // Clearing the bits here is what makes hasPendingBindings return false after a pass.
      flags = dirtyFlags;
      dirtyFlags = 0;
    }
  }
}
