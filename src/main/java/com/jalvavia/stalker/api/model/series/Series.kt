/*
 * Wraps one page under js: the total, the page size and the items, with snake_case keys mapped by
 * SerialName. StalkerItem keeps every value, year and IMDb rating included, as a raw string, and
 * the movie pages use it too.
 */
package com.jalvavia.stalker.api.model.series

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Answer of series/get_ordered_list: one page of series. */
@Serializable
data class Series(@JvmField val js: SeriesJs? = null)

/**
 * All three fields are nullable, and an absent data key gives null rather than an empty list.
 */
@Serializable
data class SeriesJs(
    @SerialName("total_items") @JvmField val totalItems: Int? = null,
    @SerialName("max_page_items") @JvmField val maxPageItems: Int? = null,
    @SerialName("data") @JvmField val items: List<StalkerItem>? = null,
)

/** A series or movie of an ordered list. */
@Serializable
data class StalkerItem(
    @JvmField val id: String? = null,
    @JvmField val name: String? = null,
    @JvmField val description: String? = null,
    @JvmField val director: String? = null,
    @JvmField val actors: String? = null,
    @JvmField val year: String? = null,
    @SerialName("rating_imdb") @JvmField val ratingImdb: String? = null,
    @SerialName("genres_str") @JvmField val genresStr: String? = null,
    @SerialName("screenshot_uri") @JvmField val screenshotUri: String? = null,
    @SerialName("category_id") @JvmField val categoryId: String? = null,
    @JvmField val cmd: String? = null,
)
