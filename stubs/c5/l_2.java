package c5;

/** Minified name of {@link com.google.android.exoplayer2.source.MediaLoadData}; only named in empty listener callbacks of the app. */
public final class l_2 {
    private l_2() {}
}
