/*
 * Supplies AppDatabase's concrete schema and wiring. createOpenHelper gives Room a RoomOpenHelper
 * whose delegate creates the tables from SCHEMA and drops them by TABLES. On open, the delegate
 * records the connection and starts the invalidation tracker, which watches every name in TABLES
 * and which the DAOs' observing queries rely on. Each DAO is built lazily around this database and
 * then reused. clearAllTables empties every table in one transaction, then checkpoints the
 * write-ahead log and vacuums.
 */
package com.jalvavia.tvmanager.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.jalvavia.tvmanager.database.dao.CategoryDaoImpl
import com.jalvavia.tvmanager.database.dao.ChannelDaoImpl
import com.jalvavia.tvmanager.database.dao.ChannelSortDaoImpl
import com.jalvavia.tvmanager.database.dao.FavouriteDaoImpl
import com.jalvavia.tvmanager.database.dao.MovieDaoImpl
import com.jalvavia.tvmanager.database.dao.MovieWatchHistoryDaoImpl
import com.jalvavia.tvmanager.database.dao.ProfileDaoImpl
import com.jalvavia.tvmanager.database.dao.SeriesHistoryDaoImpl

/**
 * What Room's processor would generate for AppDatabase: the schema, the open helper that creates
 * it, the invalidation tracker over its tables, and one instance of each DAO.
 */
@Suppress("ClassName")
class AppDatabase_Impl : AppDatabase() {

    /**
     * Built on first use with this database, so each getter returns the same DAO for the lifetime
     * of the database.
     */
    private val profileDao by lazy { ProfileDaoImpl(this) }
    private val categoryDao by lazy { CategoryDaoImpl(this) }
    private val channelDao by lazy { ChannelDaoImpl(this) }
    private val channelSortDao by lazy { ChannelSortDaoImpl(this) }
    private val movieDao by lazy { MovieDaoImpl(this) }
    private val movieWatchHistoryDao by lazy { MovieWatchHistoryDaoImpl(this) }
    private val seriesHistoryDao by lazy { SeriesHistoryDaoImpl(this) }
    private val favouriteDao by lazy { FavouriteDaoImpl(this) }

