package com.google.android.exoplayer2;

import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;

import r5.m_2;

/**
 * Minified name of {@link Player}: a {@link ForwardingPlayer} over the real player, with the
 * members the app calls by their minified names ({@code f} play, {@code b} pause, {@code e}
 * prepare, {@code a} release, {@code p} seekToDefaultPosition, {@code t} seekTo, {@code x}
 * addListener, {@code C} isPlaying, {@code S}/{@code Q} get/setTrackSelectionParameters).
 */
public class w_2 extends ForwardingPlayer {

    public w_2(Player player) {
        super(player);
    }

    public void f() {
        play();
    }

    public void b() {
        pause();
    }

    public void e() {
        prepare();
    }

    public void a() {
        release();
    }

    public void p() {
        seekToDefaultPosition();
    }

    public void t(long positionMs) {
        seekTo(positionMs);
    }

    public void x(c listener) {
        addListener(listener);
    }

    public boolean C() {
        return isPlaying();
    }

    public m_2 S() {
        return new m_2(getTrackSelectionParameters());
    }

    public void Q(m_2 parameters) {
        setTrackSelectionParameters(parameters.parameters);
    }

    /**
     * Minified name of {@link Player.Listener}. The real callbacks that the app implements hand on
     * to its minified ones (onPlayerError H, onPlayerErrorChanged h0, onPlaybackStateChanged O,
     * onTracksChanged I, onRenderedFirstFrame d0, onIsPlayingChanged p0); the app's other
     * callbacks are empty and are named here only so that its overrides compile.
     */
    public interface c extends Player.Listener {
        @Override
        default void onPlayerError(PlaybackException error) {
            H((ExoPlaybackException) error);
        }

        @Override
        default void onPlayerErrorChanged(PlaybackException error) {
            h0((ExoPlaybackException) error);
        }

        @Override
        default void onPlaybackStateChanged(int playbackState) {
            O(playbackState);
        }

        @Override
        default void onTracksChanged(Tracks tracks) {
            I(new e0_2(tracks));
        }

        @Override
        default void onRenderedFirstFrame() {
            d0();
        }

        @Override
        default void onIsPlayingChanged(boolean isPlaying) {
            p0(isPlaying);
        }

        default void H(ExoPlaybackException error) {}
        default void h0(ExoPlaybackException error) {}
        default void O(int playbackState) {}
        default void I(e0_2 tracks) {}
        default void d0() {}
        default void p0(boolean isPlaying) {}
        default void D(int value) {}
        default void F(m_2 parameters) {}
        default void J(boolean flag) {}
        default void K(a_2 commands) {}
        default void M(int value, boolean flag) {}
        default void R(i_2 info) {}
        default void S(int value, d_2 first, d_2 second) {}
        default void U(r_2 data) {}
        default void V(boolean flag) {}
        default void X(w_2 player, b_2 events) {}
        default void a0(int value, boolean flag) {}
        default void b(boolean flag) {}
        default void b0(int value) {}
        default void c0(int value) {}
        default void d() {}
        default void e0(q_2 mediaItem, int value) {}
        default void f0(java.util.List items) {}
        default void g0(int value, boolean flag) {}
        default void h() {}
        default void i0(int first, int second) {}
        default void j0(v data) {}
        default void l(com.google.android.exoplayer2.metadata.Metadata metadata) {}
        default void m(h5.c data) {}
        default void p(v5.o_2 data) {}
        default void q() {}
    }

    /** Minified name of {@link Player.Commands}; only named in an empty callback. */
    public static final class a_2 {
        private a_2() {}
    }

    /** Minified name of {@link Player.Events}; only named in an empty callback. */
    public static final class b_2 {
        private b_2() {}
    }

    /** Minified name of {@link Player.PositionInfo}; only named in empty callbacks. */
    public static final class d_2 {
        private d_2() {}
    }
}
