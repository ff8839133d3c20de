/*
 * Logs each recycled view holder at debug level through Timber.
 */
package com.jalvavia.mytv.ui.movie.player;

import androidx.recyclerview.widget.RecyclerView;

import timber.log.Timber;

public final class RecommendRecyclerListener implements RecyclerView.RecyclerListener {
    public RecommendRecyclerListener() {
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder view) {
        // Checking the tree count first skips building the log string when nothing would receive
        // it.
        if (Timber.treeCount() > 0) {
            Timber.d("recommendRecycler -> " + view);
        }
    }
}
