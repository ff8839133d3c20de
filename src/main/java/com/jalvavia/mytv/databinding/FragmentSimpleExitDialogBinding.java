/*
 * Binds the simple exit dialog by locating its title, confirm and cancel views in slots 1 to 3 and
 * exposing them as fields. Nothing here writes to them, as the binding has no variables.
 */
package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.mytv.plustv.R;

/** Binding of fragment_simple_exit_dialog: a question with confirm and cancel. */
public class FragmentSimpleExitDialogBinding extends BaseEmptyBinding {
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    viewsWithIds.put(R.id.title, 1);
    viewsWithIds.put(R.id.confirm, 2);
    viewsWithIds.put(R.id.cancel, 3);
  }

  public final AppCompatTextView titleText;
  public final MaterialButton confirmButton;
  public final MaterialButton cancelButton;

  public FragmentSimpleExitDialogBinding(View root, DataBindingComponent bindingComponent) {
    // Four slots: the root and the three views found by id. A view missing from the layout leaves
    // its slot null.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewsWithIds));
  }

  private FragmentSimpleExitDialogBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root);
    this.titleText = (AppCompatTextView) bindings[1];
    this.confirmButton = (MaterialButton) bindings[2];
    this.cancelButton = (MaterialButton) bindings[3];
    root.setTag(R.id.dataBinding, this);
  }
}
