package nh;

import java.util.concurrent.TimeUnit;

/** Minified name of OkHttp's okhttp3.internal.Util; {@code b} is checkDuration for a timeout. */
public final class c {

    private c() {
    }

    public static int b(long duration, TimeUnit unit) {
        return okhttp3.internal.Util.checkDuration("timeout", duration, unit);
    }
}
