/*
 * Runs once the MediaPlayer has prepared a source: it starts playback, hides the loading view and
 * then rebuilds the fragment's track lists. Every track from getTrackInfo becomes a TrackItem in
 * items, and MediaPlayerWrapper.filterTracks derives audioItems and subtitleItems from it by track
 * type. Only after those lists exist do the audio and subtitles buttons get their click handlers.
 */
package com.jalvavia.mytv.ui.series.player;

import android.media.MediaPlayer;

import androidx.databinding.ViewDataBinding;

import com.jalvavia.extension.ViewExtensionsKt;
import com.jalvavia.mytv.databinding.PlayerOverlayBinding;

import java.util.Iterator;

import app.player.MediaPlayerWrapper;
import clickaction.ClickAction;
import clickhandler.ClickHandler;
import track.TrackItem;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    public final SeriesAndroidPlayerFragment fragment;

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
        SeriesAndroidPlayerFragment seriesAndroidPlayerFragment = this.fragment;
        mediaPlayer.start();
        ViewDataBinding viewDataBinding = seriesAndroidPlayerFragment.binding;
        Intrinsics.checkNotNull(viewDataBinding);
        ViewExtensionsKt.hide(((PlayerOverlayBinding) viewDataBinding).loadingView);
        Iterator iterator = ArraysKt.asList(mediaPlayer.getTrackInfo()).iterator();
        seriesAndroidPlayerFragment.items.clear();
        // index is the track's position in getTrackInfo(), the numbering that
        // MediaPlayer.selectTrack and deselectTrack take.
        int index = 0;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            int nextIndex = index + 1;
            // index can only turn negative if the count wraps past Integer.MAX_VALUE; in that case
            // the loop throws rather than store a negative index.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // items is emptied before the loop, so it lists the tracks of this source only.
            seriesAndroidPlayerFragment.items.add(new TrackItem(index, (MediaPlayer.TrackInfo) next));
            index = nextIndex;
        }
        seriesAndroidPlayerFragment.getSmartAndroidPlayer();
        // Filtered from the just-rebuilt items, so the audio and subtitle choices belong to the
        // source now playing.
        seriesAndroidPlayerFragment.audioItems = TypeIntrinsics.asMutableList(MediaPlayerWrapper.filterTracks(MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_AUDIO, seriesAndroidPlayerFragment.items));
        seriesAndroidPlayerFragment.getSmartAndroidPlayer();
        seriesAndroidPlayerFragment.subtitleItems = TypeIntrinsics.asMutableList(MediaPlayerWrapper.filterTracks(MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_TIMEDTEXT, seriesAndroidPlayerFragment.items));
        ViewDataBinding audioBinding = seriesAndroidPlayerFragment.binding;
        Intrinsics.checkNotNull(audioBinding);
        ((PlayerOverlayBinding) audioBinding).controls.audioButton.setOnClickListener(new ClickHandler(6, seriesAndroidPlayerFragment));
        ViewDataBinding subtitlesBinding = seriesAndroidPlayerFragment.binding;
        Intrinsics.checkNotNull(subtitlesBinding);
        ((PlayerOverlayBinding) subtitlesBinding).controls.subtitlesButton.setOnClickListener(new ClickAction(7, seriesAndroidPlayerFragment));
    }

    public PreparedListener(SeriesAndroidPlayerFragment seriesAndroidPlayerFragment) {
        this.fragment = seriesAndroidPlayerFragment;
    }
}
