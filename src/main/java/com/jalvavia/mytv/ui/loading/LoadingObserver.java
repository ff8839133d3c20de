/*
 * Dispatches values from an androidx lifecycle Observer to one of four handlers, chosen by kind at
 * construction. Kind 0 turns an auth Resource into a stored login flag on the shared
 * generalProfile preference. It then navigates to the TV screen, or back to login with a snackbar.
 * Kind 1 shows the player type and sets the movie screen's navigation action. Kind 2 writes a
 * series count label, and any other kind sets an image.
 */
package com.jalvavia.mytv.ui.loading;

import android.content.SharedPreferences;

import androidx.appcompat.widget.AppCompatImageView;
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
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.json.Json;

import com.jalvavia.data.Resource;
import timber.log.Timber;

/* Observer shared by several screens; kind selects how the observed value is handled. */
public final class LoadingObserver implements Observer {
    /**
     * kind picks the branch in onChanged: 0 handles a DirectLoadingFragment auth Resource, 1 a
     * MovieInfoFragment PlayerType, 2 a SeriesFragment count, and any other value an image
     * resource. target must have the type its branch casts to, or onChanged throws
     * ClassCastException.
     */
    public final int kind;
    /**
     * Held as Object so one class can serve every branch; each branch casts it.
     */
    public final Object target;

    public LoadingObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                DirectLoadingFragment fragment = (DirectLoadingFragment) this.target;
                Resource resource = (Resource) obj;
                // Status ordinal 0 carries the auth result. Ordinal 1 logs the message, then takes
                // the same logged-out path as a refused login. Ordinal 2 only logs and returns,
                // and any other ordinal returns with no change.
                int ordinal = resource.status.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2 && Timber.treeCount() > 0) {
                            Timber.i("loading profile");
                        }
                        return;
                    }
                    Timber.e(resource.message);
                } else {
                    Auth auth = (Auth) resource.data;
                    UserInfo userInfo;
                    Integer code;
                    // Only an auth code of 0 counts as a refused login
                    boolean loginRefused = true;
                    // A null auth, user info or code leaves loginRefused false, so a missing code
                    // counts as success. For example, code 1 logs in and code 0 goes to the
                    // logged-out path.
                    if (auth == null || (userInfo = auth.userInfo) == null || (code = userInfo.code) == null || code.intValue() != 0) {
                        loginRefused = false;
                    }
                    if (!loginRefused) {
                        // The profile stored under generalProfile is decoded, updated and written
                        // back under the same key.
                        String string = SharedPrefExtensionKt.getPreferences(fragment.requireContext()).getString("generalProfile", "");
                        Json json = SharedPrefExtensionKt.getJson();
                        Intrinsics.checkNotNull(string);
                        Profile profile = (Profile) json.decodeFromString(SerializersKt.serializer(json.getSerializersModule(), Reflection.typeOf(Profile.class)), string);
                        Auth usernameAuth = (Auth) resource.data;
                        UserInfo usernameInfo;
                        String username;
                        if (usernameAuth != null && (usernameInfo = usernameAuth.userInfo) != null) {
                            username = usernameInfo.username;
                        } else {
                            username = null;
                        }
                        // String.valueOf turns a null username into the text "null", so a missing
                        // name is never stored as null.
                        String formattedUsername = String.valueOf(username);
                        Auth passwordAuth = (Auth) resource.data;
                        UserInfo passwordInfo;
                        String password;
                        if (passwordAuth != null && (passwordInfo = passwordAuth.userInfo) != null) {
                            password = passwordInfo.password;
                        } else {
                            password = null;
                        }
                        // The copy takes the account's username and password as they are; the rest
                        // comes from the stored profile.
                        Profile updatedProfile = Profile.copy$default(profile, formattedUsername, String.valueOf(password), null, null, null, null, null, 32671);
                        // The flag is set on the fresh copy, so the profile written below records
                        // a logged-in state.
                        updatedProfile.isLoggedIn = Boolean.TRUE;
                        // apply updates the in-memory preferences at once and writes to disk in
                        // the background, so the navigation that follows need not wait.
                        SharedPrefExtensionKt.getPreferences(fragment.requireContext()).edit().putString("generalProfile", json.encodeToString(SerializersKt.serializer(json.getSerializersModule(), Reflection.typeOf(Profile.class)), updatedProfile)).apply();
                        FragmentExtensionsKt.navigate(fragment, R.id.action_directLoadingFragment_to_tvFragment, null, 14);
                        return;
                    }
                }
                // Shared by the error status and a refused login: it marks the stored profile
                // logged out, saves it, shows a long snackbar and navigates to login.
                String string = SharedPrefExtensionKt.getPreferences(fragment.requireContext()).getString("generalProfile", "");
                Json json = SharedPrefExtensionKt.getJson();
                Intrinsics.checkNotNull(string);
                Profile profile = (Profile) json.decodeFromString(SerializersKt.serializer(json.getSerializersModule(), Reflection.typeOf(Profile.class)), string);
                profile.isLoggedIn = Boolean.FALSE;
                SharedPreferences preferences = SharedPrefExtensionKt.getPreferences(fragment.requireContext());
                String profileJson = json.encodeToString(SerializersKt.serializer(json.getSerializersModule(), Reflection.typeOf(Profile.class)), profile);
                SharedPreferences.Editor edit = preferences.edit();
                edit.putString("generalProfile", profileJson);
                edit.apply();
                Snackbar.make(fragment.requireView(), "Your portal can't login! Please check your portal's info", Snackbar.LENGTH_LONG).show();
                FragmentExtensionsKt.navigate(fragment, R.id.action_directLoadingFragment_to_loginFragment, null, 14);
                return;
            }
            case 1: {
                MovieInfoFragment movieInfoFragment = (MovieInfoFragment) this.target;
                PlayerType playerTypeResult = (PlayerType) obj;
                // The player type is logged only when at least one Timber tree is planted.
                if (Timber.treeCount() > 0) {
                    Timber.d(String.valueOf(playerTypeResult));
                }
                MovieInfoBinding binding = movieInfoFragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.playerText.setText(playerTypeResult.labelRes);
                // Defaults to the movie player action, which is kept for mapped cases 1 and 3.
                // Case 2 swaps in the Android player action, and any other mapped value throws
                // NoWhenBranchMatchedException.
                int actionId = R.id.action_movieInfoFragment_to_moviePlayerFragment;
                // The switch reads caseByOrdinal at the PlayerType ordinal, so the case number
                // comes from that table and not from the ordinal directly.
                switch (MovieInfoFragment.PlayerTypeMap.caseByOrdinal[playerTypeResult.ordinal()]) {
                    case 1:
                    case 3:
                        break;
                    case 2:
                        actionId = R.id.action_movieInfoFragment_to_movieAndroidPlayerFragment;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // Hands the chosen action id to the fragment.
                movieInfoFragment.setNavigationActionId(actionId);
                return;
            }
            case 2: {
                SeriesFragment seriesFragment = (SeriesFragment) this.target;
                Integer seriesCount = (Integer) obj;
                // A count above zero shows a label, so 12 shows "(12 series)"; zero or a negative
                // count clears the label.
                if (seriesCount.intValue() > 0) {
                    GridBinding binding = seriesFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.includedLayout.countView.setText("(" + seriesCount + " series)");
                } else {
                    GridBinding binding = seriesFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.includedLayout.countView.setText("");
                }
                return;
            }
            default:
                ((AppCompatImageView) this.target).setImageResource((Integer) obj);
                return;
        }
    }
}
