package com.jalvavia.xstream.repository

import java.io.IOException
import kotlinx.coroutines.delay
import logging.Logger

// Retries on a connection failure (an IOException) after a 10 second pause.
internal suspend fun shouldRetryGetTvChannels(cause: Throwable, attempt: Long): Boolean {
    if (Logger.treeCount() > 0) Logger.debug("attempt count -> $attempt")
    // Anything else, such as a parse or server error, returns false at once and skips the pause.
    val shouldRetry = cause is IOException
    if (shouldRetry) {
        delay(10000)
    }
    return shouldRetry
}
