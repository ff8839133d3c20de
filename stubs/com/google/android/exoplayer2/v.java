package com.google.android.exoplayer2;

/** Minified name of {@link PlaybackParameters}; only named in empty listener callbacks of the app. */
public final class v {
    private v() {}
}
