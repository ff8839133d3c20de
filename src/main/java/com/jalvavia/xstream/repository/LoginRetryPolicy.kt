package com.jalvavia.xstream.repository

import java.io.IOException
import kotlinx.coroutines.delay
import timber.log.Timber

// Retries on a connection failure (an IOException) after a 10 second pause.
internal suspend fun shouldRetryLogin(cause: Throwable, attempt: Long): Boolean {
    Timber.e(cause)
    if (Timber.treeCount > 0) Timber.d("attempt count -> $attempt")
    // Anything else, such as a parse or server error, returns false at once and skips the pause.
    val shouldRetry = cause is IOException
    if (shouldRetry) {
        delay(10000)
    }
    return shouldRetry
}
