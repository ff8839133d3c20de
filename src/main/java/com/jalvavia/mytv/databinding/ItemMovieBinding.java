/*
 * Loads a movie's poster into the grid cell's image view through
 * ImageBindingAdapters.loadRoundedPoster. setMovie stores the movie, sets bit 1, notifies property
 * 24 and requests a rebind; invalidateAll, called from the constructor, sets bit 2, so the first
 * pass always loads. executeBindings takes and clears the bits under the lock and reloads on
 * either bit.
 */
package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.jalvavia.tvmanager.data.movie.Movie;
import com.mytv.plustv.R;

/** Binding of item_movie: a movie's poster in the grid. */
public class ItemMovieBinding extends BaseEmptyBinding {
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    viewsWithIds.put(R.id.poster, 1);
  }

  public final ShapeableImageView posterView;
  /**
   * Read only in executeBindings; set it through setMovie, since writing the field directly marks
   * nothing dirty and no rebind follows.
   */
  public Movie movie;
  public long dirtyFlags = -1L;

  public ItemMovieBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewsWithIds));
  }

  private ItemMovieBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root);
    this.posterView = (ShapeableImageView) bindings[1];
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L << 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public void setMovie(Movie movie) {
    this.movie = movie;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(24);
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long flags;
    synchronized (this) {
      flags = dirtyFlags;
      dirtyFlags = 0;
    }
    if ((flags & 0x3L) != 0) {
      // With no movie, null is passed to the adapter as the poster URL.
      images.ImageBindingAdapters.loadRoundedPoster(posterView, movie == null ? null : movie.poster);
    }
  }
}
