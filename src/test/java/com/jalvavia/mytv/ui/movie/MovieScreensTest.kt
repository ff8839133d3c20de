/*
 * Starts MainActivity with an Xtream profile already stored and checks the movie grid, movie info,
 * search and player choice against a local Xtream server. Before each test, storeActivatedProfile
 * writes the profile and a real player_api response into preferences. It also puts the profile and
 * two movie categories into the database, so the app can skip loading. open() builds a new
 * activity and navigates, and openGrid() and openInfo() chain on it, each waiting for the server
 * data to appear before returning. Favourites and history are read back from the database through
 * favourites() and the movie DAO.
 */
package com.jalvavia.mytv.ui.movie

import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.GridView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.category.CategoryBuilder
import com.jalvavia.extension.getPreferences
import com.jalvavia.extension.json
import com.jalvavia.mytv.AppComponent
import com.jalvavia.mytv.MainActivity
import com.jalvavia.mytv.MyTvApplication
import com.jalvavia.mytv.config.PlayerType
import com.jalvavia.mytv.databinding.ListBaseBinding
import com.jalvavia.mytv.ui.movie.info.FavouriteRemoveClickListener
import com.jalvavia.mytv.ui.movie.info.MovieInfoFragment
import com.jalvavia.mytv.ui.movie.player.MoviePlayerChoiceFragment
import com.jalvavia.mytv.ui.movie.search.MovieSearchFragment
import com.jalvavia.mytv.waitFor
import com.jalvavia.tvmanager.data.CategoryType
import com.jalvavia.tvmanager.data.Profile
import com.jalvavia.tvmanager.data.movie.Movie
import com.jalvavia.tvmanager.data.movie.MovieWatchHistory
import com.jalvavia.xstream.api.model.category.Category
import com.mytv.plustv.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import standin.XtreamServer
import java.net.URL

