/*
 * Adds the four calls a lifecycle handler makes to the playback controls a player already offers.
 */
package com.jalvavia.player;

/**
 * A MediaPlayer-like player that follows its screen's lifecycle: listeners attached when the
 * view is created, released when it is destroyed.
 */
public interface PlayerControls extends app.player2.PlaybackControls {
    void attachListeners();

    void prepare();

    void stop();

    void release();
}
