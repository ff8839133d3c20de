package v5;

/** Minified name of {@link com.google.android.exoplayer2.video.VideoSize}; only named in empty listener callbacks of the app. */
public final class o_2 {
    private o_2() {}
}
