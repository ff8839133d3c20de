package com.jalvavia.mytv.ui.loading;

/**
 * Invoked with the LoadingFragment it concerns.
 */
public interface LoadingFragmentCallback {
    void onLoaded(LoadingFragment loadingFragment);
}
