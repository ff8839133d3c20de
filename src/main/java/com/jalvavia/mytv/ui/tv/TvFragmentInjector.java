/*
 * Declares the injection call that Hilt_TvFragment makes once per fragment instance.
 */
package com.jalvavia.mytv.ui.tv;

/**
 * A contract of the generated component for the live TV screen; Hilt_TvFragment casts to it when it
 * injects.
 */
public interface TvFragmentInjector {
    void injectTvFragment(TvFragment fragment);
}
