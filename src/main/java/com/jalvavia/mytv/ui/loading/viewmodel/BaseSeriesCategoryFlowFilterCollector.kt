/*
 * Maps series-category statuses to effects: LOADING shows downloading text, SUCCESS shows
 * downloaded text, and ERROR writes a log entry containing the resource message.
 */
package com.jalvavia.mytv.ui.loading.viewmodel

import com.jalvavia.data.Resource
import com.jalvavia.data.Status

import kotlinx.coroutines.flow.FlowCollector

// Reports the download state and passes only successful resources downstream.
class BaseSeriesCategoryFlowFilterCollector(
    private val collector: FlowCollector<Resource<*>>,
    private val viewModel: BaseLoadingViewModel<*, *, *, *, *, *>,
) : FlowCollector<Resource<*>> {
    /**
     * Unlisted statuses fall into the empty else and are neither reported nor forwarded. A success
     * sets its text effect before being passed downstream.
     */
    override suspend fun emit(value: Resource<*>) {
        when(value.status) {
            Status.SUCCESS -> {
                viewModel.setEffect(SeriesCategoryTextSupplier(viewModel))
            }
            Status.ERROR -> {
                viewModel.setEffect(SeriesCategoryErrorSupplier(value))
            }
            Status.LOADING -> {
                viewModel.setEffect(SeriesCategoryDownloadingSupplier(viewModel))
            }
            else -> {}
        }
        if(value.status == Status.SUCCESS)
            collector.emit(value)
    }
}
