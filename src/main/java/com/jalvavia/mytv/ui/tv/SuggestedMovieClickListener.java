/*
 * Carries an adapter, a card type and a movie into a click handler, which forwards the movie and
 * the clicked view to the adapter's clickListener.
 */
package com.jalvavia.mytv.ui.tv;

import android.view.View;

import app.ui.adapter.SuggestedMovieDelegate;
import com.jalvavia.base.BaseListAdapter;

import com.jalvavia.tvmanager.data.movie.Movie;

/**
 * Click on a movie card (type 2): hands the movie to the delegate's clickListener. Only the player's
 * recommendations (SuggestedMovieDelegate) have one; MovieListDelegate's cards have none.
 */
public final class SuggestedMovieClickListener implements View.OnClickListener {
    public final BaseListAdapter delegate;
    public final int type;
    public final Movie movie;

    public SuggestedMovieClickListener(BaseListAdapter delegate, int type, Movie movie) {
        this.delegate = delegate;
        this.type = type;
        this.movie = movie;
    }

    @Override
    public void onClick(View view) {
        // Any other type, another adapter class or a null clickListener makes the click do
        // nothing.
        if (type == 2 && delegate instanceof SuggestedMovieDelegate suggested && suggested.clickListener != null) {
            suggested.clickListener.invoke(movie, view);
        }
    }
}
