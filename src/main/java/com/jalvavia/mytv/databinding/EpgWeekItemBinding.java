/*
 * Binds an EPG week-item layout with two text views to the weekItem variable. mapBindings fills
 * three slots without an index map, the base receives the text views from slots 2 and 1, and their
 * tags are cleared once found. Each pass with any dirty bit copies the title and subtitle from
 * weekItem into the views. A null weekItem writes null to both views.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mytv.plustv.R;
import com.jalvavia.stalker.api.model.epg.EpgWeekItem;

public class EpgWeekItemBinding extends EpgWeekItemBaseBinding {

  public long dirtyFlags = -1L;

  public EpgWeekItemBinding(View root, DataBindingComponent bindingComponent) {
    // With no index map, only the views' binding tags place them in the three slots.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null
    ));
  }

  private EpgWeekItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
    // Tags are cleared once the views have been mapped.
    this.subtitleText.setTag(null);
    this.titleText.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x2 lies inside the 0x3 mask in executeBindings(), so the first pass writes both views.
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
  public final void setWeekItem() {
    // Sets the field to null, ORs bit 0x1 and schedules a rebind; the next pass, with 0x1 inside
    // the 0x3 mask, writes null text to both views.
    this.weekItem = null;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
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
    // Takes and clears the flags under the lock, so bits set during the pass survive for the next
    // one.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String weekItemSubTitle = null;
    String weekItemTitle = null;
    EpgWeekItem weekItem = this.weekItem;

    if ((dirtyFlags & 0x3L) != 0) {



        // When weekItem is null, both strings stay null and the views are cleared rather than left
        // unchanged.
        if (weekItem != null) {
          // read weekItem.subTitle
          weekItemSubTitle = weekItem.subTitle;
          // read weekItem.title
          weekItemTitle = weekItem.title;
        }
    }
    // Same mask as above, so a pass either reads and writes both texts or touches neither.
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.subtitleText, weekItemSubTitle);
      TextViewBindingAdapter.setText(this.titleText, weekItemTitle);
    }
  }

}
