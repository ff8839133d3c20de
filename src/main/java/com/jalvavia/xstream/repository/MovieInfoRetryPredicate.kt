package com.jalvavia.xstream.repository

import java.io.IOException
import kotlinx.coroutines.delay
import logging.Logger

class MovieInfoRetryPredicate {
    suspend operator fun invoke(th: Throwable, attempt: Long): Boolean {
        Logger.error(th)
        if (Logger.count() > 0) {
            Logger.debug("attempt count -> $attempt")
        }
        val hasConnection = th is IOException
        // 10000 ms means each approved retry starts at least 10 seconds after the failure.
        if (hasConnection) delay(10000)
        return hasConnection
    }
}
