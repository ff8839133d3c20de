/*
 * Emits any throwable as an error Resource on the EPG flow collector, instead of rethrowing it.
 */
package com.jalvavia.xstream.repository

import com.jalvavia.xstream.api.model.epg.XtreamEpg
import kotlinx.coroutines.flow.FlowCollector
import com.jalvavia.data.Resource

class EpgErrorHandler {
    suspend operator fun FlowCollector<Resource<XtreamEpg>>.invoke(th: Throwable) {
        emit(Resource.error(th))
    }
}
