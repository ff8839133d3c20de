/*
 * A loading-pipeline step that uses the categories result only as a trigger. It asks the
 * repository directly for the live channels, using the credentials stored on the loading fragment.
 */
package com.jalvavia.mytv.ui.loading

import com.jalvavia.data.Resource
import com.jalvavia.xstream.api.model.category.Category
import com.jalvavia.xstream.api.model.channel.XstreamChannel
import kotlinx.coroutines.flow.Flow

/** Fetches the live streams once the series categories are stored. */
class TvChannelsStep(private val fragment: LoadingFragment) : suspend (Resource<List<Category>>) -> Flow<Resource<List<XstreamChannel>>> {
    override suspend fun invoke(previous: Resource<List<Category>>) =
        fragment.xstreamViewModel.repository.getTvChannels(fragment.url, fragment.username, fragment.password)
}
