/*
 * Wraps the login Resource flow so that each collect subscribes upstream through a fresh
 * BaseLoginFlowFilterCollector. Nothing runs until the flow is collected.
 */
package com.jalvavia.mytv.ui.loading.viewmodel

import com.jalvavia.data.Resource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BaseLoginFlowFilter(
    private val upstream: Flow<Resource<*>>,
    private val viewModel: BaseLoadingViewModel<*, *, *, *, *, *>,
) : Flow<Resource<*>> {
    override suspend fun collect(collector: FlowCollector<Resource<*>>) {
        upstream.collect(BaseLoginFlowFilterCollector(collector, viewModel))
    }
}
