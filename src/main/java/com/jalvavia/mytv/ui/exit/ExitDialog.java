/*
 * Concrete exit dialog whose four action ids lead from the TV fragment to the movie, series, login
 * and app settings destinations, set once in the constructor. It keeps its own cachedValues map,
 * separate from the one in BaseExitDialog, and its clearCache overrides the base one.
 */
package com.jalvavia.mytv.ui.exit;

import com.mytv.plustv.R;

import java.util.LinkedHashMap;

public final class ExitDialog extends BaseExitDialog {

    public int movieActionId;
    public int seriesActionId;
    public int loginActionId;
    public int appSettingsActionId;

    public LinkedHashMap cachedValues;

    @Override
    public final void clearCache() {
        this.cachedValues.clear();
    }

    @Override
    public final int getLoginActionId() {
        return this.loginActionId;
    }

    @Override
    public final int getMovieActionId() {
        return this.movieActionId;
    }

    @Override
    public final int getSeriesActionId() {
        return this.seriesActionId;
    }

    @Override
    public final int getAppSettingsActionId() {
        return this.appSettingsActionId;
    }

    public ExitDialog() {
        super();
        movieActionId = R.id.action_tvFragment_to_movieFragment;
        seriesActionId = R.id.action_tvFragment_to_seriesFragment;
        loginActionId = R.id.action_tvFragment_to_loginFragment;
        appSettingsActionId = R.id.action_tvFragment_to_appSettingsFragment;
        this.cachedValues = new LinkedHashMap();
    }

    @Override
    public final void onDestroyView() {
        // super.onDestroyView already calls clearCache, which dispatches to this override, so the
        // second call only clears a map that is already empty.
        super.onDestroyView();
        this.clearCache();
    }

}
