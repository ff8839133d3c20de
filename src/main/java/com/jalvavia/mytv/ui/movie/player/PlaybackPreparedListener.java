/*
 * Runs once the media player has prepared a source. It starts playback, hides the spinner and
 * seeks to any saved watch position. It then rebuilds the fragment's track lists and wires the
 * audio and subtitle buttons. Each preparation replaces the fragment's items, audioItems and
 * subtitleItems fields.
 */
package com.jalvavia.mytv.ui.movie.player;

import android.media.MediaPlayer;

import androidx.databinding.ViewDataBinding;

import com.jalvavia.extension.ViewExtensionsKt;
import com.jalvavia.mytv.databinding.PlayerBinding;
import com.jalvavia.tvmanager.data.movie.MovieWatchHistory;

import app.listeners.ActionClickListener;
import app.listeners.CategoryClickListener;
import app.player.MediaPlayerWrapper;
import track.TrackItem;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class PlaybackPreparedListener implements MediaPlayer.OnPreparedListener {
    public final MovieAndroidPlayerFragment fragment;
    /**
     * May be null, as may its position; either case means playback starts from the beginning.
     */
    public final MovieWatchHistory watchHistory;

    public PlaybackPreparedListener(MovieAndroidPlayerFragment movieAndroidPlayerFragment, MovieWatchHistory movieWatchHistory) {
        this.fragment = movieAndroidPlayerFragment;
        this.watchHistory = movieWatchHistory;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        MovieAndroidPlayerFragment playerFragment = this.fragment;
        MovieWatchHistory movieWatchHistory = this.watchHistory;
        mediaPlayer.start();
        ViewDataBinding viewDataBinding = playerFragment.binding;
        Intrinsics.checkNotNull(viewDataBinding);
        ViewExtensionsKt.hide(((PlayerBinding) viewDataBinding).spinner);
        // Only positions above 10 trigger a seek: a saved 5 plays from the start, while a saved 12
        // calls seekTo(12). A null history or null position counts as 0.
        if ((movieWatchHistory == null || movieWatchHistory.position == null ? 0L : movieWatchHistory.position) > 10) {
            playerFragment.getPlayerController().seekTo(movieWatchHistory == null || movieWatchHistory.position == null ? 0L : movieWatchHistory.position);
        }
        playerFragment.items.clear();
        int index = 0;
        // Each TrackItem records its position in the getTrackInfo array, 0 for the first track and
        // 1 for the next, which is the index MediaPlayer track selection uses.
        for (Object trackInfo : ArraysKt.asList(mediaPlayer.getTrackInfo())) {
            int nextIndex = index + 1;
            // The index only goes negative if the counter overflows past Integer.MAX_VALUE, in
            // which case an exception is thrown.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // items holds the tracks of this source only: it is emptied before the loop.
            playerFragment.items.add(new TrackItem(index, (MediaPlayer.TrackInfo) trackInfo));
            index = nextIndex;
        }
        playerFragment.getSmartAndroidPlayer();
        // Both filtered lists are built from the freshly filled items, so they must come after the
        // loop.
        playerFragment.audioItems = TypeIntrinsics.asMutableList(MediaPlayerWrapper.filterTracks(MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_AUDIO, playerFragment.items));
        playerFragment.getSmartAndroidPlayer();
        playerFragment.subtitleItems = TypeIntrinsics.asMutableList(MediaPlayerWrapper.filterTracks(MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_TIMEDTEXT, playerFragment.items));
        // The buttons get their listeners only after audioItems and subtitleItems are set.
        ViewDataBinding audioBinding = playerFragment.binding;
        Intrinsics.checkNotNull(audioBinding);
        ((PlayerBinding) audioBinding).includedLayout.audioButton.setOnClickListener(new CategoryClickListener(6, playerFragment));
        ViewDataBinding subtitlesBinding = playerFragment.binding;
        Intrinsics.checkNotNull(subtitlesBinding);
        ((PlayerBinding) subtitlesBinding).includedLayout.subtitlesButton.setOnClickListener(new ActionClickListener(3, playerFragment));
    }
}
