/*
 * Each test writes through the repositories and DAOs built on one in-memory Room database and then
 * checks what the queries give back. Most tests write rows for profile "p1" and some for "p2", so
 * every check on "p2" shows that the data stays within its own profile. Channel rows carry a
 * category id. The server category here is "7", and the ids "-1", "-2" and "-3" hold copies of
 * channels or lists built from them. Some steps go straight to a DAO and others through a
 * repository or view model on the same database, so the two paths must agree.
 */
package com.jalvavia.tvmanager.database

import androidx.room.Room
import app.category.Category
import app.category.CategoryBuilder
import com.jalvavia.tvmanager.data.CategoryType
import com.jalvavia.tvmanager.data.Channel
import com.jalvavia.extension.json
import com.jalvavia.mytv.ui.login.viewmodel.ProfileVM
import com.jalvavia.tvmanager.data.FavorateSeriesMovieEntity
import com.jalvavia.tvmanager.data.Profile
import com.jalvavia.tvmanager.data.ProfileType
import com.jalvavia.tvmanager.data.movie.Movie
import com.jalvavia.tvmanager.data.movie.MovieWatchHistory
import com.jalvavia.tvmanager.data.series.Series
import com.jalvavia.tvmanager.repository.CategoryRepository
import com.jalvavia.tvmanager.repository.ChannelRepository
import com.jalvavia.tvmanager.repository.ChannelSortRepository
import com.jalvavia.tvmanager.repository.ProfileRepository
import com.jalvavia.tvmanager.viewmodel.category.CategoryVM
import com.jalvavia.xstream.api.model.category.Category as ServerCategory
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset

