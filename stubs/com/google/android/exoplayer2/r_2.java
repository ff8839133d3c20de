package com.google.android.exoplayer2;

/** Minified name of {@link MediaMetadata}; only named in empty listener callbacks of the app. */
public final class r_2 {
    private r_2() {}
}
