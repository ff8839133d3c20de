package u5;

import com.google.android.exoplayer2.util.Util;

/** Minified name of ExoPlayer's {@link Util}: {@code a} is SDK_INT. */
public final class f0_2 {
    public static final int a = Util.SDK_INT;

    private f0_2() {}
}
