/*
 * Hand-written implementation of MovieWatchHistoryDao. It runs the same lookup through
 * BaseDaoImpl's query helper and maps rows with TABLE, which BaseDaoImpl also uses for its writes.
 */
package com.jalvavia.tvmanager.database.dao

import androidx.room.RoomDatabase
import com.jalvavia.tvmanager.data.movie.MovieWatchHistory

/**
 * Implements MovieWatchHistoryDao with Room's runtime helpers.
 */
class MovieWatchHistoryDaoImpl(database: RoomDatabase) :
    BaseDaoImpl<MovieWatchHistory>(database, TABLE), MovieWatchHistoryDao {

    /**
     * firstOrNull gives null when nothing matches, and the first row if several match.
     */
    override suspend fun getWatchHistory(profileId: String, movieId: String) = query(
        "SELECT * FROM moviewatchhistory WHERE profileId=? AND id=?", profileId, movieId, row = TABLE.read
    ).firstOrNull()

    companion object {
        // Keyed by uuid; the writer's five values follow the column list's order.
        val TABLE = EntityTable<MovieWatchHistory>(
            "MovieWatchHistory",
            listOf("uuid", "id", "profileId", "position", "totalTime"),
            listOf("uuid"),
            { listOf(it.uuid, it.id, it.profileId, it.position, it.totalTime) },
            {
                // position and totalTime are read as longs.
                MovieWatchHistory(
                    it.long("uuid"), it.string("id"), it.string("profileId"), it.long("position"), it.long("totalTime")
                )
            }
        )
    }
}
