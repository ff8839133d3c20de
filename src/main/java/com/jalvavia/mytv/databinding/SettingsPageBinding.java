/*
 * Binds the settings-page layout, which has no variables. mapBindings fills 16 slots by view id.
 * The private constructor passes eleven of them to the base in its parameter order, casts the four
 * guidelines without keeping them and registers the binding on the root. invalidateAll sets one
 * dirty bit and schedules a pass, and executeBindings only clears that bit.
 */
package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.mytv.plustv.R;

public class SettingsPageBinding extends SettingsPageBaseBinding {

  /**
   * Slot 0 is the root, 1 to 11 are the kept views and 12 to 15 are guidelines, hence the array
   * size of 16.
   */
  public static final SparseIntArray indexMap = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    indexMap.put(R.id.header, 1);
    indexMap.put(R.id.add_portal, 2);
    indexMap.put(R.id.web, 3);
    indexMap.put(R.id.code, 4);
    indexMap.put(R.id.backup, 5);
    indexMap.put(R.id.stalker_mac, 6);
    indexMap.put(R.id.stalker_id_setting, 7);
    indexMap.put(R.id.provider_code, 8);
    indexMap.put(R.id.app_version, 9);
    indexMap.put(R.id.profile_list, 10);
    indexMap.put(R.id.profile_grid, 11);
    indexMap.put(R.id.guideline21, 12);
    indexMap.put(R.id.guideline22, 13);
    indexMap.put(R.id.guideline2, 14);
    indexMap.put(R.id.guideline23, 15);
  }

  public SettingsPageBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, indexMap
    ));
  }

  private SettingsPageBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Example of the reordering: addPortalButton comes from slot 2, appVersionText from slot 9 and
    // webButton from slot 3; changing a view id means updating indexMap and these casts together.
    super(bindingComponent, root, (MaterialButton) bindings[2]
        , (AppCompatTextView) bindings[9]
        , (MaterialButton) bindings[5]
        , (MaterialButton) bindings[4]
        , (AppCompatTextView) bindings[1]
        , (GridView) bindings[11]
        , (RecyclerView) bindings[10]
        , (AppCompatTextView) bindings[8]
        , (MaterialButton) bindings[7]
        , (AppCompatTextView) bindings[6]
        , (MaterialButton) bindings[3]
        );
    // views cast but not kept by this binding
    Guideline guideline2 = (Guideline) bindings[14];
    Guideline guideline21 = (Guideline) bindings[12];
    Guideline guideline22 = (Guideline) bindings[13];
    Guideline guideline23 = (Guideline) bindings[15];

    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Leaves the binding pending until the first scheduled pass clears the flag.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Replaces the initial -1 with a single bit; any nonzero value makes hasPendingBindings
      // true.
      dirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // There is nothing to write. Clearing the flags makes hasPendingBindings() return false.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

}
