/*
 * Item click handler. Type 0 passes the click straight to a wrapped OnItemClickListener. Any other
 * type treats the target as the movie search fragment: it takes the Movie at the clicked position,
 * stores it as the view model's selected movie and navigates to movie info with the movie in a
 * "movie" bundle entry.
 */
package com.jalvavia.mytv.ui.movie;

import android.view.View;
import android.widget.AdapterView;

import com.mytv.plustv.R;
import com.jalvavia.extension.FragmentExtensionsKt;
import com.jalvavia.mytv.ui.movie.search.MovieSearchFragment;
import com.jalvavia.tvmanager.data.movie.Movie;

import android.widget.AdapterView.OnItemClickListener;

import androidx.core.os.BundleKt;

import kotlin.Pair;

public final class MovieItemClickListener implements AdapterView.OnItemClickListener {
    public final int type;
    public final Object target;
    public MovieItemClickListener(int type,Object target) {
        this.type = type;
        this.target = target;
    }
    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        switch (type) {
            case 0 -> {
                ((OnItemClickListener) target).onItemClick(parent, view, position, id);
            }
            default -> {
                MovieSearchFragment fragment=(MovieSearchFragment) target;
                // The clicked position indexes the search fragment's adapter directly, so the
                // adapter must still hold the list that was displayed.
                Movie movie = (Movie) fragment.movieAdapter.getItem(position);
              // The selected movie is set before navigation starts, so it is already in place when
              // the info screen opens.
              fragment.getViewModel().getSelectedMovie().setValue(movie);
              FragmentExtensionsKt.navigate(fragment,
                      R.id.action_movieSearchFragment_to_movieInfoFragment,
                      BundleKt.bundleOf(new Pair<>("movie",movie))
                      ,12);
            }
        }
    }
}
