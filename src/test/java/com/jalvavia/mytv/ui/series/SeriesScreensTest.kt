package com.jalvavia.mytv.ui.series

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.jalvavia.extension.json
import com.jalvavia.extension.putStringPref
import com.jalvavia.mytv.AppComponent
import com.jalvavia.mytv.MainActivity
import com.jalvavia.mytv.MyTvApplication
import com.jalvavia.mytv.ui.series.search.SeriesSearchFragment
import com.jalvavia.tvmanager.data.Profile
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
 * The series screens as an activated device reaches them: a stored profile on the Xtream stand-in,
 * and the screens reached by navigation from MainActivity.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
class SeriesScreensTest {
    private val server = XtreamServer.start()
    private val app = ApplicationProvider.getApplicationContext<MyTvApplication>()
    private val component = app.b() as AppComponent
    private val profile = Profile(url = server.url, username = "demo", password = "demo123", isGeneralProfile = true)

    init {
        runBlocking { component.profileRepositoryProvider.get().dao.insert(profile) }
        app.putStringPref("generalProfile", json.encodeToString(profile))
    }

    /** The start screen (login) may not be in the build yet: a screen not built stands as an empty fragment. */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).also {
        it.get().supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(loader: ClassLoader, name: String) =
                runCatching { super.instantiate(loader, name) }.getOrElse { Fragment() }
        }
    }.setup().get()
    private val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    @After
    fun stop() = server.stop()

    @Test
    fun searchWithNothingLoadedReadsTheServersSeries() {
        host.navController.navigate(R.id.seriesSearchFragment)
        until { current<SeriesSearchFragment>().seriesViewModel.seriesList.takeIf { it.size == 2 } }
        val input = activity.findViewById<EditText>(R.id.search_input)
        input.setText("ri")
        assertEquals(emptyList<String>(), texts(activity.findViewById(R.id.search_grid)!!))
        input.setText("RIVER")
        assertEquals(listOf("Wild Rivers"), until { texts(activity.findViewById(R.id.search_grid)!!).ifEmpty { null } })
    }

    private inline fun <reified T : Fragment> current() = until { host.childFragmentManager.primaryNavigationFragment as? T }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun <T> until(value: () -> T?): T {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no value")
    }
}
