package c4;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

/**
 * Minified name of {@link AnalyticsListener}. Its onAudioSinkError hands on to the app's
 * {@code L}; the app's other callbacks are empty and are named here only so that its overrides
 * compile.
 */
public interface b_2 extends AnalyticsListener {

    @Override
    default void onAudioSinkError(EventTime eventTime, Exception audioSinkError) {
        L(new a_2(eventTime), audioSinkError);
    }

    default void L(a_2 eventTime, java.lang.Exception audioSinkError) {}
    default void A0() {}
    default void B() {}
    default void B0() {}
    default void C() {}
    default void C0(a_2 eventTime, int value) {}
    default void D(a_2 eventTime, boolean flag) {}
    default void D0() {}
    default void E() {}
    default void E0(a_2 eventTime) {}
    default void F(a_2 eventTime, boolean flag) {}
    default void F0(a_2 eventTime, com.google.android.exoplayer2.e0_2 tracks) {}
    default void G() {}
    default void G0(a_2 eventTime, int first, int second) {}
    default void H() {}
    default void H0() {}
    default void I(a_2 eventTime, com.google.android.exoplayer2.n_2 data) {}
    default void I0() {}
    default void J(a_2 eventTime, int value) {}
    default void J0() {}
    default void K(a_2 eventTime, com.google.android.exoplayer2.n_2 data) {}
    default void K0(a_2 eventTime) {}
    default void L0(a_2 eventTime, int value) {}
    default void M() {}
    default void M0(a_2 eventTime, c5.l_2 data) {}
    default void N(int value, a_2 eventTime) {}
    default void N0() {}
    default void O(int value, com.google.android.exoplayer2.w_2.d_2 first, com.google.android.exoplayer2.w_2.d_2 second, a_2 eventTime) {}
    default void O0(a_2 eventTime) {}
    default void P(a_2 eventTime, int value, long time) {}
    default void P0() {}
    default void Q(a_2 eventTime, boolean flag) {}
    default void Q0() {}
    default void R(a_2 eventTime, com.google.android.exoplayer2.metadata.Metadata metadata) {}
    default void S(a_2 eventTime, e4.e_2 data) {}
    default void T(a_2 eventTime, java.lang.Object object) {}
    default void U() {}
    default void V(a_2 eventTime, java.lang.String name) {}
    default void W(a_2 eventTime, v5.o_2 data) {}
    default void X(a_2 eventTime, int value) {}
    default void Y(a_2 eventTime, java.lang.Exception error) {}
    default void Z(int value, a_2 eventTime, boolean flag) {}
    default void a0(a_2 eventTime, int value) {}
    default void b0(a_2 eventTime, c5.l_2 data) {}
    default void c0(a_2 eventTime, java.lang.String name) {}
    default void d() {}
    default void d0(a_2 eventTime, java.lang.String name) {}
    default void e0() {}
    default void f0() {}
    default void g0(a_2 eventTime) {}
    default void h() {}
    default void h0() {}
    default void i0(a_2 eventTime, java.lang.String name) {}
    default void j0() {}
    default void k0(a_2 eventTime) {}
    default void l0() {}
    default void m0(a_2 eventTime, int value) {}
    default void n0(a_2 eventTime) {}
    default void o0(a_2 eventTime, int value, long time, long otherTime) {}
    default void p0() {}
    default void q() {}
    default void q0() {}
    default void r0(a_2 eventTime, c5.l_2 data, java.io.IOException error) {}
    default void s() {}
    default void s0(a_2 eventTime, com.google.android.exoplayer2.v data) {}
    default void t0() {}
    default void u0() {}
    default void v0() {}
    default void w0(a_2 eventTime, com.google.android.exoplayer2.PlaybackException error) {}
    default void x0(a_2 eventTime, boolean flag) {}
    default void y0(a_2 eventTime) {}
    default void z() {}
    default void z0(com.google.android.exoplayer2.w_2 player, b_3 events) {}

    /** Minified name of {@link EventTime}. */
    final class a_2 {
        public final EventTime eventTime;

        public a_2(EventTime eventTime) {
            this.eventTime = eventTime;
        }
    }

    /** Minified name of {@link Events}; only named in an empty callback. */
    final class b_3 {
        private b_3() {}
    }
}
