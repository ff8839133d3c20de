package com.jalvavia.xstream.repository

import kotlinx.coroutines.delay
import logging.Logger

class CategoriesRetryPredicate {
    suspend operator fun invoke(th: Throwable, attempt: Long): Boolean {
        if (Logger.count() > 0) {
            Logger.debug("attempt count -> $attempt")
        }
        // Every Exception is retried after 10 seconds, with no upper bound on attempts.
        val hasConnection = th is Exception
        if (hasConnection) delay(10000)
        return hasConnection
    }
}
