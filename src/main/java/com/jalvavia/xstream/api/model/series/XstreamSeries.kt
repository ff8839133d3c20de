package com.jalvavia.xstream.api.model.series

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One series of get_series. */
@Serializable
data class XstreamSeries(
    @JvmField val num: Int? = null,
    @JvmField val name: String? = null,
    @SerialName("series_id") @JvmField val seriesId: Int? = null,
    @JvmField val cover: String? = null,
    @JvmField val plot: String? = null,
    @JvmField val cast: String? = null,
    @JvmField val director: String? = null,
    @JvmField val genre: String? = null,
    @JvmField val releaseDate: String? = null,
    @JvmField val rating: String? = null,
    @SerialName("category_id") @JvmField val categoryId: String? = null,
)
