package com.jalvavia.mytv.ui.login

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.test.core.app.ApplicationProvider
import com.jalvavia.extension.getPreferences
import com.jalvavia.extension.json
import com.jalvavia.mytv.AppComponent
import com.jalvavia.mytv.MainActivity
import com.jalvavia.mytv.MyTvApplication
import com.jalvavia.tvmanager.data.Profile
import com.mytv.plustv.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import standin.ActivationServer
import java.time.Duration

/**
 * Jobs 2-5 from MainActivity against the stand-ins. The device-key checks refuse by throwing on the
 * main thread (an activated device's Remote Config would hold its key): [thrown] keeps what they
 * threw, and the tests go on behind them. The activation server refuses every code.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
class LoginJobsTest {

    companion object {
        private val activation = ActivationServer.start()

        @JvmStatic
        @BeforeClass
        fun pointAtTheActivationServer() {
            System.setProperty("api.base.url", "${activation.url}/")
        }

        @JvmStatic
        @AfterClass
        fun stopServers() {
            System.clearProperty("api.base.url")
            activation.stop()
        }
    }

    private val app = ApplicationProvider.getApplicationContext<MyTvApplication>()
    private val db by lazy { (app.b() as AppComponent).appDatabaseProvider.get() }
    private lateinit var activity: MainActivity
    private val thrown = mutableListOf<Throwable>()
    private val visited = mutableListOf<Int>()

    private fun launch(stored: Profile? = null) {
        if (stored != null) {
            runBlocking { db.profileDao().insert(stored) }
            getPreferences(app).edit().putString("generalProfile", json.encodeToString(stored)).commit()
        }
        val controller = Robolectric.buildActivity(MainActivity::class.java)
        controller.get().supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(cl: ClassLoader, name: String) = runCatching { super.instantiate(cl, name) }
                .getOrElse { if (name.endsWith(".LoginFragment")) LoginStandIn() else throw it }
        }
        try {
            controller.setup()
        } catch (e: Exception) {
            thrown += e
        }
        activity = controller.get()
        nav().navController.addOnDestinationChangedListener { _, destination, _ -> visited += destination.id }
    }

    /**
     * TEMPORARY, while LoginFragment waits out of the build for the merged listeners it shares with
     * the other screens: the start screen moves on to the code login the way LoginFragment does.
     */
    class LoginStandIn : Fragment() {
        override fun onStart() {
            super.onStart()
            findNavController().navigate(R.id.action_loginFragment_to_codeLoginFragment)
        }
    }

    /** Lets the main looper and the app's worker threads run until [done] holds. */
    private fun waitFor(done: () -> Boolean) {
        repeat(300) {
            try {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            } catch (e: Exception) {
                thrown += e
            }
            if (done()) return
            Thread.sleep(25)
        }
        assertTrue("timed out", done())
    }

    private fun nav() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    private fun shown(): Fragment = nav().childFragmentManager.fragments.last()
    private fun stored() = getPreferences(app).getString("generalProfile", null)?.let { json.decodeFromString<Profile>(it) }
    private fun profiles() = runBlocking { db.profileDao().getProfiles().first() }
    private fun snackbarShown(text: String) = text in texts(activity.window.decorView)

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun connect(code: String) {
        val login = shown() as CodeLoginFragment
        login.binding.inputField.setText(code)
        login.binding.connectButton.performClick()
    }

    @Test
    fun typedCodeSavesTheProfileAndOpensLoading() {
        launch()
        connect("12345678")
        waitFor { R.id.loadingFragment in visited }
        assertEquals(listOf("12345678"), profiles().map { it.code })
        assertEquals(profiles().single().id, stored()!!.id)
    }

    @Test
    fun emptyCodeShowsItsMessage() {
        launch()
        connect("")
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Enter a connection code", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf(R.id.codeLoginFragment), visited.distinct())
        assertTrue(profiles().isEmpty())
    }

    @Test
    fun refusedDeviceKeyAndActivationGoBackToLogin() {
        launch()
        connect("12345678")
        waitFor { stored()?.isLoggedIn == false && snackbarShown("Your portal can't login! Please check your portal's info") }
        waitFor { visited.takeLast(3) == listOf(R.id.loadingFragment, R.id.loginFragment, R.id.codeLoginFragment) }
        assertTrue(thrown.isNotEmpty())
    }
}
