/*
 * Declares the views of the connection form: a title, an input field, submit and cancel buttons,
 * and a status line. It also declares a FormulaConnectionVM variable, which a generated subclass
 * sets through setViewModel.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.jalvavia.mytv.ui.login.connection.FormulaConnectionVM;

public abstract class FormulaConnectionBinding extends ViewDataBinding {

  public FormulaConnectionVM mViewModel;

  public final AppCompatTextView titleView;

  public final TextInputEditText inputField;

  public final MaterialButton submitButton;

  public final MaterialButton cancelButton;

  public final AppCompatTextView statusView;

  public FormulaConnectionBinding(Object _bindingComponent, View _root,
      AppCompatTextView titleView, TextInputEditText inputField, MaterialButton submitButton,
      MaterialButton cancelButton, AppCompatTextView statusView) {
    // Unlike most layouts here, it reserves one observed local field slot for the subclass to
    // register.
    super(_bindingComponent, _root, 1);
    this.titleView = titleView;
    this.inputField = inputField;
    this.submitButton = submitButton;
    this.cancelButton = cancelButton;
    this.statusView = statusView;
  }

  public abstract void setViewModel(FormulaConnectionVM viewModel);
}
