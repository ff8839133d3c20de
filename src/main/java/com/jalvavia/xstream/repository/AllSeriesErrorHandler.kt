/*
 * Emits any throwable as an error Resource on the series-list flow collector, instead of
 * rethrowing it.
 */
package com.jalvavia.xstream.repository

import com.jalvavia.xstream.api.model.series.XstreamSeries
import kotlinx.coroutines.flow.FlowCollector
import com.jalvavia.data.Resource

class AllSeriesErrorHandler {
    suspend operator fun FlowCollector<Resource<List<XstreamSeries>>>.invoke(th: Throwable) {
        emit(Resource.error(th))
    }
}
