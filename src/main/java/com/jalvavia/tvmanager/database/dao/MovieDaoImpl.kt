/*
 * Hand-written Room DAO for movie rows. It passes SQL and its arguments to the query, execute and
 * observe helpers of BaseDaoImpl, which take the column layout and row mapping from TABLE.
 * Favourites and history share one table and differ only in the categoryId the caller passes, so
 * getFavs and getHistory run the same statement.
 */
package com.jalvavia.tvmanager.database.dao

import androidx.room.RoomDatabase
import com.jalvavia.tvmanager.data.movie.Movie
import kotlinx.coroutines.flow.map

/**
 * Implements MovieDao with Room's runtime helpers.
 */
class MovieDaoImpl(database: RoomDatabase) : BaseDaoImpl<Movie>(database, TABLE), MovieDao {

    /**
     * Newest first by addedTime; uuid DESC orders rows with the same addedTime, so repeated calls
     * list them in the same order.
     */
    override suspend fun getFavs(profileId: String, favouritesId: String) = query(
        "SELECT * FROM movie WHERE profileId=? AND categoryId=? ORDER BY addedTime DESC, uuid DESC",
        profileId, favouritesId, row = TABLE.read
    )

    override suspend fun getHistory(profileId: String, historyId: String) = query(
        "SELECT * FROM movie WHERE profileId=? AND categoryId=? ORDER BY addedTime DESC, uuid DESC",
        profileId, historyId, row = TABLE.read
    )

    /**
     * Matches the category as well, so a row for the same movie in another category, such as
     * history, stays.
     */
    override suspend fun deleteFav(profileId: String, movieId: String, favouritesId: String) =
        execute("DELETE FROM movie WHERE profileId=? AND id=? AND categoryId=?", profileId, movieId, favouritesId)

    /**
     * EXISTS always yields exactly one row holding 1 or 0, so first() always has an element;
     * "Movie" is the table whose changes the flow follows.
     */
    override fun isFav(profileId: String, movieId: String, favouritesId: String) = observe(
        "SELECT EXISTS(SELECT * FROM movie WHERE profileId=? AND id=? AND categoryId=?)", arrayOf("Movie"),
        profileId, movieId, favouritesId
    ) { it.getInt(0) != 0 }.map { it.first() }

    companion object {
        /**
         * The writer lists its sixteen values in the same order as the sixteen column names, uuid
         * first and addedTime last, so a new column goes in at the same position in both lists.
         */
        val TABLE = EntityTable<Movie>(
            "Movie",
            listOf(
                "uuid", "id", "profileId", "categoryId", "name", "description", "poster", "tmdbId", "director",
                "actors", "year", "age", "ratingImdb", "genreStr", "link", "addedTime"
            ),
            listOf("uuid"),
            {
                listOf(
                    it.uuid, it.id, it.profileId, it.categoryId, it.name, it.description, it.poster, it.tmdbId,
                    it.director, it.actors, it.year, it.age, it.ratingImdb, it.genreStr, it.link, it.addedTime
                )
            },
            {
                // Reads each column by name, so the column order of the SELECT does not matter.
                Movie(
                    it.long("uuid"), it.string("id"), it.string("profileId"), it.string("categoryId"),
                    it.string("name"), it.string("description"), it.string("poster"), it.string("tmdbId"),
                    it.string("director"), it.string("actors"), it.string("year"), it.string("age"),
                    it.string("ratingImdb"), it.string("genreStr"), it.string("link"), it.date("addedTime")
                )
            }
        )
    }
}
