/*
 * The seasons of one series arrive under js.data. Each season's episode list is read from the key
 * series and its cover from screenshot_uri.
 */
package com.jalvavia.stalker.api.model.seriesdetail

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Answer of series/get_ordered_list for one series (movie_id): its seasons. */
@Serializable
data class SeriesDetail(@JvmField val js: SeriesDetailJs? = null)

/**
 * A missing data key leaves seasons null rather than empty.
 */
@Serializable
data class SeriesDetailJs(@SerialName("data") @JvmField val seasons: List<Season>? = null)

/** A season; [id] is "seriesId:season", [episodes] the episode numbers. */
@Serializable
data class Season(
    @JvmField val id: String? = null,
    @JvmField val name: String? = null,
    @SerialName("series") @JvmField val episodes: List<Int>? = null,
    @JvmField val cmd: String? = null,
    @SerialName("screenshot_uri") @JvmField val cover: String? = null,
)
