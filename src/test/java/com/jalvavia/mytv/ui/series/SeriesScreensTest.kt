/*
 * Starts an XtreamServer, stores a general profile with two series categories, then builds
 * MainActivity and reaches the series grid, search and info screens through the NavHostFragment's
 * controller. Screen state is read from view ids and polled with until, because loading and
 * database writes finish after the click that starts them. Favourites and history are seeded or
 * checked through the repositories' DAOs for the same profile id. Small helpers click AdapterView
 * items, flatten TextView texts out of a view tree, and read the season picker that
 * SeriesInfoFragment adds as a child fragment tagged "season".
 */
package com.jalvavia.mytv.ui.series

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.category.CategoryBuilder
import com.jalvavia.extension.json
import com.jalvavia.extension.putStringPref
import com.jalvavia.mytv.AppComponent
import com.jalvavia.mytv.MainActivity
import com.jalvavia.mytv.MyTvApplication
import com.jalvavia.mytv.ui.series.info.SeriesInfoFragment
import com.jalvavia.mytv.ui.series.search.SeriesSearchFragment
import com.jalvavia.mytv.ui.series.season.SeasonFragment
import com.jalvavia.mytv.ui.series.viewmodel.SeriesVM
import com.jalvavia.mytv.until
import com.jalvavia.tvmanager.data.CategoryType
import com.jalvavia.tvmanager.data.FavorateSeriesMovieEntity
import com.jalvavia.tvmanager.data.Profile
import com.jalvavia.tvmanager.data.series.SeriesHistory
import com.jalvavia.tvmanager.data.series.SeriesWatchHistory
import com.jalvavia.xstream.api.model.category.Category
import com.mytv.plustv.R
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.encodeToString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.XtreamServer

