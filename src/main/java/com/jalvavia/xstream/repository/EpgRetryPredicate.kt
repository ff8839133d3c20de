package com.jalvavia.xstream.repository

import kotlinx.coroutines.delay
import logging.Logger

class EpgRetryPredicate {
    suspend operator fun invoke(th: Throwable, attempt: Long): Boolean {
        if (Logger.count() > 0) {
            Logger.debug("attempt count -> $attempt")
        }
        // A non-Exception Throwable is not retried; an Exception waits 10 seconds at any attempt
        // count.
        val hasConnection = th is Exception
        if (hasConnection) delay(10000)
        return hasConnection
    }
}
