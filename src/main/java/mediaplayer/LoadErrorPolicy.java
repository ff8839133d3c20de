package mediaplayer;

import androidx.appcompat.widget.y_2;

import com.google.android.exoplayer2.upstream.b_2;

import logging.Logger;

public final class LoadErrorPolicy extends com.google.android.exoplayer2.upstream.a_2 {
    @Override
    public final long a(b_2.c loadErrorInfo) {
        // Logs each load error and its count, then returns a fixed 1000 whatever the count.
        Logger.exception(loadErrorInfo.a);
        if (Logger.level() > 0) {
            Logger.info(y_2.i("Error count: ", loadErrorInfo.b));
        }
        return 1000;
    }

    @Override
    public final int c(int i) {
        // The same value is returned for every argument.
        return Integer.MAX_VALUE;
    }
}
