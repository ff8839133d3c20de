/*
 * Fills the player's movie info layout from one Movie: the name, description, cast and IMDb rating
 * go into four texts, and the poster URL into two images. setMovie stores the movie under bit 1,
 * notifies property 24 and asks for a rebind, and the constructor's invalidateAll sets bit 2.
 * executeBindings swaps the bits out under the lock and rewrites all six views when either bit is
 * set. With a null movie, every text is cleared and null goes to both image loaders.
 */
package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.mytv.plustv.R;
import com.jalvavia.tvmanager.data.movie.Movie;
import images.ImageBindingAdapters;

/**
 * Binds one Movie into the six views of the detail layout.
 */
public class LayoutPlayerMovieInfoBinding extends MovieDetailBinding {

    /**
     * These views are found by id rather than by binding tag, and they fill slots 7 to 13 after
     * the tagged slots 0 to 6.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces that with 2 before
     * any pass.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imdb, 7);
        sViewsWithIds.put(R.id.guideline11, 8);
        sViewsWithIds.put(R.id.guideline12, 9);
        sViewsWithIds.put(R.id.guideline14, 10);
        sViewsWithIds.put(R.id.guideline15, 11);
        sViewsWithIds.put(R.id.guideline16, 12);
        sViewsWithIds.put(R.id.guideline17, 13);
    }

    public LayoutPlayerMovieInfoBinding(View root, DataBindingComponent component) {
        // Fourteen slots are mapped, but the imdb view and the guidelines are not kept as fields.
        this(root, component, ViewDataBinding.mapBindings(component, root, 14, null, sViewsWithIds));
    }

    // The views are mapped first so that they can be handed to the superclass.
    private LayoutPlayerMovieInfoBinding(View root, DataBindingComponent component, Object[] bindings) {
        // Slots are passed out of numeric order (5, 1, 6, 4, 3, 2), so any change to the
        // superclass parameters or the layout tags must keep each slot on its view.
        super(component, root, (AppCompatTextView) bindings[5], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (AppCompatImageView) bindings[2]);
        // The tags that marked these views for mapBindings are cleared once the views are held,
        // root included.
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.descriptionView.setTag(null);
        this.actorsView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.ratingView.setTag(null);
        this.posterView.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        final long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // The movie is read once, so every field comes from the same object even if setMovie runs
        // during the pass.
        final Movie movie = this.movie;
        String poster = null;
        String description = null;
        String actors = null;
        String ratingImdb = null;
        String name = null;

        // Bit 1 comes from setMovie and bit 2 from invalidateAll, and either one rebinds all six
        // views.
        final long dirtyFlags = flags & 3L;
        // Fields are read only when a bit is set and a movie exists; otherwise the locals stay
        // null.
        if ((dirtyFlags != 0) && movie != null) {
            name = movie.name;
            poster = movie.poster;
            description = movie.description;
            ratingImdb = movie.ratingImdb;
            actors = movie.actors;
        }
        if (dirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.titleView, name);
            // The same poster URL feeds both the icon view and the poster view.
            ImageBindingAdapters.loadIcon(this.iconView, poster);
            TextViewBindingAdapter.setText(this.descriptionView, description);
            TextViewBindingAdapter.setText(this.actorsView, actors);
            TextViewBindingAdapter.setText(this.ratingView, ratingImdb);
            ImageBindingAdapters.loadPoster(this.posterView, poster);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is a plain assignment, not an OR, so a pending bit 1 is dropped, which is
            // harmless because bit 2 alone rewrites every view.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the generic variable path sets nothing; setMovie is the
        // way to mark the movie dirty.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setMovie(Movie movie) {
        this.movie = movie;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Listeners are notified before the rebind is requested.
        notifyPropertyChanged(24);
        requestRebind();
    }
}
