/*
 * Binds Movie items into item_movie rows through the ItemAdapter base, with the selector_vod
 * background. bindItem first puts the movie at the given position into the row's binding. It then
 * rounds the poster's corners, reading the base's single binding field again for each step.
 */
package app.ui.adapter;

import android.content.Context;

import com.mytv.plustv.R;
import com.jalvavia.base.ItemAdapter;
import com.jalvavia.mytv.databinding.ItemMovieBinding;
import com.jalvavia.tvmanager.data.movie.Movie;

import java.util.List;

import com.google.android.material.shape.ShapeAppearanceModel;
import kotlin.jvm.internal.Intrinsics;

public final class MovieAdapter extends ItemAdapter<Movie, ItemMovieBinding> {

    public MovieAdapter(Context context, List<Movie> list) {
        super(context, R.layout.item_movie, R.drawable.selector_vod, false, list);
    }

    @Override public void bindItem(int position) {
        ItemMovieBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.setMovie(getItem(position));
        ItemMovieBinding posterBinding = this.binding;
        Intrinsics.checkNotNull(posterBinding);
        ShapeAppearanceModel shapeAppearanceModel = posterBinding.posterView.getShapeAppearanceModel();
        // Fails with a NullPointerException if the poster has no shape model, before the builder
        // uses it.
        shapeAppearanceModel.getClass();
        // The builder starts from the poster's current model, so the corners apply on top of it.
        ShapeAppearanceModel.Builder builder = new ShapeAppearanceModel.Builder(shapeAppearanceModel);
        // Every corner gets the poster_corner_radius dimension in pixels, and this is reapplied on
        // every bind because it runs in bindItem.
        builder.setAllCornerSizes(context.getResources().getDimension(R.dimen.poster_corner_radius));
        ShapeAppearanceModel roundedModel = builder.build();
        ItemMovieBinding shapeBinding = this.binding;
        Intrinsics.checkNotNull(shapeBinding);
        shapeBinding.posterView.setShapeAppearanceModel(roundedModel);
    }
}
