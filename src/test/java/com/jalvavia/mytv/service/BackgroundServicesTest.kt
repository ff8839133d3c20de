/*
 * Starts MainActivity, which lands on the code-login screen, then runs each background service by
 * hand to see where it ends. MyService stops itself, InternetTestService stops after its request
 * fails, and HelperService keeps running. Robolectric only records the start requests the activity
 * makes, so the test reads those intents and builds the services itself.
 */
package com.jalvavia.mytv.service

import android.content.Intent
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.jalvavia.mytv.AppComponent
import com.jalvavia.mytv.MainActivity
import com.jalvavia.mytv.MyTvApplication
import com.jalvavia.mytv.helper.service.HelperService
import com.jalvavia.mytv.helper.service.InternetTestService
import com.jalvavia.mytv.service.foreground.MyService
import com.jalvavia.mytv.ui.login.CodeLoginFragment
import com.mytv.plustv.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The background services, started the ways the app starts them, run until the check they rest on
 * refuses (their hidden strings stay undecoded).
 */
@RunWith(RobolectricTestRunner::class)
class BackgroundServicesTest {

    /**
     * Runs only the main-looper tasks already due; the clock does not move.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun servicesStopWhereTheirChecksRefuse() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        idle()
        assertTrue(host.childFragmentManager.primaryNavigationFragment is CodeLoginFragment)
        // The app starts MyService; code login starts the two helpers only for the first formula type.
        val started = generateSequence { shadowOf(activity.application).nextStartedService }.toList()
        assertEquals(listOf(MyService::class.java.name), started.map { it.component!!.className })

        // MyService, injected through the app's component, stops on its formula type (P1).
        val myService = Robolectric.buildService(MyService::class.java, started[0]).create().startCommand(0, 1).get()
        // The injected repository is the same instance the component's provider returns, showing
        // injection went through the application's component.
        assertSame((activity.application as MyTvApplication).generatedComponent().let { it as AppComponent }
            .formulaRepositoryProvider.get(), myService.formulaRepository)
        assertTrue(shadowOf(myService).isStoppedBySelf)

        // InternetTestService's check asks for its (undecoded) address on the service's own thread (the main
        // looper is not run for it): the request fails and it stops.
        val internet = Robolectric.buildService(InternetTestService::class.java, Intent()).create()
        // Called directly because its work continues on another thread. The test therefore has to
        // poll for the stop instead of idling the looper.
        internet.get().onStartCommand(Intent(), 0, 1)
        // Up to 100 checks 20 ms apart, about 2 s, ending early once the service has stopped.
        repeat(100) { if (!shadowOf(internet.get()).isStoppedBySelf) Thread.sleep(20) }
        assertTrue(shadowOf(internet.get()).isStoppedBySelf)
        // Runs onDestroy so this service is torn down before the next one is built.
        internet.destroy()

        // HelperService's posted device-key check finds its (undecoded) key pref matched: nothing to verify, it stays.
        val helper = Robolectric.buildService(HelperService::class.java).create()
        // Runs the check HelperService posted to the main looper during create.
        idle()
        assertFalse(shadowOf(helper.get()).isStoppedBySelf)
        helper.destroy()
    }
}
