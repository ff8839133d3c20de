/*
 * Declares the no-argument hook Hilt_TvSettingsFragment calls once when it first attaches.
 */
package com.jalvavia.mytv.ui.tv.settings;

public interface TvSettingsFragmentInjector {
    void inject();
}
