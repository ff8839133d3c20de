package com.jalvavia.xstream.repository

import kotlinx.coroutines.delay
import logging.Logger

class AllSeriesRetryPredicate {
    suspend operator fun invoke(th: Throwable, attempt: Long): Boolean {
        Logger.error(th)
        if (Logger.count() > 0) {
            Logger.debug("attempt count -> $attempt")
        }
        // Any Exception is retried; an Error or other Throwable returns false at once, without
        // waiting.
        val hasConnection = th is Exception
        if (hasConnection) delay(10000)
        return hasConnection
    }
}
