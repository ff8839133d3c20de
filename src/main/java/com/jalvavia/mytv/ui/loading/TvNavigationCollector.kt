/*
 * Ends the loading flow by navigating from the loading screen to the TV screen on every emitted
 * value. The status and data of that value are never checked.
 */
package com.jalvavia.mytv.ui.loading

import com.jalvavia.data.Resource
import com.jalvavia.extension.navigate
import com.jalvavia.xstream.api.model.channel.XstreamChannel
import com.mytv.plustv.R
import kotlinx.coroutines.flow.FlowCollector

/** End of [LoadingPipeline]: the channels are stored, the TV screen opens. */
class TvNavigationCollector(private val fragment: LoadingFragment) : FlowCollector<Resource<List<XstreamChannel>>> {
    override suspend fun emit(value: Resource<List<XstreamChannel>>) {
        fragment.navigate(R.id.action_loadingFragment_to_tvFragment)
    }
}
