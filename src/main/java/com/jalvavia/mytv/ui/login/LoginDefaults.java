/*
 * Holds HORIZONTAL, the list view type that LoginFragment starts with.
 */
package com.jalvavia.mytv.ui.login;

public final class LoginDefaults {

    public static final ListViewType defaultListViewType = ListViewType.HORIZONTAL;

    public static final LoginDefaults INSTANCE = new LoginDefaults();

    private LoginDefaults() {
    }
}
