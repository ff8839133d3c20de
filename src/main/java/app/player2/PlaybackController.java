package app.player2;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.view.View;

import b4.h0_2;

import c5.v;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.e0_2;
import com.google.android.exoplayer2.j_2;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.q_2;
import com.google.android.exoplayer2.r_2;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.w_2;

import java.util.List;

import pg.f_2;

import r5.g_2;
import r5.m_2;

import u5.f0_2;
import u5.i_2;

import v5.o_2;

/**
 * Binds a j_2 player to a PlayerView and forwards state and track events to PlayerCallback. The
 * player is null between release and the next initializePlayer, so every use checks for null
 * first.
 */
public final class PlaybackController implements com.jalvavia.player.VideoPlayer, app.player2.PlaybackControls, w_2.c {
    public app.player2.PlaybackController.PlayerCallback callback;
    public j_2 player;
    public PlayerView playerView;
    public final h0_2 renderersFactory;
    public final g_2 trackSelector;
    public final cg.a_2<j_2> playerProvider;
    public final HlsMediaSource.Factory hlsMediaSourceFactory;
    public final v.b_2 progressiveMediaSourceFactory;
    public final EventLogger eventLogger = new EventLogger();

    /**
     * Stores factories and the provider only. No player is built here, only in initializePlayer.
     * context and unusedDependency are not kept.
     */
    public PlaybackController(Context context, h0_2 renderersFactory, g_2 trackSelector, b4.b_2 unusedDependency,
            cg.a_2<j_2> playerProvider, HlsMediaSource.Factory hlsMediaSourceFactory,
            v.b_2 progressiveMediaSourceFactory) {
        this.renderersFactory = renderersFactory;
        this.trackSelector = trackSelector;
        this.playerProvider = playerProvider;
        this.hlsMediaSourceFactory = hlsMediaSourceFactory;
        this.progressiveMediaSourceFactory = progressiveMediaSourceFactory;
    }

    @java.lang.Override()
    public void onResume() {
        // When f0_2.a is 23 or below, the player is always rebuilt here because onPause released
        // it. Above 23 one is built only if onStart left none.
        if (f0_2.a <= 23 || this.player == null) {
            initializePlayer();
            PlayerView playerView = this.playerView;
            if (playerView != null) {
                View surfaceView = playerView.getVideoSurfaceView();
                // A GLSurfaceView must be told to resume, or its render thread stays paused after
                // the activity returns.
                if (surfaceView instanceof GLSurfaceView) {
                    ((GLSurfaceView) surfaceView).onResume();
                }
            }
            w_2 player = this.player;
            if (player != null) {
                player.f();
            }
        }
    }

    @java.lang.Override()
    public void H(ExoPlaybackException error) {
        // Error code 1002 is recovered by restarting preparation.
        if (error.errorCode == 1002) {
            w_2 player = this.player;
            if (player != null) {
                player.p();
            }
            w_2 currentPlayer = this.player;
            if (currentPlayer != null) {
                currentPlayer.e();
            }
        }
        // Runs for every error, not only 1002. The player keeps one listener per instance, so
        // the same EventLogger is attached once however many errors come.
        logging.Logger.error(error);
        j_2 player = this.player;
        if (player != null) {
            player.T(this.eventLogger);
        }
        if (logging.Logger.treeCount() > 0) {
            logging.Logger.debug(android.support.v4.media.b_2.e("FUCK2 -> ", error.getMessage()), null);
        }
    }

    public void setMediaItem(MediaItem mediaItem) {
        v.b_2 factory = this.progressiveMediaSourceFactory;
        // Fails with a NullPointerException on an item without a URI before any player state
        // changes.
        mediaItem.localConfiguration.getClass();
        v mediaSource = new v(mediaItem, factory.a, factory.b,
                ((com.google.android.exoplayer2.drm.a_2) factory.c).b(mediaItem), factory.d, factory.e);
        // Each step re-reads this.player. If no player exists, the item is dropped without error.
        w_2 player = this.player;
        if (player != null) {
            player.stop();
        }
        j_2 exoPlayer = this.player;
        if (exoPlayer != null) {
            exoPlayer.c(mediaSource);
        }
        w_2 preparingPlayer = this.player;
        if (preparingPlayer != null) {
            preparingPlayer.e();
        }
        w_2 playingPlayer = this.player;
        if (playingPlayer != null) {
            playingPlayer.f();
        }
    }

    @java.lang.Override()
    public void h0(ExoPlaybackException error) {
        if (logging.Logger.treeCount() > 0) {
            logging.Logger.debug(android.support.v4.media.b_2.e("FUCK1 -> ", error != null ? error.getMessage() : null), null);
        }
    }

    @java.lang.Override()
    public void D(int value) {
    }

    @java.lang.Override()
    public void onPause() {
        // Release pairs with onResume: at 23 or below, pause releases and resume rebuilds. Above
        // 23, onStop and onStart do this instead.
        if (f0_2.a <= 23) {
            w_2 player = this.player;
            if (player != null) {
                player.stop();
                w_2 currentPlayer = this.player;
                if (currentPlayer != null) {
                    currentPlayer.a();
                }
                // Clearing the field is what makes the next onResume or onStart create a fresh
                // player.
                this.player = null;
            }
        }
    }

    @java.lang.Override()
    public void F(m_2 parameters) {
    }

