/*
 * Holds the host field, port field and connect button of a connection layout, plus a view model
 * that subclasses bind through setViewModel. The views are fixed when the binding is built, while
 * the view model can be replaced later.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.jalvavia.mytv.ui.login.connection.FormulaConnectionVM;

public abstract class AbstractFormulaConnectionBinding extends ViewDataBinding {

    public final MaterialButton connectButton;
    public final TextInputEditText hostInput;
    public final TextInputEditText portInput;
    public FormulaConnectionVM viewModel;

    public AbstractFormulaConnectionBinding(
            Object component,
            View rootView,
            TextInputEditText hostInput,
            TextInputEditText portInput,
            MaterialButton connectButton
    ) {
        // The 2 is the local field count given to ViewDataBinding, reserving slots for observable
        // values a subclass watches; the other abstract bindings here pass 0.
        super(component, rootView, 2);
        this.hostInput = hostInput;
        this.portInput = portInput;
        this.connectButton = connectButton;
    }

    public abstract void setViewModel(FormulaConnectionVM viewModel);
}
