/*
 * Settings sub-screen fragment on the dialog_app_sub_settings layout that adds no view logic and
 * reports no banner. Its cachedValues map is created in the constructor and emptied each time the
 * view is destroyed, after the base class's own teardown.
 */
package com.jalvavia.mytv.ui.appsettings;

import com.mytv.plustv.R;
import com.jalvavia.mytv.based.BaseSagaFragment;
import com.jalvavia.mytv.databinding.ListBinding;

import java.util.LinkedHashMap;

public final class BaseSubSettingsFragment extends BaseSagaFragment<ListBinding> {
    public LinkedHashMap cachedValues;

    @Override
    public final void clearCache() {
        cachedValues.clear();
    }

    @Override
    public final void onViewReady() {

    }

    @Override
    public final boolean shouldShowBanner() {
        return false;
    }

    public BaseSubSettingsFragment() {
        super(R.layout.dialog_app_sub_settings);
        this.cachedValues = new LinkedHashMap();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.clearCache();
    }
}
