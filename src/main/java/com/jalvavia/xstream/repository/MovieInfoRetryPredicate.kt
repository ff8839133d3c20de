/*
 * Decides whether a failed movie-detail load is retried, and logs the throwable and the attempt
 * number.
 */
package com.jalvavia.xstream.repository

import java.io.IOException
import kotlinx.coroutines.delay
import timber.log.Timber

class MovieInfoRetryPredicate {
    suspend operator fun invoke(th: Throwable, attempt: Long): Boolean {
        Timber.e(th)
        if (Timber.treeCount > 0) {
            Timber.d("attempt count -> $attempt")
        }
        // Only an IOException is retried, after a 10-second wait; attempt never limits retrying.
        val hasConnection = th is IOException
        if (hasConnection) delay(10000)
        return hasConnection
    }
}
