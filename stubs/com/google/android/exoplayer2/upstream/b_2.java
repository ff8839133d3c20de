package com.google.android.exoplayer2.upstream;

import java.io.IOException;

/** Minified name of {@link LoadErrorHandlingPolicy}. */
public interface b_2 extends LoadErrorHandlingPolicy {

    /** Minified name of {@link LoadErrorInfo}: {@code a} the exception, {@code b} the error count. */
    final class c {
        public final LoadErrorInfo info;
        public final IOException a;
        public final int b;

        public c(LoadErrorInfo info) {
            this.info = info;
            this.a = info.exception;
            this.b = info.errorCount;
        }
    }
}
