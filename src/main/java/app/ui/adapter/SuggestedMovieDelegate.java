/*
 * Supplies suggested-movie poster cells to a BaseListAdapter list. createViewHolder inflates
 * item_suggested_movie and rounds the poster corners once per holder, so later binds reuse that
 * shape. areItemsTheSame matches movies by id. bindViewHolder sets the movie, flushes the binding
 * and attaches focus and click listeners for that movie.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.mytv.plustv.R;
import com.jalvavia.base.BaseListAdapter;
import com.jalvavia.mytv.databinding.MovieImageBinding;
import com.jalvavia.mytv.ui.movie.MovieFocusListener;
import com.jalvavia.mytv.ui.tv.SuggestedMovieClickListener;
import com.jalvavia.tvmanager.data.movie.Movie;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.google.android.material.shape.ShapeAppearanceModel;
import kotlin.jvm.internal.Intrinsics;

public final class SuggestedMovieDelegate extends BaseListAdapter {

    public Function2<? super Movie, ? super View, Unit> clickListener;

    @Override public RecyclerView.ViewHolder createViewHolder(RecyclerView recyclerView) {
        // Inflated without a parent and left unattached, because RecyclerView attaches the root
        // itself.
        MovieImageBinding binding = DataBindingUtil.inflate(
            LayoutInflater.from(recyclerView.getContext()),
            R.layout.item_suggested_movie,
            null, false
        );
        ShapeAppearanceModel shapeAppearanceModel = binding.posterView.getShapeAppearanceModel();
        // Fails with a NullPointerException if the poster has no shape model.
        shapeAppearanceModel.getClass();
        ShapeAppearanceModel.Builder builder = new ShapeAppearanceModel.Builder(shapeAppearanceModel);
        // The corner size comes from poster_corner_radius in pixels, read through the
        // RecyclerView's resources.
        builder.setAllCornerSizes(recyclerView.getResources().getDimension(R.dimen.poster_corner_radius));
        ShapeAppearanceModel roundedModel = builder.build();
        binding.posterView.setShapeAppearanceModel(roundedModel);
        return new SuggestedMovieDelegate.SuggestedMovieViewHolder(binding);
    }

    @Override public boolean areItemsTheSame(Object oldObject, Object newObject) {
        Movie oldItem = (Movie) oldObject;
        Movie newItem = (Movie) newObject;
        // Ids are compared null-safely, so two null ids count as the same item.
        return Intrinsics.areEqual(oldItem.id, newItem.id);
    }

    @Override public void bindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        SuggestedMovieViewHolder movieViewHolder = (SuggestedMovieViewHolder) holder;
        Movie movie = (Movie) item;
        MovieImageBinding binding = movieViewHolder.binding;
        binding.setMovie(movie);
        // Pushes the movie into the views at once, so a recycled cell doesn't show its previous
        // poster.
        movieViewHolder.binding.executePendingBindings();
        movieViewHolder.binding.getRoot().setOnFocusChangeListener(new MovieFocusListener(1, movieViewHolder));
        // The click listener gets this delegate and the movie of this bind, so a click reports the
        // current item.
        movieViewHolder.binding.getRoot().setOnClickListener(new SuggestedMovieClickListener(this, 2, movie));
    }

    public final class SuggestedMovieViewHolder extends RecyclerView.ViewHolder {
        public final MovieImageBinding binding;

        public SuggestedMovieViewHolder(MovieImageBinding movieImageBinding) {
            super(movieImageBinding.getRoot());
            this.binding = movieImageBinding;
        }
    }
}
