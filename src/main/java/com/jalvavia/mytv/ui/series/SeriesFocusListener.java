package com.jalvavia.mytv.ui.series;

import android.view.View;

/**
 * Copies each view focus change into the fragment's isGridFocused: true when focus is gained and
 * false when it is lost.
 */
public final class SeriesFocusListener implements View.OnFocusChangeListener {

    public final BaseSeriesFragment fragment;

    public SeriesFocusListener(BaseSeriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        fragment.setGridFocused(hasFocus);
    }
}
