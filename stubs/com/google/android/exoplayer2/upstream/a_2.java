package com.google.android.exoplayer2.upstream;

/**
 * Minified name of {@link DefaultLoadErrorHandlingPolicy}: {@code a} is getRetryDelayMsFor,
 * {@code c} getMinimumLoadableRetryCount.
 */
public class a_2 extends DefaultLoadErrorHandlingPolicy implements b_2 {

    public long a(b_2.c loadErrorInfo) {
        return super.getRetryDelayMsFor(loadErrorInfo.info);
    }

    public int c(int dataType) {
        return super.getMinimumLoadableRetryCount(dataType);
    }

    @Override
    public final long getRetryDelayMsFor(LoadErrorInfo loadErrorInfo) {
        return a(new b_2.c(loadErrorInfo));
    }

    @Override
    public final int getMinimumLoadableRetryCount(int dataType) {
        return c(dataType);
    }
}
