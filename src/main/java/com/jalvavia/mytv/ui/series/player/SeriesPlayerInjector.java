/*
 * Hilt_SeriesPlayerFragment casts its component to this type to inject the fragment once when it
 * attaches.
 */
package com.jalvavia.mytv.ui.series.player;

public interface SeriesPlayerInjector {
    void injectSeriesPlayer(SeriesPlayerFragment seriesPlayerFragment);
}
