/*
 * Flow collector that casts every emitted value, whatever T is, to Resource; a non-Resource value
 * throws ClassCastException.
 */
package com.jalvavia.mytv.ui.series.repository

import kotlinx.coroutines.flow.FlowCollector
import com.jalvavia.data.Resource

class StalkerSeriesMapCollector<T> : FlowCollector<T> {
    override suspend fun emit(data: T) {
        val resource = (data as Resource<*>)
        TODO("Not yet implemented")
    }
}
