/*
 * Emits the given failure as an error Resource of Series for the search flow.
 */
package com.jalvavia.stalker.repository

import com.jalvavia.stalker.api.model.series.Series
import kotlinx.coroutines.flow.FlowCollector
import com.jalvavia.data.Resource

internal suspend fun FlowCollector<Resource<Series>>.emitSearchSeriesError(cause: Throwable) {
    emit(Resource.error<Series>(cause))
}
