/*
 * Builds SeriesVM from the application's XtreamRepository, favourite and history repositories,
 * loads the two series of a local XtreamServer and checks that stored favourites and history are
 * kept per profile id, history latest first. shown clears the view model's list and count, runs
 * one loader and waits for the count the loader publishes, so each assertion sees only that
 * loader's result.
 */
package com.jalvavia.mytv.ui.series

import androidx.test.core.app.ApplicationProvider
import com.jalvavia.mytv.AppComponent
import com.jalvavia.mytv.MyTvApplication
import com.jalvavia.mytv.ui.series.viewmodel.SeriesVM
import com.jalvavia.mytv.until
import com.jalvavia.tvmanager.data.Profile
import com.jalvavia.tvmanager.data.series.SeriesHistory
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.XtreamServer

/** The stored series lists: favourites and history belong to one profile, the latest history first. */
@RunWith(RobolectricTestRunner::class)
class SeriesVMTest {
    private val server = XtreamServer.start()
    private val component = ApplicationProvider.getApplicationContext<MyTvApplication>().generatedComponent() as AppComponent
    private val viewModel = SeriesVM(
        component.xstreamRepositoryProvider.get(), component.favouriteRepositoryProvider.get(),
        component.seriesHistoryRepositoryProvider.get()
    )
    private val profile = Profile(url = server.url, username = "demo", password = "demo123")
    /**
     * Same profile fields with only the id changed, so any difference in the results comes from
     * the id alone.
     */
    private val other = profile.copy(id = "other")

    @After
    fun stop() = server.stop()

    @Test
    fun favouritesAndHistoryBelongToTheirProfileLatestFirst() {
        viewModel.loadSeries(profile, server.url, "demo", "demo123")
        // Destructuring follows the server's order: Harbour Town first, Wild Rivers second.
        val (harbour, rivers) = until { viewModel.seriesList.takeIf { it.size == 2 } }
        viewModel.insertFavSeries(rivers)
        until { favourites().firstOrNull() }
        viewModel.insertHistorySeries(SeriesHistory(profile.id, harbour.seriesId, "1", "3011"))
        viewModel.insertHistorySeries(SeriesHistory(profile.id, rivers.seriesId, "1", "3111"))
        viewModel.insertHistorySeries(SeriesHistory(other.id, harbour.seriesId, "1", "3011"))
        // The awaited row is the last history write; the assertions below expect the two earlier
        // writes to be stored as well.
        until { runBlocking { component.seriesHistoryRepositoryProvider.get().dao.getSeriesIds(other.id) }.firstOrNull() }

        assertEquals(listOf("Wild Rivers"), shown { viewModel.loadFavorites(profile) })
        assertEquals(emptyList<String>(), shown { viewModel.loadFavorites(other) })
        // Wild Rivers was added to history after Harbour Town, so it comes first.
        assertEquals(listOf("Wild Rivers", "Harbour Town"), shown { viewModel.loadHistory(profile) })
        assertEquals(listOf("Harbour Town"), shown { viewModel.loadHistory(other) })
        viewModel.deleteFavSeries(rivers)
        until { favourites().takeIf { it.isEmpty() } }
        assertEquals(emptyList<String>(), shown { viewModel.loadFavorites(profile) })
    }

    private fun favourites() = runBlocking { component.favouriteRepositoryProvider.get().dao.getIds(profile.id, SeriesVM.SERIES) }

    /** The names the grid gets from [load], with its count. */
    private fun shown(load: () -> Unit): List<String?> {
        // -1 is a marker no loader publishes; until below waits for a count of zero or more, which
        // an empty favourites list also gives.
        viewModel.seriesList = ArrayList()
        viewModel.seriesCount.value = -1
        load()
        val count = until { viewModel.seriesCount.value?.takeIf { it >= 0 } }
        // The published count must match the list the grid reads.
        assertEquals(count, viewModel.seriesList.size)
        return viewModel.seriesList.map { it.name }
    }

}
