/*
 * Flow that hands its collectors whole lists of tvmanager Series, not Resource-wrapped Stalker API
 * Series.
 */
package com.jalvavia.mytv.ui.series.repository

import com.jalvavia.tvmanager.data.series.Series
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StalkerSeriesMapFlow() : Flow<List<Series>> {
    override suspend fun collect(collector: FlowCollector<List<Series>>) {
        TODO("Not yet implemented")
    }
}
