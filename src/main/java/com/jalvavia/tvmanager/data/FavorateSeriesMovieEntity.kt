package com.jalvavia.tvmanager.data

import androidx.room.Entity

/**
 * A movie or series ([type]) that a profile marked as favourite, by its server id.
 */
@Entity(tableName = "FavorateSeriesMovieEntity", primaryKeys = ["profileId", "type", "id"])
data class FavorateSeriesMovieEntity(
    @JvmField val id: String,
    @JvmField val type: String,
    @JvmField val profileId: String
)
