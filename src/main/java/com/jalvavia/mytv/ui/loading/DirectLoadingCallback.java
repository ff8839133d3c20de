package com.jalvavia.mytv.ui.loading;

/**
 * Invoked with the DirectLoadingFragment it concerns.
 */
public interface DirectLoadingCallback {
    void onDirectLoading(DirectLoadingFragment directLoadingFragment);
}