/**
 * The rules the TV, movie and series screens rest on, through the app's own database, DAOs and
 * repositories on Robolectric's SQLite.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LocalDataTest {

    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()
    private val channels = ChannelRepository(db.channelDao())
    /**
     * The sort repository is also given the channel DAO. With no order saved, getChannelSort still
     * lists the category's stored channels by number, as the first check in
     * channelOrderIsKeptPerCategory shows.
     */
    private val sorts = ChannelSortRepository(db.channelSortDao(), db.channelDao())

    @After
    fun close() = db.close()

    /**
     * A fixed instant keeps stored timestamps the same on every run.
     */
    private val watchedAt = OffsetDateTime.of(2024, 5, 1, 20, 0, 0, 0, ZoneOffset.UTC)

    /**
     * Both streamId and number take the given number. The default name gives "Channel a", "Channel
     * b" and so on, which the search below relies on.
     */
    private fun channel(id: String, number: Int, name: String = "Channel $id") =
        Channel(id = id, streamId = number, name = name, number = number)

    @Test
    fun historyAndAllAreSpecialCategoriesOfOneProfile() = runBlocking {
        // Channel a has number 2 and b has number 1, so a list ordered by number gives b before a.
        channels.insertChannels("p1", "7", listOf(channel("a", 2), channel("b", 1)))
        // Profile p2 gets a channel with the same category id, so each query must filter by
        // profile as well as by category.
        channels.insertChannels("p2", "7", listOf(channel("c", 1)))
        // The copies below are made from the stored row, so they keep all of its fields except the
        // ones that are changed.
        val watched = db.channelDao().getChannels("p1", "7").first { it.id == "a" }
        // The copy ChannelVM stores into history ("-1") leaves the channel in its own category.
        db.channelDao().insertChannel(watched.copy(categoryId = "-1", timestamp = watchedAt))
        // This is the favourite copy under "-2", added through the sort repository, which is the
        // path the favourites test also uses.
        sorts.addChannel("p1", watched.copy(categoryId = "-2"))

        // Only the "-1" copy counts as history, and only for p1.
        assertEquals(listOf("a"), db.channelDao().getHistoryChannels("p1").map { it.id })
        assertEquals(emptyList<Channel>(), db.channelDao().getHistoryChannels("p2"))
        // Category 7 still holds a. The history and favourite copies with the same id are kept
        // beside it and do not replace it.
        assertEquals(setOf("a", "b"), db.channelDao().getChannels("p1", "7").map { it.id }.toSet())
        // "All" (-3) holds every server channel once, by number, but no history or favourite copy.
        assertEquals(listOf("b", "a"), db.channelDao().getSpecialChannels("p1").map { it.id })
        // The search matches part of the name. "nel b" is found inside "Channel b" only, so
        // neither a nor its copies match.
        assertEquals(listOf("b"), db.channelDao().searchChannels("p1", "nel b").map { it.id })
    }

    @Test
    fun channelOrderIsKeptPerCategory() = runBlocking {
        // Numbers 1, 2 and 3 give the order a, b, c while no order is saved.
        channels.insertChannels("p1", "7", listOf(channel("a", 1), channel("b", 2), channel("c", 3)))
        assertEquals(listOf("a", "b", "c"), sorts.getChannelSort("p1", "7").channels.map { it.id })

        // The saved order is the reverse, c, b, a.
        val moved = sorts.getChannelSort("p1", "7").channels.reversed()
        sorts.updateChannelSort("p1", "7", moved)
        // By number alone, d (number 0) would come first. The check below shows that the saved
        // order comes before number.
        channels.insertChannels("p1", "7", listOf(channel("d", 0)))

        // The user's order stands; a channel it does not name yet comes after it.
        assertEquals(listOf("c", "b", "a", "d"), sorts.getChannelSort("p1", "7").channels.map { it.id })
        // p2 has nothing under the same category id, so saved orders and channels are kept per
        // profile.
        assertTrue(sorts.getChannelSort("p2", "7").channels.isEmpty())
    }

    @Test
    fun favouriteChannelsGoLastInTheirCategoryAndLeaveOneByOne() = runBlocking {
        channels.insertChannels("p1", "7", listOf(channel("a", 1), channel("b", 2)))
        // After sorting by number, a holds number 1 and b holds number 2.
        val (a, b) = db.channelDao().getChannels("p1", "7").sortedBy { it.number }
        // Favourites are added b first, then a. The result b, a follows the order of adding, not
        // a's lower number.
        sorts.addChannel("p1", b.copy(categoryId = "-2"))
        sorts.addChannel("p1", a.copy(categoryId = "-2"))
        assertEquals(listOf("b", "a"), sorts.getChannelSort("p1", "-2").channels.map { it.id })

        // This deletes the first favourite, b. Only its "-2" row goes: category 7 still holds both
        // channels afterwards.
        db.channelDao().deleteChannel(sorts.getChannelSort("p1", "-2").channels.first())
        assertEquals(listOf("a"), sorts.getChannelSort("p1", "-2").channels.map { it.id })
        assertEquals(2, db.channelDao().getChannels("p1", "7").size)
    }

    @Test
    fun categoriesComeSpecialFirstAndHiddenOnlyWhenAsked() = runBlocking {
        // The test writes categories through repository.dao and reads them through the view model.
        val vm = CategoryVM(CategoryRepository(db.categoryDao()))
        // The server lists 12 before 11, and the results keep that order rather than sorting by
        // id.
        val server = listOf(ServerCategory("12", "News"), ServerCategory("11", "Sport"))
        // A second full load stores the same categories again.
        repeat(2) { vm.repository.dao.insertCategories(CategoryBuilder.createCategories("p1", server, CategoryType.TV)) }
        vm.repository.dao.insertCategories(CategoryBuilder.createCategories("p1", server, CategoryType.MOVIE))

        // After two loads each id appears once. The three TV special ids come first, then the
        // server categories.
        val all = vm.getCategories("p1", CategoryType.TV, true).first()
        assertEquals(listOf("-3", "-2", "-1", "12", "11"), all.map { it.categoryId })
        // The movie list has its own special ids and no TV ones, so the type keeps the two lists
        // apart. Ids "-5" and "-4" are the movie favourites and history used in
        // movieFavouritesAndHistoryBelongToOneProfile.
        assertEquals(listOf("*", "-5", "-4", "12", "11"), vm.getCategories("p1", CategoryType.MOVIE, true).first().map { it.categoryId })
        // Special categories appear only for a profile that has stored categories, so p2 gets an
        // empty list.
        assertEquals(emptyList<Category>(), vm.getCategories("p2", CategoryType.TV, true).first())

        // The boolean argument is true only for "12". The reads below show that this hides it.
        vm.updateCategories("p1", all.map { Category.copy(it, null, it.categoryId == "12", 1535) })
        val edited = vm.getCategories("p1", CategoryType.TV, true).first()
        // The list read with true still holds "12", but getSelectedCategoryIds leaves it out.
        assertEquals(listOf("-3", "-2", "-1", "11"), vm.getSelectedCategoryIds(edited))
        // Reading with false leaves out hidden categories, giving the same ids in the same order
        // as the selection.
        assertEquals(listOf("-3", "-2", "-1", "11"), vm.getCategories("p1", CategoryType.TV, false).first().map { it.categoryId })
    }

    @Test
    fun movieFavouritesAndHistoryBelongToOneProfile() = runBlocking {
        val dao = db.movieDao()
        // Every movie built here has the same id, "m1". Only the profile and the category ("-5"
        // for favourites, "-4" for history) differ.
        fun movie(profile: String, category: String) = Movie(null, "m1", profile, category, "Movie", null, null,
            null, null, null, null, null, null, null, "http://x/m1.mp4", watchedAt)
        dao.insert(movie("p1", "-5"))
        // The repeated favourite for p1 still counts once below.
        dao.insert(movie("p1", "-5"))
        dao.insert(movie("p2", "-5"))
        dao.insert(movie("p1", "-4"))

        assertEquals(1, dao.getFavs("p1").size)
        assertEquals(1, dao.getHistory("p1").size)
        assertTrue(dao.isFav("p2", "m1").first())
        // This removes p1's favourite only. p2's favourite and p1's history row for the same movie
        // remain.
        dao.deleteFav("p1", "m1")
        assertFalse(dao.isFav("p1", "m1").first())
        assertTrue(dao.isFav("p2", "m1").first())
        assertEquals(1, dao.getHistory("p1").size)

        db.movieWatchHistoryDao().insert(MovieWatchHistory(null, "m1", "p1", 5000L, 9000L))
        // A second record for the same movie and profile is the one read back: its position is
        // 7000, not 5000.
        db.movieWatchHistoryDao().insert(MovieWatchHistory(null, "m1", "p1", 7000L, 9000L))
        assertEquals(7000L, db.movieWatchHistoryDao().getWatchHistory("p1", "m1")?.position)
        assertNull(db.movieWatchHistoryDao().getWatchHistory("p2", "m1"))
    }

    @Test
    fun seriesFavouritesBelongToOneProfile() = runBlocking {
        val dao = db.favouriteDao()
        // The arguments are the id, the type and the profile.
        dao.insert(FavorateSeriesMovieEntity("s1", "series", "p1"))
        assertTrue(dao.isFavourite("p1", "s1").first())
        assertFalse(dao.isFavourite("p2", "s1").first())
        // Room deletes by primary key, so a new equal object removes the stored row.
        dao.delete(FavorateSeriesMovieEntity("s1", "series", "p1"))
        assertFalse(dao.isFavourite("p1", "s1").first())
        // The defaults constructor (mask 18: seriesId and name defaulted) gives a series of no category.
        assertEquals("", Series("s1", "p1", "Series", null, null, null, null, null, null, null, null, null, null, 18).categoryId)
    }

    @Test
    fun savedProfileAndItsStoredJsonAreOneProfile() = runBlocking {
        val vm = ProfileVM(ProfileRepository(db.profileDao()))
        val profile = Profile("Formula", "http://127.0.0.1:1", null, null, null, null, "98989898", ProfileType.FORMULA, null, null, 30585)
        // addProfile returns a flow. collect() runs it to the end, so the row exists before the
        // update below.
        vm.addProfile(profile).collect()
        // The profile goes through the app's JSON and back, and then the decoded copy is marked as
        // logged in.
        val stored = json.decodeFromString(Profile.serializer(), json.encodeToString(Profile.serializer(), profile))
        stored.isLoggedIn = true
        // The update finds the row that addProfile stored, so exactly one profile remains, equal
        // to the updated copy.
        vm.repository.dao.update(stored)

        assertEquals(listOf(stored), vm.repository.dao.getProfiles().first())
        // The code survives the JSON round trip unchanged.
        assertEquals("98989898", stored.code)
    }
}
