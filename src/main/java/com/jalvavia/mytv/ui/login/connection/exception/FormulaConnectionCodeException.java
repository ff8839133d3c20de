/*
 * Checked exception that carries only a message string.
 */
package com.jalvavia.mytv.ui.login.connection.exception;

public final class FormulaConnectionCodeException extends Exception {
    public FormulaConnectionCodeException(String message) {
        super(message);
    }
}
