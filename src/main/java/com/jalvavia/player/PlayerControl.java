package com.jalvavia.player;

/** On-screen controls of a player: what they read from it. */
public interface PlayerControl extends app.player2.PlaybackControls {
}
