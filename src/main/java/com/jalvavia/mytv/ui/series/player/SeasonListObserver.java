/*
 * Connects the season list to the watch history in the series player. Each time seasons arrive, it
 * drops the history observers registered for the view lifecycle and registers one
 * HistoryLoadedObserver carrying the new seasons and the poster.
 */
package com.jalvavia.mytv.ui.series.player;

import androidx.lifecycle.Observer;

import seasons.SeasonListState;

/**
 * When seasons load, this starts watching series history, with one history observer bound to the
 * view lifecycle.
 */
public final class SeasonListObserver implements Observer {
    public final String poster;
    public final BaseSeriesPlayerFragment fragment;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        BaseSeriesPlayerFragment baseSeriesPlayerFragment = this.fragment;
        String poster = this.poster;
        SeasonListState episodeGroups = (SeasonListState) value;
        // One history observer at a time: the one of the seasons before goes.
        baseSeriesPlayerFragment.getSeriesVM().seriesHistory.removeObservers(baseSeriesPlayerFragment.getViewLifecycleOwner());
        // removeObservers clears every observer of that owner on seriesHistory, not only this
        // class's. A LiveData that already holds a value hands it to the new observer once the
        // owner is started, so history is handled again with the new seasons.
        baseSeriesPlayerFragment.getSeriesVM().seriesHistory.observe(baseSeriesPlayerFragment.getViewLifecycleOwner(), new HistoryLoadedObserver(baseSeriesPlayerFragment, episodeGroups, poster));
    }

    public SeasonListObserver(BaseSeriesPlayerFragment baseSeriesPlayerFragment, String poster) {
        this.fragment = baseSeriesPlayerFragment;
        this.poster = poster;
    }
}
