package com.google.android.exoplayer2;

/** Minified name of {@link MediaItem}; only named in empty listener callbacks of the app. */
public final class q_2 {
    private q_2() {}
}
