/*
 * Concrete series player fragment whose injection comes from Hilt_SeriesPlayerFragment. Each time
 * its view is destroyed, it empties episodeCache through clearViewCache after the base class has
 * run its own teardown.
 */
package com.jalvavia.mytv.ui.series.player;

import java.util.LinkedHashMap;

public final class SeriesPlayerFragment extends Hilt_SeriesPlayerFragment {
    public LinkedHashMap episodeCache = new LinkedHashMap();

    @Override
    public final void clearViewCache() {
        episodeCache.clear();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
}
