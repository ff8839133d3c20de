package h5;

/** Minified name of {@link com.google.android.exoplayer2.text.CueGroup}; only named in empty listener callbacks of the app. */
public final class c {
    private c() {}
}
