/*
 * Starts MainActivity against a local Xtream server and an activation server and follows the login
 * flow through navigation destinations, preferences and the Room database. launch() optionally
 * seeds a profile in both the database and the "generalProfile" preference before building the
 * activity. It then records every later destination in visited. waitFor() advances the main looper
 * and real time together, so work on the app's worker threads can finish. Exceptions raised while
 * setting up or idling are kept in thrown rather than failing the test, and some tests assert that
 * this list is non-empty. The server URLs live in the companion, so all tests share one server
 * pair.
 */
package com.jalvavia.mytv.ui.login

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.jalvavia.data.Resource
import com.jalvavia.extension.getPreferences
import com.jalvavia.extension.json
import com.jalvavia.mytv.AppComponent
import com.jalvavia.mytv.MainActivity
import com.jalvavia.mytv.MyTvApplication
import com.jalvavia.mytv.databinding.FragmentFormulaConnectionAddBinding
import com.jalvavia.mytv.ui.login.connection.FormulaConnectionAddFragment
import com.jalvavia.mytv.ui.loading.LoadingChannelFilter
import com.jalvavia.mytv.ui.loading.TvCategoriesFilter
import com.jalvavia.mytv.ui.loading.MovieCategoriesFilter
import com.jalvavia.mytv.ui.loading.SeriesCategoriesFilter
import com.jalvavia.mytv.ui.loading.LoadingFragment
import com.jalvavia.mytv.ui.loading.SeriesCategoriesStep
import com.jalvavia.mytv.ui.loading.TvChannelsStep
import com.jalvavia.mytv.ui.loading.XstreamLoginStep
import com.jalvavia.mytv.ui.loading.TvCategoriesStep
import com.jalvavia.mytv.ui.loading.MovieCategoriesStep
import com.jalvavia.mytv.ui.loading.LoadingXstreamAuthFlow
import com.jalvavia.mytv.ui.loading.TvNavigationCollector
import com.jalvavia.tvmanager.data.CategoryType
import com.jalvavia.tvmanager.data.Profile
import com.mytv.plustv.R
import java.time.Duration
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import standin.ActivationServer
import standin.XtreamServer

