/*
 * Abstract binding for a movie detail screen. It keeps final references to title, description,
 * actors and rating text views, to icon and poster image views, and to the Movie being shown. A
 * concrete subclass implements setMovie. The superclass is given 0 observable local fields, so
 * this base observes no changes inside the Movie.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jalvavia.tvmanager.data.movie.Movie;

public abstract class MovieDetailBinding
  extends ViewDataBinding
{
  public final AppCompatImageView iconView;
  public Movie movie;
  public final AppCompatImageView posterView;
  public final AppCompatTextView ratingView;
  public final AppCompatTextView actorsView;
  public final AppCompatTextView titleView;
  public final AppCompatTextView descriptionView;
  
  /**
   * Arguments come as title, icon, description, actors, rating, poster, which is not the field order;
   * callers must keep it.
   */
  public MovieDetailBinding(Object bindingComponent, View view, AppCompatTextView titleView, AppCompatImageView iconView, AppCompatTextView descriptionView, AppCompatTextView actorsView, AppCompatTextView ratingView, AppCompatImageView posterView)
  {
    super(bindingComponent, view, 0);
    this.titleView = titleView;
    this.iconView = iconView;
    this.descriptionView = descriptionView;
    this.actorsView = actorsView;
    this.ratingView = ratingView;
    this.posterView = posterView;
  }
  
  public abstract void setMovie(Movie movie);
}