    override fun profileDao() = profileDao
    override fun categoryDao() = categoryDao
    override fun channelDao() = channelDao
    override fun channelSortDao() = channelSortDao
    override fun movieDao() = movieDao
    override fun movieWatchHistoryDao() = movieWatchHistoryDao
    override fun seriesHistoryDao() = seriesHistoryDao
    override fun favouriteDao() = favouriteDao

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // Room's open helper calls this delegate to create, drop, open and validate the database.
        // IDENTITY_HASH is passed as both the identity hash and the legacy hash, so a file stamped
        // with any other hash fails Room's check on open.
        val callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(VERSION) {
            // Runs the statements in SCHEMA order, so each index is created after the table it
            // belongs to.
            override fun createAllTables(db: SupportSQLiteDatabase) = SCHEMA.forEach(db::execSQL)

            // Room calls this when it recreates the schema instead of migrating it; IF EXISTS
            // keeps a table that was never created from failing the drop.
            override fun dropAllTables(db: SupportSQLiteDatabase) =
                TABLES.forEach { db.execSQL("DROP TABLE IF EXISTS `$it`") }

            override fun onCreate(db: SupportSQLiteDatabase) {}

            // mDatabase is what RoomDatabase checks to know it is open; the tracker call sets up
            // change tracking on this connection, which the DAOs' observe flows need in order to
            // re-run.
            override fun onOpen(db: SupportSQLiteDatabase) {
                mDatabase = db
                internalInitInvalidationTracker(db)
            }

            override fun onValidateSchema(db: SupportSQLiteDatabase) = RoomOpenHelper.ValidationResult(true, null)
        }, IDENTITY_HASH, IDENTITY_HASH)
        // Builds the platform helper from Room's factory, using the configured file name and the
        // callback above.
        return config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(callback).build()
        )
    }

    /**
     * Tracks all nine tables. A Flow that names a table missing from this list cannot be created,
     * so a new entity must also be added to TABLES.
     */
    override fun createInvalidationTracker() = InvalidationTracker(this, *TABLES)

    /**
     * Keeps the tables and removes only their rows.
     */
    override fun clearAllTables() {
        val db = openHelper.writableDatabase
        try {
            // All the DELETEs commit together; if one throws, endTransaction rolls back the
            // others.
            beginTransaction()
            TABLES.forEach { db.execSQL("DELETE FROM `$it`") }
            setTransactionSuccessful()
        } finally {
            endTransaction()
            // The checkpoint folds the log into the main file before VACUUM. VACUUM runs only
            // outside a transaction, because SQLite refuses it inside one.
            db.query("PRAGMA wal_checkpoint(FULL)").close()
            if (!db.inTransaction()) db.execSQL("VACUUM")
        }
    }

    companion object {
        /** Names the schema below; change it with VERSION whenever the schema changes. */
        private const val IDENTITY_HASH = "5f1c0d2a9b8e4c7d3a6f0e1b2c4d5e6f"

        private val TABLES = arrayOf(
            "Profile", "Category", "Channel", "ChannelSort", "Movie", "MovieWatchHistory", "SeriesHistory",
            "SeriesWatchHistory", "FavorateSeriesMovieEntity"
        )

        /**
         * The unique indexes are what REPLACE inserts collide on. For example, inserting a
         * Category whose profileId, type and categoryId match an existing row deletes that row and
         * adds the new one, with a fresh uuid when the new uuid is null. Channel's key includes
         * categoryId, so one channel id can sit in several categories; this is why some channel
         * queries group by id.
         */
        private val SCHEMA = listOf(
            "CREATE TABLE IF NOT EXISTS `Profile` (`id` TEXT NOT NULL, `name` TEXT, `url` TEXT, `mac` TEXT, " +
                "`timezone` TEXT, `username` TEXT, `password` TEXT, `code` TEXT, `startDate` TEXT, `endDate` TEXT, " +
                "`isSelected` INTEGER, `type` TEXT, `isActive` INTEGER, `isFavorite` INTEGER, `isLoggedIn` INTEGER, " +
                "`autoLogin` INTEGER, `cancelEnabled` INTEGER, `isGeneralProfile` INTEGER, " +
                "`directConnectEnabled` INTEGER, `channelsLoaded` INTEGER, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `Category` (`uuid` INTEGER PRIMARY KEY AUTOINCREMENT, `categoryId` TEXT, " +
                "`profileId` TEXT, `number` INTEGER, `name` TEXT, `alias` TEXT, `type` TEXT NOT NULL, " +
                "`censored` INTEGER, `lock` INTEGER, `hide` INTEGER, `created` INTEGER)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_Category_profileId_type_categoryId` " +
                "ON `Category` (`profileId`, `type`, `categoryId`)",
            "CREATE TABLE IF NOT EXISTS `Channel` (`id` TEXT NOT NULL, `streamId` INTEGER, `profileId` TEXT NOT NULL, " +
                "`name` TEXT, `number` INTEGER, `logo` TEXT, `url` TEXT, `categoryId` TEXT NOT NULL, " +
                "`isFavorite` INTEGER, `hasArchive` INTEGER, `hide` INTEGER, `lock` INTEGER, `selected` INTEGER, " +
                "`timestamp` TEXT, PRIMARY KEY(`profileId`, `categoryId`, `id`))",
            "CREATE TABLE IF NOT EXISTS `ChannelSort` (`uuid` INTEGER PRIMARY KEY AUTOINCREMENT, `profileId` TEXT, " +
                "`categoryId` TEXT, `channelIds` TEXT NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `Movie` (`uuid` INTEGER PRIMARY KEY AUTOINCREMENT, `id` TEXT, `profileId` TEXT, " +
                "`categoryId` TEXT NOT NULL, `name` TEXT, `description` TEXT, `poster` TEXT, `tmdbId` TEXT, " +
                "`director` TEXT, `actors` TEXT, `year` TEXT, `age` TEXT, `ratingImdb` TEXT, `genreStr` TEXT, " +
                "`link` TEXT, `addedTime` TEXT)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_Movie_profileId_categoryId_id` ON `Movie` (`profileId`, `categoryId`, `id`)",
            "CREATE TABLE IF NOT EXISTS `MovieWatchHistory` (`uuid` INTEGER PRIMARY KEY AUTOINCREMENT, `id` TEXT, " +
                "`profileId` TEXT, `position` INTEGER, `totalTime` INTEGER)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_MovieWatchHistory_profileId_id` ON `MovieWatchHistory` (`profileId`, `id`)",
            "CREATE TABLE IF NOT EXISTS `SeriesHistory` (`uuid` INTEGER PRIMARY KEY AUTOINCREMENT, `profileId` TEXT, " +
                "`seriesId` TEXT, `seasonId` TEXT NOT NULL, `seasonIndex` INTEGER NOT NULL, `episodeId` TEXT NOT NULL, " +
                "`episodeIndex` INTEGER NOT NULL)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_SeriesHistory_profileId_seriesId` ON `SeriesHistory` (`profileId`, `seriesId`)",
            "CREATE TABLE IF NOT EXISTS `SeriesWatchHistory` (`uuid` INTEGER PRIMARY KEY AUTOINCREMENT, `profileId` TEXT, " +
                "`seriesId` TEXT, `seasonId` TEXT NOT NULL, `episodeId` TEXT NOT NULL, `position` INTEGER, `totalTime` INTEGER)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_SeriesWatchHistory_profileId_seriesId_seasonId_episodeId` " +
                "ON `SeriesWatchHistory` (`profileId`, `seriesId`, `seasonId`, `episodeId`)",
            "CREATE TABLE IF NOT EXISTS `FavorateSeriesMovieEntity` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, " +
                "`profileId` TEXT NOT NULL, PRIMARY KEY(`profileId`, `type`, `id`))"
        )
    }
}
