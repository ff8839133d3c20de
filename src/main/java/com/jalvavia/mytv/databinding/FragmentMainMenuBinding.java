/*
 * Binds the main menu layout by handing its seven buttons and three texts to
 * DialogButtonsBaseBinding. The layout has no variables, so every binding hook is empty and the
 * views are reached through the base class.
 */
package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.mytv.plustv.R;

/** Binding of fragment_main_menu: the main menu's buttons and texts. */
public class FragmentMainMenuBinding extends DialogButtonsBaseBinding {
  /**
   * Slots 1 to 7 are first_button through seventh_button, slots 8 to 10 are the three texts, and
   * slot 0 is the root.
   */
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    viewsWithIds.put(R.id.first_button, 1);
    viewsWithIds.put(R.id.second_button, 2);
    viewsWithIds.put(R.id.third_button, 3);
    viewsWithIds.put(R.id.fourth_button, 4);
    viewsWithIds.put(R.id.fifth_button, 5);
    viewsWithIds.put(R.id.sixth_button, 6);
    viewsWithIds.put(R.id.seventh_button, 7);
    viewsWithIds.put(R.id.first_text, 8);
    viewsWithIds.put(R.id.second_text, 9);
    viewsWithIds.put(R.id.third_text, 10);
  }

  public FragmentMainMenuBinding(View root, DataBindingComponent bindingComponent) {
    // Eleven slots: the root, seven buttons and three texts.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewsWithIds));
  }

  private FragmentMainMenuBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // The base constructor receives slots 1 to 10 in order, so a view moved to another slot must
    // have its argument moved here as well.
    super(bindingComponent, root, (MaterialButton) bindings[1], (MaterialButton) bindings[2], (MaterialButton) bindings[3], (MaterialButton) bindings[4], (MaterialButton) bindings[5], (MaterialButton) bindings[6], (MaterialButton) bindings[7], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[10]);
    root.setTag(R.id.dataBinding, this);
  }

  @Override
  public void invalidateAll() {
    // There are no variables to read, so a rebind request is all invalidateAll needs, nothing is
    // ever pending, and setVariable rejects every id.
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

  /**
   * There is nothing to bind.
   */
  @Override
  public void executeBindings() {
  }
}