    public PlayerCallback getCallback() {
        PlayerCallback callback = this.callback;
        if (callback == null) {
            f_2.l("callback");
            throw null;
        }
        return callback;
    }

    @java.lang.Override()
    public void I(e0_2 tracks) {
        getCallback().onTracksUpdated(tracks);
    }

    @java.lang.Override()
    public void J(boolean flag) {
    }

    @java.lang.Override()
    public void K(w_2.a_2 commands) {
    }

    @java.lang.Override()
    public void M(int value, boolean flag) {
    }

    @java.lang.Override()
    public void O(int playbackState) {
        // Maps 1..4 to the same value: for example, 3 logs READY and passes 3 on. Any other value
        // returns early with no callback.
        int state = 1;
        if (playbackState != 1) {
            state = 2;
            if (playbackState != 2) {
                state = 3;
                if (playbackState != 3) {
                    state = 4;
                    if (playbackState != 4) {
                        return;
                    }
                    if (logging.Logger.treeCount() > 0) {
                        logging.Logger.info("STATE STATE_ENDED");
                    }
                } else if (logging.Logger.treeCount() > 0) {
                    logging.Logger.info("STATE STATE_READY");
                }
            } else if (logging.Logger.treeCount() > 0) {
                logging.Logger.info("STATE STATE_BUFFERING");
            }
        } else if (logging.Logger.treeCount() > 0) {
            logging.Logger.info("STATE IDLE");
        }
        getCallback().onPlaybackStateUpdated(state);
    }

    public void initializePlayer() {
        j_2 newPlayer = playerProvider.get();
        this.player = newPlayer;
        if (newPlayer != null) {
            newPlayer.T(new i_2());
        }
        PlayerView playerView = this.playerView;
        if (playerView != null) {
            playerView.setPlayer(this.player);
        }
        w_2 player = this.player;
        if (player != null) {
            player.x(this);
        }
    }

    public void seekTo(java.lang.Long position) {
        w_2 player = this.player;
        if (player != null) {
            // A null position fails on unboxing when a player exists. Without a player, the call
            // does nothing.
            f_2.c(position);
            player.t(position);
        }
    }

    @java.lang.Override()
    public void R(com.google.android.exoplayer2.i_2 info) {
    }

    @java.lang.Override()
    public void S(int value, w_2.d_2 first, w_2.d_2 second) {
    }

    @java.lang.Override()
    public void U(r_2 data) {
    }

    @java.lang.Override()
    public void V(boolean flag) {
    }

    @java.lang.Override()
    public void X(w_2 player, w_2.b_2 events) {
        if (logging.Logger.treeCount() > 0) {
            logging.Logger.debug("FUCK event -> " + events, null);
        }
    }

    @java.lang.Override()
    public void a0(int value, boolean flag) {
    }

    @java.lang.Override()
    public void b(boolean flag) {
    }

    @java.lang.Override()
    public void b0(int value) {
    }

    @java.lang.Override()
    public void c0(int value) {
    }

    @java.lang.Override()
    public void d() {
    }

    @java.lang.Override()
    public void d0() {
        if (logging.Logger.treeCount() > 0) {
            logging.Logger.info("Rendered First Frame");
        }
    }

    @java.lang.Override()
    public void e0(q_2 mediaItem, int value) {
    }

    @java.lang.Override()
    public void f0(List items) {
    }

    @java.lang.Override()
    public void g0(int value, boolean flag) {
    }

    @java.lang.Override()
    public java.lang.Long getCurrentPosition() {
        // Null means no player, not position zero. The same holds for getDuration.
        w_2 player = this.player;
        return player != null ? Long.valueOf(player.getCurrentPosition()) : null;
    }

    @java.lang.Override()
    public java.lang.Long getDuration() {
        w_2 player = this.player;
        return player != null ? Long.valueOf(player.getDuration()) : null;
    }

    @java.lang.Override()
    public void h() {
    }

    @java.lang.Override()
    public void i0(int first, int second) {
    }

    @java.lang.Override()
    public void j0(com.google.android.exoplayer2.v data) {
    }

    @java.lang.Override()
    public void l(Metadata metadata) {
    }

    @java.lang.Override()
    public void m(h5.c data) {
    }

    @java.lang.Override()
    public void p(o_2 data) {
    }

    @java.lang.Override()
    public void p0(boolean isPlaying) {
        if (logging.Logger.treeCount() > 0) {
            logging.Logger.debug("FUCK isplayin -> " + isPlaying, null);
        }
    }

    @java.lang.Override()
    public void q() {
    }

    @java.lang.Override()
    public void onStop() {
        // Above 23, release happens on stop rather than pause, so the player survives while the
        // activity is visible but paused.
        if (f0_2.a > 23) {
            w_2 player = this.player;
            if (player != null) {
                player.stop();
                w_2 currentPlayer = this.player;
                if (currentPlayer != null) {
                    currentPlayer.a();
                }
                this.player = null;
            }
        }
    }

    @java.lang.Override()
    public void onStart() {
        // Above 23, a new player is always built here. onResume then skips its own build because
        // player is non-null.
        if (f0_2.a > 23) {
            initializePlayer();
        }
    }

    /**
     * state receives only 1 to 4, exactly as O maps them.
     */
    public static abstract interface PlayerCallback {

        public abstract void onPlaybackStateUpdated(int state);

        public abstract void onTracksUpdated(e0_2 tracks);
    }
}
