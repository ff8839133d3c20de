package com.jalvavia.mytv.ui.loading;

import android.content.SharedPreferences;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.y_2;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.google.android.material.snackbar.Snackbar;
import com.mytv.plustv.R;
import com.jalvavia.extension.DateFormatKt;
import com.jalvavia.extension.FragmentExtensionsKt;
import com.jalvavia.extension.SharedPrefExtensionKt;
import com.jalvavia.mytv.databinding.MovieInfoBinding;
import com.jalvavia.mytv.databinding.GridBinding;
import com.jalvavia.mytv.ui.movie.info.MovieInfoFragment;
import com.jalvavia.mytv.ui.series.SeriesFragment;
import com.jalvavia.mytv.config.PlayerType;
import com.jalvavia.tvmanager.data.Profile;
import com.jalvavia.xstream.api.model.auth.Auth;
import com.jalvavia.xstream.api.model.auth.UserInfo;

import kotlin.NoWhenBranchMatchedException;

import logging.Logger;
import lookup.SerializerLookup;
import prefs.Preferences;
import com.jalvavia.data.Resource;
import runtime.Checks;
import runtime.TypeReferences;
import serialization.JsonSerializer;

/* Observer shared by several screens; kind selects how the observed value is handled. */
public final class LoadingObserver implements Observer {
    /**
     * kind picks the branch in onChanged: 0 handles a DirectLoadingFragment auth Resource, 1 a
     * MovieInfoFragment PlayerType, 2 a SeriesFragment count, and any other value an image
     * resource. function must have the type its branch casts to, or onChanged throws
     * ClassCastException.
     */
    public final int kind;
    public final Object function;

