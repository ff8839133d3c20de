/*
 * Handles each saved SeriesHistory for the MediaPlayer screen once SeriesLoadObserver has
 * registered it with the loaded seasons. It tags the saved season's episodes with the series id
 * and shows them in a fresh strip. It builds the episode URL from the stored "xstreamAuth" account
 * JSON and the episode's id and extension, then resets the fragment's MediaPlayer, points it at
 * that URL and prepares it asynchronously. Playback itself starts in PreparedListener, and
 * subtitles reach the overlay through TimedTextListener. Any failure, checked or not, leaves
 * onChanged unchanged.
 */
package com.jalvavia.mytv.ui.series.player;

import android.media.MediaPlayer;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvavia.base.BaseListAdapter;
import com.jalvavia.extension.SharedPrefExtensionKt;
import com.jalvavia.mytv.databinding.PlayerOverlayBinding;
import com.jalvavia.mytv.ui.series.viewmodel.SeriesVM;
import com.jalvavia.tvmanager.data.series.SeriesHistory;
import com.jalvavia.xstream.api.model.auth.Auth;
import com.jalvavia.xstream.api.model.auth.ServerInfo;
import com.jalvavia.xstream.api.model.auth.UserInfo;

import java.util.List;

import episodes.HorizontalEpisodeAdapter;
import timber.log.Timber;
import seasons.EpisodeInfo;
import seasons.SeasonListState;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.Json;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.SerializersKt;

/**
 * MediaPlayer version of HistoryLoadedObserver. It fills the episode strip and plays the saved
 * episode.
 */
