/*
 * Puts an episode's title into the row's single text view with the dirty-bit scheme. setInfo
 * stores the EpisodeInfo, sets bit 1, notifies property 20 and requests a rebind, while
 * invalidateAll sets bit 2. executeBindings swaps the bits out under the lock and, when either is
 * set, writes info.title, or null when no info is set.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mytv.plustv.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import seasons.EpisodeInfo;

public class ItemHorizontalEpisodeBinding extends InfoTextBinding {

  public long mDirtyFlags = -1L;

  public ItemHorizontalEpisodeBinding(final View root, final DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }

  private ItemHorizontalEpisodeBinding(final View root, final DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (AppCompatTextView) bindings[1]);
    // Clears the tags that marked these views for mapBindings, which are no longer needed once the
    // views are held as fields.
    this.titleView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void setInfo(final EpisodeInfo info) {
    this.mInfo = info;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(20);
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String infoTitle = null;
    // mInfo is read once, so the title comes from one object even if setInfo runs meanwhile.
    EpisodeInfo info = mInfo;
    if ((dirtyFlags & 0x3L) != 0) {
        if (info != null) {
          infoTitle = info.title;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.titleView, infoTitle);
    }
  }
}
