/*
 * Hand-written implementation of SeriesHistoryDao. BaseDaoImpl serves the SeriesHistory table
 * through TABLE. The watch table is written through a second adapter built from WATCH_TABLE and
 * read with WATCH_TABLE.read, because the base class handles one entity only.
 */
package com.jalvavia.tvmanager.database.dao

import androidx.room.RoomDatabase
import com.jalvavia.tvmanager.data.series.SeriesHistory
import com.jalvavia.tvmanager.data.series.SeriesWatchHistory
import kotlinx.coroutines.flow.map

/**
 * Implements SeriesHistoryDao with Room's runtime helpers.
 */
class SeriesHistoryDaoImpl(database: RoomDatabase) : BaseDaoImpl<SeriesHistory>(database, TABLE), SeriesHistoryDao {

    /**
     * Built once at construction and reused by every insertWatchHistory call.
     */
    private val insertWatchAdapter = WATCH_TABLE.insertAdapter(database)

    /**
     * The observed list holds at most the matching rows; firstOrNull turns it into one row, or
     * null when there is none.
     */
    override fun getSeriesHistory(profileId: String, seriesId: String) = observe(
        "SELECT * FROM serieshistory WHERE profileId=? AND seriesId=?", arrayOf("SeriesHistory"),
        profileId, seriesId, row = TABLE.read
    ).map { it.firstOrNull() }

    /**
     * Only seriesId is selected, so the row mapper reads column 0 as a string instead of using
     * TABLE.read.
     */
    override suspend fun getSeriesIds(profileId: String) = query(
        "SELECT seriesId FROM serieshistory WHERE profileId=? ORDER BY uuid DESC", profileId
    ) { it.getString(0) }

    /**
     * The insert goes through the write helper rather than calling the adapter directly.
     */
    override suspend fun insertWatchHistory(history: SeriesWatchHistory) = write { insertWatchAdapter.insert(history) }

    /**
     * The rows come from the watch table, so they are mapped with WATCH_TABLE.read, not
     * TABLE.read.
     */
    override suspend fun getWatchHistory(profileId: String, seriesId: String, seasonId: String, episodeId: String) = query(
        "SELECT * FROM serieswatchhistory WHERE profileId=? AND seriesId=? AND seasonId=? AND episodeId=?",
        profileId, seriesId, seasonId, episodeId, row = WATCH_TABLE.read
    ).firstOrNull()

    companion object {
        val TABLE = EntityTable<SeriesHistory>(
            "SeriesHistory",
            listOf("uuid", "profileId", "seriesId", "seasonId", "seasonIndex", "episodeId", "episodeIndex"),
            listOf("uuid"),
            { listOf(it.uuid, it.profileId, it.seriesId, it.seasonId, it.seasonIndex, it.episodeId, it.episodeIndex) },
            {
                // seasonIndex and episodeIndex are read with !!, so a row with a null index throws
                // NullPointerException.
                SeriesHistory(
                    it.long("uuid"), it.string("profileId"), it.string("seriesId"), it.string("seasonId"),
                    it.int("seasonIndex")!!, it.string("episodeId"), it.int("episodeIndex")!!
                )
            }
        )

        // Layout of the watch table, also keyed by uuid; the writer's order follows the column
        // list.
        val WATCH_TABLE = EntityTable<SeriesWatchHistory>(
            "SeriesWatchHistory",
            listOf("uuid", "profileId", "seriesId", "seasonId", "episodeId", "position", "totalTime"),
            listOf("uuid"),
            { listOf(it.uuid, it.profileId, it.seriesId, it.seasonId, it.episodeId, it.position, it.totalTime) },
            {
                // position and totalTime are read as longs.
                SeriesWatchHistory(
                    it.long("uuid"), it.string("profileId"), it.string("seriesId"), it.string("seasonId"),
                    it.string("episodeId"), it.long("position"), it.long("totalTime")
                )
            }
        )
    }
}
