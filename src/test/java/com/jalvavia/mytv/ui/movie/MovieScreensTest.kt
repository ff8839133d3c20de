package com.jalvavia.mytv.ui.movie

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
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
import com.jalvavia.mytv.ui.movie.player.MoviePlayerChoiceFragment
import com.jalvavia.mytv.ui.movie.search.MovieSearchFragment
import com.jalvavia.tvmanager.data.CategoryType
import com.jalvavia.tvmanager.data.Profile
import com.jalvavia.tvmanager.data.movie.Movie
import com.jalvavia.xstream.api.model.category.Category
import com.mytv.plustv.R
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
import standin.XtreamServer
import java.net.URL
import java.time.Duration

/**
 * Jobs 15-18 from MainActivity, behind the licence checks the way an activated device has them: a
 * stored Xtream profile on the stand-in server and its movie categories in the database.
 * Search and player choice are opened by navigation from MainActivity until the movie grid and
 * info screen are in the build (they wait on LoadingObserver's other screens).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
class MovieScreensTest {

    companion object {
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
    private val db by lazy { (app.b() as AppComponent).appDatabaseProvider.get() }
    private lateinit var activity: MainActivity

    @Before
    fun storeActivatedProfile() = runBlocking {
        val profile = Profile(id = "p1", name = "Demo", url = xtream.url, username = "demo", password = "demo123")
        getPreferences(app).edit().putString("generalProfile", json.encodeToString(profile))
            .putString("xstreamAuth", URL("${xtream.url}/player_api.php?username=demo&password=demo123").readText())
            .commit()
        db.profileDao().insert(profile)
        db.categoryDao().insertCategories(
            CategoryBuilder.createCategories("p1", listOf(Category("10", "Action"), Category("11", "Comedy")), CategoryType.MOVIE)
        )
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets the main looper and the app's worker threads run until [done] holds. */
    private fun waitFor(done: () -> Boolean) {
        repeat(200) {
            if (done()) return
            Thread.sleep(25)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        }
        assertTrue("timed out", done())
    }

    private fun navHost() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    private fun navController() = navHost().navController

    private fun shown(): Fragment = navHost().childFragmentManager.fragments.last()

    /** Starts the app and opens [destination]; the login screen, not yet in the build, stands in empty. */
    private fun open(destination: Int): Fragment {
        val controller = Robolectric.buildActivity(MainActivity::class.java)
        controller.get().supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(cl: ClassLoader, name: String) =
                if (name.endsWith(".LoginFragment")) Fragment() else super.instantiate(cl, name)
        }
        activity = controller.setup().get()
        navController().navigate(destination)
        idle()
        return shown()
    }

    @Test
    fun searchListsTheMoviesMatchingThreeTypedCharacters() {
        val search = open(R.id.movieSearchFragment) as MovieSearchFragment
        waitFor { search.viewModel.allMovies.size == 3 }
        // A movie without a name is passed over by the filter.
        search.viewModel.allMovies += Movie.copy(search.viewModel.allMovies[0], null, null, null, null, 65535 - 16)
        val input = search.requireView().findViewById<android.widget.EditText>(R.id.search_input)
        input.setText("ha")
        assertEquals(0, search.movieAdapter.count)
        input.setText("hAr")
        assertEquals(listOf("Harbour Chase"), (0 until search.movieAdapter.count).map { (search.movieAdapter.getItem(it) as Movie).name })
    }

    @Test
    fun chosenPlayerIsSaved() {
        val choice = open(R.id.moviePlayerChoiceFragment) as MoviePlayerChoiceFragment
        (choice.binding as ListBaseBinding).playerChoiceList.performItemClick(null, 1, 1L)
        idle()
        assertEquals(PlayerType.ANDROID_MEDIA3, json.decodeFromString<PlayerType>(getPreferences(app).getString("player_type", "")!!))
    }
}
