package loading;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.util.Assertions;

/**
 * Renamed {@link DefaultLoadControl}: its constructor with the four buffer durations (the other
 * settings at the library's defaults) and its argument check under the name the code calls.
 */
public class BufferingPolicy extends DefaultLoadControl implements b4.b_2 {

    public BufferingPolicy(DefaultAllocator allocator, int minBufferMs, int maxBufferMs, int bufferForPlaybackMs,
            int bufferForPlaybackAfterRebufferMs) {
        super(allocator, minBufferMs, maxBufferMs, bufferForPlaybackMs, bufferForPlaybackAfterRebufferMs,
                C.LENGTH_UNSET, DEFAULT_PRIORITIZE_TIME_OVER_SIZE_THRESHOLDS, DEFAULT_BACK_BUFFER_DURATION_MS,
                DEFAULT_RETAIN_BACK_BUFFER_FROM_KEYFRAME);
    }

    public static void checkAtLeast(int value, int min, String valueName, String minName) {
        Assertions.checkArgument(value >= min, valueName + " cannot be less than " + minName);
    }
}
