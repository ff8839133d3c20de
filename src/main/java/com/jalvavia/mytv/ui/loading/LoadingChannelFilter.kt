/*
 * Wraps the source flow so that each value passes through LoadingChannelCollector, which stores
 * SUCCESS channel lists and forwards only those to the given collector.
 */
package com.jalvavia.mytv.ui.loading

import com.jalvavia.xstream.api.model.channel.XstreamChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.jalvavia.data.Resource

class LoadingChannelFilter(
    private val source: Flow<Resource<List<XstreamChannel>>>,
    private val fragment: LoadingFragment
) : Flow<Resource<List<XstreamChannel>>> {

    /**
     * A new LoadingChannelCollector is built per collection, and each collect re-collects the
     * source.
     */
    override suspend fun collect(collector: FlowCollector<Resource<List<XstreamChannel>>>) {
        source.collect(
            LoadingChannelCollector(
                collector,
                fragment
            )
        )
    }

}
