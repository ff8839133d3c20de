/*
 * Declares the no-argument hook Hilt_StalkerUserInfoFragment calls once when it first attaches.
 */
package com.jalvavia.mytv.ui.userinfo;

public interface StalkerUserInfoFragmentInjector {
    void inject();
}
