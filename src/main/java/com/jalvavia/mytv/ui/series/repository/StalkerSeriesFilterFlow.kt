/*
 * Flow whose collectors receive Stalker API Series results wrapped in Resource, the form
 * StalkerSeriesFilterCollector casts to.
 */
package com.jalvavia.mytv.ui.series.repository

import com.jalvavia.stalker.api.model.series.Series
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.jalvavia.data.Resource

class StalkerSeriesFilterFlow : Flow<Resource<Series>> {
    override suspend fun collect(collector: FlowCollector<Resource<Series>>) {
        TODO("Not yet implemented")
    }
}
