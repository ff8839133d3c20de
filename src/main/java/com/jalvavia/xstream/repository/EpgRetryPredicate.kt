package com.jalvavia.xstream.repository

import java.io.IOException
import kotlinx.coroutines.delay
import logging.Logger

class EpgRetryPredicate {
    suspend operator fun invoke(th: Throwable, attempt: Long): Boolean {
        if (Logger.count() > 0) {
            Logger.debug("attempt count -> $attempt")
        }
        // Only a connection failure (an IOException) is retried, after 10 seconds at any attempt
        // count; a parse or server error is not.
        val hasConnection = th is IOException
        if (hasConnection) delay(10000)
        return hasConnection
    }
}
