/*
 * Listener that HiltBaseActivity registers in its constructor; on the first context-available
 * callback it marks the activity injected and has the activity component inject it as a
 * MainActivity.
 */
package com.jalvavia.mytv;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects the activity once its context becomes available.
 */
class MainActivityInjector implements OnContextAvailableListener {

    public final HiltBaseActivity activity;

    @Override
    public final void onContextAvailable(Context context) {
        if (!activity.injected) {
            // Set before injecting, so any later callback skips injection.
            activity.injected = true;
            ((MainActivityInjectorContract) activity.generatedComponent())
                .injectMainActivity(((MainActivity) activity));
        }
    }

    public MainActivityInjector(HiltBaseActivity activity) {
        this.activity = activity;
    }
}
