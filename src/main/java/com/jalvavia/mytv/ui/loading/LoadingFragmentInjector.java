/*
 * Declares one method, inject, which takes the LoadingFragment instance that is to be filled.
 */
package com.jalvavia.mytv.ui.loading;

/**
 * Hilt's generated component is cast to this in onAttach to inject LoadingFragment.
 */
public interface LoadingFragmentInjector {
    void inject(LoadingFragment loadingFragment);
}
