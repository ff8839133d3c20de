package app.player2;

import c5.l_2;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.e0_2;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.n_2;
import com.google.android.exoplayer2.v;
import com.google.android.exoplayer2.w_2;

import e4.e_2;

import java.io.IOException;

import v5.o_2;

/**
 * Analytics listener where every callback is empty except L, which logs audio sink errors.
 * PlaybackController.H attaches its one instance on a playback error.
 */
public final class EventLogger implements c4.b_2 {

    @java.lang.Override()
    public void A0() {
    }

    @java.lang.Override()
    public void B() {
    }

    @java.lang.Override()
    public void B0() {
    }

    @java.lang.Override()
    public void C() {
    }

    @java.lang.Override()
    public void C0(c4.b_2.a_2 eventTime, int value) {
    }

    @java.lang.Override()
    public void D(c4.b_2.a_2 eventTime, boolean flag) {
    }

    @java.lang.Override()
    public void D0() {
    }

    @java.lang.Override()
    public void E() {
    }

    @java.lang.Override()
    public void E0(c4.b_2.a_2 eventTime) {
    }

    @java.lang.Override()
    public void F(c4.b_2.a_2 eventTime, boolean flag) {
    }

    @java.lang.Override()
    public void F0(c4.b_2.a_2 eventTime, e0_2 tracks) {
    }

    @java.lang.Override()
    public void G() {
    }

    @java.lang.Override()
    public void G0(c4.b_2.a_2 eventTime, int first, int second) {
    }

    @java.lang.Override()
    public void H() {
    }

    @java.lang.Override()
    public void H0() {
    }

    @java.lang.Override()
    public void I(c4.b_2.a_2 eventTime, n_2 data) {
    }

    @java.lang.Override()
    public void I0() {
    }

    @java.lang.Override()
    public void J(c4.b_2.a_2 eventTime, int value) {
    }

    @java.lang.Override()
    public void J0() {
    }

    @java.lang.Override()
    public void K(c4.b_2.a_2 eventTime, n_2 data) {
    }

    @java.lang.Override()
    public void K0(c4.b_2.a_2 eventTime) {
    }

    /**
     * Output only when logging.Logger.treeCount() is above zero. The exception is concatenated into the text, so a
     * null audioSinkError prints as "null" rather than failing.
     */
    @java.lang.Override()
    public void L(c4.b_2.a_2 eventTime, java.lang.Exception audioSinkError) {
        if (logging.Logger.treeCount() > 0) {
            logging.Logger.debug("FUCK audio -< " + audioSinkError, null);
        }
    }

    @java.lang.Override()
    public void L0(c4.b_2.a_2 eventTime, int value) {
    }

    @java.lang.Override()
    public void M() {
    }

    @java.lang.Override()
    public void M0(c4.b_2.a_2 eventTime, l_2 data) {
    }

    @java.lang.Override()
    public void N(int value, c4.b_2.a_2 eventTime) {
    }

    @java.lang.Override()
    public void N0() {
    }

    @java.lang.Override()
    public void O(int value, w_2.d_2 first, w_2.d_2 second, c4.b_2.a_2 eventTime) {
    }

    @java.lang.Override()
    public void O0(c4.b_2.a_2 eventTime) {
    }

    @java.lang.Override()
    public void P(c4.b_2.a_2 eventTime, int value, long time) {
    }

    @java.lang.Override()
    public void P0() {
    }

    @java.lang.Override()
    public void Q(c4.b_2.a_2 eventTime, boolean flag) {
    }

    @java.lang.Override()
    public void Q0() {
    }

    @java.lang.Override()
    public void R(c4.b_2.a_2 eventTime, Metadata metadata) {
    }

    @java.lang.Override()
    public void S(c4.b_2.a_2 eventTime, e_2 data) {
    }

    @java.lang.Override()
    public void T(c4.b_2.a_2 eventTime, java.lang.Object object) {
    }

    @java.lang.Override()
    public void U() {
    }

    @java.lang.Override()
    public void V(c4.b_2.a_2 eventTime, java.lang.String name) {
    }

    @java.lang.Override()
    public void W(c4.b_2.a_2 eventTime, o_2 data) {
    }

    @java.lang.Override()
    public void X(c4.b_2.a_2 eventTime, int value) {
    }

    @java.lang.Override()
    public void Y(c4.b_2.a_2 eventTime, java.lang.Exception error) {
    }

    @java.lang.Override()
    public void Z(int value, c4.b_2.a_2 eventTime, boolean flag) {
    }

    @java.lang.Override()
    public void a0(c4.b_2.a_2 eventTime, int value) {
    }

    @java.lang.Override()
    public void b0(c4.b_2.a_2 eventTime, l_2 data) {
    }

    @java.lang.Override()
    public void c0(c4.b_2.a_2 eventTime, java.lang.String name) {
    }

    @java.lang.Override()
    public void d() {
    }

    @java.lang.Override()
    public void d0(c4.b_2.a_2 eventTime, java.lang.String name) {
    }

    @java.lang.Override()
    public void e0() {
    }

    @java.lang.Override()
    public void f0() {
    }

    @java.lang.Override()
    public void g0(c4.b_2.a_2 eventTime) {
    }

    @java.lang.Override()
    public void h() {
    }

    @java.lang.Override()
    public void h0() {
    }

    @java.lang.Override()
    public void i0(c4.b_2.a_2 eventTime, java.lang.String name) {
    }

    @java.lang.Override()
    public void j0() {
    }

    @java.lang.Override()
    public void k0(c4.b_2.a_2 eventTime) {
    }

    @java.lang.Override()
    public void l0() {
    }

    @java.lang.Override()
    public void m0(c4.b_2.a_2 eventTime, int value) {
    }

    @java.lang.Override()
    public void n0(c4.b_2.a_2 eventTime) {
    }

    @java.lang.Override()
    public void o0(c4.b_2.a_2 eventTime, int value, long time, long otherTime) {
    }

    @java.lang.Override()
    public void p0() {
    }

    @java.lang.Override()
    public void q() {
    }

    @java.lang.Override()
    public void q0() {
    }

    @java.lang.Override()
    public void r0(c4.b_2.a_2 eventTime, l_2 data, IOException error) {
    }

    @java.lang.Override()
    public void s() {
    }

    @java.lang.Override()
    public void s0(c4.b_2.a_2 eventTime, v data) {
    }

    @java.lang.Override()
    public void t0() {
    }

    @java.lang.Override()
    public void u0() {
    }

    @java.lang.Override()
    public void v0() {
    }

    /**
     * Playback errors reaching this listener are not logged here. PlaybackController.H and h0 log
     * them instead.
     */
    @java.lang.Override()
    public void w0(c4.b_2.a_2 eventTime, PlaybackException error) {
    }

    @java.lang.Override()
    public void x0(c4.b_2.a_2 eventTime, boolean flag) {
    }

    @java.lang.Override()
    public void y0(c4.b_2.a_2 eventTime) {
    }

    @java.lang.Override()
    public void z() {
    }

    /**
     * Batched events are ignored. Per-event callbacks above receive the same information.
     */
    @java.lang.Override()
    public void z0(w_2 player, c4.b_2.b_3 events) {
    }
}
