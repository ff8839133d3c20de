/*
 * Declares the one inject hook that Hilt_LoginFragment casts its component to, so that it can
 * inject a LoginFragment.
 */
package com.jalvavia.mytv.ui.login;

public interface LoginFragmentInjector {

    void inject(LoginFragment loginFragment);
}
