/*
 * Dialog fragment that inflates the player movie-info layout and binds the given Movie into its
 * MovieDetailBinding. infoCache is cleared each time the view is destroyed, so nothing kept in it
 * outlives the view.
 */
package com.jalvavia.mytv.player;

import com.mytv.plustv.R;
import com.jalvavia.base.BaseDialogFragment;
import com.jalvavia.mytv.databinding.MovieDetailBinding;
import com.jalvavia.tvmanager.data.movie.Movie;

import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;

public final class DialogPlayerMovieInfo extends BaseDialogFragment<MovieDetailBinding> {
    public final Movie movie;
    public LinkedHashMap infoCache = new LinkedHashMap();

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        clearCache();
    }

    @Override
    public final void bindMovie() {
        MovieDetailBinding movieBinding = binding;
        // bindMovie must run while the binding exists; a null binding throws here.
        Intrinsics.checkNotNull(movieBinding);

        movieBinding.setMovie(this.movie);
    }

    @Override
    public final void clearCache() {
        this.infoCache.clear();
    }

    public DialogPlayerMovieInfo(Movie movie) {
        super(R.layout.layout_player_movie_info);
        this.movie = movie;
    }
}
