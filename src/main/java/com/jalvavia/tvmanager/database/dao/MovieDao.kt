/*
 * Lists, removes and observes the movie rows in a profile's favourites and history categories,
 * with those category ids as default arguments.
 */
package com.jalvavia.tvmanager.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.jalvavia.tvmanager.data.movie.Movie
import kotlinx.coroutines.flow.Flow

/**
 * The movies a profile keeps: its favourites in category "-5" and its history in "-4", one row per
 * profile, category and movie id.
 */
@Dao
interface MovieDao : BaseDao<Movie> {

    /**
     * Newest addedTime first; when times tie, uuid DESC puts the later-inserted row first.
     */
    @Query("SELECT * FROM movie WHERE profileId=:profileId AND categoryId=:favouritesId ORDER BY addedTime DESC, uuid DESC")
    suspend fun getFavs(profileId: String, favouritesId: String = "-5"): List<Movie>

    @Query("SELECT * FROM movie WHERE profileId=:profileId AND categoryId=:historyId ORDER BY addedTime DESC, uuid DESC")
    suspend fun getHistory(profileId: String, historyId: String = "-4"): List<Movie>

    /**
     * Removes only the favourites row; the same movie's history row stays.
     */
    @Query("DELETE FROM movie WHERE profileId=:profileId AND id=:movieId AND categoryId=:favouritesId")
    suspend fun deleteFav(profileId: String, movieId: String, favouritesId: String = "-5")

    /**
     * A Flow that emits again whenever the movie table changes.
     */
    @Query("SELECT EXISTS(SELECT * FROM movie WHERE profileId=:profileId AND id=:movieId AND categoryId=:favouritesId)")
    fun isFav(profileId: String, movieId: String, favouritesId: String = "-5"): Flow<Boolean>
}
