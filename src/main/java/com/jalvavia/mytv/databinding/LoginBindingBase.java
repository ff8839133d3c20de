/*
 * Holds the code-login views and a FormulaConnectionVM for subclasses, which receive the views
 * already found and bind the model through setViewModel.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.jalvavia.mytv.ui.login.connection.FormulaConnectionVM;

/** The code login: a code field, connect and cancel buttons, a title and a status text. */
public abstract class LoginBindingBase extends ViewDataBinding {
  public final AppCompatTextView titleView;
  public final TextInputEditText inputField;
  public final MaterialButton connectButton;
  public final MaterialButton cancelButton;
  public final AppCompatTextView statusView;
  /**
   * Null until assigned; this class never sets it.
   */
  public FormulaConnectionVM viewModel;

  public LoginBindingBase(Object bindingComponent, View root, AppCompatTextView titleView,
      TextInputEditText inputField, MaterialButton connectButton, MaterialButton cancelButton,
      AppCompatTextView statusView) {
    // Reserves one observed local field in ViewDataBinding, where the list and menu-style bases
    // reserve none.
    super(bindingComponent, root, 1);
    this.titleView = titleView;
    this.inputField = inputField;
    this.connectButton = connectButton;
    this.cancelButton = cancelButton;
    this.statusView = statusView;
  }

  public abstract void setViewModel(FormulaConnectionVM viewModel);
}
