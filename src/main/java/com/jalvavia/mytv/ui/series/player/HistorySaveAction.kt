/*
 * Packages one history save as a no-argument callback that hands the captured history to the
 * fragment's series view model.
 */
package com.jalvavia.mytv.ui.series.player

import com.jalvavia.tvmanager.data.series.SeriesHistory

class HistorySaveAction(
    private val fragment: SeriesAndroidPlayerFragment,
    private val history: SeriesHistory
) : Function0<Unit> {
    override fun invoke() {
        fragment.seriesViewModel.saveHistory(history)
    }
}
