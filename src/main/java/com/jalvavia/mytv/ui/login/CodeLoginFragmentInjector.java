/*
 * Declares the one inject hook that Hilt_CodeLoginFragment casts its component to, so that it can
 * inject a CodeLoginFragment.
 */
package com.jalvavia.mytv.ui.login;

public interface CodeLoginFragmentInjector {

    void inject(CodeLoginFragment codeLoginFragment);
}