/**
 * Jobs 15-18 from MainActivity, behind the licence checks the way an activated device has them: a
 * stored Xtream profile on the stand-in server and its movie categories in the database.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
class MovieScreensTest {

    companion object {
        /**
         * Started once for the class and stopped after all tests.
         */
        private lateinit var xtream: XtreamServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            xtream = XtreamServer.start()
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = xtream.stop()
    }

    private val app = ApplicationProvider.getApplicationContext<MyTvApplication>()
    private val db by lazy { (app.generatedComponent() as AppComponent).appDatabaseProvider.get() }
    private lateinit var activity: MainActivity

    @Before
    fun storeActivatedProfile() = runBlocking {
        val profile = Profile(id = "p1", name = "Demo", url = xtream.url, username = "demo", password = "demo123")
        // The "xstreamAuth" preference holds the server's actual answer to player_api for these
        // credentials, fetched synchronously here.
        getPreferences(app).edit().putString("generalProfile", json.encodeToString(profile))
            .putString("xstreamAuth", URL("${xtream.url}/player_api.php?username=demo&password=demo123").readText())
            .commit()
        db.profileDao().insert(profile)
        // Action gets id 10 and Comedy id 11, stored as movie categories of profile p1.
        db.categoryDao().insertCategories(
            CategoryBuilder.createCategories("p1", listOf(Category("10", "Action"), Category("11", "Comedy")), CategoryType.MOVIE)
        )
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun navHost() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    private fun navController() = navHost().navController

    private fun shown(): Fragment = navHost().childFragmentManager.fragments.last()

    /** Starts the app and opens [destination]. */
    private fun open(destination: Int): Fragment {
        // Each call builds and sets up a new activity, so a test uses open() once.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        navController().navigate(destination)
        idle()
        return shown()
    }

    /**
     * Gives an empty list while the grid has no adapter; otherwise each item is cast to Movie and
     * its name taken.
     */
    private fun names(grid: GridView) = (0 until (grid.adapter?.count ?: 0)).map { (grid.adapter.getItem(it) as Movie).name }

    private fun favourites() = runBlocking { db.movieDao().getFavs("p1").map { it.name } }

    /** The movie screen with the preselected category, Action, listed from the server. */
    private fun openGrid(): MovieFragment {
        val grid = open(R.id.movieFragment) as MovieFragment
        // Action is preselected, so the grid settles on the two movies the server returns for it.
        waitFor { names(grid.binding.gridView) == listOf("Harbour Chase", "Night Convoy") }
        return grid
    }

    private fun openInfo(): MovieInfoFragment {
        // Clicks the first grid child at position 0, which is "Harbour Chase", and waits for the
        // director field as the sign that its details arrived.
        openGrid().binding.gridView.run { performItemClick(getChildAt(0), 0, 0L) }
        idle()
        val info = shown() as MovieInfoFragment
        waitFor { info.binding.directorView.text.toString() == "Ann Berg" }
        return info
    }

    @Test
    fun gridListsACategoryWithItsCountAndTheFavouritesAndHistoryAdded() {
        val grid = openGrid()
        assertEquals("(2 movies)", grid.binding.header.countText.text.toString())
        // The second loaded movie becomes a favourite and the first goes into history.
        grid.movieViewModel.run { insertFavMovie(loadedMovies[1]); insertHistoryMovie(loadedMovies[0]) }
        waitFor { favourites() == listOf("Night Convoy") && runBlocking { db.movieDao().getHistory("p1").size == 1 } }
        // Position 1 of the category list shows only the favourite and position 2 only the watched
        // movie.
        grid.binding.categoryList.performItemClick(null, 1, 1L)
        waitFor { names(grid.binding.gridView) == listOf("Night Convoy") }
        grid.binding.categoryList.performItemClick(null, 2, 2L)
        waitFor { names(grid.binding.gridView) == listOf("Harbour Chase") }
        // Back from the grid returns to the categories; from the categories it leaves the screen.
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT))
        grid.binding.gridView.requestFocus()
        back()
        assertTrue(grid.binding.categoryList.hasFocus())
        back()
        assertTrue(shown() !is MovieFragment)
    }

    private fun back() {
        // Down and up are both dispatched so that either key phase triggers the screen's back
        // handling, then the looper is idled.
        listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { activity.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
        idle()
    }

    @Test
    fun infoShowsDetailsResumeAndAddsAndRemovesTheFavourite() {
        // A history row for stream "201" at 60,000 ms of 5,400,000 ms makes the info screen offer
        // Resume and its options.
        runBlocking { db.movieWatchHistoryDao().insert(MovieWatchHistory(null, "201", "p1", 60_000L, 5_400_000L)) }
        val info = openInfo()
        assertEquals("A pilot chases smugglers along the coast.", info.binding.descriptionView.text.toString())
        waitFor { info.binding.btnPlay.text.startsWith("Resume") && info.binding.resumeOptions.visibility == View.VISIBLE }
        waitFor { info.binding.btnFavourite.text.toString() == "Add Fav" }
        info.binding.btnFavourite.performClick()
        // Waits until the button's listener is the remove listener, so the second click below
        // removes rather than adds.
        waitFor { shadowOf(info.binding.btnFavourite).onClickListener is FavouriteRemoveClickListener }
        assertEquals(listOf("Harbour Chase") to "Delete Fav", favourites() to info.binding.btnFavourite.text.toString())
        info.binding.btnFavourite.performClick()
        waitFor { favourites().isEmpty() && info.binding.btnFavourite.text.toString() == "Add Fav" }
        // Selecting the movie again replaces its collectors instead of adding to them.
        val collectors = { info.viewLifecycleOwner.lifecycleScope.coroutineContext[Job]!!.children.count { it.isActive } }
        val before = collectors()
        repeat(2) { info.binding.favouriteAddButton.performClick(); idle() }
        waitFor { collectors() == before }
        back()
        assertTrue("Back leaves the info for the grid", shown() is MovieFragment)
    }

    @Test
    fun searchListsTheMoviesMatchingThreeTypedCharacters() {
        openGrid().binding.header.searchButton.performClick()
        idle()
        val search = shown() as MovieSearchFragment
        // The server lists three movies in total; the extra unnamed copy is appended after they
        // load.
        waitFor { search.viewModel.allMovies.size == 3 }
        // A movie without a name is passed over by the filter.
        search.viewModel.allMovies += Movie.copy(search.viewModel.allMovies[0], null, null, null, null, 65535 - 16)
        val input = search.requireView().findViewById<android.widget.EditText>(R.id.search_input)!!
        // Two characters filter nothing in. With three, matching ignores case, so "hAr" finds only
        // "Harbour Chase" and the unnamed copy does not match.
        input.setText("ha")
        assertEquals(0, search.movieAdapter.count)
        input.setText("hAr")
        assertEquals(listOf("Harbour Chase"), (0 until search.movieAdapter.count).map { (search.movieAdapter.getItem(it) as Movie).name })
    }

    @Test
    fun chosenPlayerIsSavedAndOpened() {
        val info = openInfo()
        info.binding.playButton.performClick()
        idle()
        val choice = shown() as MoviePlayerChoiceFragment
        (choice.binding as ListBaseBinding).playerChoiceList.performItemClick(null, 1, 1L)
        idle()
        assertEquals(app.getString(R.string.player_type_android_player), info.binding.playerText.text.toString())
        assertEquals(PlayerType.ANDROID_MEDIA3, json.decodeFromString<PlayerType>(getPreferences(app).getString("player_type", "")!!))
        // Every media source reports a 90,000 ms duration with no preparation delay, so the player
        // screen can prepare.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(90_000, 0) }
        info.binding.btnPlay.performClick()
        idle()
        assertEquals(R.id.movieAndroidPlayerFragment, navController().currentDestination!!.id)
    }
}
