package com.jalvavia.stalker.repository

import kotlinx.coroutines.delay
import logging.Logger

// Retries on any Exception, waiting 10 seconds before the next attempt.
internal suspend fun shouldRetrySeriesLink(cause: Throwable, attempt: Long): Boolean {
    // The attempt number is logged only when a logging tree is installed.
    if (Logger.treeCount() > 0) Logger.d("attempt count -> $attempt")
    // A Throwable that isn't an Exception ends retrying.
    val retry = cause is Exception
    if (retry) delay(10_000)
    return retry
}
