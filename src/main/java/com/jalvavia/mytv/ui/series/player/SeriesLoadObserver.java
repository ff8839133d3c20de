package com.jalvavia.mytv.ui.series.player;

import androidx.lifecycle.Observer;

import com.jalvavia.mytv.ui.series.viewmodel.SeriesVM;

import seasons.SeasonListState;

public final class SeriesLoadObserver implements Observer {
    public final SeriesAndroidPlayerFragment fragment;
    public final String seriesId;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        SeriesAndroidPlayerFragment seriesAndroidPlayerFragment = this.fragment;
        String str = this.seriesId;
        SeasonListState episodeGroups = (SeasonListState) obj;
        int initialState = SeriesAndroidPlayerFragment.INITIAL_STATE;
        seriesAndroidPlayerFragment.getSeriesViewModel().seriesHistory.removeObservers(seriesAndroidPlayerFragment.getViewLifecycleOwner());
        seriesAndroidPlayerFragment.getSeriesViewModel().seriesHistory.observe(seriesAndroidPlayerFragment.getViewLifecycleOwner(), new PlaybackStartObserver(seriesAndroidPlayerFragment, episodeGroups, str));
    }

    public SeriesLoadObserver(SeriesAndroidPlayerFragment seriesAndroidPlayerFragment, String str) {
        this.fragment = seriesAndroidPlayerFragment;
        this.seriesId = str;
    }
}
