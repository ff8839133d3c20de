package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jalvavia.tvmanager.data.movie.Movie;

/**
 * Six views are fixed at construction; movie is the only settable state, through setMovie.
 */
public abstract class MovieDetailBinding
  extends ViewDataBinding
{
  public final AppCompatImageView iconView;
  public Movie movie;
  public final AppCompatImageView posterView;
  public final AppCompatTextView ratingView;
  public final AppCompatTextView subtitleView;
  public final AppCompatTextView titleView;
  public final AppCompatTextView yearView;
  
  /**
   * Arguments come as title, icon, year, subtitle, rating, poster, which is not the field order;
   * callers must keep it.
   */
  public MovieDetailBinding(Object bindingComponent, View view, AppCompatTextView titleView, AppCompatImageView iconView, AppCompatTextView yearView, AppCompatTextView subtitleView, AppCompatTextView ratingView, AppCompatImageView posterView)
  {
    super(bindingComponent, view, 0);
    this.titleView = titleView;
    this.iconView = iconView;
    this.yearView = yearView;
    this.subtitleView = subtitleView;
    this.ratingView = ratingView;
    this.posterView = posterView;
  }
  
  public abstract void setMovie(Movie movie);
}
