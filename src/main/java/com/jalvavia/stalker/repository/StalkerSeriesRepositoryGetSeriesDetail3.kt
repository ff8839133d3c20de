/*
 * Emits the given failure as an error Resource of SeriesDetail to whoever collects the detail
 * flow.
 */
package com.jalvavia.stalker.repository

import com.jalvavia.stalker.api.model.seriesdetail.SeriesDetail
import kotlinx.coroutines.flow.FlowCollector
import com.jalvavia.data.Resource

internal suspend fun FlowCollector<Resource<SeriesDetail>>.emitSeriesDetailError(cause: Throwable) {
    emit(Resource.error<SeriesDetail>(cause))
}
