/*
 * Runs the app's Stalker login, movie, series and TV view models and repositories against a local
 * StalkerPortal, after store writes a Stalker profile with a given MAC to the database and to the
 * generalProfile preference. Each test stores the profile and runs doLoginFlow before any content
 * call. Links the portal returns are fetched over HTTP to show that they resolve. View models come
 * from the component's map by class name, the same instances a real screen would get.
 */
package com.jalvavia.stalker

import androidx.test.core.app.ApplicationProvider
import app.params.ParamsStalkerSeriesByCategory
import app.params.ParamsStalkerSeriesDetail
import com.jalvavia.data.Status
import com.jalvavia.extension.getPreferences
import com.jalvavia.extension.json
import com.jalvavia.mytv.AppComponent
import com.jalvavia.mytv.manage.ServerType
import com.jalvavia.mytv.ui.tv.viewmodel.ChannelVM
import com.jalvavia.mytv.MyTvApplication
import com.jalvavia.stalker.viewmodel.StalkerLoginVM
import com.jalvavia.stalker.viewmodel.StalkerTvVM
import com.jalvavia.tvmanager.data.Channel
import com.jalvavia.tvmanager.data.Profile
import com.jalvavia.tvmanager.data.ProfileType
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.encodeToString
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StalkerPortal

/** With a stored Stalker profile, the Stalker view models and repositories of the app against the portal stand-in. */
@RunWith(RobolectricTestRunner::class)
class StalkerContentTest {
    /**
     * A new portal per test instance, stopped after each test.
     */
    private val portal = StalkerPortal.start()
    private val url = portal.portalUrl

    @After
    fun stop() = portal.stop()

    private val app = ApplicationProvider.getApplicationContext<MyTvApplication>()
    private val component = app.generatedComponent() as AppComponent

    /** Stores the Stalker profile (DB row and pref generalProfile). */
    private fun store(mac: String) = runBlocking {
        val profile = Profile(name = "Portal", url = url, mac = mac, type = ProfileType.STALKER, isActive = true, isGeneralProfile = true)
        component.profileRepositoryProvider.get().dao.insert(profile)
        getPreferences(app).edit().putString("generalProfile", json.encodeToString(profile)).commit()
    }

    /** A view model from the component's map, the one HiltViewModelFactory serves. */
    private inline fun <reified T> viewModel() = component.viewModelProviders()[T::class.java.name]!!.get() as T

    @Test
    fun listsSeriesAndCreatesLinks() = runBlocking {
        store("00:1A:79:00:00:02")
        // last() collects the flow to its final emission, the login result after any loading
        // states.
        val profile = viewModel<StalkerLoginVM>().doLoginFlow(url).last()
        assertEquals("00:1A:79:00:00:02" to "STB 2", profile.data!!.js!!.mac to profile.data!!.js!!.name)

        // The movie list reads the header the login set.
        val movies = component.stalkerMovieRepositoryProvider.get().getMoviesByCategory(url, "10", "name", 1).last()
        assertEquals(listOf("Harbour Chase", "Night Convoy"), movies.data!!.js!!.items!!.map { it.name })

        val series = component.stalkerSeriesRepositoryProvider.get()
        val categories = series.getSeriesCategories(url).last().data!!.js!!
        assertEquals(listOf("All", "Drama", "Documentary"), categories.map { it.title })
        val documentaries = series.getSeriesByCategory(url, categories[2].id!!, "name", 1).last().data!!.js!!.items!!
        assertEquals(listOf("Wild Rivers"), documentaries.map { it.name })
        val found = series.searchSeries(url, "harbour").last().data!!.js!!.items!!.single()
        val seasons = series.getSeriesDetail(url, found.id!!, "0", "0").last().data!!.js!!.seasons!!
        // Series 301 has two seasons: "301:1" with episodes 1 and 2, "301:2" with episode 1 only.
        assertEquals(listOf("301:1" to listOf(1, 2), "301:2" to listOf(1)), seasons.map { it.id to it.episodes })
        // The second season's cmd with episode 1 must give a portal play link that answers 200.
        val episode = series.getSeriesLink(url, seasons[1].cmd!!, 1).last().data!!
        assertTrue(episode, episode.startsWith(portal.url + "/play/?type=vod&stream=301&series=1"))
        assertEquals(200, fetch(episode))

        val channel = viewModel<StalkerTvVM>().getChannelPlayLink("ffmpeg http://localhost/ch/103_")
        assertTrue(channel, channel.startsWith(portal.url + "/play/?type=itv&stream=103&"))
        assertEquals(200, fetch(channel))

        // The TV screen's play link of a Stalker channel (a "localhost" command goes through create_link).
        val channels = viewModel<ChannelVM>()
        // serverType must be set before getPlayLink, which picks its path from it.
        channels.serverType = ServerType.STALKER
        val live = channels.getPlayLink("1", "ffmpeg http://localhost/ch/101_", "News One", Channel(id = "101", name = "News One"))
        assertTrue(live, live.startsWith(portal.url + "/play/?type=itv&stream=101&"))
        // A command with a real host is not sent to the portal; the expected link keeps that host
        // and puts the passed name and channel id in the path.
        val direct = channels.getPlayLink("1", "ffmpeg http://tv.example/live/101", "News One", Channel(id = "101"))
        assertEquals("http://tv.example/News One/101", direct)
        // The two param objects built with defaults are unequal, so the set holds two.
        assertEquals(2, setOf(ParamsStalkerSeriesByCategory(), ParamsStalkerSeriesDetail()).size)
    }

    @Test
    fun unknownMacIsRefused() = runBlocking {
        store("00:1A:79:00:00:09")
        // A MAC the portal does not know must end the login flow with Status.ERROR.
        val profile = viewModel<StalkerLoginVM>().doLoginFlow(url).last()
        assertEquals(Status.ERROR, profile.status)
    }

    /**
     * Returns the HTTP status code; use closes the response.
     */
    private fun fetch(link: String) = OkHttpClient().newCall(Request.Builder().url(link).build()).execute().use { it.code }
}
