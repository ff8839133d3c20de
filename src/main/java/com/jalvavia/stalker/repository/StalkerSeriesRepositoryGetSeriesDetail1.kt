/*
 * Loads detail for one series, season and episode through the same get_ordered_list action used
 * for the category listing, and emits loading followed by success. If getHeader or getSeriesDetail
 * throws, the collector is left with the loading state only.
 */
package com.jalvavia.stalker.repository

import com.jalvavia.stalker.api.model.seriesdetail.SeriesDetail
import kotlinx.coroutines.flow.FlowCollector
import com.jalvavia.data.Resource

internal suspend fun FlowCollector<Resource<SeriesDetail>>.loadSeriesDetail(
    headerRepository: StalkerHeaderRepository,
    portalUrl: String,
    seriesId: String,
    seasonId: String,
    episodeId: String
) {
    emit(Resource.loading())

    val headers = headerRepository.getHeader()

    val detail = headerRepository.stalkerApi.getSeriesDetail(
        portalUrl,
        headers,
        "series",
        "get_ordered_list",
        seriesId,
        0,
        0,
        seasonId,
        episodeId,
        0
    )

    emit(Resource.success(detail))
}
