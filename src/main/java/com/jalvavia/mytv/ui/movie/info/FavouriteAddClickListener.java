/*
 * Handles a click on a movie info screen in one of two ways, chosen by kind. Kind 0 adds the
 * playing movie to favourites, shows a Snackbar, switches the button to deleting and posts a
 * change flag on the view model. Any other kind navigates to the fragment's series destination.
 */
package com.jalvavia.mytv.ui.movie.info;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.snackbar.Snackbar;
import com.jalvavia.extension.FragmentExtensionsKt;
import com.jalvavia.mytv.databinding.MovieInfoBinding;
import kotlin.jvm.internal.Intrinsics;

public final class FavouriteAddClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; only 0 has its own case, so 1, 5 or any other value takes the
     * navigation branch.
     */
    public final int kind;
    public final BaseMovieInfoFragment fragment;

    public FavouriteAddClickListener(BaseMovieInfoFragment baseMovieInfoFragment, int kind) {
        this.kind = kind;
        this.fragment = baseMovieInfoFragment;
    }

    @Override
    public final void onClick(View it) {
        switch (this.kind) {
            case 0:
                // Kind 0 requires a MovieInfoFragment; any other subclass passed with kind 0 fails
                // this cast with ClassCastException.
                MovieInfoFragment infoFragment = (MovieInfoFragment) this.fragment;
                infoFragment.getMovieViewModel().insertFavMovie(infoFragment.getPlayingMovie());
                Snackbar.make(infoFragment.requireView(), infoFragment.getPlayingMovie().name + " added to Favourite category...", 0).show();
                ViewDataBinding viewDataBinding = infoFragment.binding;
                // Fails with NullPointerException when the binding has been cleared.
                Intrinsics.checkNotNull(viewDataBinding);
                ((MovieInfoBinding) viewDataBinding).btnFavourite.setText("Delete Fav");
                infoFragment.getMovieViewModel().favouriteChanged.postValue(Boolean.TRUE);
                return;
            default:
                BaseMovieInfoFragment baseFragment = this.fragment;
                FragmentExtensionsKt.navigate(baseFragment, baseFragment.getSeriesActionId(), null, 14);
        }
    }
}
