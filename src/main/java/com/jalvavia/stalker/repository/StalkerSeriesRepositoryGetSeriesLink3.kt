/*
 * Emits the given failure as an error Resource for the link flow.
 */
package com.jalvavia.stalker.repository

import kotlinx.coroutines.flow.FlowCollector
import com.jalvavia.data.Resource

internal suspend fun FlowCollector<Resource<String>>.emitSeriesLinkError(cause: Throwable) {
    emit(Resource.error(cause))
}
