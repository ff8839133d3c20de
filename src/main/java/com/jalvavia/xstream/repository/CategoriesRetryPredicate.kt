package com.jalvavia.xstream.repository

import java.io.IOException
import kotlinx.coroutines.delay
import timber.log.Timber

class CategoriesRetryPredicate {
    suspend operator fun invoke(th: Throwable, attempt: Long): Boolean {
        if (Timber.treeCount > 0) {
            Timber.d("attempt count -> $attempt")
        }
        // A connection failure (an IOException) is retried after 10 seconds, with no upper bound on
        // attempts; a parse or server error is not.
        val hasConnection = th is IOException
        if (hasConnection) delay(10000)
        return hasConnection
    }
}
