/*
 * Each test builds XstreamViewModel through the same provider chain that the app's dependency
 * modules use, then calls a local Xtream server started for that test instance. Every call returns
 * a flow: last() waits for its final emission, and the test checks that emission's data or status.
 * The positive test walks login, categories, channels, movies, movie info, series detail and two
 * kinds of EPG request. The negative test shows that a wrong password still gets a login answer.
 */
package com.jalvavia.xstream

import com.jalvavia.data.Status
import com.jalvavia.di.module.RetrofitModule
import com.jalvavia.xstream.repository.AllMoviesRetryPredicate
import com.jalvavia.xstream.viewmodel.XstreamViewModel
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.SerializationException
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.XtreamServer
import xstream.XstreamModule

/** XstreamViewModel as the app builds it (RetrofitModule, XstreamModule) against the Xtream stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class XstreamViewModelTest {
    private val server = XtreamServer.start()
    private val url = server.url
    /**
     * This is the production chain: Retrofit on a plain OkHttpClient, then the API, the repository
     * and finally the view model.
     */
    private val viewModel = XstreamModule().run {
        XstreamViewModel(provideXstreamRepository(provideXstreamApi(RetrofitModule().provideRetrofit(OkHttpClient()))))
    }

    @After
    fun stop() = server.stop()

    @Test
    fun logsInAndReturnsTheServersContent() = runBlocking {
        // `!!` fails the test if the final emission carries no data.
        val auth = viewModel.repository.login(url, "demo", "demo123").last().data!!
        // An accepted login reports code 1. The wrong password in the other test gives 0.
        assertEquals(1, auth.userInfo!!.code)
        // The server reports the port it is listening on as text, so it is compared with the port
        // as a string.
        assertEquals(server.port.toString(), auth.serverInfo!!.port)

        // The action name is passed through unchanged, here to request the movie categories.
        val categories = viewModel.getCategories(url, "demo", "demo123", "get_vod_categories").last().data!!
        assertEquals(listOf("10" to "Action", "11" to "Comedy"), categories.map { it.id to it.name })

        val channels = viewModel.repository.getTvChannels(url, "demo", "demo123").last().data!!
        assertEquals(listOf(101, 102, 103), channels.map { it.streamId })
        // Filtering by category "11" returns one movie.
        val sports = viewModel.repository.getMovies(url, "demo", "demo123", "11").last().data!!
        assertEquals(listOf("The Lost Recipe"), sports.map { it.name })

        val movie = viewModel.repository.getMovieInfo(url, "demo", "demo123", "202").last().data!!
        assertEquals("Rui Costa", movie.info!!.director)

        val series = viewModel.repository.getSeriesDetail(url, "demo", "demo123", 301).last().data!!
        // Each pair is (season, episode number), in the order the server lists them.
        assertEquals(listOf(1 to 1, 1 to 2, 2 to 1), series.episodes!!.items.map { it.season to it.episodeNum })

        // The short EPG request for stream 101 returns 4 listings.
        val epg = viewModel.getEpg(url, "demo", "demo123", "101", "get_short_epg").last().data!!.epgListings!!
        assertEquals(4, epg.size)
        // The simple data table request for stream 103 returns 9 listings, and their first three
        // titles are checked in order.
        val guide = viewModel.getEpg(url, "demo", "demo123", "103", "get_simple_data_table").last().data!!.epgListings!!
        assertEquals(9, guide.size)
        assertEquals(listOf("Replay", "Live Football", "Sports Talk"), guide.take(3).map { it!!.title })
    }

    @Test
    fun refusesAWrongPassword() = runBlocking {
        // A wrong password still yields a user info with code 0 rather than a missing answer.
        assertEquals(0, viewModel.repository.login(url, "demo", "wrong").last().data!!.userInfo!!.code)
        // The category request with the same bad credentials ends in Status.ERROR.
        assertEquals(Status.ERROR, viewModel.getCategories(url, "demo", "wrong", "get_live_categories").last().status)
        // A server's unreadable answer is no connection failure: no retry.
        assertFalse(AllMoviesRetryPredicate()(SerializationException("bad answer"), 0))
    }
}
