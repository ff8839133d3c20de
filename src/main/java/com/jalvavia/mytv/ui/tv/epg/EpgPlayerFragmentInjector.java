package com.jalvavia.mytv.ui.tv.epg;

/**
 * Takes the fragment explicitly; Hilt_EpgPlayerFragment passes itself after a cast.
 */
public interface EpgPlayerFragmentInjector {
    void inject(EpgPlayerFragment fragment);
}
