/*
 * Load error policy that logs each failure, then retries after a fixed one-second delay with no
 * practical cap on the number of retries.
 */
package mediaplayer;

import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;

import timber.log.Timber;

public final class LoadErrorPolicy extends DefaultLoadErrorHandlingPolicy {
    @Override
    public final long getRetryDelayMsFor(LoadErrorHandlingPolicy.LoadErrorInfo loadErrorInfo) {
        // The exception is logged unconditionally; the count line is built only when a tree is
        // planted.
        Timber.e(loadErrorInfo.exception);
        if (Timber.treeCount() > 0) {
            Timber.i("Error count: " + loadErrorInfo.errorCount);
        }
        // One second, whatever the error count or exception type.
        return 1000;
    }

    @Override
    public final int getMinimumLoadableRetryCount(int dataType) {
        // Integer.MAX_VALUE for every data type, so the retry count practically never runs out.
        return Integer.MAX_VALUE;
    }
}
