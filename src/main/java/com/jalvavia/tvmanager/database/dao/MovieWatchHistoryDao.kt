/*
 * Room DAO that adds a lookup of one saved playback position; inserts and updates come from
 * BaseDao.
 */
package com.jalvavia.tvmanager.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.jalvavia.tvmanager.data.movie.MovieWatchHistory

/**
 * Where each profile stopped in each movie, one row per profile and movie id.
 */
@Dao
interface MovieWatchHistoryDao : BaseDao<MovieWatchHistory> {

    /**
     * Null when the profile has no row for the movie.
     */
    @Query("SELECT * FROM moviewatchhistory WHERE profileId=:profileId AND id=:movieId")
    suspend fun getWatchHistory(profileId: String, movieId: String): MovieWatchHistory?
}
