/*
 * Finds the add-category form's name field and save button by id and exposes both. The layout
 * binds nothing, so both views are used directly by whoever holds the binding.
 */
package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.mytv.plustv.R;

/** Binding of fragment_add_category: the new category's name and the button that adds it. */
public class FragmentAddCategoryBinding extends BaseEmptyBinding {
  /**
   * Slot 1 is the name field, slot 2 the save button and slot 0 the root.
   */
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    viewsWithIds.put(R.id.name, 1);
    viewsWithIds.put(R.id.save, 2);
  }

  public final AppCompatEditText nameInput;
  public final MaterialButton saveButton;

  public FragmentAddCategoryBinding(View root, DataBindingComponent bindingComponent) {
    // Three slots in all.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewsWithIds));
  }

  private FragmentAddCategoryBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root);
    // The casts follow the slots above and fail if the layout's views are of another type.
    this.nameInput = (AppCompatEditText) bindings[1];
    this.saveButton = (MaterialButton) bindings[2];
    root.setTag(R.id.dataBinding, this);
  }
}
