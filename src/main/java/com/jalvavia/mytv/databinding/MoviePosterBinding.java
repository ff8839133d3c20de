/*
 * Binds a Movie's name to a title text and its poster to a rounded image. setMovie stores the
 * movie, sets dirty bit 0 and requests a rebind under property id 24, and invalidateAll sets bit
 * 1. executeBindings reads and clears the bits under the lock. If either bit was set, it pushes
 * the name and poster to the views.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.imageview.ShapeableImageView;
import com.mytv.plustv.R;
import com.jalvavia.tvmanager.data.movie.Movie;
import images.ImageBindingAdapters;

public class MoviePosterBinding extends MovieImageBinding {

    public long dirtyFlags = -1L;

    public MoviePosterBinding(View root, DataBindingComponent component) {
        // No id map is passed, so all three slots (root, poster, title) are located by their
        // binding tags.
        this(root, component, ViewDataBinding.mapBindings(component, root, 3, null, null));
    }

    // The views are mapped first so that they can be handed to the superclass.
    private MoviePosterBinding(View root, DataBindingComponent component, Object[] bindings) {
        super(component, root, (AppCompatTextView) bindings[2], (ShapeableImageView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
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
        final Movie movie = this.movie;
        String name;
        String poster;

        // With a null movie both values stay null, so the text is cleared and loadRoundedPoster
        // gets null. For example, setMovie(null) gives flags 1, 1 & 3 = 1 passes, and both views
        // are reset.
        final long dirtyFlags = flags & 3L;
        if ((dirtyFlags != 0) && movie != null) {
            name = movie.name;
            poster = movie.poster;
        } else {
            name = null;
            poster = null;
        }
        if (dirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.titleView, name);
            ImageBindingAdapters.loadRoundedPoster(this.posterView, poster);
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
            // Replaces the bits with 2, which the mask of 3 in executeBindings still accepts.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
        notifyPropertyChanged(24);
        requestRebind();
    }
}
