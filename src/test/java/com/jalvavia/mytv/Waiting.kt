/*
 * Polling helpers for work split between Robolectric's paused main looper and real background
 * threads. Each round sleeps to give the threads real time, then runs or advances the looper. They
 * return as soon as the condition holds.
 */
package com.jalvavia.mytv

import android.os.Looper
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Lets the main looper run [clockMs] of its clock and the app's worker threads [sleepMs] at a time,
 * at most [times] times, until [done] holds.
 */
fun waitFor(times: Int = 200, clockMs: Long = 200, sleepMs: Long = 25, done: () -> Boolean) {
    // With the defaults, up to 200 rounds take about 5 s of real sleep and move the looper clock
    // by 40 s.
    repeat(times) {
        if (done()) return
        Thread.sleep(sleepMs)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(clockMs))
    }
    assertTrue("timed out", done())
}

/** Runs the main looper's due tasks and lets the worker threads run until [value] gives one. */
fun <T> until(value: () -> T?): T {
    // About 6 s of real time at most. idle() only runs tasks already due and never moves the
    // clock, so delayed posts stay queued.
    repeat(300) {
        shadowOf(Looper.getMainLooper()).idle()
        value()?.let { return it }
        Thread.sleep(20)
    }
    throw AssertionError("no value")
}
