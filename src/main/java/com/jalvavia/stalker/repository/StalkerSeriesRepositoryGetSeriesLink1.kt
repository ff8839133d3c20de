/*
 * Asks the portal to create a link for one episode, then emits the resulting stream URL as a
 * success after a loading state.
 */
package com.jalvavia.stalker.repository

import com.jalvavia.extension.toStreamUrl
import kotlinx.coroutines.flow.FlowCollector
import com.jalvavia.data.Resource

internal suspend fun FlowCollector<Resource<String>>.loadSeriesLink(
    headerRepository: StalkerHeaderRepository,
    portalUrl: String,
    seriesId: String,
    episode: Int
) {
    emit(Resource.loading())

    val headers = headerRepository.getHeader()

    val mediaLink = headerRepository.stalkerApi.createSeriesLink(
        portalUrl = portalUrl,
        headers = headers,
        type = "vod",
        command = "create_link",
        seriesId = seriesId,
        episode = episode
    )

    // If the response has no js or no cmd, this is null, and null is still emitted as a success
    // rather than an error.
    val seriesLink = mediaLink.js?.cmd?.toStreamUrl()

    emit(Resource.success(seriesLink))
}
