/*
 * Two-way binds the add-connection form to FormulaConnectionVM. The name and code LiveData fill
 * the two text fields, text typed into either field is written back into its LiveData, and
 * Connect's clicks reach select. Setters and LiveData changes only set dirty bits and request a
 * rebind; executeBindings reads and clears the bits and refreshes just the affected fields. The
 * text watchers and the click listener are attached on a full pass, and the first such pass
 * follows construction.
 */
package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.jalvavia.mytv.ui.login.connection.FormulaConnectionVM;
import com.mytv.plustv.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.click.PositionClickListener;

/**
 * Binding of fragment_formula_connection_add, bound the way LoginBinding binds the code login: the
 * first field (hostInput) is the view model's connection name, the second (portInput) its code,
 * each both ways, and Connect calls createProfile().
 */
public class FragmentFormulaConnectionAddBinding extends AbstractFormulaConnectionBinding
    implements PositionClickListener.Callback {
  /**
   * The host field is slot 1, the port field slot 2, Connect slot 3 and the root slot 0.
   */
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    viewsWithIds.put(R.id.host, 1);
    viewsWithIds.put(R.id.port, 2);
    viewsWithIds.put(R.id.connect, 3);
  }

  // Dirty bits: 1 = connection name, 2 = connection code, 4 = view model, 8 = rebind everything
  public long dirtyFlags = -1L;
  /**
   * Routes Connect's clicks back to select on this binding.
   */
  public final PositionClickListener clickListener = new PositionClickListener(this, 1);
  // Push the typed text back into the view model; without one the text is dropped.
  public final androidx.databinding.InverseBindingListener nameWatcher = () -> push(hostInput, 0);
  public final androidx.databinding.InverseBindingListener codeWatcher = () -> push(portInput, 1);

  public FragmentFormulaConnectionAddBinding(View root, DataBindingComponent bindingComponent) {
    // Four slots.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewsWithIds));
  }

  private FragmentFormulaConnectionAddBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // The base receives the two fields and the button in slot order, and this class uses them as
    // hostInput, portInput and connectButton.
    super(bindingComponent, root, (TextInputEditText) bindings[1], (TextInputEditText) bindings[2], (MaterialButton) bindings[3]);
    root.setTag(R.id.dataBinding, this);
    // Queues the first full pass, which also attaches the watchers and the listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only bit 8 is kept, because a full pass covers every other bit.
      dirtyFlags = 8L;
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

  /** A change of the name (local field 0) or code (1) sets its bit, so the next pass re-reads it. */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only whole-value changes (field id 0) of the two registered LiveData are counted; anything
    // else is ignored.
    if (fieldId != 0 || localFieldId > 1) {
      return false;
    }
    synchronized (this) {
      // Example: a change to the code, local field 1, sets bit 1 << 1, which is 2.
      dirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  private MutableLiveData<String> entry(int localFieldId) {
    FormulaConnectionVM currentViewModel = this.viewModel;
    if (currentViewModel == null) {
      return null;
    }
    // The name is local field 0 and the code is local field 1, the same numbers used when they are
    // registered in executeBindings.
    return localFieldId == 0 ? currentViewModel.connectionName : currentViewModel.connectionCode;
  }

  private void push(TextView field, int localFieldId) {
    MutableLiveData<String> target = entry(localFieldId);
    if (target != null) {
      // Each edit writes the whole text. The LiveData's change comes back through onFieldChange as
      // a rebind, and TextViewBindingAdapter.setText leaves the field alone when the text is
      // unchanged, so typing does not loop.
      target.setValue(field.getText().toString());
    }
  }

  /** Connect: every click calls createProfile(); with no view model nothing happens. */
  @Override
  public final void select(int position) {
    FormulaConnectionVM currentViewModel = this.viewModel;
    if (currentViewModel != null) {
      currentViewModel.createProfile();
    }
  }

  @Override
  public void setViewModel(FormulaConnectionVM viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      // Bit 4 makes the next pass re-read both fields from the new view model.
      dirtyFlags |= 4L;
    }
    notifyPropertyChanged(8);
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long flags;
    synchronized (this) {
      // Copied and cleared under the lock, so changes made during the pass set bits for the next
      // one.
      flags = dirtyFlags;
      dirtyFlags = 0;
    }
    // A field's own change (its bit), a new view model (4) or a full rebind (8) re-reads its text.
    if ((flags & 13L) != 0) {
      // Example: a name change gives flags of 1; 1 & 13 = 1 refreshes the name, while 1 & 14 = 0
      // leaves the code alone. A new view model gives 4, which passes both masks.
      MutableLiveData<String> name = entry(0);
      // Moves the observation for local field 0 to the current name LiveData, or drops it when
      // there is none, so that later changes call onFieldChange.
      updateLiveDataRegistration(0, name);
      // With no view model the field is given null text.
      TextViewBindingAdapter.setText(hostInput, name != null ? name.getValue() : null);
    }
    if ((flags & 14L) != 0) {
      MutableLiveData<String> code = entry(1);
      updateLiveDataRegistration(1, code);
      TextViewBindingAdapter.setText(portInput, code != null ? code.getValue() : null);
    }
    // The watchers and the click listener are attached only on a full rebind.
    if ((flags & 8L) != 0) {
      // Only the inverse listener is given; it fires on each text change and calls push for its
      // field.
      TextViewBindingAdapter.setTextWatcher(hostInput, null, null, null, nameWatcher);
      TextViewBindingAdapter.setTextWatcher(portInput, null, null, null, codeWatcher);
      connectButton.setOnClickListener(clickListener);
    }
  }
}
