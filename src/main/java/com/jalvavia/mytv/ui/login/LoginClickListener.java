package com.jalvavia.mytv.ui.login;

import android.view.View;

import com.jalvavia.extension.FragmentExtensionsKt;

/**
 * Click handler shared by the login buttons. Type 0 opens the add screen, and any other value
 * launches the block in fragmentScope.
 */
public final class LoginClickListener implements View.OnClickListener {
    public final int type;
    public final BaseLoginFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (type) {
            default: {
                BaseLoginFragment baseLoginFragment = fragment;
                int i = BaseLoginFragment.INITIAL_INDEX;
                s9.b_2.m0(baseLoginFragment.fragmentScope, null, new ProviderConnectionTask(baseLoginFragment), 3);
                break;
            }
            case 0: {
                BaseLoginFragment baseLoginFragment2 = fragment;
                int i2 = BaseLoginFragment.INITIAL_INDEX;
                // getTitleResId returns an action id here, and the argument 14 is passed
                // unchanged.
                FragmentExtensionsKt.navigate(baseLoginFragment2, baseLoginFragment2.getTitleResId(), null, 14);
                break;
            }
        }
    }

    public LoginClickListener(BaseLoginFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }
}
