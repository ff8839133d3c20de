package com.jalvavia.xstream.repository

import java.io.IOException
import kotlinx.coroutines.delay
import timber.log.Timber

class AllMoviesRetryPredicate {
    suspend operator fun invoke(th: Throwable, attempt: Long): Boolean {
        Timber.e(th)
        if (Timber.treeCount > 0) {
            Timber.d("attempt count -> $attempt")
        }
        // Only a connection failure (an IOException) is retried; a parse or server error ends the
        // retries. Waits 10 seconds before each allowed retry; attempt is only logged.
        val hasConnection = th is IOException
        if (hasConnection) delay(10000)
        return hasConnection
    }
}
