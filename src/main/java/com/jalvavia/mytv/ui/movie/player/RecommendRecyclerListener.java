package com.jalvavia.mytv.ui.movie.player;

import androidx.recyclerview.widget.RecyclerView;

import logging.Logger;

/**
 * Logs each view holder recycled from the recommendations list. It does nothing else.
 */
public final class RecommendRecyclerListener implements RecyclerView.RecyclerListener {
    public RecommendRecyclerListener() {
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder view) {
        // Static field read; the value is not used.
        int defaultId = BaseMoviePlayerFragment.DEFAULT_ID;
        // When no handler is registered, the log string is never built.
        if (Logger.handlerCount() > 0) {
            Logger.debug("recommendRecycler -> " + view, null);
        }
    }
}
