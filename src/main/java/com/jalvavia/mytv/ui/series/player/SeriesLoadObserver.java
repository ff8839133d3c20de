/*
 * Once the season list arrives, registers a PlaybackStartObserver on the view model's
 * seriesHistory with those seasons, so the saved episode is resolved against them. Every earlier
 * seriesHistory observer for the view's lifecycle owner is removed first. A second season emission
 * therefore replaces the observer instead of adding another one that would start playback again.
 */
package com.jalvavia.mytv.ui.series.player;

import androidx.lifecycle.Observer;

import com.jalvavia.mytv.ui.series.viewmodel.SeriesVM;

import seasons.SeasonListState;

public final class SeriesLoadObserver implements Observer {
    public final SeriesAndroidPlayerFragment fragment;
    public final String poster;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        SeriesAndroidPlayerFragment seriesAndroidPlayerFragment = this.fragment;
        String poster = this.poster;
        SeasonListState episodeGroups = (SeasonListState) value;
        seriesAndroidPlayerFragment.getSeriesViewModel().seriesHistory.removeObservers(seriesAndroidPlayerFragment.getViewLifecycleOwner());
        seriesAndroidPlayerFragment.getSeriesViewModel().seriesHistory.observe(seriesAndroidPlayerFragment.getViewLifecycleOwner(), new PlaybackStartObserver(seriesAndroidPlayerFragment, episodeGroups, poster));
    }

    public SeriesLoadObserver(SeriesAndroidPlayerFragment seriesAndroidPlayerFragment, String poster) {
        this.fragment = seriesAndroidPlayerFragment;
        this.poster = poster;
    }
}
