/*
 * One observer class with two roles, chosen by kind. Kind 0 receives the series. It records the
 * poster, binds the series and requests series details with the saved profile's url, username and
 * password; a SeriesDetailObserver handles the result. It then shows the player type view, loads
 * the saved player type into the view model, registers a kind 1 observer on it and starts
 * observing favourite state. Kind 1 receives each player type, shows its label and stores the
 * matching navigation action in seriesPlayerActionId for SeriesInfoClickListener.
 */
package com.jalvavia.mytv.ui.series.info;

import android.content.SharedPreferences;

import androidx.lifecycle.Observer;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.MutableLiveData;

import com.mytv.plustv.R;
import com.jalvavia.extension.SharedPrefExtensionKt;
import com.jalvavia.extension.ViewExtensionsKt;
import com.jalvavia.mytv.databinding.SeriesDetailBinding;
import com.jalvavia.mytv.config.PlayerType;
import com.jalvavia.tvmanager.data.Profile;
import com.jalvavia.tvmanager.data.series.Series;
import com.jalvavia.xstream.viewmodel.XstreamViewModel;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.Json;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.SerializersKt;
import timber.log.Timber;

public final class SeriesInfoObserver implements Observer {
    public final int kind;
    public final SeriesInfoFragment fragment;

    public SeriesInfoObserver(SeriesInfoFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                SeriesInfoFragment seriesInfoFragment = fragment;
                Series series = (Series) value;
                // String.valueOf keeps the poster non-null: a missing poster becomes the text
                // "null".
                seriesInfoFragment.poster = String.valueOf(series.poster);
                SeriesDetailBinding seriesDetailBinding = seriesInfoFragment.binding;
                Intrinsics.checkNotNull(seriesDetailBinding);
                seriesDetailBinding.setSeries(series);
                XstreamViewModel xstreamViewModel = (XstreamViewModel) seriesInfoFragment.xstreamViewModel.getValue();
                // Each of the three reads fetches and decodes "generalProfile" again, taking one
                // field each time.
                String usernameProfileJson = SharedPrefExtensionKt.getPreferences(seriesInfoFragment.requireContext()).getString("generalProfile", "");
                Json json = SharedPrefExtensionKt.getJson();
                Intrinsics.checkNotNull(usernameProfileJson);
                String username = String.valueOf(((Profile) json.decodeFromString(SerializersKt.serializer(json.getSerializersModule(), Reflection.typeOf(Profile.class)), usernameProfileJson)).username);
                String passwordProfileJson = SharedPrefExtensionKt.getPreferences(seriesInfoFragment.requireContext()).getString("generalProfile", "");
                Intrinsics.checkNotNull(passwordProfileJson);
                String password = String.valueOf(((Profile) json.decodeFromString(SerializersKt.serializer(json.getSerializersModule(), Reflection.typeOf(Profile.class)), passwordProfileJson)).password);
                String urlProfileJson = SharedPrefExtensionKt.getPreferences(seriesInfoFragment.requireContext()).getString("generalProfile", "");
                Intrinsics.checkNotNull(urlProfileJson);
                String url = String.valueOf(((Profile) json.decodeFromString(SerializersKt.serializer(json.getSerializersModule(), Reflection.typeOf(Profile.class)), urlProfileJson)).url);
                String seriesId = series.seriesId;
                // A null id becomes 0; a non-numeric id throws NumberFormatException, which is not
                // caught here.
                int seriesNumber = seriesId != null ? Integer.parseInt(seriesId) : 0;
                xstreamViewModel.getClass();
                // The detail flow is observed with the view lifecycle owner, so its observer is
                // removed when the view is destroyed.
                FlowLiveDataConversions.asLiveData(xstreamViewModel.repository.getSeriesDetail(url, username, password, seriesNumber))
                        .observe(seriesInfoFragment.getViewLifecycleOwner(), new SeriesDetailObserver(seriesInfoFragment, series));
                SeriesDetailBinding playerTypeBinding = seriesInfoFragment.binding;
                Intrinsics.checkNotNull(playerTypeBinding);
                ViewExtensionsKt.show(playerTypeBinding.playerTypeView);
                MutableLiveData<PlayerType> playerType = seriesInfoFragment.getSeriesViewModel().playerType;
                PlayerType type;
                try {
                    // A missing key yields "", and an empty or unreadable value makes decoding
                    // throw, which sends control to the catch.
                    String playerTypeJson = SharedPrefExtensionKt.getPreferences(seriesInfoFragment.requireContext()).getString("player_type", "");
                    Intrinsics.checkNotNull(playerTypeJson);
                    type = (PlayerType) json.decodeFromString(SerializersKt.serializer(json.getSerializersModule(), Reflection.typeOf(PlayerType.class)), playerTypeJson);
                } catch (Exception e) {
                    // Stores the default player type when the saved one cannot be read.
                    PlayerType defaultType = PlayerType.EXO_PLAYER;
                    SharedPreferences preferences = SharedPrefExtensionKt.getPreferences(seriesInfoFragment.requireContext());
                    Json fallbackJson = SharedPrefExtensionKt.getJson();
                    String encoded = fallbackJson.encodeToString(SerializersKt.serializer(fallbackJson.getSerializersModule(), Reflection.typeOf(PlayerType.class)), defaultType);
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("player_type", encoded);
                    // apply() updates the in-memory preferences at once, so the read just below
                    // already sees the new value.
                    editor.apply();
                    String playerTypeJson = SharedPrefExtensionKt.getPreferences(seriesInfoFragment.requireContext()).getString("player_type", "");
                    Intrinsics.checkNotNull(playerTypeJson);
                    type = (PlayerType) fallbackJson.decodeFromString(SerializersKt.serializer(fallbackJson.getSerializersModule(), Reflection.typeOf(PlayerType.class)), playerTypeJson);
                }
                // Set before observing, so the observer registered next receives this value as
                // soon as it becomes active.
                playerType.setValue(type);
                // Each series value adds one more kind 1 observer on playerType.
                seriesInfoFragment.getSeriesViewModel().playerType.observe(seriesInfoFragment.getViewLifecycleOwner(), new SeriesInfoObserver(seriesInfoFragment, 1));
                seriesInfoFragment.observeFavourite(series);
                break;
            }
            default: {
                SeriesInfoFragment seriesInfoFragment = fragment;
                PlayerType type = (PlayerType) value;
                if (Timber.treeCount() > 0) {
                    Timber.d(String.valueOf(type));
                }
                SeriesDetailBinding seriesDetailBinding = seriesInfoFragment.binding;
                Intrinsics.checkNotNull(seriesDetailBinding);
                seriesDetailBinding.playerTypeView.setText(type.labelRes);
                int id = R.id.action_seriesInfoFragment_to_seriesPlayerFragment;
                // Maps the enum ordinal through caseByOrdinal. Case 2 picks the Android player
                // action, cases 1 and 3 keep the default series player action, and any other case
                // throws NoWhenBranchMatchedException.
                switch (SeriesInfoFragment.PlayerTypeMap.caseByOrdinal[type.ordinal()]) {
                    case 1:
                    case 3:
                        break;
                    case 2:
                        id = R.id.action_seriesInfoFragment_to_seriesAndroidPlayerFragment;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // SeriesInfoClickListener kind 0 reads this value when the play button is clicked.
                seriesInfoFragment.seriesPlayerActionId = id;
                break;
            }
        }
    }
}
