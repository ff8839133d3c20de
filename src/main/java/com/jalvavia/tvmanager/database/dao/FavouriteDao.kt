package com.jalvavia.tvmanager.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.jalvavia.tvmanager.data.FavorateSeriesMovieEntity
import kotlinx.coroutines.flow.Flow

/**
 * The movies and series each profile marked as favourite.
 */
@Dao
interface FavouriteDao : BaseDao<FavorateSeriesMovieEntity> {

    /** Whether the profile keeps [id] among its favourites, again on every change. */
    @Query("SELECT EXISTS(SELECT * FROM favorateseriesmovieentity WHERE profileId=:profileId AND id=:id)")
    fun isFavourite(profileId: String, id: String): Flow<Boolean>

    /** The ids of the profile's favourites of one [type] (movie or series). */
    @Query("SELECT id FROM favorateseriesmovieentity WHERE profileId=:profileId AND type=:type")
    suspend fun getIds(profileId: String, type: String): List<String>
}
