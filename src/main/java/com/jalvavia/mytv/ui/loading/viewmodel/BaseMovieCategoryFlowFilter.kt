/*
 * Wraps the movie-category Resource flow. Each collect subscribes upstream again with a new
 * BaseMovieCategoryFlowFilterCollector, so work starts only when the flow is collected.
 */
package com.jalvavia.mytv.ui.loading.viewmodel

import com.jalvavia.data.Resource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BaseMovieCategoryFlowFilter(
    private val upstream: Flow<Resource<*>>,
    private val viewModel: BaseLoadingViewModel<*, *, *, *, *, *>,
) : Flow<Resource<*>> {
    override suspend fun collect(collector: FlowCollector<Resource<*>>) {
        upstream.collect(BaseMovieCategoryFlowFilterCollector(collector, viewModel))
    }
}
