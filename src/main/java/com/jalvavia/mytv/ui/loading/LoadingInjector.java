/*
 * No-argument inject hook that Hilt_BaseLoadingFragment calls on first attach.
 */
package com.jalvavia.mytv.ui.loading;

public interface LoadingInjector {
    void inject();
}
