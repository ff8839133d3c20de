/*
 * Hilt_FormulaConnectionChoiceFragment casts its generated component to this type to request
 * injection.
 */
package com.jalvavia.mytv.ui.login.connection;

public interface ChoiceInjector {
    void injectFormulaConnectionChoiceFragment();
}
