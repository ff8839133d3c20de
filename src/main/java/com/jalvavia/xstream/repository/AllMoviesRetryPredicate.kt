package com.jalvavia.xstream.repository

import kotlinx.coroutines.delay
import logging.Logger

class AllMoviesRetryPredicate {
    suspend operator fun invoke(th: Throwable, attempt: Long): Boolean {
        Logger.error(th)
        if (Logger.count() > 0) {
            Logger.debug("attempt count -> $attempt")
        }
        val hasConnection = th is Exception
        // Waits 10 seconds before each allowed retry; attempt is only logged and never caps
        // retries.
        if (hasConnection) delay(10000)
        return hasConnection
    }
}
