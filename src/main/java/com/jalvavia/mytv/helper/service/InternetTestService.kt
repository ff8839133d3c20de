/*
 * Runs a repeating check on its own background thread: each start clears pending work and posts a
 * runnable that requests a fixed URL, follows redirects to find the final URL, and compares it
 * with a stored preference, unless another preference holds a marker that skips the comparison.
 * The service stops itself when the request fails, the comparison throws, or the URLs match. The
 * runnable reposts itself every five minutes through the same handler, so checkRunnable must be
 * set in onStartCommand before the first post. onDestroy clears the queue and quits the looper,
 * which ends the cycle.
 */
package com.jalvavia.mytv.helper.service

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.jalvavia.extension.getStringPref
import okhttp3.OkHttpClient
import okhttp3.Request
import strings.StringDecoder
import timber.log.Timber
import utils.ViewUtils

class InternetTestService : Service() {

    /**
     * The Handler binds to the looper of the service's own thread, so every check (and its blocking
     * request) runs off the main thread.
     */
    private val handler = Handler(HandlerThread("InternetTestService").apply { start() }.looper)

    /**
     * Following redirects is what lets response.request.url differ from the requested URL, so
     * fetchFinalUrl can report where the redirects ended.
     */
    private val client = OkHttpClient.Builder()
        .followRedirects(true)
        .build()

    /**
     * Set only in onStartCommand; runAndReschedule reads it when it reposts, so a run before any
     * start would throw UninitializedPropertyAccessException.
     */
    private lateinit var checkRunnable: Runnable

    companion object {
        // Requests the URL and returns the one the request ended on after redirects
        private fun fetchFinalUrl(service: InternetTestService, url: String): String {
            val request = Request.Builder().url(url).build()
            // execute blocks until the response arrives, which is why this runs only on the
            // handler thread; use closes the response on both return paths.
            FirebasePerfOkHttpClient.execute(service.client.newCall(request)).use { response ->
                if (!response.isSuccessful) {
                    // A non-2xx status returns a fixed string instead of throwing, so the caller
                    // gets a string result either way.
                    return StringDecoder.decode(-50952112258054L)
                }
                val finalUrl = response.request.url.toString()
                // The treeCount guard skips building the log string when there is nowhere to
                // write it.
                if (Timber.treeCount > 0) Timber.d("Final URL: $finalUrl")
                return finalUrl
            }
        }

        private fun runAndReschedule(service: InternetTestService) {
            try {
                ViewUtils.runSafely {
                    StringDecoder.decode(-52206242708486L)

                    val channelUrl = StringDecoder.decode(-51214105263110L)
                    // finalUrl keeps this default if fetchFinalUrl throws; stopSelf there does not
                    // end the current run, which still goes on to the comparison.
                    var finalUrl = StringDecoder.decode(-51338659314694L)
                    try {
                        finalUrl = fetchFinalUrl(service, channelUrl)
                    } catch (e: Exception) {
                        e.printStackTrace()

                        service.stopSelf()
                    }
                    if (Timber.treeCount > 0) Timber.d(StringDecoder.decode(-51394493889542L))
                    // The match is case-sensitive; when the preference holds the marker, the
                    // comparison is skipped and only the reschedule happens.
                    val isBlocked = service.applicationContext
                        .getStringPref(StringDecoder.decode(-51493278137350L))
                        .contains(StringDecoder.decode(-51437443562502L), false)
                    if (!isBlocked) {
                        if (Timber.treeCount > 0) Timber.d("Service working: $finalUrl")
                        if (finalUrl != StringDecoder.decode(-51467508333574L)) {
                            // The last character of finalUrl is dropped before comparing, so a
                            // final URL of "abc/" is compared as "abc"; an empty finalUrl makes
                            // substring throw.
                            if (finalUrl.substring(0, finalUrl.length - 1) !=
                                service.applicationContext.getStringPref(StringDecoder.decode(-50625694743558L))
                            ) {
                                // If runSafely lets this exception through, the outer catch prints
                                // it and stops the service.
                                throw NumberFormatException()
                            } else {
                                if (Timber.treeCount > 0) Timber.d(StringDecoder.decode(-50844738075654L))
                                service.stopSelf()
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                service.stopSelf()
            }

            // 60 × 5000 ms = 300000 ms, or five minutes; this runs after every outcome, even after
            // stopSelf, and a post made once the looper has quit is never run.
            service.handler.postDelayed(service.checkRunnable, 60L * 5000L) // 5 minutes
        }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Initialize the runnable and post it immediately, in place of any check a former start scheduled
        checkRunnable = Runnable { runAndReschedule(this) }
        // Clearing the queue first means repeated starts leave a single pending check instead of
        // several.
        handler.removeCallbacksAndMessages(null)
        handler.post(checkRunnable)
        return START_NOT_STICKY // Do not restart the service if it's killed
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
        // quitSafely lets messages that are already due finish and then ends the thread, so the
        // handler runs nothing afterwards.
        handler.looper.quitSafely()
        println(StringDecoder.decode(-50874802846726L))
    }
}
