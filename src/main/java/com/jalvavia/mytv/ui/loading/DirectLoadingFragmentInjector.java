/*
 * Declares a single-method contract whose inject receives the DirectLoadingFragment instance that
 * is to be filled.
 */
package com.jalvavia.mytv.ui.loading;

/**
 * Hilt's generated component is cast to this in onAttach to inject DirectLoadingFragment.
 */
public interface DirectLoadingFragmentInjector {
    void inject(DirectLoadingFragment directLoadingFragment);
}
