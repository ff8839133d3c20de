/*
 * Supplies the fully qualified FormulaConnectionVM class name as a string. KeyHolder's static
 * block creates one instance and discards it.
 */
package com.jalvavia.mytv.ui.login.connection;

import javax.inject.Provider;

public final class ViewModelKeyProvider implements Provider {

    public static final class KeyHolder {
        static {
            new ViewModelKeyProvider();
        }

        private KeyHolder() {
        }
    }

    @Override
    public final Object get() {
        return "com.jalvavia.mytv.ui.login.connection.FormulaConnectionVM";
    }
}
