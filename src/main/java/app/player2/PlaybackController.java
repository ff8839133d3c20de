/*
 * Ties the player's life to the host's lifecycle calls, split by Util.SDK_INT: above 23, onStart
 * builds it and onStop stops and releases it, while at 23 or below, onResume builds it and onPause
 * tears it down. Each build takes a new ExoPlayer from playerProvider, attaches the library
 * EventLogger, binds it to playerView and registers this object as its Player.Listener.
 * setMediaItem then stops, loads, prepares and plays a progressive source on whichever player is
 * current. Track and playback-state events go to callback, which has to be set before the first
 * event or getCallback throws.
 */
package app.player2;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.view.View;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoSize;
import com.jalvavia.player.VideoPlayer;

import java.util.List;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

/**
 * Binds an ExoPlayer to a PlayerView and forwards state and track events to PlayerCallback. The
 * player is null between release and the next initializePlayer, so every use checks for null
 * first.
 */
public final class PlaybackController implements VideoPlayer, PlaybackControls, Player.Listener {
    /**
     * Public and set from outside; state and track events read it through getCallback, which
     * throws while it is still null.
     */
    public PlayerCallback callback;
    /**
     * Written only by initializePlayer and cleared by onPause or onStop right after release.
     */
    public ExoPlayer player;
    /**
     * Read only when a player is built or resumed, so a view assigned later is bound on the next
     * initializePlayer.
     */
    public PlayerView playerView;
    public final DefaultRenderersFactory renderersFactory;
    public final DefaultTrackSelector trackSelector;
    public final Provider<ExoPlayer> playerProvider;
    public final HlsMediaSource.Factory hlsMediaSourceFactory;
    /**
     * The only source factory setMediaItem uses, so every item it receives is built as a
     * progressive source.
     */
    public final ProgressiveMediaSource.Factory progressiveMediaSourceFactory;
    /**
     * One instance for the controller's lifetime, passed to the player on every error; not the
     * library class of the same simple name that initializePlayer uses.
     */
    public final EventLogger eventLogger = new EventLogger();

    /**
     * Stores factories and the provider only. No player is built here, only in initializePlayer.
     * context and loadControl are not kept.
     */
    public PlaybackController(Context context, DefaultRenderersFactory renderersFactory, DefaultTrackSelector trackSelector, LoadControl loadControl,
            Provider<ExoPlayer> playerProvider, HlsMediaSource.Factory hlsMediaSourceFactory,
            ProgressiveMediaSource.Factory progressiveMediaSourceFactory) {
        this.renderersFactory = renderersFactory;
        this.trackSelector = trackSelector;
        this.playerProvider = playerProvider;
        this.hlsMediaSourceFactory = hlsMediaSourceFactory;
        this.progressiveMediaSourceFactory = progressiveMediaSourceFactory;
    }

    @java.lang.Override()
    public void onResume() {
        // When Util.SDK_INT is 23 or below, the player is always rebuilt here because onPause released
        // it. Above 23 one is built only if onStart left none.
        if (Util.SDK_INT <= 23 || this.player == null) {
            initializePlayer();
            PlayerView playerView = this.playerView;
            if (playerView != null) {
                View surfaceView = playerView.getVideoSurfaceView();
                // Only a GLSurfaceView has a render thread that needs resuming; any other surface
                // view fails the instanceof test and is left alone.
                if (surfaceView instanceof GLSurfaceView) {
                    ((GLSurfaceView) surfaceView).onResume();
                }
            }
            ExoPlayer player = this.player;
            if (player != null) {
                // Inside the rebuild branch, so above SDK 23 a resume that finds onStart's player
                // already built does not call play here.
                player.play();
            }
        }
    }

    @java.lang.Override()
    public void onPlayerError(PlaybackException error) {
        // Falling behind the live window is recovered by restarting preparation.
        if (error.errorCode == PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW) {
            ExoPlayer player = this.player;
            if (player != null) {
                // Seeks to the default position before prepare, so preparation restarts from the
                // live window rather than from the lost position.
                player.seekToDefaultPosition();
            }
            ExoPlayer currentPlayer = this.player;
            if (currentPlayer != null) {
                currentPlayer.prepare();
            }
        }
        // Runs for every error, not only 1002. The player keeps one listener per instance, so
        // the same EventLogger is attached once however many errors come.
        Timber.e(error);
        ExoPlayer player = this.player;
        if (player != null) {
            player.addAnalyticsListener(this.eventLogger);
        }
        // The debug line goes out only when a tree is planted; error.getMessage may be null, and
        // then it prints as null.
        if (Timber.treeCount() > 0) {
            Timber.d("FUCK2 -> " + error.getMessage());
        }
    }

