/*
 * Two-way binds the connection-code input on the login screen to a FormulaConnectionVM.
 * executeBindings observes the view model's connectionCode LiveData as local field 0 and copies
 * its value into inputField, while textWatcher writes typed text back into that LiveData. When the
 * LiveData changes, onFieldChange sets bit 1 and the next pass refreshes the field. On full
 * rebinds the pass also attaches textWatcher to the input and clickListener to the connect button,
 * whose clicks reach select and then createProfile on the view model.
 */
package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mytv.plustv.R;
import com.jalvavia.mytv.ui.login.connection.FormulaConnectionVM;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.click.PositionClickListener;

public class LoginBinding
  extends LoginBindingBase
  implements PositionClickListener.Callback
{
  /**
   * Maps ids of views with no binding expression to slots 3 to 13 so mapBindings can place them;
   * slots 1 and 2 hold the input field and the connect button.
   */
  public static final SparseIntArray viewsWithIds;
  /**
   * Created once in the constructor with this binding as its Callback, and attached to the connect
   * button only on full rebinds.
   */
  public final PositionClickListener clickListener;
  // Dirty bits: 1 = key entry, 2 = view model, 4 = rebind everything
  public long dirtyFlags = -1L;
  // Pushes text typed into the input field back into the view model
  public androidx.databinding.InverseBindingListener textWatcher = new androidx.databinding.InverseBindingListener()
  {
    @Override
    public final void onChange()
    {
      String text = ((TextView)LoginBinding.this.inputField).getText().toString();
      FormulaConnectionVM currentViewModel = LoginBinding.this.viewModel;
      // If there is no view model, or its connectionCode is null, the typed text is dropped rather
      // than stored.
      if (currentViewModel != null)
      {
        androidx.lifecycle.MutableLiveData<String> keyEntry = currentViewModel.connectionCode;
        if (keyEntry != null) {
          // While the binding observes this LiveData, setValue reports a change that reaches
          // onFieldChange and schedules a pass reading the stored value back.
          keyEntry.setValue(text);
        }
      }
    }
  };
  
  static
  {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.header, 3);
    viewsWithIds.put(R.id.code_layout, 4);
    viewsWithIds.put(R.id.fast_connect, 5);
    viewsWithIds.put(R.id.app_version, 6);
    viewsWithIds.put(R.id.mac_address, 7);
    viewsWithIds.put(R.id.guideline21, 8);
    viewsWithIds.put(R.id.guideline22, 9);
    viewsWithIds.put(R.id.guideline2, 10);
    viewsWithIds.put(R.id.guideline23, 11);
    viewsWithIds.put(R.id.guideline37, 12);
    viewsWithIds.put(R.id.guideline38, 13);
  }
  
  public LoginBinding(View view, androidx.databinding.DataBindingComponent bindingComponent)
  {
    // 14 slots: root at 0, the two bound views at 1 and 2, and slots 3 to 13 from viewsWithIds.
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 14, null, viewsWithIds));
  }
  
  private LoginBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings)
  {
    super(bindingComponent, view, (AppCompatTextView)bindings[6], (TextInputEditText)bindings[1], (MaterialButton)bindings[2], (MaterialButton)bindings[5], (AppCompatTextView)bindings[7]);
    // The layout, guidelines and header are cast only into locals; the binding keeps no field for
    // them.
    TextInputLayout codeLayout = (TextInputLayout)bindings[4];
    Guideline guideline2 = (Guideline)bindings[10];
    Guideline guideline21 = (Guideline)bindings[8];
    Guideline guideline22 = (Guideline)bindings[9];
    Guideline guideline23 = (Guideline)bindings[11];
    Guideline guideline37 = (Guideline)bindings[12];
    Guideline guideline38 = (Guideline)bindings[13];
    AppCompatTextView header = (AppCompatTextView)bindings[3];
    this.inputField.setTag(null);
    this.connectButton.setTag(null);
    ((ConstraintLayout)bindings[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    // Assigned before invalidateAll(), so the listener exists whenever a full-rebind pass in executeBindings() reads it.
    this.clickListener = new PositionClickListener(this, 1);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    long flags;
    synchronized (this)
    {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    FormulaConnectionVM currentViewModel = this.viewModel;
    // 7 covers key entry (1), view model (2) and full rebind (4), so any of them re-registers and
    // re-reads the code.
    long changed = 7L & flags;
    String text = null;
    if (changed != 0L)
    {
      androidx.lifecycle.MutableLiveData<String> keyEntry;
      if (currentViewModel != null) {
        keyEntry = currentViewModel.connectionCode;
      } else {
        keyEntry = null;
      }
      // keyEntry is registered as local field 0, the id that onFieldChange() checks; a null view model passes
      // null.
      updateLiveDataRegistration(0, keyEntry);
      if (keyEntry != null) {
        text = keyEntry.getValue();
      }
    }
    if (changed != 0L) {
      // A null view model or a null LiveData value sets the input text to null.
      TextViewBindingAdapter.setText(this.inputField, text);
    }
    // Bit 4 is set only by invalidateAll, so the watcher and the click listener are attached once
    // per full rebind, not on every text change.
    if ((flags & 4L) != 0L)
    {
      TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, this.textWatcher);
      this.connectButton.setOnClickListener(this.clickListener);
    }
  }
  
  /**
   * The position is ignored, so every click calls createProfile(); with no view model nothing happens.
   */
  @Override
  public final void select(int position)
  {
    FormulaConnectionVM currentViewModel = this.viewModel;
    if (currentViewModel != null) {
      currentViewModel.createProfile();
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      this.dirtyFlags = 4L;
    }
    requestRebind();
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable)
  {
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    boolean changed = false;
    // executeBindings registers only local field 0, the connectionCode LiveData, so other ids are
    // not changes for this binding.
    if (localFieldId != 0) {
      return false;
    }
    // Any change to key entry field 0 sets bit 1, so the next executeBindings() re-reads the text.
    if (fieldId == 0)
    {
      synchronized (this)
      {
        this.dirtyFlags |= 1L;
        changed = true;
      }
    }
    return changed;
  }
  
  @Override
  public final void setViewModel(FormulaConnectionVM viewModel)
  {
    // Bit 2 makes the next pass fetch connectionCode from the new model and move the local field 0
    // registration to it.
    this.viewModel = viewModel;
    synchronized (this)
    {
      this.dirtyFlags |= 2L;
    }
    notifyPropertyChanged(8);
    requestRebind();
  }
}
