package com.google.android.exoplayer2;

/** Minified name of {@link DeviceInfo}; only named in empty listener callbacks of the app. */
public final class i_2 {
    private i_2() {}
}
