/*
 * Declares the app's Room database: nine entity tables at one schema version, reached through
 * eight DAO getters. AppDatabase_Impl supplies the concrete schema and the DAO instances. Callers
 * get every table through the abstract getters, and stored column values pass through Converters.
 */
package com.jalvavia.tvmanager.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import app.category.Category
import com.jalvavia.tvmanager.data.Channel
import com.jalvavia.tvmanager.data.FavorateSeriesMovieEntity
import com.jalvavia.tvmanager.data.Profile
import com.jalvavia.tvmanager.data.movie.Movie
import com.jalvavia.tvmanager.data.movie.MovieWatchHistory
import com.jalvavia.tvmanager.data.series.SeriesHistory
import com.jalvavia.tvmanager.data.series.SeriesWatchHistory
import com.jalvavia.tvmanager.data.sort.ChannelSort
import com.jalvavia.tvmanager.database.dao.CategoryDao
import com.jalvavia.tvmanager.database.dao.ChannelDao
import com.jalvavia.tvmanager.database.dao.ChannelSortDao
import com.jalvavia.tvmanager.database.dao.FavouriteDao
import com.jalvavia.tvmanager.database.dao.MovieDao
import com.jalvavia.tvmanager.database.dao.MovieWatchHistoryDao
import com.jalvavia.tvmanager.database.dao.ProfileDao
import com.jalvavia.tvmanager.database.dao.SeriesHistoryDao
import converter.Converters

/**
 * The app's local store. Room.databaseBuilder finds its implementation, AppDatabase_Impl, by name.
 */
@Database(
    entities = [
        Profile::class, Category::class, Channel::class, ChannelSort::class, Movie::class,
        MovieWatchHistory::class, SeriesHistory::class, SeriesWatchHistory::class, FavorateSeriesMovieEntity::class
    ],
    version = AppDatabase.VERSION
)
/**
 * Converters is registered for the whole database, so every DAO's queries and entities can use its
 * conversions.
 */
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {
    /**
     * Each getter returns one shared DAO per database instance; AppDatabase_Impl creates it on the
     * first call.
     */
    abstract fun profileDao(): ProfileDao
    abstract fun categoryDao(): CategoryDao
    abstract fun channelDao(): ChannelDao
    abstract fun channelSortDao(): ChannelSortDao
    abstract fun movieDao(): MovieDao
    abstract fun movieWatchHistoryDao(): MovieWatchHistoryDao
    abstract fun seriesHistoryDao(): SeriesHistoryDao
    abstract fun favouriteDao(): FavouriteDao

    companion object {
        const val VERSION = 1
        const val NAME = "tv_manager.db"
    }
}
