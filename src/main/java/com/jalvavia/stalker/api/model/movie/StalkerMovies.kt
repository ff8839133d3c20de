/*
 * The page's items reuse StalkerItem from the series model. The total_items and data keys are
 * mapped by SerialName, and absent ones stay null.
 */
package com.jalvavia.stalker.api.model.movie

import com.jalvavia.stalker.api.model.series.StalkerItem
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Answer of vod/get_ordered_list: one page of movies. */
@Serializable
data class StalkerMovies(@JvmField val js: StalkerMoviesJs? = null)

@Serializable
data class StalkerMoviesJs(
    @SerialName("total_items") @JvmField val totalItems: Int? = null,
    @SerialName("data") @JvmField val items: List<StalkerItem>? = null,
)