public final class PlaybackStartObserver implements Observer {
    public final SeriesAndroidPlayerFragment fragment;
    public final SeasonListState episodeGroups;
    public final String poster;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        // The whole body sits in one try so that the checked IOException setDataSource can throw
        // can leave onChanged, whose Observer signature declares none.
        try {
            SeasonListState seasonListState = this.episodeGroups;
            String poster = this.poster;
            SeriesAndroidPlayerFragment seriesAndroidPlayerFragment = this.fragment;
            SeriesHistory seriesHistory = (SeriesHistory) value;
            // A season index outside seasons fails here. With a null episode list the loop is
            // skipped, but the later non-null check throws.
            List<EpisodeInfo> list = seasonListState.seasons.get(seriesHistory.seasonIndex).episodes;
            int size = list != null ? list.size() : 0;
            for (int i = 0; i < size; i++) {
                EpisodeInfo episodeInfo = list != null ? list.get(i) : null;
                if (episodeInfo != null) {
                    episodeInfo.seriesId = seriesHistory.seriesId;
                }
            }
            // A new adapter replaces the strip's previous one on every emission.
            seriesAndroidPlayerFragment.horizontalEpisodeAdapter = new HorizontalEpisodeAdapter();
            ViewDataBinding viewDataBinding = seriesAndroidPlayerFragment.binding;
            Intrinsics.checkNotNull(viewDataBinding);
            RecyclerView recyclerView = ((PlayerOverlayBinding) viewDataBinding).controls.recommendRecycler;
            HorizontalEpisodeAdapter adapter = seriesAndroidPlayerFragment.horizontalEpisodeAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("horizontalEpisodeAdapter");
                throw null;
            }
            recyclerView.setAdapter(adapter);
            BaseListAdapter baseListAdapter = seriesAndroidPlayerFragment.horizontalEpisodeAdapter;
            if (baseListAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("horizontalEpisodeAdapter");
                throw null;
            }
            Intrinsics.checkNotNull(list);
            baseListAdapter.setItems(list);
            if (Timber.treeCount() > 0) {
                // Only a fixed placeholder is logged; this method never writes the stored account
                // JSON itself to the log.
                Timber.d("xstreamAuth -> <redacted>");
            }
            SeriesVM seriesVM = seriesAndroidPlayerFragment.getSeriesViewModel();
            // The account JSON is read and decoded once per value. String.valueOf turns an absent
            // block or null field into the text "null", so a missing userInfo, for example, yields
            // a username of "null".
            String authJson = SharedPrefExtensionKt.getPreferences(seriesAndroidPlayerFragment.requireContext()).getString("xstreamAuth", "");
            Json json = SharedPrefExtensionKt.getJson();
            Intrinsics.checkNotNull(authJson);
            ServerInfo serverInfo = ((Auth) json.decodeFromString(SerializersKt.serializer(json.getSerializersModule(), Reflection.typeOf(Auth.class)), authJson)).serverInfo;
            String url = String.valueOf(serverInfo != null ? serverInfo.url : null);
            String portAuthJson = SharedPrefExtensionKt.getPreferences(seriesAndroidPlayerFragment.requireContext()).getString("xstreamAuth", "");
            Intrinsics.checkNotNull(portAuthJson);
            ServerInfo portServerInfo = ((Auth) json.decodeFromString(SerializersKt.serializer(json.getSerializersModule(), Reflection.typeOf(Auth.class)), portAuthJson)).serverInfo;
            String port = String.valueOf(portServerInfo != null ? portServerInfo.port : null);
            String usernameAuthJson = SharedPrefExtensionKt.getPreferences(seriesAndroidPlayerFragment.requireContext()).getString("xstreamAuth", "");
            Intrinsics.checkNotNull(usernameAuthJson);
            UserInfo userInfo = ((Auth) json.decodeFromString(SerializersKt.serializer(json.getSerializersModule(), Reflection.typeOf(Auth.class)), usernameAuthJson)).userInfo;
            String username = String.valueOf(userInfo != null ? userInfo.username : null);
            String passwordAuthJson = SharedPrefExtensionKt.getPreferences(seriesAndroidPlayerFragment.requireContext()).getString("xstreamAuth", "");
            Intrinsics.checkNotNull(passwordAuthJson);
            UserInfo passwordUserInfo = ((Auth) json.decodeFromString(SerializersKt.serializer(json.getSerializersModule(), Reflection.typeOf(Auth.class)), passwordAuthJson)).userInfo;
            String password = String.valueOf(passwordUserInfo != null ? passwordUserInfo.password : null);
            String episodeId = seriesHistory.episodeId;
            // The episode's own extension, as on the ExoPlayer path; "mkv" when it has none.
            EpisodeInfo episode = list != null ? list.get(seriesHistory.episodeIndex) : null;
            // list is non-null after the check above, and an episodeIndex outside it makes get
            // throw IndexOutOfBoundsException.
            String extension = episode != null && episode.containerExtension != null ? episode.containerExtension : "mkv";
            String uri = SeriesVM.buildEpisodeUrl(url, port, username, password, episodeId, extension);
            // The treeCount guard skips building the log text when no tree is planted; a URL
            // ending in /42.mkv logs just 42.mkv.
            if (Timber.treeCount() > 0) {
                // Only the file name: the path holds the account's user name and password.
                Timber.d("url -> " + uri.substring(uri.lastIndexOf('/') + 1));
            }
            MediaPlayer mediaPlayer = seriesAndroidPlayerFragment.getSmartAndroidPlayer().mediaPlayer;
            Intrinsics.checkNotNull(mediaPlayer);
            // The subtitle listener is attached before the new source is set, so cues from this
            // episode reach the overlay.
            mediaPlayer.setOnTimedTextListener(new TimedTextListener(seriesAndroidPlayerFragment));
            MediaPlayer resetPlayer = seriesAndroidPlayerFragment.getSmartAndroidPlayer().mediaPlayer;
            Intrinsics.checkNotNull(resetPlayer);
            // reset returns the player to the Idle state, the only state in which setDataSource is
            // allowed, so a player that already held an earlier episode can be reused.
            resetPlayer.reset();
            resetPlayer.setDataSource(uri);
            MediaPlayer preparingPlayer = seriesAndroidPlayerFragment.getSmartAndroidPlayer().mediaPlayer;
            Intrinsics.checkNotNull(preparingPlayer);
            // prepareAsync returns at once; start is called from PreparedListener when preparation
            // completes.
            preparingPlayer.prepareAsync();
            MediaPlayer listenedPlayer = seriesAndroidPlayerFragment.getSmartAndroidPlayer().mediaPlayer;
            Intrinsics.checkNotNull(listenedPlayer);
            listenedPlayer.setOnPreparedListener(new PreparedListener(seriesAndroidPlayerFragment));
        } catch (Throwable thrown) {
            // The call never returns; writing throw lets the catch block end without a return
            // value. Errors and unchecked exceptions also pass through unchanged.
            throw sneakyThrow(thrown);
        }
    }

    public PlaybackStartObserver(SeriesAndroidPlayerFragment seriesAndroidPlayerFragment, SeasonListState seasonListState, String poster) {
        this.episodeGroups = seasonListState;
        this.poster = poster;
        this.fragment = seriesAndroidPlayerFragment;
    }

    // Rethrows checked exceptions (e.g. from setDataSource) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable is thrown as is. The
        // compiler infers T as an unchecked type at the call site, so no throws clause is needed.
        throw (T) thrown;
    }
}