    public LoadingObserver(int kind, Object function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void onChanged(Object obj) {
        String log = "";
        switch (this.kind) {
            case 0: {
                DirectLoadingFragment this$0 = (DirectLoadingFragment) this.function;
                Resource it = (Resource) obj;
                int zero = DirectLoadingFragment.ZERO;
                // Status ordinal 0 carries data and 1 an error. Ordinal 2 only logs when logging
                // is on, and any other ordinal returns with no effect.
                int ordinal = it.status.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2 && Logger.level() > 0) {
                            Logger.info("loading profile");
                        }
                        return;
                    }
                    // After logging, the error case falls through to the refused-login path below,
                    // so it also disables the stored profile and opens the login screen.
                    Logger.error(it.message);
                } else {
                    Auth auth = (Auth) it.data;
                    UserInfo userInfo;
                    Integer code;
                    // Only an auth code of 0 counts as a refused login
                    boolean loginRefused = true;
                    // A missing auth, user info or code counts as accepted. Only a code present
                    // and equal to 0 refuses.
                    if (auth == null || (userInfo = auth.userInfo) == null || (code = userInfo.code) == null || code.intValue() != 0) {
                        loginRefused = false;
                    }
                    if (!loginRefused) {
                        String string = SharedPrefExtensionKt.getPreferences(this$0.requireContext()).getString("generalProfile", "");
                        JsonSerializer jsonSerializer = new JsonSerializer(SharedPrefExtensionKt.getJson());
                        Checks.checkNotNull(string);
                        Profile profile = (Profile) y_2.h(Profile.class, jsonSerializer.gson, jsonSerializer, string);
                        Auth auth3 = (Auth) it.data;
                        UserInfo userInfo3;
                        String username;
                        if (auth3 != null && (userInfo3 = auth3.userInfo) != null) {
                            username = userInfo3.username;
                        } else {
                            username = null;
                        }
                        // String.valueOf turns a null username into the text "null", so a missing
                        // name is never stored as null.
                        String formattedUsername = String.valueOf(username);
                        Auth auth4 = (Auth) it.data;
                        UserInfo userInfo4;
                        String password;
                        if (auth4 != null && (userInfo4 = auth4.userInfo) != null) {
                            password = userInfo4.password;
                        } else {
                            password = null;
                        }
                        // The copy takes the account's username and password as they are; the rest
                        // comes from the stored profile.
                        Profile updatedProfile = Profile.copy$default(profile, formattedUsername, String.valueOf(password), null, null, null, null, null, 32671);
                        // Set after the copy, so the saved profile is always enabled, whatever the
                        // stored one held.
                        updatedProfile.isLoggedIn = Boolean.TRUE;
                        // The profile is written before navigating away from this fragment.
                        Preferences.putString(SharedPrefExtensionKt.getPreferences(this$0.requireContext()), "generalProfile", jsonSerializer.toJson(SerializerLookup.serializerFor(jsonSerializer.gson, TypeReferences.typeOf(Profile.class)), updatedProfile));
                        FragmentExtensionsKt.navigate(this$0, R.id.action_directLoadingFragment_to_tvFragment, null, 14);
                        return;
                    }
                }
                // Shared by the refused and error paths: the profile is saved with enabled false
                // before the snackbar and the move to login.
                String string = SharedPrefExtensionKt.getPreferences(this$0.requireContext()).getString("generalProfile", "");
                JsonSerializer jsonSerializer = new JsonSerializer(SharedPrefExtensionKt.getJson());
                Checks.checkNotNull(string);
                Profile profile = (Profile) y_2.h(Profile.class, jsonSerializer.gson, jsonSerializer, string);
                profile.isLoggedIn = Boolean.FALSE;
                SharedPreferences preferences = SharedPrefExtensionKt.getPreferences(this$0.requireContext());
                String json = jsonSerializer.toJson(SerializerLookup.serializerFor(jsonSerializer.gson, TypeReferences.typeOf(Profile.class)), profile);
                SharedPreferences.Editor edit = preferences.edit();
                edit.putString("generalProfile", json);
                edit.apply();
                // Duration 0 is Snackbar.LENGTH_LONG.
                Snackbar.make(this$0.requireView(), "Your portal can't login! Please check your portal's info", 0).show();
                FragmentExtensionsKt.navigate(this$0, R.id.action_directLoadingFragment_to_loginFragment, null, 14);
                return;
            }
            case 1: {
                MovieInfoFragment movieInfoFragment = (MovieInfoFragment) this.function;
                // obj must be a non-null PlayerType, since its ordinal is read below.
                PlayerType playerTypeResult = (PlayerType) obj;
                int initialValue = MovieInfoFragment.INITIAL_VALUE;
                if (Logger.level() > 0) {
                    Logger.debug(String.valueOf(playerTypeResult), null);
                }
                ViewDataBinding viewDataBinding = movieInfoFragment.binding;
                // The binding must still exist; an update arriving after it is cleared fails here.
                Checks.checkNotNull(viewDataBinding);
                ((MovieInfoBinding) viewDataBinding).playerText.setText(playerTypeResult.labelRes);
                int actionId = R.id.action_movieInfoFragment_to_moviePlayerFragment;
                // Mapped values 1 and 3 keep the default player destination and 2 picks the
                // Android player. A type with no mapping throws.
                switch (MovieInfoFragment.PlayerTypeMap.$SwitchMap$com$saga$player$PlayerType[playerTypeResult.ordinal()]) {
                    case 1:
                    case 3:
                        break;
                    case 2:
                        actionId = R.id.action_movieInfoFragment_to_movieAndroidPlayerFragment;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // Only records the destination; this branch does not navigate.
                movieInfoFragment.setNavigationActionId(actionId);
                return;
            }
            case 2: {
                SeriesFragment seriesFragment = (SeriesFragment) this.function;
                Integer countMoviesValue = (Integer) obj;
                int defaultIndex = SeriesFragment.DEFAULT_INDEX;
                // For example, 5 shows "(5 series)". Zero or a negative count clears the text.
                if (countMoviesValue.intValue() > 0) {
                    ViewDataBinding binding = seriesFragment.binding;
                    Checks.checkNotNull(binding);
                    ((GridBinding) binding).includedLayout.countView.setText("(" + countMoviesValue + " series)");
                } else {
                    ViewDataBinding binding = seriesFragment.binding;
                    Checks.checkNotNull(binding);
                    ((GridBinding) binding).includedLayout.countView.setText(log);
                }
                return;
            }
            // obj must be a non-null Integer resource id; null fails when unboxed.
            default:
                ((AppCompatImageView) this.function).setImageResource((Integer) obj);
                return;
        }
    }
}
