package com.jalvavia.xstream.repository

import java.io.IOException
import kotlinx.coroutines.delay
import logging.Logger

// Retries on a connection failure (an IOException) after a 10 second pause.
internal suspend fun shouldRetryGetSeriesDetail(cause: Throwable, attempt: Long): Boolean {
    if (Logger.treeCount() > 0) Logger.debug("attempt count -> $attempt")
    if (Logger.treeCount() > 0) Logger.warn(cause.toString())
    Logger.error(cause)
    // Only connection failures (IOException) retry; anything else returns false immediately,
    // without waiting the 10,000 ms pause.
    val shouldRetry = cause is IOException
    if (shouldRetry) {
        delay(10000)
    }
    return shouldRetry
}
