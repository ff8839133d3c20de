/*
 * Only four hooks exist, so create and destroy never reach a VideoPlayer.
 */
package com.jalvavia.player;

/** A player that follows its screen's lifecycle (PlayerLifecycleHandler calls these). */
public interface VideoPlayer {
    void onStart();

    void onResume();

    void onPause();

    void onStop();
}
