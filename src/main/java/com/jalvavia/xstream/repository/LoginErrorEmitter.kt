/*
 * Emits the given failure to the collector as a Resource error, for any type T.
 */
package com.jalvavia.xstream.repository

import kotlinx.coroutines.flow.FlowCollector
import com.jalvavia.data.Resource

internal suspend fun <T> FlowCollector<Resource<T>>.emitLoginError(e: Throwable) {
    emit(Resource.error(e))
}
