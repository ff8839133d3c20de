package com.jalvavia.xstream.repository

import java.io.IOException
import kotlinx.coroutines.delay
import logging.Logger

class AllMoviesRetryPredicate {
    suspend operator fun invoke(th: Throwable, attempt: Long): Boolean {
        Logger.error(th)
        if (Logger.count() > 0) {
            Logger.debug("attempt count -> $attempt")
        }
        // Only a connection failure (an IOException) is retried; a parse or server error ends the
        // retries. Waits 10 seconds before each allowed retry; attempt is only logged.
        val hasConnection = th is IOException
        if (hasConnection) delay(10000)
        return hasConnection
    }
}
