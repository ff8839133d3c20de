/*
 * Abstract binding for a movie poster tile holding a title text view, a shapeable poster image and
 * the Movie to show; subclasses implement setMovie, and no observable fields are reserved.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.jalvavia.tvmanager.data.movie.Movie;

public abstract class MovieImageBinding
  extends ViewDataBinding
{
  public static final int layoutId;
  public Movie movie;
  public final ShapeableImageView posterView;
  public final AppCompatTextView titleView;
  
  static
  {
    layoutId = 0;
  }
  
  public MovieImageBinding(Object bindingComponent, View view, AppCompatTextView titleView, ShapeableImageView posterView)
  {
    super(bindingComponent, view, 0);
    this.titleView = titleView;
    this.posterView = posterView;
  }
  
  public abstract void setMovie(Movie movie);
}
