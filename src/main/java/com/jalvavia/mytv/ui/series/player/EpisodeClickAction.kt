/*
 * Declares an episode click handler as a two-argument function of an EpisodeInfo and the clicked
 * View, for use wherever such a lambda is expected.
 */
package com.jalvavia.mytv.ui.series.player

import android.view.View
import seasons.EpisodeInfo

class EpisodeClickAction : Function2<EpisodeInfo, View, Unit> {
    init {
        // Construction always throws NullPointerException, so invoke is never reached.
        throw NullPointerException()
    }

    override fun invoke(info: EpisodeInfo, view: View) {
        val title = info.title
        throw NullPointerException()
    }
}
