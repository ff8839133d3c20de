/*
 * Reacts to each saved SeriesHistory for the ExoPlayer screen. It records the history on the
 * fragment, tags every episode of the saved season with the series id, shows those episodes in a
 * new horizontal strip and starts the saved episode. SeriesVM.buildEpisodeUrl builds the stream
 * address from the server URL, port, user name and password in the stored "xstreamAuth" JSON, plus
 * the episode id and container extension. After the media item is set, historyCallbackInit runs as
 * a coroutine in the fragment's scope and the play button is rewired.
 */
package com.jalvavia.mytv.ui.series.player;

import android.net.Uri;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.MediaItem;
import com.jalvavia.base.BaseListAdapter;
import com.jalvavia.extension.SharedPrefExtensionKt;
import com.jalvavia.mytv.databinding.FragmentSeriesPlayerBinding;
import com.jalvavia.mytv.ui.series.viewmodel.SeriesVM;
import com.jalvavia.tvmanager.data.series.SeriesHistory;
import com.jalvavia.xstream.api.model.auth.Auth;
import com.jalvavia.xstream.api.model.auth.ServerInfo;
import com.jalvavia.xstream.api.model.auth.UserInfo;

import java.util.List;

import clickaction.ClickAction;
import episodes.HorizontalEpisodeAdapter;
import timber.log.Timber;
import seasons.EpisodeInfo;
import seasons.SeasonListState;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.Json;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.SerializersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class HistoryLoadedObserver implements Observer {
    /**
     * Season list captured when the observer is made; every emitted history is resolved against
     * this list, not against a newer one.
     */
    public final SeasonListState episodeGroups;
    public final BaseSeriesPlayerFragment fragment;
    public final String poster;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        BaseSeriesPlayerFragment baseSeriesPlayerFragment = this.fragment;
        SeasonListState seasonListState = this.episodeGroups;
        String poster = this.poster;
        SeriesHistory seriesHistory = (SeriesHistory) value;
        // Saved first, so the fragment holds this history even if a later step throws.
        baseSeriesPlayerFragment.history = seriesHistory;
        // seasonIndex must be a valid position in seasons. A null episode list gives a size of 0
        // here, but it then fails the non-null check before the items are set.
        List<EpisodeInfo> list = seasonListState.seasons.get(seriesHistory.seasonIndex).episodes;
        int size = list != null ? list.size() : 0;
        for (int i = 0; i < size; i++) {
            EpisodeInfo episodeInfo = list != null ? list.get(i) : null;
            if (episodeInfo != null) {
                episodeInfo.seriesId = seriesHistory.seriesId;
            }
        }
        // A new adapter is made on every emission and replaces the one in the strip, so episode
        // clicks are bound to this history.
        HorizontalEpisodeAdapter adapter = new HorizontalEpisodeAdapter();
        adapter.onItemClick = new BaseSeriesPlayerFragment.EpisodeIndexAction(seriesHistory, baseSeriesPlayerFragment);
        baseSeriesPlayerFragment.horizontalEpisodeAdapter = adapter;
        ViewDataBinding viewDataBinding = baseSeriesPlayerFragment.binding;
        Intrinsics.checkNotNull(viewDataBinding);
        RecyclerView recyclerView = ((FragmentSeriesPlayerBinding) viewDataBinding).controls.recommendRecycler;
        HorizontalEpisodeAdapter shownAdapter = baseSeriesPlayerFragment.horizontalEpisodeAdapter;
        // The field was assigned just above, so these lateinit-style checks pass here.
        if (shownAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("horizontalEpisodeAdapter");
            throw null;
        }
        recyclerView.setAdapter(shownAdapter);
        BaseListAdapter baseListAdapter = baseSeriesPlayerFragment.horizontalEpisodeAdapter;
        if (baseListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("horizontalEpisodeAdapter");
            throw null;
        }
        Intrinsics.checkNotNull(list);
        baseListAdapter.setItems(list);
        // Looked up again from seasons. episodeIndex must be inside the list or get throws
        // IndexOutOfBoundsException; a null list or a null entry falls back the same way as a null
        // extension.
        List<EpisodeInfo> episodes = seasonListState.seasons.get(seriesHistory.seasonIndex).episodes;
        EpisodeInfo episode;
        String extension;
        // Fall back to "mkv" when the episode has no container extension
        if (episodes == null || (episode = episodes.get(seriesHistory.episodeIndex)) == null || (extension = episode.containerExtension) == null) {
            extension = "mkv";
        }
        SeriesVM seriesVM = baseSeriesPlayerFragment.getSeriesVM();
        // The same stored JSON is read and decoded four times, once per value. String.valueOf
        // turns a missing server or user block, or a null field, into the word "null" in the URL;
        // for example, a null serverInfo gives a url of "null".
        String authJson = SharedPrefExtensionKt.getPreferences(baseSeriesPlayerFragment.requireContext()).getString("xstreamAuth", "");
        Json json = SharedPrefExtensionKt.getJson();
        Intrinsics.checkNotNull(authJson);
        ServerInfo serverInfo = ((Auth) json.decodeFromString(SerializersKt.serializer(json.getSerializersModule(), Reflection.typeOf(Auth.class)), authJson)).serverInfo;
        String url = String.valueOf(serverInfo != null ? serverInfo.url : null);
        String portAuthJson = SharedPrefExtensionKt.getPreferences(baseSeriesPlayerFragment.requireContext()).getString("xstreamAuth", "");
        Intrinsics.checkNotNull(portAuthJson);
        ServerInfo portServerInfo = ((Auth) json.decodeFromString(SerializersKt.serializer(json.getSerializersModule(), Reflection.typeOf(Auth.class)), portAuthJson)).serverInfo;
        String port = String.valueOf(portServerInfo != null ? portServerInfo.port : null);
        String usernameAuthJson = SharedPrefExtensionKt.getPreferences(baseSeriesPlayerFragment.requireContext()).getString("xstreamAuth", "");
        Intrinsics.checkNotNull(usernameAuthJson);
        UserInfo userInfo = ((Auth) json.decodeFromString(SerializersKt.serializer(json.getSerializersModule(), Reflection.typeOf(Auth.class)), usernameAuthJson)).userInfo;
        String username = String.valueOf(userInfo != null ? userInfo.username : null);
        String passwordAuthJson = SharedPrefExtensionKt.getPreferences(baseSeriesPlayerFragment.requireContext()).getString("xstreamAuth", "");
        Intrinsics.checkNotNull(passwordAuthJson);
        UserInfo passwordUserInfo = ((Auth) json.decodeFromString(SerializersKt.serializer(json.getSerializersModule(), Reflection.typeOf(Auth.class)), passwordAuthJson)).userInfo;
        String password = String.valueOf(passwordUserInfo != null ? passwordUserInfo.password : null);
        String episodeId = seriesHistory.episodeId;
        String uri = SeriesVM.buildEpisodeUrl(url, port, username, password, episodeId, extension);
        // Checking treeCount first skips building the log text when no Timber tree is planted; for
        // a URL ending in /42.mkv, only 42.mkv is logged.
        if (Timber.treeCount() > 0) {
            // Only the file name: the path holds the account's user name and password.
            Timber.d("url -> " + uri.substring(uri.lastIndexOf('/') + 1));
        }
        MediaItem.Builder builder = new MediaItem.Builder();
        builder.setUri(Uri.parse(uri));
        MediaItem mediaItem = builder.build();
        baseSeriesPlayerFragment.getSmartExoPlayer().setMediaItem(mediaItem);
        // Launched only after the new media item is set. historyCallbackInit supplies the
        // coroutine body, EmptyCoroutineContext adds nothing to the scope's context, and DEFAULT
        // schedules it at once.
        BuildersKt.launch(baseSeriesPlayerFragment.fragmentScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, baseSeriesPlayerFragment.historyCallbackInit());
        // The play button's listener is replaced on each emission and is bound to this fragment.
        ViewDataBinding playBinding = baseSeriesPlayerFragment.binding;
        Intrinsics.checkNotNull(playBinding);
        ((FragmentSeriesPlayerBinding) playBinding).controls.playButton.setOnClickListener(new ClickAction(6, baseSeriesPlayerFragment));
    }

    public HistoryLoadedObserver(BaseSeriesPlayerFragment baseSeriesPlayerFragment, SeasonListState seasonListState, String poster) {
        this.fragment = baseSeriesPlayerFragment;
        this.episodeGroups = seasonListState;
        this.poster = poster;
    }
}
