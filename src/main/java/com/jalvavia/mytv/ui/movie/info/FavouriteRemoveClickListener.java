/*
 * Handles a click on a movie info screen in one of two ways, chosen by kind. Kind 0 removes the
 * playing movie from favourites, shows a Snackbar and switches the button back to adding. Any
 * other kind stores the movie as the view model's play item, then navigates to the fragment's
 * navigation destination.
 */
package com.jalvavia.mytv.ui.movie.info;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.snackbar.Snackbar;
import com.jalvavia.extension.FragmentExtensionsKt;
import com.jalvavia.mytv.databinding.MovieInfoBinding;
import kotlin.jvm.internal.Intrinsics;

public final class FavouriteRemoveClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseMovieInfoFragment fragment;

    public FavouriteRemoveClickListener(BaseMovieInfoFragment baseMovieInfoFragment, int kind) {
        this.kind = kind;
        this.fragment = baseMovieInfoFragment;
    }

    @Override
    public final void onClick(View it) {
        switch (this.kind) {
            case 0:
                // Kind 0 requires a MovieInfoFragment; any other subclass fails this cast.
                MovieInfoFragment infoFragment = (MovieInfoFragment) this.fragment;
                infoFragment.getMovieViewModel().deleteFavMovie(infoFragment.getPlayingMovie());
                Snackbar.make(infoFragment.requireView(), infoFragment.getPlayingMovie().name + " deleted to Favourite category...", 0).show();
                ViewDataBinding viewDataBinding = infoFragment.binding;
                Intrinsics.checkNotNull(viewDataBinding);
                ((MovieInfoBinding) viewDataBinding).btnFavourite.setText("Add Fav");
                // Posts TRUE for removal as well as for addition, so the value signals that a
                // change happened, not which direction it went.
                infoFragment.getMovieViewModel().favouriteChanged.postValue(Boolean.TRUE);
                return;
            default:
                BaseMovieInfoFragment baseFragment = this.fragment;
                // Sets the play item before navigate is called, so the item is already in place
                // when navigation starts.
                baseFragment.getMovieViewModel().setPlayItem(baseFragment.toPlayItem(baseFragment.getPlayingMovie()));
                FragmentExtensionsKt.navigate(baseFragment, baseFragment.getNavigationActionId(), null, 14);
        }
    }
}
