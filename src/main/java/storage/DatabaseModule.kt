/*
 * Opens the Room database and wraps each DAO in its repository; every repository here is built
 * from the same database passed in.
 */
package storage

import android.content.Context
import androidx.room.Room
import com.jalvavia.tvmanager.database.AppDatabase
import com.jalvavia.tvmanager.repository.CategoryRepository
import com.jalvavia.tvmanager.repository.CategorySortRepository
import com.jalvavia.tvmanager.repository.ChannelRepository
import com.jalvavia.tvmanager.repository.ChannelSortRepository
import com.jalvavia.tvmanager.repository.FavouriteRepository
import com.jalvavia.tvmanager.repository.MovieLocalRepository
import com.jalvavia.tvmanager.repository.MovieWatchHistoryRepository
import com.jalvavia.tvmanager.repository.ProfileRepository
import com.jalvavia.tvmanager.repository.SeriesHistoryRepository

/**
 * Provides the database and the local repositories over its DAOs; the app component keeps one
 * database.
 */
class DatabaseModule {

    /**
     * Room opens the file lazily, on the first query rather than at build.
     */
    fun provideDatabase(context: Context): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, AppDatabase.NAME).fallbackToDestructiveMigration().build()

    fun provideProfileRepository(db: AppDatabase) = ProfileRepository(db.profileDao())

    fun provideCategoryRepository(db: AppDatabase) = CategoryRepository(db.categoryDao())

    /**
     * Category sorting works over the same category DAO as CategoryRepository.
     */
    fun provideCategorySortRepository(db: AppDatabase) = CategorySortRepository(db.categoryDao())

    fun provideChannelRepository(db: AppDatabase) = ChannelRepository(db.channelDao())

    /**
     * Channel sorting needs both the sort DAO and the channel DAO.
     */
    fun provideChannelSortRepository(db: AppDatabase) = ChannelSortRepository(db.channelSortDao(), db.channelDao())

    fun provideMovieLocalRepository(db: AppDatabase) = MovieLocalRepository(db.movieDao())

    fun provideMovieWatchHistoryRepository(db: AppDatabase) = MovieWatchHistoryRepository(db.movieWatchHistoryDao())

    fun provideSeriesHistoryRepository(db: AppDatabase) = SeriesHistoryRepository(db.seriesHistoryDao())

    fun provideFavouriteRepository(db: AppDatabase) = FavouriteRepository(db.favouriteDao())
}
