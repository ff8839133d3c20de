/*
 * Calls the app's activation login through the same FormulaModule and RetrofitModule wiring the
 * app uses, against a local ActivationServer, and expects the reply's userInfo.auth to be 0. The
 * api.base.url system property is set before RetrofitModule builds Retrofit. It is cleared again
 * in finally, so later tests in the same JVM never inherit this server's address.
 */
package com.jalvavia.formula

import com.jalvavia.di.module.RetrofitModule
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.ActivationServer
import xstream.FormulaModule

/** The activation call as the app builds it, with the base-URL setting pointed at the activation stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ActivationTest {
    @Test
    fun activationIsRefused() = runBlocking {
        val server = ActivationServer.start()
        // Retrofit rejects a base URL whose path does not end in "/", so the slash is appended to
        // the server's bare URL.
        System.setProperty("api.base.url", server.url + "/")
        try {
            val api = FormulaModule().provideFormulaApi(RetrofitModule().provideRetrofit(OkHttpClient()))
            val auth = api.login("secret", "98989898", "00:1A:79:00:00:01", "serial", "736")
            assertEquals(0, auth.userInfo.auth)
        } finally {
            // Runs even when the assertion fails, so the property and the server's port never leak
            // into the next test.
            System.clearProperty("api.base.url")
            server.stop()
        }
    }
}
