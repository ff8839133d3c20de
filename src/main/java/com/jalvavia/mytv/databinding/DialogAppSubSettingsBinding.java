/*
 * Binds the sub-settings dialog layout, whose only mapped view is the list of choices handed to
 * ListBinding. The layout has no variables, so every binding hook is a no-op.
 */
package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvavia.customview.smartlistview.SmartListView;
import com.mytv.plustv.R;

/** Binding of dialog_app_sub_settings: the list of a setting's choices. */
public class DialogAppSubSettingsBinding extends ListBinding {
  /**
   * Maps each view id to its slot in the array that mapBindings returns; slot 0 is the root.
   */
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    viewsWithIds.put(R.id.sub_settings_list, 1);
  }

  public DialogAppSubSettingsBinding(View root, DataBindingComponent bindingComponent) {
    // Two slots: the root and the list.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewsWithIds));
  }

  private DialogAppSubSettingsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // The list found in slot 1 is passed to ListBinding; if a layout change moves the id, this
    // slot must change too.
    super(bindingComponent, root, (SmartListView) bindings[1]);
    // Lets DataBindingUtil.getBinding find this binding from its root view.
    root.setTag(R.id.dataBinding, this);
  }

  public static DialogAppSubSettingsBinding inflate(LayoutInflater inflater) {
    // Inflated with no parent and not attached, so the caller places the root, for example in a
    // dialog.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_app_sub_settings, null, false);
  }

  @Override
  public void invalidateAll() {
    // With no variables to read, a rebind request is all there is to do; hasPendingBindings is
    // always false and setVariable accepts nothing.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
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
  public void executeBindings() {
  }
}
