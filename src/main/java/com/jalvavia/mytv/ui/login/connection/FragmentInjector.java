/*
 * Hilt_FormulaConnectionAddFragment casts its generated component to this type to request
 * injection.
 */
package com.jalvavia.mytv.ui.login.connection;

public interface FragmentInjector {
    void injectFormulaConnectionAddFragment();
}
