package com.jalvavia.xstream.repository

import java.io.IOException
import kotlinx.coroutines.delay
import timber.log.Timber

class AllSeriesRetryPredicate {
    suspend operator fun invoke(th: Throwable, attempt: Long): Boolean {
        Timber.e(th)
        if (Timber.treeCount > 0) {
            Timber.d("attempt count -> $attempt")
        }
        // A connection failure (an IOException) is retried; anything else, such as a parse or
        // server error, returns false at once, without waiting.
        val hasConnection = th is IOException
        if (hasConnection) delay(10000)
        return hasConnection
    }
}
