package e4;

/** Minified name of {@link com.google.android.exoplayer2.decoder.DecoderCounters}; only named in empty listener callbacks of the app. */
public final class e_2 {
    private e_2() {}
}
