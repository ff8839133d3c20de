package com.google.android.exoplayer2.ui;

/** Minified name of {@link TimeBar}. */
public interface d_2 {

    /**
     * Minified name of {@link TimeBar.OnScrubListener}: onScrubStart is {@code z}, onScrubMove
     * {@code s}, onScrubStop {@code B}.
     */
    interface a_2 extends TimeBar.OnScrubListener {
        void z(long position);

        void s(long position);

        void B(long position, boolean canceled);

        @Override
        default void onScrubStart(TimeBar timeBar, long position) {
            z(position);
        }

        @Override
        default void onScrubMove(TimeBar timeBar, long position) {
            s(position);
        }

        @Override
        default void onScrubStop(TimeBar timeBar, long position, boolean canceled) {
            B(position, canceled);
        }
    }
}
