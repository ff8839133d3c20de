/*
 * Each public constructor passes the other player as null, so the private constructor always
 * receives exactly one non-null player. Every callback null-checks both players and drives
 * whichever one is set.
 */
package com.jalvavia.player

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Drives a player from the lifecycle of the screen's view: an ExoPlayer controller
 * ([VideoPlayer]) gets start, resume, pause and stop; a MediaPlayer wrapper ([PlayerControls])
 * gets its listeners on create, prepare on start, stop on stop and release on destroy.
 */
class PlayerLifecycleHandler private constructor(
    private val videoPlayer: VideoPlayer?,
    private val playerControls: PlayerControls?,
) : DefaultLifecycleObserver {

    constructor(player: VideoPlayer) : this(player, null)

    constructor(player: PlayerControls) : this(null, player)

    /**
     * Only PlayerControls reacts to create and destroy; a VideoPlayer receives nothing at those
     * two events.
     */
    override fun onCreate(owner: LifecycleOwner) {
        playerControls?.attachListeners()
    }

    override fun onStart(owner: LifecycleOwner) {
        videoPlayer?.onStart()
        playerControls?.prepare()
    }

    /**
     * Resume and pause reach only a VideoPlayer.
     */
    override fun onResume(owner: LifecycleOwner) {
        videoPlayer?.onResume()
    }

    override fun onPause(owner: LifecycleOwner) {
        videoPlayer?.onPause()
    }

    /**
     * Both kinds of player stop here, and a PlayerControls is prepared again on the next start.
     */
    override fun onStop(owner: LifecycleOwner) {
        videoPlayer?.onStop()
        playerControls?.stop()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        playerControls?.release()
    }
}
