package com.jalvavia.xstream.repository

import java.io.IOException
import kotlinx.coroutines.delay
import logging.Logger

class MoviesRetryPredicate {
    suspend operator fun invoke(th: Throwable, attempt: Long): Boolean {
        Logger.error(th)
        if (Logger.count() > 0) {
            Logger.debug("attempt count -> $attempt")
        }
        // Only connection failures (IOException) are retried, each after a 10-second wait, whatever
        // the attempt number.
        val hasConnection = th is IOException
        if (hasConnection) delay(10000)
        return hasConnection
    }

}
