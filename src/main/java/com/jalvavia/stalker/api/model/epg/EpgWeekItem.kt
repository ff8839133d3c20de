package com.jalvavia.stalker.api.model.epg

/** A day of the Stalker week guide as the guide's date list shows it. */
data class EpgWeekItem(@JvmField val title: String? = null, @JvmField val subTitle: String? = null)
