/*
 * Flow collector that casts each emitted value to Resource and acts on it by status, ignoring
 * every status other than SUCCESS.
 */
package com.jalvavia.mytv.ui.series.repository

import com.jalvavia.data.Status
import kotlinx.coroutines.flow.FlowCollector
import com.jalvavia.data.Resource

class StalkerSeriesFilterCollector<T> : FlowCollector<T> {
    /**
     * A value that is not a Resource makes this cast throw ClassCastException.
     */
    override suspend fun emit(data: T) {
        // Only successful results are passed on
        when ((data as Resource<*>).status) {
            Status.SUCCESS -> {
                TODO("Not yet implemented")
            }

            else -> {

            }
        }
    }
}
