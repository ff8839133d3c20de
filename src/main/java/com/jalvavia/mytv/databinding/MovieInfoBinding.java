/*
 * Links a movie's name, director and description to three text views, and exposes the screen's
 * buttons and layouts as final fields. The public constructor finds every view through
 * viewsWithIds, casts each slot into its field and marks the binding dirty. setMovie and
 * invalidateAll set bits in dirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the same lock and, if either bit was set, rewrites the three texts from
 * mMovie.
 */
package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.jalvavia.tvmanager.data.movie.Movie;
import com.mytv.plustv.R;

/** Binding of fragment_movie_info: a movie's details and actions. */
public class MovieInfoBinding extends BaseEmptyBinding {
  /**
   * Maps each view id to its slot in the array from mapBindings. The private constructor casts
   * slot n to a fixed type, so the view behind each id must keep that type or the cast throws.
   */
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    viewsWithIds.put(R.id.play, 1);
    viewsWithIds.put(R.id.play_start, 2);
    viewsWithIds.put(R.id.favourite_add, 3);
    viewsWithIds.put(R.id.favourite_remove, 4);
    viewsWithIds.put(R.id.favourite, 5);
    viewsWithIds.put(R.id.fav, 6);
    viewsWithIds.put(R.id.resume_options, 7);
    viewsWithIds.put(R.id.info_layout, 8);
    viewsWithIds.put(R.id.player_text, 9);
    viewsWithIds.put(R.id.movie_name, 10);
    viewsWithIds.put(R.id.movie_director, 11);
    viewsWithIds.put(R.id.movie_description, 12);
  }

  public final MaterialButton playButton;
  public final MaterialButton btnPlay;
  public final MaterialButton favouriteAddButton;
  public final MaterialButton favouriteRemoveButton;
  public final MaterialButton btnFavourite;
  public final MaterialButton favButton;
  public final LinearLayout resumeOptions;
  public final ConstraintLayout infoLayout;
  public final AppCompatTextView playerText;
  public final AppCompatTextView nameView;
  public final AppCompatTextView directorView;
  public final AppCompatTextView descriptionView;
  protected Movie mMovie;
  public long dirtyFlags = -1L;

  public MovieInfoBinding(View root, DataBindingComponent bindingComponent) {
    // Thirteen slots leave room for indices 1 to 12; slot 0 is never read here.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewsWithIds));
  }

  private MovieInfoBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root);
    this.playButton = (MaterialButton) bindings[1];
    this.btnPlay = (MaterialButton) bindings[2];
    this.favouriteAddButton = (MaterialButton) bindings[3];
    this.favouriteRemoveButton = (MaterialButton) bindings[4];
    this.btnFavourite = (MaterialButton) bindings[5];
    this.favButton = (MaterialButton) bindings[6];
    this.resumeOptions = (LinearLayout) bindings[7];
    this.infoLayout = (ConstraintLayout) bindings[8];
    this.playerText = (AppCompatTextView) bindings[9];
    this.nameView = (AppCompatTextView) bindings[10];
    this.directorView = (AppCompatTextView) bindings[11];
    this.descriptionView = (AppCompatTextView) bindings[12];
    root.setTag(R.id.dataBinding, this);
    // Called last, once every view field is assigned, because the executeBindings it schedules
    // reads the text views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This assigns rather than ORs, so bit 0 is dropped, but bit 1 alone still passes the 0x3
      // test and all three texts are rewritten.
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

  public Movie getMovie() {
    return mMovie;
  }

  public void setMovie(Movie movie) {
    this.mMovie = movie;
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
      // Reading and clearing in one locked step means a setMovie that arrives during the text
      // updates sets a new bit for the next pass instead of being lost.
      flags = dirtyFlags;
      dirtyFlags = 0;
    }
    // 0x3 covers bit 0 from setMovie and bit 1 from invalidateAll. The constructor leaves 2, and 2
    // & 3 = 2, so the first pass runs and, with no movie set yet, passes null for all three texts.
    if ((flags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(nameView, mMovie == null ? null : mMovie.name);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(directorView, mMovie == null ? null : mMovie.director);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(descriptionView, mMovie == null ? null : mMovie.description);
    }
  }
}
