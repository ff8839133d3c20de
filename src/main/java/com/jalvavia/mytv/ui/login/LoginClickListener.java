/*
 * Click handler shared by login screens, where the type fixed at construction picks the action.
 * Type 0 opens the fragment's add screen. Any other type launches a ProviderConnectionTask
 * coroutine in the fragment's scope.
 */
package com.jalvavia.mytv.ui.login;

import android.view.View;

import com.jalvavia.extension.FragmentExtensionsKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LoginClickListener implements View.OnClickListener {
    public final int type;
    public final BaseLoginFragment fragment;

    @Override
    public final void onClick(View view) {
        // default is written first but still only catches values other than 0.
        switch (type) {
            default: {
                BuildersKt.launch(fragment.fragmentScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProviderConnectionTask(fragment));
                break;
            }
            case 0: {
                FragmentExtensionsKt.navigate(fragment, fragment.getAddActionId(), null, 14);
                break;
            }
        }
    }

    public LoginClickListener(BaseLoginFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }
}
