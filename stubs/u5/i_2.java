package u5;

/** Minified name of ExoPlayer's {@link com.google.android.exoplayer2.util.EventLogger}. */
public class i_2 extends com.google.android.exoplayer2.util.EventLogger {
}
