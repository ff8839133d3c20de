package com.jalvavia.stalker.repository

import java.io.IOException
import kotlinx.coroutines.delay
import timber.log.Timber

// Retries on a connection failure (an IOException), waiting 10 seconds before the next attempt.
internal suspend fun shouldRetrySeriesDetail(cause: Throwable, attempt: Long): Boolean {
    // The attempt number is logged only when a logging tree is installed.
    if (Timber.treeCount > 0) Timber.d("attempt count -> $attempt")
    // Anything else, such as a parse or server error, ends retrying.
    val retry = cause is IOException
    if (retry) delay(10_000)
    return retry
}
