/*
 * Implements FavouriteDao over BaseDaoImpl; the favourite check is a live query that re-runs when
 * the favourites table changes.
 */
package com.jalvavia.tvmanager.database.dao

import androidx.room.RoomDatabase
import com.jalvavia.tvmanager.data.FavorateSeriesMovieEntity
import kotlinx.coroutines.flow.map

/**
 * Implements FavouriteDao with Room's runtime helpers.
 */
class FavouriteDaoImpl(database: RoomDatabase) :
    BaseDaoImpl<FavorateSeriesMovieEntity>(database, TABLE), FavouriteDao {

    /**
     * EXISTS always yields one row of 0 or 1, so first() never meets an empty list. The table name
     * passed here must match the invalidation tracker's name for the table.
     */
    override fun isFavourite(profileId: String, id: String) = observe(
        "SELECT EXISTS(SELECT * FROM favorateseriesmovieentity WHERE profileId=? AND id=?)",
        arrayOf("FavorateSeriesMovieEntity"), profileId, id
    ) { it.getInt(0) != 0 }.map { it.first() }

    override suspend fun getIds(profileId: String, type: String) = query(
        "SELECT id FROM favorateseriesmovieentity WHERE profileId=? AND type=?", profileId, type
    ) { it.getString(0) }

    companion object {
        /**
         * All three columns form the key, so a row is found only by its exact profileId, type and
         * id.
         */
        val TABLE = EntityTable<FavorateSeriesMovieEntity>(
            "FavorateSeriesMovieEntity",
            listOf("id", "type", "profileId"),
            listOf("profileId", "type", "id"),
            { listOf(it.id, it.type, it.profileId) },
            { FavorateSeriesMovieEntity(it.string("id")!!, it.string("type")!!, it.string("profileId")!!) }
        )
    }
}
