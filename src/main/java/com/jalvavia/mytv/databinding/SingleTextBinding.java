/*
 * Binds a single-text layout to a SettingItem. setTitleHolder stores the item, sets bit 0x1 and
 * schedules a rebind, and executeBindings writes the item's title into the text view. The text
 * view comes from slot 1 through its layout tag, since no index map is given, and is kept in a
 * final field of this class. A null titleHolder writes null text.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.mytv.plustv.R;

import settings.SettingItem;

public class SingleTextBinding extends TextItemBaseBinding {

  public long dirtyFlags = -1L;

  /**
   * Assigned in the constructor before invalidateAll runs, so the first pass has a view to write
   * to.
   */
  public final MaterialTextView textView;

  public SingleTextBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null
    ));
  }

  private SingleTextBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // The base gets only the root and component; the text view is kept by this class.
    super(root, bindingComponent);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.textView = (MaterialTextView) bindings[1];
    this.textView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x2 lies inside the 0x3 mask in executeBindings(). The text is written on the first pass even before
      // setTitleHolder is called.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void setTitleHolder(SettingItem titleHolder) {
    this.titleHolder = titleHolder;
    synchronized(this) {
      // ORed so any bit still pending from invalidateAll is kept.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(21);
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
    // Flags are read and cleared under the lock, so a setter called during the pass marks the next
    // one.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String titleHolderTitle = null;
    SettingItem titleHolder = this.titleHolder;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null holder leaves the title null, which clears the view's text.
        if (titleHolder != null) {
          // read titleHolder.title
          titleHolderTitle = titleHolder.title;
        }
    }
    // Example: after setTitleHolder alone the flags are 0x1, and 0x1 & 0x3 = 0x1, so the title is
    // written.
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.textView, titleHolderTitle);
    }
  }

}
