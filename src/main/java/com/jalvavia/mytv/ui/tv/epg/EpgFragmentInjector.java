package com.jalvavia.mytv.ui.tv.epg;

/**
 * The generated component is cast to this type, so it must implement it.
 */
public interface EpgFragmentInjector {
    void inject();
}
