package com.jalvavia.xstream.repository

import kotlinx.coroutines.delay
import logging.Logger

// Retries on any Exception after a 10 second pause.
internal suspend fun shouldRetryLogin(cause: Throwable, attempt: Long): Boolean {
    Logger.error(cause)
    if (Logger.treeCount() > 0) Logger.debug("attempt count -> $attempt")
    // Non-Exception throwables, such as Errors, return false at once and skip the 10,000 ms pause.
    val shouldRetry = cause is Exception
    if (shouldRetry) {
        delay(10000)
    }
    return shouldRetry
}
