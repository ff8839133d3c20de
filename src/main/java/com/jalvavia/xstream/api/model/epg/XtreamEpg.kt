package com.jalvavia.xstream.api.model.epg

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Answer of get_short_epg and get_simple_data_table. */
@Serializable
data class XtreamEpg(
    @SerialName("epg_listings") @JvmField val epgListings: List<EpgListings?>? = null,
)
