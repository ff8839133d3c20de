package com.jalvavia.mytv.ui.tv;

import android.view.View;

import app.ui.adapter.SuggestedMovieDelegate;

import com.jalvavia.tvmanager.data.movie.Movie;

/** Click on a card of the player's recommendations (type 2): hands the movie to the delegate's clickListener. */
public final class SuggestedMovieClickListener implements View.OnClickListener {
    public final SuggestedMovieDelegate delegate;
    public final int type;
    public final Movie movie;

    public SuggestedMovieClickListener(SuggestedMovieDelegate delegate, int type, Movie movie) {
        this.delegate = delegate;
        this.type = type;
        this.movie = movie;
    }

    @Override
    public void onClick(View view) {
        if (type == 2 && delegate.clickListener != null) {
            delegate.clickListener.invoke(movie, view);
        }
    }
}
