/*
 * Wraps an upstream Auth Resource flow so that each collection passes its values through
 * LoadingXstreamAuthFlowCollector before they reach the caller's collector.
 */
package com.jalvavia.mytv.ui.loading

import com.jalvavia.xstream.api.model.auth.Auth
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.jalvavia.data.Resource

class LoadingXstreamAuthFlow(
    private val upstream:Flow<Resource<Auth>>,
    private val fragment: LoadingFragment
): Flow<Resource<Auth>> {
    override suspend fun collect(collector: FlowCollector<Resource<Auth>>) {
        upstream.collect(LoadingXstreamAuthFlowCollector(collector,fragment))
    }
}
