/*
 * Runs MovieVM on the application's own generated component, so its favourite and history writes
 * reach the real app database, and reads the results back through the movie DAO. The view model
 * writes asynchronously, so each check polls the DAO with waitFor before it asserts.
 */
package com.jalvavia.mytv.ui.movie.viewmodel

import androidx.test.core.app.ApplicationProvider
import com.jalvavia.mytv.AppComponent
import com.jalvavia.mytv.MyTvApplication
import com.jalvavia.tvmanager.data.movie.Movie
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** MovieVM on the app's own repositories and database. */
@RunWith(RobolectricTestRunner::class)
class MovieVMTest {

    private val component = ApplicationProvider.getApplicationContext<MyTvApplication>().generatedComponent() as AppComponent
    private val dao = component.appDatabaseProvider.get().movieDao()
    /**
     * The four repositories come from the same component as the DAO, so the view model and the
     * checks share one database.
     */
    private val vm = component.run {
        MovieVM(stalkerMovieRepositoryProvider.get(), xstreamRepositoryProvider.get(), movieLocalRepositoryProvider.get(), movieWatchHistoryRepositoryProvider.get())
    }

    private fun favourites(profileId: String) = runBlocking { dao.getFavs(profileId).map { it.id } }

    /**
     * Polls up to 200 times with a 25 ms sleep whenever done() is still false, about five seconds
     * at most; the final assertEquals fails the test if the condition never became true.
     */
    private fun waitFor(done: () -> Boolean) {
        repeat(200) { if (!done()) Thread.sleep(25) }
        assertEquals(true, done())
    }

    /** A favourite belongs to its profile: removing it for one profile keeps the other's; history is apart. */
    @Test
    fun favouritesAndHistoryBelongToTheirProfile() {
        // Both movies share id "201" and the name; only the third argument differs, and it is the
        // key getFavs and getHistory filter on here ("p1" and "p2").
        val movies = listOf("p1", "p2").map { Movie(null, "201", it, "10", "Harbour Chase", null, null, null, null, null, null, null, null, null, null, null) }
        movies.forEach(vm::insertFavMovie)
        vm.insertHistoryMovie(movies[0])
        // All three inserts must be stored before the delete, because they run asynchronously and
        // a delete that ran before its insert would leave the row behind.
        waitFor { favourites("p1").size == 1 && favourites("p2").size == 1 && runBlocking { dao.getHistory("p1").size } == 1 }
        // Only the "p1" favourite goes, so "p2" still lists "201", and the "p1" history row
        // written by insertHistoryMovie is untouched.
        vm.deleteFavMovie(movies[0])
        waitFor { favourites("p1").isEmpty() }
        assertEquals(listOf("201"), favourites("p2"))
        assertEquals(listOf("201"), runBlocking { dao.getHistory("p1").map { it.id } })
    }
}
