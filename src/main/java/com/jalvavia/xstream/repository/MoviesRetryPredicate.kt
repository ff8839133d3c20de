package com.jalvavia.xstream.repository

import java.io.IOException
import kotlinx.coroutines.delay
import timber.log.Timber

class MoviesRetryPredicate {
    suspend operator fun invoke(th: Throwable, attempt: Long): Boolean {
        Timber.e(th)
        if (Timber.treeCount > 0) {
            Timber.d("attempt count -> $attempt")
        }
        // Only connection failures (IOException) are retried, each after a 10-second wait, whatever
        // the attempt number.
        val hasConnection = th is IOException
        if (hasConnection) delay(10000)
        return hasConnection
    }

}