    public void setMediaItem(MediaItem mediaItem) {
        // Fails with a NullPointerException on an item without a URI before any player state
        // changes.
        ProgressiveMediaSource mediaSource = this.progressiveMediaSourceFactory.createMediaSource(mediaItem);
        // The source is created before any null check, so with no player it is built and dropped
        // and nothing plays.
        ExoPlayer player = this.player;
        if (player != null) {
            // Stops before swapping so the old item halts; the later steps then set, prepare and
            // play in that order, each rereading the field.
            player.stop();
        }
        ExoPlayer exoPlayer = this.player;
        if (exoPlayer != null) {
            exoPlayer.setMediaSource(mediaSource);
        }
        ExoPlayer preparingPlayer = this.player;
        if (preparingPlayer != null) {
            preparingPlayer.prepare();
        }
        ExoPlayer playingPlayer = this.player;
        if (playingPlayer != null) {
            playingPlayer.play();
        }
    }

    @java.lang.Override()
    public void onPlayerErrorChanged(PlaybackException error) {
        if (Timber.treeCount() > 0) {
            // A cleared error arrives as null, in which case the line ends with null instead of a
            // message.
            Timber.d("FUCK1 -> " + (error != null ? error.getMessage() : null));
        }
    }

    @java.lang.Override()
    public void onRepeatModeChanged(int repeatMode) {
    }

    @java.lang.Override()
    public void onPause() {
        // Counterpart of onResume's rebuild: at 23 or below, the player lives only between resume
        // and pause; above 23 this does nothing and onStop releases it.
        if (Util.SDK_INT <= 23) {
            ExoPlayer player = this.player;
            if (player != null) {
                player.stop();
                ExoPlayer currentPlayer = this.player;
                if (currentPlayer != null) {
                    currentPlayer.release();
                }
                // Nulling after release lets onResume see that a new player is needed and keeps
                // later calls from touching the released one.
                this.player = null;
            }
        }
    }

    @java.lang.Override()
    public void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {
    }

    public PlayerCallback getCallback() {
        PlayerCallback callback = this.callback;
        if (callback == null) {
            // Throws UninitializedPropertyAccessException naming callback, so the throw null after
            // it never runs; it only gives this branch no fall-through path.
            Intrinsics.throwUninitializedPropertyAccessException("callback");
            throw null;
        }
        return callback;
    }

    @java.lang.Override()
    public void onTracksChanged(Tracks tracks) {
        // A fresh TrackGroups wraps each Tracks; with callback unset, this throws from inside the
        // player's listener dispatch.
        getCallback().onTracksUpdated(new TrackGroups(tracks));
    }

    @java.lang.Override()
    public void onIsLoadingChanged(boolean isLoading) {
    }

    @java.lang.Override()
    public void onAvailableCommandsChanged(Player.Commands commands) {
    }

    @java.lang.Override()
    public void onDeviceVolumeChanged(int volume, boolean muted) {
    }

    @java.lang.Override()
    public void onPlaybackStateChanged(int playbackState) {
        // Maps each state to the same value: for example, STATE_READY logs READY and is passed
        // on. Any other value returns early with no callback.
        int state = Player.STATE_IDLE;
        if (playbackState != Player.STATE_IDLE) {
            state = Player.STATE_BUFFERING;
            if (playbackState != Player.STATE_BUFFERING) {
                state = Player.STATE_READY;
                if (playbackState != Player.STATE_READY) {
                    state = Player.STATE_ENDED;
                    if (playbackState != Player.STATE_ENDED) {
                        return;
                    }
                    if (Timber.treeCount() > 0) {
                        Timber.i("STATE STATE_ENDED");
                    }
                } else if (Timber.treeCount() > 0) {
                    Timber.i("STATE STATE_READY");
                }
            } else if (Timber.treeCount() > 0) {
                Timber.i("STATE STATE_BUFFERING");
            }
        } else if (Timber.treeCount() > 0) {
            Timber.i("STATE IDLE");
        }
        // Reached for all four states; the log line depends on a planted tree, but the callback
        // does not.
        getCallback().onPlaybackStateUpdated(state);
    }

