package com.jalvavia.xstream.repository

import java.io.IOException
import kotlinx.coroutines.delay
import timber.log.Timber

// Retries on a connection failure (an IOException) after a 10 second pause.
internal suspend fun shouldRetryGetSeriesDetail(cause: Throwable, attempt: Long): Boolean {
    if (Timber.treeCount > 0) Timber.d("attempt count -> $attempt")
    if (Timber.treeCount > 0) Timber.w(cause.toString())
    Timber.e(cause)
    // Only connection failures (IOException) retry; anything else returns false immediately,
    // without waiting the 10,000 ms pause.
    val shouldRetry = cause is IOException
    if (shouldRetry) {
        delay(10000)
    }
    return shouldRetry
}
