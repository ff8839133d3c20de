/*
 * Hilt_SeriesAndroidPlayerFragment casts its component to this type and calls the method once to
 * inject the fragment.
 */
package com.jalvavia.mytv.ui.series.player;

public interface SeriesAndroidPlayerInjector {
    void injectSeriesAndroidPlayer(SeriesAndroidPlayerFragment seriesAndroidPlayerFragment);
}
