/*
 * Item click handler for adapter-backed lists, where the type fixed at construction decides how
 * the fragment is cast and what gets selected. Type 0 treats it as a BaseLoginFragment, stores the
 * clicked Profile in the profile view model and navigates to getNextActionId. Any other type
 * treats it as a BaseSeriesFragment, stores the clicked Series and navigates with the value of
 * getColumnCount. A type that does not match the fragment's class fails with ClassCastException.
 */
package com.jalvavia.mytv.ui.login;

import android.view.View;
import android.widget.AdapterView;

import com.jalvavia.base.BaseFragment;
import com.jalvavia.base.ItemAdapter;
import com.jalvavia.extension.FragmentExtensionsKt;
import com.jalvavia.mytv.ui.series.BaseSeriesFragment;
import com.jalvavia.tvmanager.data.Profile;
import com.jalvavia.tvmanager.data.series.Series;

import kotlin.jvm.internal.Intrinsics;

public final class LoginItemClickListener implements AdapterView.OnItemClickListener {

    public final int type;
    public final BaseFragment fragment;

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        switch (type) {
            case 0: {
                BaseLoginFragment loginFragment = (BaseLoginFragment) fragment;
                ItemAdapter profileAdapter = loginFragment.profileAdapter;
                // LoginObserver sets this adapter when profiles arrive in grid mode; a click
                // before that throws UninitializedPropertyAccessException.
                if (profileAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("profileAdapter");
                    throw null;
                }
                Profile profile = (Profile) profileAdapter.getItem(position);
                // The selection is written to the view model before navigation is requested.
                loginFragment.getProfileVM().selectedProfile.setValue(profile);
                FragmentExtensionsKt.navigate(loginFragment, loginFragment.getNextActionId(), null, 14);
                break;
            }
            default: {
                BaseSeriesFragment baseSeriesFragment = (BaseSeriesFragment)fragment;
                ItemAdapter seriesAdapter = baseSeriesFragment.seriesAdapter;
                // Same guard as the profile path: an unset series adapter throws instead of
                // returning an item.
                if (seriesAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("seriesAdapter");
                    throw null;
                }
                Series series = (Series) seriesAdapter.getItem(position);
                baseSeriesFragment.getSeriesViewModel().selectedSeries.setValue(series);
                FragmentExtensionsKt.navigate(baseSeriesFragment, baseSeriesFragment.getColumnCount(), null, 14);
                break;
            }
        }
    }

    public LoginItemClickListener(BaseFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }
}
