package com.jalvavia.mytv.ui.series.player;

import androidx.lifecycle.Observer;

import seasons.SeasonListState;

/**
 * When seasons load, this starts watching series history, with one history observer bound to the
 * view lifecycle.
 */
public final class SeriesIdObserver implements Observer {
    public final String seriesId;
    public final BaseSeriesPlayerFragment fragment;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        BaseSeriesPlayerFragment baseSeriesPlayerFragment = this.fragment;
        String seriesId = this.seriesId;
        SeasonListState episodeGroups = (SeasonListState) value;
        // One history observer at a time: the one of the seasons before goes.
        baseSeriesPlayerFragment.getSeriesVM().seriesHistory.removeObservers(baseSeriesPlayerFragment.getViewLifecycleOwner());
        baseSeriesPlayerFragment.getSeriesVM().seriesHistory.observe(baseSeriesPlayerFragment.getViewLifecycleOwner(), new HistoryLoadedObserver(baseSeriesPlayerFragment, episodeGroups, seriesId));
    }

    public SeriesIdObserver(BaseSeriesPlayerFragment baseSeriesPlayerFragment, String seriesId) {
        this.fragment = baseSeriesPlayerFragment;
        this.seriesId = seriesId;
    }
}
