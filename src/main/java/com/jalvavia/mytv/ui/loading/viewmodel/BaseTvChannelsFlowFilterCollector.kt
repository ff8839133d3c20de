/*
 * Maps TV-channel statuses to effects: LOADING shows downloading text, SUCCESS shows the checking
 * text, and ERROR writes a log entry containing the resource message.
 */
package com.jalvavia.mytv.ui.loading.viewmodel

import com.jalvavia.data.Resource
import com.jalvavia.data.Status

import kotlinx.coroutines.flow.FlowCollector

// Reports the download state and passes only successful resources downstream.
class BaseTvChannelsFlowFilterCollector(
    private val collector: FlowCollector<Resource<*>>,
    private val viewModel: BaseLoadingViewModel<*, *, *, *, *, *>,
) : FlowCollector<Resource<*>> {
    /**
     * A success sets the checking text before it is forwarded. Statuses outside the three handled
     * ones produce nothing.
     */
    override suspend fun emit(value: Resource<*>) {
        when(value.status) {
            Status.SUCCESS -> {
                viewModel.setEffect(TvChannelsCheckingSupplier(viewModel))
            }
            Status.ERROR -> {
                viewModel.setEffect(TvChannelsErrorSupplier(value))
            }
            Status.LOADING -> {
                viewModel.setEffect(TvChannelsDownloadingSupplier(viewModel))
            }
            else -> {}
        }
        if(value.status == Status.SUCCESS)
            collector.emit(value)
    }
}
