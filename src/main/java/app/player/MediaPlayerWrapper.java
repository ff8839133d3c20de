/*
 * Adapts an Android MediaPlayer to the PlayerControls interface. The constructor takes one player
 * from the provider. Every later call works on the mediaPlayer field and does nothing, or returns
 * null, when that field is null. attachListeners registers the error and info listeners and, when
 * a surfaceView is set, a SurfaceCallback that sends the surface to the player. Position and
 * duration reads log failures and report 0 instead of throwing. filterTracks is a static helper
 * that selects tracks by MediaPlayer track type.
 */
package app.player;

import android.media.MediaPlayer;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.jalvavia.player.PlayerControls;

import java.util.ArrayList;

import timber.log.Timber;

import javax.inject.Provider;

import track.TrackItem;
import kotlin.jvm.internal.Intrinsics;

public final class MediaPlayerWrapper implements PlayerControls {

    public final Provider<MediaPlayer> mediaPlayerProvider;
    public final MediaPlayer.OnInfoListener onInfoListener;
    public final MediaPlayer.OnErrorListener onErrorListener;
    public MediaPlayer mediaPlayer;
    public SurfaceView surfaceView;

    public MediaPlayerWrapper(
        Provider<MediaPlayer> mediaPlayerProvider,
        MediaPlayer.OnInfoListener onInfoListener,
        MediaPlayer.OnErrorListener onErrorListener,
        SurfaceHolder.Callback callback
    ) {
        // Each check fails fast on a null argument and names it in the error with the given label.
        Intrinsics.checkNotNullParameter(mediaPlayerProvider, "androidPlayer");
        Intrinsics.checkNotNullParameter(onInfoListener, "onInfoListener");
        Intrinsics.checkNotNullParameter(onErrorListener, "onErrorListener");
        Intrinsics.checkNotNullParameter(callback, "surfaceCallback");
        this.mediaPlayerProvider = mediaPlayerProvider;
        this.onInfoListener = onInfoListener;
        this.onErrorListener = onErrorListener;
        // The provider is called only here in this class, so each wrapper starts with a single
        // MediaPlayer.
        this.mediaPlayer = mediaPlayerProvider.get();
    }

    // Keeps only the tracks whose type matches the given track type.
    public static ArrayList filterTracks(
        int trackType,
        ArrayList trackList
    ) {
        Intrinsics.checkNotNullParameter(trackList, "trackList");
        ArrayList<TrackItem> filteredTracks = new ArrayList<>();
        for (TrackItem trackItem : (ArrayList<TrackItem>) trackList) {
            // Each track is logged only when a Timber tree is planted, which skips the toString
            // cost otherwise.
            if (Timber.treeCount() > 0) {
                Timber.d(trackItem.toString());
            }
            MediaPlayer.TrackInfo trackInfo = trackItem.trackInfo;
            // Tracks without TrackInfo are dropped. For example, with MediaPlayer's video track
            // type, only items whose info reports video are kept, in input order.
            if (trackInfo != null && trackInfo.getTrackType() == trackType) {
                filteredTracks.add(trackItem);
            }
        }
        return filteredTracks;
    }

    @Override
    public void attachListeners() {
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.setOnErrorListener(this.onErrorListener);
            mediaPlayer.setOnInfoListener(this.onInfoListener);
            SurfaceView surfaceView = this.surfaceView;
            if (surfaceView != null) {
                SurfaceHolder holder = surfaceView.getHolder();
                if (holder != null) {
                    // The callback holds this wrapper, so it sets the display on whatever player
                    // the field holds when the surface is created.
                    holder.addCallback(new SurfaceCallback(this));
                }
            }
        }
    }

    @Override
    public void prepare() {}

    @Override
    public void release() {
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }

    @Override
    public void stop() {}

    public void seekTo(Long position) {
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            // A null position seeks to 0. Otherwise the Long is narrowed with intValue, so it must
            // fit in an int; for example, 90000L seeks to 90000 ms.
            mediaPlayer.seekTo(position != null ? position.intValue() : 0);
        }
    }

    @Override
    public Long getCurrentPosition() {
        Long position;
        try {
            MediaPlayer mediaPlayer = this.mediaPlayer;
            position = mediaPlayer != null ? Long.valueOf(mediaPlayer.getCurrentPosition()) : null;
        } catch (Exception e) {
            Timber.e(e);
            // A failure from the player, such as a call in a state it rejects, is logged and
            // reported as 0. A missing player gives null instead.
            position = 0L;
        }
        return position;
    }

    @Override
    public Long getDuration() {
        Long duration;
        try {
            MediaPlayer mediaPlayer = this.mediaPlayer;
            duration = mediaPlayer != null ? Long.valueOf(mediaPlayer.getDuration()) : null;
        } catch (Exception e) {
            Timber.e(e);
            // Follows the same rule as the position: null when there is no player, 0 after a
            // logged failure.
            duration = 0L;
        }
        return duration;
    }
}
