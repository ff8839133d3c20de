/*
 * LiveData observer whose type picks both the fragment cast and the handling. Types 0 and 3 bind a
 * movie or series list to the fragment's grid. Type 1 writes a movie count into the header, and
 * type 2 hands a Movie to the info fragment. Any other type ignores the value and triggers the TV
 * fragment's state update.
 */
package com.jalvavia.mytv.ui.movie;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.jalvavia.mytv.ui.movie.info.MovieInfoFragment;
import com.jalvavia.mytv.ui.series.BaseSeriesFragment;
import com.jalvavia.mytv.ui.tv.base.BaseSagaTvFragment;
import com.jalvavia.tvmanager.data.movie.Movie;

import java.util.List;

import app.ui.adapter.MovieAdapter;

import series.SeriesAdapter;

public final class MovieObserver implements Observer
{
	public final int type;
	public final Fragment fragment;
public MovieObserver(int type,Fragment fragment){
	this.type = type;
	this.fragment = fragment;
}
	@Override
	public void onChanged(Object value) {
	switch (type){
		case 0->{
			BaseMovieFragment f=(BaseMovieFragment)fragment;
		List<Movie> movieList=(List<Movie>) value;
		// && binds tighter than ||: a new adapter is built only for a non-empty list when either
		// the field or the grid has no adapter yet, for example after the grid was recreated.
		if(f.movieAdapter==null&&!movieList.isEmpty()
			||f.binding.gridView.getAdapter() ==null&&!movieList.isEmpty()){
			f.movieAdapter=new MovieAdapter(f.requireContext(),movieList);
			f.binding.gridView.setAdapter(f.getMovieAdapter());
			f.getMovieAdapter().notifyDataSetChanged();
			f.measureGridView();
		}else{
			// An empty list never replaces or refreshes the adapter, so the grid keeps what it
			// showed before.
			if(!movieList.isEmpty()){
				f.getMovieAdapter().notifyDataSetChanged();
			}
		}
		}
		case 1->{
			MovieFragment f=(MovieFragment) fragment;
			Integer size = (Integer) value;
			// For example, 12 gives "(12 movies)"; zero or less clears the text.
			if (size > 0) {
				f.binding.header.countText.setText("(" + size + " movies)");
			} else {
				f.binding.header.countText.setText("");
			}
		}
		case 2->{
		MovieInfoFragment f=(MovieInfoFragment) fragment;
		f.observePlayingMovie((Movie) value);
		}
		case 3 -> {
			BaseSeriesFragment f=(BaseSeriesFragment) fragment;
			List seriesList = (List) value;
			// Same rule as the movie case: a non-empty list builds and attaches a SeriesAdapter
			// when either adapter reference is missing.
			if (f.seriesAdapter==null&&!seriesList.isEmpty()
					||f.binding.gridView.getAdapter() ==null&&!seriesList.isEmpty())
			{
				f.seriesAdapter=new SeriesAdapter(f.requireContext(), seriesList);
				f.binding.gridView.setAdapter(f.seriesAdapter);
				f.seriesAdapter.notifyDataSetChanged();
				f.measureGridView();
			} else
			{
				if (!seriesList.isEmpty())
				{
					f.seriesAdapter.notifyDataSetChanged();
				}
			}
		}
		// The observed value is not read here; any change simply triggers the TV fragment's state
		// update.
		default ->{
			BaseSagaTvFragment f=(BaseSagaTvFragment) fragment;
			BaseSagaTvFragment.onStateChanged(f);
		}
	}
	}
}
