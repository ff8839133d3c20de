/*
 * Reacts to the stored watch history for one series, and passes each value to loadPreviousEpisode
 * first. A null history means none is stored yet. A new SeriesHistory is then built from the saved
 * profile's id, the series id and the first season's id and first episode's id, and inserted
 * through the view model. A non-null history sets the season and episode labels and is reposted to
 * seriesHistoryLiveData.
 */
package com.jalvavia.mytv.ui.series.info;

import androidx.lifecycle.Observer;

import com.jalvavia.extension.SharedPrefExtensionKt;
import com.jalvavia.mytv.databinding.SeriesDetailBinding;
import com.jalvavia.mytv.ui.series.viewmodel.SeriesVM;
import com.jalvavia.tvmanager.data.Profile;
import com.jalvavia.tvmanager.data.series.Series;
import com.jalvavia.tvmanager.data.series.SeriesHistory;

import java.util.List;

import seasons.EpisodeInfo;
import seasons.SeasonListState;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.Json;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.SerializersKt;
import timber.log.Timber;

public final class SeriesHistoryObserver implements Observer {

    public final SeriesInfoFragment fragment;
    public final Series series;

    public SeriesHistoryObserver(SeriesInfoFragment fragment, Series series) {
        this.fragment = fragment;
        this.series = series;
    }

    @Override
    public final void onChanged(Object value) {
        SeriesInfoFragment seriesInfoFragment = fragment;
        Series series = this.series;
        SeriesHistory seriesHistory = (SeriesHistory) value;
        int level = Timber.treeCount();
        String episodeId = null;

        // Checking treeCount() first avoids building the log string when no logging tree is
        // planted.
        if (level > 0) {
            Timber.d(String.valueOf(seriesHistory));
        }

        seriesInfoFragment.loadPreviousEpisode(series, seriesHistory);

        if (Timber.treeCount() > 0) {
            Timber.d(String.valueOf(seriesHistory));
        }

        if (seriesHistory == null) {
            if (Timber.treeCount() > 0) {
                Timber.d("insertSeriesHistory");
            }
            SeriesHistory newHistory;

            SeriesVM vm = seriesInfoFragment.getSeriesViewModel();
            SeasonListState seasonListState = seriesInfoFragment.seriesDetail;
            if (seasonListState == null) {
                // seriesDetail must be set before a null history arrives, or this throws
                // UninitializedPropertyAccessException.
                Intrinsics.throwUninitializedPropertyAccessException("seriesDetail");
                throw null;
            }
            // Any exception in this block, such as an empty seasons list, falls through to the
            // catch. The catch then builds the history with empty season and episode ids.
            try {
                // The profile is stored as JSON under "generalProfile" and decoded with the shared
                // Json instance to read its id.
                String profileJson = SharedPrefExtensionKt
                        .getPreferences(seriesInfoFragment.requireContext())
                        .getString("generalProfile", "");
                Json json = SharedPrefExtensionKt.getJson();
                Intrinsics.checkNotNull(profileJson);
                String profileId =
                        String.valueOf(
                                ((Profile) json.decodeFromString(
                                                SerializersKt.serializer(
                                                        json.getSerializersModule(),
                                                        Reflection.typeOf(Profile.class)),
                                                profileJson))
                                        .id);
                String seriesId = series.seriesId;
                // Only the first season is used; an empty list throws IndexOutOfBoundsException
                // and goes to the catch.
                String seasonId = seasonListState.seasons.get(0).id;
                // A null episode list or a null first episode leaves episodeId null; an empty
                // non-null list throws and goes to the catch.
                List<EpisodeInfo> episodes = seasonListState.seasons.get(0).episodes;
                if (episodes != null) {
                    EpisodeInfo episode = episodes.get(0);
                    if (episode != null) {
                        episodeId = episode.id;
                    }
                }
                // String.valueOf turns a null id into the text "null", not an empty string.
                String episodeIdText =
                        String.valueOf(episodeId);
                newHistory =
                        new SeriesHistory(profileId, seriesId, seasonId, episodeIdText);
            } catch (Exception e) {
                // The catch decodes the profile again, and keeps only the profile id and series
                // id.
                String profileJson = SharedPrefExtensionKt.getPreferences(seriesInfoFragment.requireContext())
                        .getString("generalProfile", "");
                Json json = SharedPrefExtensionKt.getJson();
                Intrinsics.checkNotNull(profileJson);
                String profileId =
                        String.valueOf(
                                ((Profile) json.decodeFromString(
                                                SerializersKt.serializer(
                                                        json.getSerializersModule(),
                                                        Reflection.typeOf(Profile.class)),
                                                profileJson))
                                        .id);
                String seriesId = series.seriesId;
                newHistory = new SeriesHistory(profileId, seriesId, "", "");
            }
            // Returns after inserting: labels are set only on the non-null path.
            vm.insertHistorySeries(newHistory);
            return;
        }
        if (Timber.treeCount() > 0) {
            Timber.d("refreshSeasonAndEpisodesButtons " + seriesHistory);
        }
        SeriesDetailBinding seasonBinding = seriesInfoFragment.binding;
        Intrinsics.checkNotNull(seasonBinding);
        StringBuilder seasonLabel = new StringBuilder();
        seasonLabel.append("Season ");
        // The season id is shown as stored, for example "Season 2" for seasonId 2.
        seasonLabel.append(seriesHistory.seasonId);
        seasonBinding.seasonText.setText(seasonLabel.toString());
        SeriesDetailBinding episodeBinding = seriesInfoFragment.binding;
        Intrinsics.checkNotNull(episodeBinding);
        StringBuilder episodeLabel = new StringBuilder();
        episodeLabel.append("Episode ");
        // episodeIndex is zero-based and the label is one-based, so index 0 shows "Episode 1".
        episodeLabel.append(seriesHistory.episodeIndex + 1);
        episodeBinding.episodeText.setText(episodeLabel.toString());
        // Reposts the same history object with postValue, so observers receive it on a later
        // main-thread pass.
        seriesInfoFragment.getSeriesViewModel().seriesHistoryLiveData.postValue(seriesHistory);
    }
}
