/*
 * Choice screen for formula connections built on BaseChoiceFragment: it keeps a view cache that is
 * emptied whenever its view is destroyed, adds no extra views or observers, and returns a fixed
 * navigation action id through getNextActionId.
 */
package com.jalvavia.mytv.ui.login.connection;

import java.util.LinkedHashMap;

public final class FormulaConnectionChoiceFragment extends Hilt_FormulaConnectionChoiceFragment {
    public LinkedHashMap viewCache;
    public int nextActionId = com.mytv.plustv.R.id.action_formulaConnectionChoiceFragment_to_loadingFragment;

    public FormulaConnectionChoiceFragment() {
        viewCache = new LinkedHashMap<>();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public final void clearViewCache() {
        viewCache.clear();
    }

    @Override
    public final void setupExtraViews() {
    }

    @Override
    public final void setupExtraObservers() {
    }

    @Override
    public final int getNextActionId() {
        return nextActionId;
    }
}
