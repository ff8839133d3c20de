/*
 * Room DAO over two tables. SeriesHistory rows, one episode choice per series, use the inherited
 * BaseDao methods. SeriesWatchHistory rows, one position per episode, have their own insert and
 * lookup.
 */
package com.jalvavia.tvmanager.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.jalvavia.tvmanager.data.series.SeriesHistory
import com.jalvavia.tvmanager.data.series.SeriesWatchHistory
import kotlinx.coroutines.flow.Flow

/**
 * Per profile: the episode last chosen in each series (one SeriesHistory row per profile and
 * series) and where each episode was left (one SeriesWatchHistory row per profile and episode).
 */
@Dao
interface SeriesHistoryDao : BaseDao<SeriesHistory> {

    /**
     * Room re-emits on every change to the table, with null while the profile has no row for the
     * series.
     */
    @Query("SELECT * FROM serieshistory WHERE profileId=:profileId AND seriesId=:seriesId")
    fun getSeriesHistory(profileId: String, seriesId: String): Flow<SeriesHistory?>

    /** The ids of the series the profile has a place in, the latest first. */
    @Query("SELECT seriesId FROM serieshistory WHERE profileId=:profileId ORDER BY uuid DESC")
    suspend fun getSeriesIds(profileId: String): List<String>

    /**
     * A row whose primary key is already stored replaces the old row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertWatchHistory(history: SeriesWatchHistory)

    /**
     * All four ids must match; the result is null when no row does.
     */
    @Query("SELECT * FROM serieswatchhistory WHERE profileId=:profileId AND seriesId=:seriesId AND seasonId=:seasonId AND episodeId=:episodeId")
    suspend fun getWatchHistory(profileId: String, seriesId: String, seasonId: String, episodeId: String): SeriesWatchHistory?
}