/**
 * The series screens as an activated device reaches them: a stored profile on the Xtream stand-in
 * with the series categories the loading stores, and the screens reached by navigation from MainActivity.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
class SeriesScreensTest {
    /**
     * A new server per test instance; stop closes it after each test.
     */
    private val server = XtreamServer.start()
    private val app = ApplicationProvider.getApplicationContext<MyTvApplication>()
    private val component = app.generatedComponent() as AppComponent
    /**
     * The profile's id is the key for every favourite, history and category row written below.
     */
    private val profile = Profile(url = server.url, username = "demo", password = "demo123", isGeneralProfile = true)

    /**
     * Kotlin runs property initialisers and init blocks in declaration order, so the profile, its
     * categories and the generalProfile pref are stored before the activity below is built.
     */
    init {
        val categories = listOf(Category("20", "Drama"), Category("21", "Documentary"))
        runBlocking {
            component.profileRepositoryProvider.get().dao.insert(profile)
            component.categoryRepositoryProvider.get().dao
                .insertCategories(CategoryBuilder.createCategories(profile.id, categories, CategoryType.SERIES))
        }
        app.putStringPref("generalProfile", json.encodeToString(profile))
    }

    /**
     * setup() takes the activity through create, start and resume, so the nav host exists when the
     * next line looks it up.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    @After
    fun stop() = server.stop()

    @Test
    fun gridShowsACategoryTheFavouritesTheHistoryAndSearches() {
        runBlocking {
            // Seeds favourite "302" and a history row for series "301" (season "1", episode
            // "3011"); the category clicks below expect these as Wild Rivers and Harbour Town.
            component.favouriteRepositoryProvider.get().dao.insert(FavorateSeriesMovieEntity("302", SeriesVM.SERIES, profile.id))
            component.seriesHistoryRepositoryProvider.get().dao.insert(SeriesHistory(profile.id, "301", "1", "3011"))
        }
        host.navController.navigate(R.id.seriesFragment)
        // The first server category (Drama) opens by itself.
        assertEquals(listOf("Harbour Town"), shown())
        assertEquals("(1 series)", text(R.id.series_count))
        // Position 1 of the category list shows only the favourite series, position 2 only the one
        // in history.
        click(R.id.series_category_list, 1)
        assertEquals(listOf("Wild Rivers"), shown())
        click(R.id.series_category_list, 2)
        assertEquals(listOf("Harbour Town"), shown())

        // The search opened from the grid filters the series the grid holds.
        activity.findViewById<View>(R.id.search).performClick()
        // until returns the first non-null result, here once the search screen's input has been
        // inflated.
        val input = until { activity.findViewById<EditText>(R.id.search_input) }
        input.setText("RIVER")
        assertEquals(emptyList<String>(), texts(activity.findViewById(R.id.search_grid)!!))
        input.setText("town")
        // Matching ignores case: "town" finds "Harbour Town".
        assertEquals(listOf("Harbour Town"), until { texts(activity.findViewById(R.id.search_grid)!!).ifEmpty { null } })
    }

    @Test
    fun searchWithNothingLoadedReadsTheServersSeries() {
        host.navController.navigate(R.id.seriesSearchFragment)
        // With no grid visited first, the search loads the server's series itself; typing waits
        // until both are in the view model's list.
        until { current<SeriesSearchFragment>().seriesViewModel.seriesList.takeIf { it.size == 2 } }
        val input = activity.findViewById<EditText>(R.id.search_input)!!
        // The test expects the short query "ri" to leave the grid empty while "RIVER" finds Wild
        // Rivers.
        input.setText("ri")
        assertEquals(emptyList<String>(), texts(activity.findViewById(R.id.search_grid)!!))
        input.setText("RIVER")
        assertEquals(listOf("Wild Rivers"), until { texts(activity.findViewById(R.id.search_grid)!!).ifEmpty { null } })
    }

    @Test
    fun infoListsSeasonsAndEpisodesKeepsThePlaceResumesAndSwitchesTheFavourite() {
        runBlocking {
            // A watch-history row for episode "3011" of series "301" in season "1"; the info
            // screen is expected to offer Resume because of it.
            component.seriesHistoryRepositoryProvider.get().dao
                .insertWatchHistory(SeriesWatchHistory(null, profile.id, "301", "1", "3011", 60_000L, 90_000L))
        }
        host.navController.navigate(R.id.seriesFragment)
        // shown() waits until the grid holds items, so the click below has a position 0 to hit.
        shown()
        click(R.id.series_grid, 0)
        val info = until { host.childFragmentManager.primaryNavigationFragment as? SeriesInfoFragment }
        // A first visit stores the first episode of the first season as the profile's place.
        assertEquals("Season 1 Episode 1", until { "${text(R.id.season_text)} ${text(R.id.episode_text)}".takeIf { it != " " } })
        // The label is compared with its trailing space as the screen sets it.
        assertEquals("Resume ", until { text(R.id.play_label).ifEmpty { null } })
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.play_resume).visibility)

        activity.findViewById<View>(R.id.episode_button).performClick()
        // picker reads the list of the SeasonFragment that each button opens: the episode button
        // lists episodes, the season button seasons.
        assertEquals(listOf("Episode 1", "Episode 2"), picker(info))
        activity.findViewById<View>(R.id.season_button).performClick()
        assertEquals(listOf("Season 1", "Season 2"), picker(info))
        // Picking position 1 chooses Season 2, and the stored place moves to its first episode.
        pick(info, 1)
        assertEquals("Season 2 Episode 1", until { "${text(R.id.season_text)} ${text(R.id.episode_text)}".takeIf { it.startsWith("Season 2") } })

        val favourite = activity.findViewById<TextView>(R.id.favorite)
        // The series starts as no favourite, so the button must first read "Add Fav".
        until { favourite.text.takeIf { it == "Add Fav" } }
        favourite.performClick()
        // One click stores "301" as a SERIES favourite of the profile; a second click removes it
        // and the label goes back.
        assertEquals(listOf("301"), until { favourites().ifEmpty { null } })
        assertEquals("Delete Fav", until { favourite.text.toString().takeIf { it == "Delete Fav" } })
        favourite.performClick()
        until { favourites().takeIf { it.isEmpty() } }
        assertEquals("Add Fav", until { favourite.text.toString().takeIf { it == "Add Fav" } })
    }

    /**
     * Ids of the profile's favourites of type SeriesVM.SERIES, read straight from the DAO.
     */
    private fun favourites() = runBlocking { component.favouriteRepositoryProvider.get().dao.getIds(profile.id, SeriesVM.SERIES) }

    /**
     * Polls until the top navigation fragment is a T; reified is what lets the as? check use T at
     * run time.
     */
    private inline fun <reified T : Fragment> current() = until { host.childFragmentManager.primaryNavigationFragment as? T }

    /** The titles the season/episode picker over [info] lists. */
    private fun picker(info: Fragment): List<String> {
        // Waits for the child SeasonFragment and its binding; idling the main looper after reading
        // lets the picker's queued UI work finish before the next step.
        val list = until { (info.childFragmentManager.findFragmentByTag("season") as? SeasonFragment)?.binding?.seasonList }
        return (0 until list.adapter.count).map { list.adapter.getItem(it).toString() }.also { shadowOf(Looper.getMainLooper()).idle() }
    }

    private fun pick(info: Fragment, position: Int) {
        // No waiting here: picker must have run first so the SeasonFragment and its list already
        // exist.
        val list = (info.childFragmentManager.findFragmentByTag("season") as SeasonFragment).binding.seasonList
        list.performItemClick(null, position, position.toLong())
    }

    /** The names of the series grid once it shows some. */
    private fun shown() = until { texts(activity.findViewById(R.id.series_grid)!!).ifEmpty { null } }

    private fun click(list: Int, position: Int) {
        // Waits until the list exists and has more than position items; getChildAt indexes visible
        // children, so the passed view matches position only while item 0 is the first visible
        // one.
        val view = until { activity.findViewById<AdapterView<*>>(list)?.takeIf { it.count > position } }
        view.performItemClick(view.getChildAt(position), position, position.toLong())
    }

    /**
     * An empty string when the view is missing or has no text.
     */
    private fun text(id: Int) = activity.findViewById<TextView>(id)?.text?.toString().orEmpty()

    /**
     * Collects every TextView text depth first, so an item with several TextViews adds several
     * strings; views of other kinds add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

}
