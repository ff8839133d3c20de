/*
 * Declares an empty final class that has no fields or methods.
 */
package com.jalvavia.mytv.ui.login;

public final class LoginStateHolder {
}