    public void initializePlayer() {
        // Overwrites the field without releasing a previous player, so callers release first, as
        // onPause and onStop do before the next build.
        ExoPlayer newPlayer = playerProvider.get();
        this.player = newPlayer;
        if (newPlayer != null) {
            // Library EventLogger, distinct from this package's class, attached once per new
            // player.
            newPlayer.addAnalyticsListener(new com.google.android.exoplayer2.util.EventLogger());
        }
        PlayerView playerView = this.playerView;
        if (playerView != null) {
            // Passes the field just set, binding the view to the new player, or to null if the
            // provider gave none.
            playerView.setPlayer(this.player);
        }
        ExoPlayer player = this.player;
        if (player != null) {
            // Registration comes last, after the view is bound, so the overridden Player.Listener
            // methods start receiving events.
            player.addListener(this);
        }
    }

    public void seekTo(java.lang.Long position) {
        ExoPlayer player = this.player;
        if (player != null) {
            // Checked only when a player exists: a null position with no player returns quietly,
            // while with a player it throws before seeking.
            Intrinsics.checkNotNull(position);
            // Auto-unboxed to long, which ExoPlayer reads as milliseconds in the current item.
            player.seekTo(position);
        }
    }

    @java.lang.Override()
    public void onDeviceInfoChanged(DeviceInfo info) {
    }

    @java.lang.Override()
    public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
    }

    @java.lang.Override()
    public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
    }

    @java.lang.Override()
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
    }

    @java.lang.Override()
    public void onEvents(Player player, Player.Events events) {
        if (Timber.treeCount() > 0) {
            // Logs each batch of events at debug level; like the other log lines, it is skipped
            // when no tree is planted.
            Timber.d("FUCK event -> " + events);
        }
    }

    @java.lang.Override()
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
    }

    @java.lang.Override()
    public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
    }

    @java.lang.Override()
    public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
    }

    @java.lang.Override()
    public void onAudioSessionIdChanged(int audioSessionId) {
    }

    @java.lang.Override()
    public void onTimelineChanged(Timeline timeline, int reason) {
    }

    @java.lang.Override()
    public void onRenderedFirstFrame() {
        if (Timber.treeCount() > 0) {
            Timber.i("Rendered First Frame");
        }
    }

    @java.lang.Override()
    public void onMediaItemTransition(MediaItem mediaItem, int reason) {
    }

    @java.lang.Override()
    public void onCues(List<Cue> cues) {
    }

    @java.lang.Override()
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
    }

    @java.lang.Override()
    public java.lang.Long getCurrentPosition() {
        ExoPlayer player = this.player;
        // Null means no player exists; otherwise the player's millisecond position is boxed.
        return player != null ? Long.valueOf(player.getCurrentPosition()) : null;
    }

    @java.lang.Override()
    public java.lang.Long getDuration() {
        ExoPlayer player = this.player;
        // Null only when there is no player; an unknown duration still comes back boxed from the
        // player as the library's unset time value.
        return player != null ? Long.valueOf(player.getDuration()) : null;
    }

    @java.lang.Override()
    public void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {
    }

    @java.lang.Override()
    public void onSurfaceSizeChanged(int width, int height) {
    }

    @java.lang.Override()
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    @java.lang.Override()
    public void onMetadata(Metadata metadata) {
    }

    @java.lang.Override()
    public void onCues(CueGroup cueGroup) {
    }

    @java.lang.Override()
    public void onVideoSizeChanged(VideoSize videoSize) {
    }

    @java.lang.Override()
    public void onIsPlayingChanged(boolean isPlaying) {
        if (Timber.treeCount() > 0) {
            Timber.d("FUCK isplayin -> " + isPlaying);
        }
    }

    @java.lang.Override()
    public void onVolumeChanged(float volume) {
    }

    @java.lang.Override()
    public void onStop() {
        // Above 23 the player lives from onStart to onStop, so pause and resume on those versions
        // leave it running.
        if (Util.SDK_INT > 23) {
            ExoPlayer player = this.player;
            if (player != null) {
                player.stop();
                ExoPlayer currentPlayer = this.player;
                if (currentPlayer != null) {
                    currentPlayer.release();
                }
                this.player = null;
            }
        }
    }

    @java.lang.Override()
    public void onStart() {
        if (Util.SDK_INT > 23) {
            // No release happens first; this relies on onStop having released and nulled the
            // previous player.
            initializePlayer();
        }
    }

    /**
     * state receives only the four player states, exactly as onPlaybackStateChanged maps them.
     */
    public interface PlayerCallback {

        void onPlaybackStateUpdated(int state);

        /**
         * Called on every tracks change with a new TrackGroups; the controller keeps no copy.
         */
        void onTracksUpdated(TrackGroups tracks);
    }
}
