/*
 * Searches series by the literal text and emits loading followed by success with the matching
 * Series. Headers are fetched from headerRepository first; if that call or the search throws, no
 * success follows the loading state.
 */
package com.jalvavia.stalker.repository

import com.jalvavia.stalker.api.model.series.Series
import kotlinx.coroutines.flow.FlowCollector
import com.jalvavia.data.Resource

internal suspend fun FlowCollector<Resource<Series>>.loadSearchSeries(
    headerRepository: StalkerHeaderRepository,
    portalUrl: String,
    literal: String
) {
    emit(Resource.loading())

    val headers = headerRepository.getHeader()

    val series = headerRepository.stalkerApi.searchSeriesList(
        portalUrl = portalUrl,
        headers = headers,
        type = "series",
        action = "get_ordered_list",
        literal = literal
    )

    emit(Resource.success(series))
}
