/*
 * LiveData observer whose type picks one of three handlers. Type 0 receives the profile list and,
 * going by the fragment's list view type, fills either the horizontal RecyclerView or the grid and
 * hides the other. Type 1 receives a Resource for CodeLoginFragment and saves, shows or logs it.
 * Any other type passes the Resource to FormulaConnectionAddFragment.handleConnectionResult. The
 * fragment is cast to the class each type expects, so a mismatched pair throws ClassCastException
 * on the first change.
 */
package com.jalvavia.mytv.ui.login;

import android.widget.GridView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import adapters.ProfileGridAdapter;
import adapters.ProfileHorizontalAdapter;
import com.jalvavia.base.BaseListAdapter;
import com.jalvavia.extension.ViewExtensionsKt;
import com.jalvavia.mytv.databinding.SettingsPageBaseBinding;
import com.jalvavia.mytv.ui.login.connection.FormulaConnectionAddFragment;
import com.jalvavia.tvmanager.data.Profile;
import com.jalvavia.tvmanager.data.ProfileType;
import com.jalvavia.data.Resource;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import timber.log.Timber;

public final class LoginObserver implements Observer {

    public final int type;
    public final Fragment fragment;

    @Override
    public final void onChanged(Object object) {
        // default is written first but only runs for types other than 0 and 1.
        switch (type) {
            default: {
                FormulaConnectionAddFragment.handleConnectionResult((FormulaConnectionAddFragment) fragment, (Resource) object);
                return;
            }
            case 1: {
                CodeLoginFragment codeLoginFragment = (CodeLoginFragment) fragment;
                Resource resource = (Resource) object;
                // status 0: store a profile from the result, 1: show the message, 2: log it
                int ordinal = resource.status.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        // Ordinals above 2 are ignored. treeCount() guards the call, so nothing is
                        // logged when no tree is planted.
                        if (ordinal == 2 && Timber.treeCount() > 0) {
                            Timber.i(String.valueOf(resource));
                        }
                    } else {
                        // requireContext throws IllegalStateException if the fragment is detached
                        // when the error arrives.
                        Toast.makeText(codeLoginFragment.requireContext(), resource.message, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    ProfileType profileType = ProfileType.FORMULA;
                    // With null data every copied field is null, yet a Profile is still built and
                    // saved.
                    Profile loginProfile = (Profile) resource.data;
                    String name = loginProfile != null ? loginProfile.name : null;
                    String url = loginProfile != null ? loginProfile.url : null;
                    String url2 = loginProfile != null ? loginProfile.url : null;
                    String username = loginProfile != null ? loginProfile.username : null;
                    String password = loginProfile != null ? loginProfile.password : null;
                    String mac = loginProfile != null ? loginProfile.mac : null;
                    // A fresh Profile is built instead of passing resource.data on. FORMULA and
                    // TRUE are fixed, the url fills two positions, and the trailing int is passed
                    // as it stands.
                    Profile profile = new Profile(name, url2, url, null, username, password, mac, profileType, Boolean.TRUE, null, 26385);
                    // Saving is handed to a SaveProfileTask coroutine started in the fragment's
                    // scope.
                    BuildersKt.launch(codeLoginFragment.fragmentScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveProfileTask(codeLoginFragment, profile));
                }
                return;
            }
            case 0: {
                BaseLoginFragment baseLoginFragment = (BaseLoginFragment) fragment;
                List profiles = (List) object;
                // Ordinals other than 0 and 1 leave both lists untouched.
                int listViewType = baseLoginFragment.getListViewType().ordinal();
                if (listViewType != 0) {
                    if (listViewType == 1) {
                        // grid list
                        SettingsPageBaseBinding binding = baseLoginFragment.binding;
                        // binding is nullable and is reread at each step; checkNotNull throws
                        // NullPointerException if it is null.
                        Intrinsics.checkNotNull(binding);
                        ViewExtensionsKt.hide(binding.profileList);
                        // A new grid adapter is made for each emitted list and stored on the
                        // fragment, where LoginItemClickListener type 0 reads the clicked Profile
                        // from it.
                        baseLoginFragment.profileAdapter = new ProfileGridAdapter(baseLoginFragment.requireContext(), profiles);
                        binding = baseLoginFragment.binding;
                        Intrinsics.checkNotNull(binding);
                        GridView profileGrid = binding.profileGrid;
                        ProfileGridAdapter profileAdapter2 = baseLoginFragment.profileAdapter;
                        if (profileAdapter2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("profileAdapter");
                            throw null;
                        }
                        profileGrid.setAdapter(profileAdapter2);
                        binding = baseLoginFragment.binding;
                        Intrinsics.checkNotNull(binding);
                        // Grid clicks go through LoginItemClickListener type 0, which selects the
                        // profile and navigates on.
                        binding.profileGrid.setOnItemClickListener(new LoginItemClickListener(baseLoginFragment, 0));
                    }
                } else {
                    // horizontal list
                    SettingsPageBaseBinding binding = baseLoginFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ViewExtensionsKt.hide(binding.profileGrid);
                    // Each emission also builds a new horizontal adapter, whose click callback is
                    // a ProfileSelectedLambda bound to the fragment.
                    ProfileHorizontalAdapter horizontalAdapter = new ProfileHorizontalAdapter();
                    horizontalAdapter.onProfileClick = new ProfileSelectedLambda(baseLoginFragment);
                    baseLoginFragment.connectionAdapter = horizontalAdapter;

                    binding = baseLoginFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    RecyclerView recyclerView = binding.profileList;
                    ProfileHorizontalAdapter connectionAdapter = baseLoginFragment.connectionAdapter;
                    if (connectionAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("horizontalProfileAdapter");
                        throw null;
                    }
                    recyclerView.setAdapter(connectionAdapter);
                    BaseListAdapter connectionAdapter2 = baseLoginFragment.connectionAdapter;
                    if (connectionAdapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("horizontalProfileAdapter");
                        throw null;
                    }
                    // The list is given to the adapter after it is attached to the RecyclerView.
                    connectionAdapter2.setItems(profiles);
                }
                return;
            }
        }
    }

    public LoginObserver(int type, Fragment fragment) {
        this.type = type;
        this.fragment = fragment;
    }
}
