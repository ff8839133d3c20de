/*
 * Declares the hook Hilt_UserInfoFragment calls once on attach, passing the UserInfoFragment to
 * inject.
 */
package com.jalvavia.mytv.ui.userinfo;

public interface UserInfoFragmentInjector {
    void inject(UserInfoFragment fragment);
}
