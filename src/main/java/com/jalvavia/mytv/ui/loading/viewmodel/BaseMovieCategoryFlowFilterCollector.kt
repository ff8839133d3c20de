/*
 * Maps movie-category statuses to effects: LOADING shows downloading text, SUCCESS shows
 * downloaded text, and ERROR writes a log entry built from the resource message.
 */
package com.jalvavia.mytv.ui.loading.viewmodel

import com.jalvavia.data.Resource
import com.jalvavia.data.Status

import kotlinx.coroutines.flow.FlowCollector

// Reports the download state and passes only successful resources downstream.
class BaseMovieCategoryFlowFilterCollector(
    private val collector: FlowCollector<Resource<*>>,
    private val viewModel: BaseLoadingViewModel<*, *, *, *, *, *>,
) : FlowCollector<Resource<*>> {
    /**
     * Statuses other than SUCCESS, ERROR and LOADING set no effect and are dropped. On success the
     * text effect is set before the value is forwarded downstream.
     */
    override suspend fun emit(value: Resource<*>) {
        when(value.status) {
            Status.SUCCESS -> {
                viewModel.setEffect(MovieCategoryTextSupplier(viewModel))
            }
            Status.ERROR -> {
                viewModel.setEffect(MovieCategoryErrorSupplier(value))
            }
            Status.LOADING -> {
                viewModel.setEffect(MovieCategoryDownloadingSupplier(viewModel))
            }
            else -> {}
        }
        if(value.status == Status.SUCCESS)
            collector.emit(value)
    }
}
