/*
 * Handles the add-to-favourites click. It stores the series through the view model, shows a
 * Snackbar naming it, relabels the button "Delete Fav" and posts true to isFavourite.
 */
package com.jalvavia.mytv.ui.series.info;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.jalvavia.mytv.databinding.SeriesDetailBinding;
import com.jalvavia.tvmanager.data.series.Series;
import kotlin.jvm.internal.Intrinsics;

public final class AddFavouriteListener implements View.OnClickListener {

    public final SeriesInfoFragment fragment;
    public final Series series;

    public AddFavouriteListener(SeriesInfoFragment fragment, Series series) {
        this.fragment = fragment;
        this.series = series;
    }

    @Override
    public final void onClick(View view) {
        fragment.getSeriesViewModel().insertFavSeries(series);
        // requireView() throws if the click arrives after the fragment's view is gone.
        View anchorView = fragment.requireView();
        StringBuilder sb = new StringBuilder();
        sb.append(series.name);
        sb.append(" added to Favourite category...");
        Snackbar.make(anchorView, sb.toString(), 0).show();
        SeriesDetailBinding seriesDetailBinding = fragment.binding;
        Intrinsics.checkNotNull(seriesDetailBinding);
        seriesDetailBinding.favoriteButton.setText("Delete Fav");
        // postValue delivers on a later main-thread pass, so observers see true after this click
        // handler returns.
        fragment.getSeriesViewModel().isFavourite.postValue(Boolean.TRUE);
    }
}
