package com.google.android.exoplayer2;

/** Minified name of {@link Format}; only named in empty listener callbacks of the app. */
public final class n_2 {
    private n_2() {}
}
