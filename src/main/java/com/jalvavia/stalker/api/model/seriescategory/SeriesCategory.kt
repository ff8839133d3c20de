/*
 * The list under js holds StalkerCategory entries.
 */
package com.jalvavia.stalker.api.model.seriescategory

import kotlinx.serialization.Serializable

/** Answer of get_categories / get_genres. */
@Serializable
data class SeriesCategory(@JvmField val js: List<StalkerCategory>? = null)

/**
 * id and title arrive as strings, censored stays a raw integer, and any of them may be absent.
 */
@Serializable
data class StalkerCategory(
    @JvmField val id: String? = null,
    @JvmField val title: String? = null,
    @JvmField val alias: String? = null,
    @JvmField val censored: Int? = null,
)