/**
 * Jobs 1-4 (and 5 as far as navigation reaches: the login screen moves on to the code login) from MainActivity
 * against the stand-ins. The device-key checks refuse by throwing on the
 * main thread (an activated device's Remote Config would hold its key): [thrown] keeps what they
 * threw, and the tests go on behind them. The activation server refuses every code.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
class LoginJobsTest {

    companion object {
        /**
         * Started once when the class loads and shared by every test, so tests must not depend on
         * state another test left on the servers.
         */
        private val xtream = XtreamServer.start()
        private val activation = ActivationServer.start()

        @JvmStatic
        @BeforeClass
        fun pointAtTheActivationServer() {
            // Set before any test builds the activity, so the app's API client resolves its base
            // URL to the activation server; the trailing slash completes the base path.
            System.setProperty("api.base.url", "${activation.url}/")
        }

        @JvmStatic
        @AfterClass
        fun stopServers() {
            // Cleared so later test classes in the same JVM do not inherit this base URL.
            System.clearProperty("api.base.url")
            xtream.stop()
            activation.stop()
        }
    }

    private val app = ApplicationProvider.getApplicationContext<MyTvApplication>()
    /**
     * Lazy because the Hilt component is only reachable once the application object exists.
     */
    private val db by lazy { (app.generatedComponent() as AppComponent).appDatabaseProvider.get() }
    private lateinit var activity: MainActivity
    /**
     * Collects exceptions from activity setup and looper idling; the refused key checks surface
     * here instead of aborting the test.
     */
    private val thrown = mutableListOf<Throwable>()
    /**
     * Filled by a destination listener added at the end of launch(), in the order moves happen;
     * duplicates are kept.
     */
    private val visited = mutableListOf<Int>()

    /** The activated device's profile on the Xtream stand-in. */
    private fun account(password: String = "demo123", autoLogin: Boolean? = null) = Profile(
        id = "p1", name = "Demo", url = xtream.url, username = "demo", password = password, code = "98989898",
        autoLogin = autoLogin
    )

    /**
     * The profile is written to both the database and the preference before setup, because the
     * activity decides its first screen from them during setup.
     */
    private fun launch(stored: Profile? = null) {
        if (stored != null) {
            runBlocking { db.profileDao().insert(stored) }
            getPreferences(app).edit().putString("generalProfile", json.encodeToString(stored)).commit()
        }
        val controller = Robolectric.buildActivity(MainActivity::class.java)
        try {
            // setup() drives create, start and resume; if it throws, the activity is still taken
            // from the controller so the test can go on.
            controller.setup()
        } catch (e: Exception) {
            thrown += e
        }
        activity = controller.get()
        nav().navController.addOnDestinationChangedListener { _, destination, _ -> visited += destination.id }
    }

    /** Lets the main looper and the app's worker threads run until [done] holds. */
    private fun waitFor(done: () -> Boolean) {
        // Each of the up to 300 rounds moves the main looper's clock 200 ms and then sleeps 25 ms
        // of real time. That allows about 60 s of simulated time and at least 7.5 s of wall time
        // before the final check fails with "timed out".
        repeat(300) {
            try {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            } catch (e: Exception) {
                thrown += e
            }
            // Checked after every round, so a condition that becomes true returns at once without
            // waiting for the rest.
            if (done()) return
            Thread.sleep(25)
        }
        assertTrue("timed out", done())
    }

    private fun nav() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    /**
     * The last fragment added to the host's child manager, which is the current screen after a
     * navigation.
     */
    private fun shown(): Fragment = nav().childFragmentManager.fragments.last()
    private fun stored() = getPreferences(app).getString("generalProfile", null)?.let { json.decodeFromString<Profile>(it) }
    private fun profiles() = runBlocking { db.profileDao().getProfiles().first() }
    /**
     * True while any TextView anywhere in the window shows exactly this text, wherever the
     * snackbar is attached.
     */
    private fun snackbarShown(text: String) = text in texts(activity.window.decorView)

    /**
     * Depth-first: a TextView gives its own text, a ViewGroup gives its children's texts in order,
     * and any other view gives nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun connect(code: String) {
        // The cast throws unless the code login is the shown screen.
        val login = shown() as CodeLoginFragment
        login.binding.inputField.setText(code)
        login.binding.connectButton.performClick()
    }

    @Test
    fun startShowsTheCodeLoginAndTheNetworkIndicatorFollowsConnectivity() {
        launch()
        assertEquals(R.id.codeLoginFragment, visited.last())
        val icon = activity.findViewById<View>(R.id.network_status_icon)
        // The shadow exposes the callbacks the app registered, so the test can deliver network
        // events to each of them directly.
        val connectivity = shadowOf(activity.getSystemService(ConnectivityManager::class.java))
        val network = ShadowNetwork.newInstance(1)
        // Losing network 1 must show the offline icon; wifi capabilities arriving for the same
        // network must hide it again.
        connectivity.networkCallbacks.forEach { it.onLost(network) }
        waitFor { icon.visibility == View.VISIBLE }
        val wifi = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) }
        connectivity.networkCallbacks.forEach { it.onCapabilitiesChanged(network, wifi) }
        waitFor { icon.visibility != View.VISIBLE }
    }

    @Test
    fun activeStoredProfileOpensTheConnectionChoice() {
        launch(account().copy(isActive = true))
        // Read immediately after launch with no wait, so the move to the connection choice must
        // happen during setup itself.
        assertEquals(R.id.formulaConnectionChoiceFragment, nav().navController.currentDestination!!.id)
    }

    @Test
    fun typedCodeSavesTheProfileAndOpensLoading() {
        launch()
        connect("12345678")
        waitFor { R.id.loadingFragment in visited }
        // Exactly one profile is saved, with the typed code, and the stored preference points at
        // that same row.
        assertEquals(listOf("12345678"), profiles().map { it.code })
        assertEquals(profiles().single().id, stored()!!.id)
    }

    @Test
    fun emptyCodeShowsItsMessage() {
        launch()
        connect("")
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Enter a connection code", ShadowToast.getTextOfLatestToast())
        // distinct() collapses repeated entries, so this holds only if no other destination was
        // ever reached.
        assertEquals(listOf(R.id.codeLoginFragment), visited.distinct())
        assertTrue(profiles().isEmpty())
    }

    @Test
    fun addPortalFormSavesTheTypedConnection() {
        launch()
        nav().navController.navigate(R.id.formulaConnectionAddFragment)
        shadowOf(Looper.getMainLooper()).idle()
        // The binding is cast to the add-connection form's binding type; the host field starts
        // with its default label.
        val form = (shown() as FormulaConnectionAddFragment).binding as FragmentFormulaConnectionAddBinding
        assertEquals("Formula TV DeviceConnection", form.hostInput.text.toString())
        form.hostInput.setText("Living room")
        form.portInput.setText("55555555")
        form.connectButton.performClick()
        // The saved profile's name comes from the host field, so the typed "Living room" must be
        // the only profile name.
        waitFor { profiles().map { it.name } == listOf("Living room") }
    }

    @Test
    fun refusedDeviceKeyAndActivationGoBackToLogin() {
        launch()
        connect("12345678")
        // The refusal is seen both in the stored profile and in a snackbar before the navigation
        // is checked.
        waitFor { stored()?.isLoggedIn == false && snackbarShown("Your portal can't login! Please check your portal's info") }
        // The last three moves are loading, then login, then code login, because the login screen
        // passes straight on to the code login.
        waitFor { visited.takeLast(3) == listOf(R.id.loadingFragment, R.id.loginFragment, R.id.codeLoginFragment) }
        assertTrue(thrown.isNotEmpty())
    }

    @Test
    @OptIn(ExperimentalCoroutinesApi::class)
    fun behindTheChecksLoadingFillsTheDatabaseAndOpensTv() {
        // The code login's action opens the full loading; its activation is stopped before it is
        // answered, and the stages behind it run on the stored account.
        launch(account())
        // executePendingTransactions makes the navigation complete synchronously, so shown()
        // returns the new LoadingFragment.
        nav().navController.navigate(R.id.action_codeLoginFragment_to_loadingFragment)
        nav().childFragmentManager.executePendingTransactions()
        val loading = shown() as LoadingFragment
        // The fragment's own login job is cancelled before the activation server answers, and the
        // credentials are set by hand before a new job starts.
        loading.loginJob.cancel()
        loading.url = xtream.url
        loading.username = "demo"
        loading.password = "demo123"
        // Rebuilds the loading chain with flatMapConcat, so each stage starts only after the one
        // before it emits. The order is login, then TV categories, movie categories, series
        // categories and channels. Each stage's result passes through its filter, and the
        // collector at the end navigates to TV.
        loading.loginJob = loading.lifecycleScope.launch {
            val auth = LoadingXstreamAuthFlow(XstreamLoginStep(loading)(Resource.loading()), loading)
            val live = TvCategoriesFilter(auth.flatMapConcat(TvCategoriesStep(loading)), loading)
            val vod = MovieCategoriesFilter(live.flatMapConcat(MovieCategoriesStep(loading)), loading)
            val series = SeriesCategoriesFilter(vod.flatMapConcat(SeriesCategoriesStep(loading)), loading)
            LoadingChannelFilter(series.flatMapConcat(TvChannelsStep(loading)), loading).collect(TvNavigationCollector(loading))
        }
        waitFor { R.id.tvFragment in visited }
        // Only categories with a positive number are compared; they are grouped by type, keeping
        // their names in database order.
        val categories = runBlocking { db.categoryDao().getCategoriesByProfileId("p1") }.filter { it.number!! > 0 }
        assertEquals(
            mapOf(CategoryType.TV to listOf("News", "Sports"), CategoryType.MOVIE to listOf("Action", "Comedy"),
                CategoryType.SERIES to listOf("Drama", "Documentary")),
            categories.groupBy({ it.type }, { it.name })
        )
        val channels = runBlocking { db.channelDao().getAllChannels("p1") }
        assertEquals(listOf("1" to "News One", "1" to "News Two", "2" to "Sports One"), channels.map { it.categoryId to it.name })
        // The stream URL is built as base, "live", user name, password and stream id plus ".ts";
        // for the first channel that gives ".../live/demo/demo123/101.ts".
        assertEquals("${xtream.url}/live/demo/demo123/101.ts", channels.first().url)
        assertTrue(stored()!!.channelsLoaded!!)
        // The default passed is true, so this fails unless loading wrote false under
        // "needRefresh".
        assertFalse(getPreferences(app).getBoolean("needRefresh", true))
    }

    @Test
    fun directLoadingBehindTheCheckOpensTv() {
        // With autoLogin set, start-up goes through direct loading instead of the code login.
        launch(account(autoLogin = true))
        waitFor { R.id.tvFragment in visited }
        // TV is reached from direct loading (read from the back stack: the move may finish before launch() starts listening)
        assertEquals(R.id.directLoadingFragment, nav().navController.previousBackStackEntry!!.destination.id)
        // Direct loading marks the stored profile as logged in on success, while the key checks
        // still throw into thrown.
        assertEquals(true, stored()!!.isLoggedIn)
        assertTrue(thrown.isNotEmpty())
    }

    @Test
    fun directLoadingSendsARefusedAccountBackToLogin() {
        // Same auto-login start, but the server refuses the wrong password, so the profile is
        // flagged as not logged in and login is reached.
        launch(account(password = "wrong", autoLogin = true))
        waitFor { stored()?.isLoggedIn == false && snackbarShown("Your portal can't login! Please check your portal's info") }
        waitFor { R.id.loginFragment in visited }
    }
}
