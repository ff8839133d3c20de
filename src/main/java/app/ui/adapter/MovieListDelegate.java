/*
 * Supplies movie rows to a BaseListAdapter list. createViewHolder inflates item_movie into a
 * MovieViewHolder. areItemsTheSame treats two movies as the same item when their ids are equal.
 * bindViewHolder sets the movie and attaches focus and click listeners. The listeners are created
 * fresh on each bind, so a recycled row acts on its current movie.
 */
package app.ui.adapter;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.mytv.plustv.R;
import com.jalvavia.base.BaseListAdapter;
import com.jalvavia.mytv.databinding.ItemMovieBinding;
import com.jalvavia.mytv.ui.tv.SuggestedMovieClickListener;
import com.jalvavia.tvmanager.data.movie.Movie;

import focus.ChannelFocusListener;
import kotlin.jvm.internal.Intrinsics;

public final class MovieListDelegate extends BaseListAdapter {

    @Override public RecyclerView.ViewHolder createViewHolder(RecyclerView recyclerView) {
        // Inflated with no parent and left unattached, because RecyclerView adds the root itself.
        ItemMovieBinding binding = DataBindingUtil.inflate(
            LayoutInflater.from(recyclerView.getContext()),
            R.layout.item_movie,
            null, false
        );
        return new MovieViewHolder(binding);
    }

    @Override public boolean areItemsTheSame(Object oldObject, Object newObject) {
        Movie oldItem = (Movie) oldObject;
        Movie newItem = (Movie) newObject;
        // areEqual is null-safe, so two movies with null ids also count as the same item.
        return Intrinsics.areEqual(oldItem.id, newItem.id);
    }

    @Override public void bindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        MovieViewHolder movieViewHolder = (MovieViewHolder) holder;
        Movie movie = (Movie) item;
        ItemMovieBinding binding = movieViewHolder.binding;
        binding.setMovie(movie);
        // Applies the new movie to the views now rather than on the next frame, so a reused row
        // never shows the old movie.
        movieViewHolder.binding.executePendingBindings();
        movieViewHolder.binding.getRoot().setOnFocusChangeListener(new ChannelFocusListener(2, movieViewHolder));
        movieViewHolder.binding.getRoot().setOnClickListener(new SuggestedMovieClickListener(this, 2, movie));
    }

    public final class MovieViewHolder extends RecyclerView.ViewHolder {
        public final ItemMovieBinding binding;

        public MovieViewHolder(ItemMovieBinding itemMovieBinding) {
            super(itemMovieBinding.getRoot());
            this.binding = itemMovieBinding;
        }
    }
}
