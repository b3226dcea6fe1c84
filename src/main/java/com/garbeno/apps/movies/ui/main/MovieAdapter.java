package com.garbeno.apps.movies.ui.main;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import com.garbeno.apps.movies.R;
import com.garbeno.apps.movies.databinding.MovieItemBinding;
import com.garbeno.apps.movies.model.Movie;

import java.util.List;

/**
 * A {@link RecyclerView} adapter that displays {@link Movie} posters, titles and ratings.
 */
public class MovieAdapter extends RecyclerView.Adapter<MovieAdapter.MovieViewHolder> {
    /**
     * List containing {@link Movie} objects to display.
     */
    private final List<Movie> movies;

    /**
     * Instance of {@link OnMovieClickListener}.
     */
    private final OnMovieClickListener listener;

    /**
     * Default class constructor.
     *
     * @param movies Initial list of {@link Movie} objects, kept by reference.
     * @param listener An instance of {@link OnMovieClickListener}.
     */
    public MovieAdapter(List<Movie> movies, OnMovieClickListener listener) {
        this.movies = movies;
        this.listener = listener;
    }

    /**
     * This method replaces the existing data with the new data passed in.
     *
     * @param newMovies A list of {@link Movie} objects.
     */
    public void replaceMovies(List<Movie> newMovies) {
        movies.clear();
        movies.addAll(newMovies);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(MovieViewHolder holder, int position) {
        holder.bind(movies.get(position));
    }

    @Override
    public MovieViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        MovieItemBinding itemBinding = DataBindingUtil.inflate(inflater,
                R.layout.movie_list_item, parent, false);
        return new MovieViewHolder(itemBinding);
    }

    @Override
    public int getItemCount() {
        return movies.size();
    }

    /**
     * Interface for passing on the movie when one is clicked.
     */
    public interface OnMovieClickListener {
        void onMovieClick(Movie movie);
    }

    /**
     * The internal class that binds the {@link Movie} data to a View in a RecyclerView.
     */
    public class MovieViewHolder extends RecyclerView.ViewHolder {
        /**
         * Instance of {@link MovieItemBinding}.
         */
        MovieItemBinding binding;

        /**
         * Default class constructor.
         *
         * @param binding Instance of {@link MovieItemBinding}.
         */
        MovieViewHolder(MovieItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            itemView.setOnClickListener(v -> {
                int position = getAdapterPosition();
                // Until the list's next layout the position is unknown, and the tap is ignored.
                if (position != RecyclerView.NO_POSITION) {
                    listener.onMovieClick(movies.get(position));
                }
            });
        }

        /**
         * This method will do the binding.
         *
         * @param movie Instance of {@link Movie}.
         */
        void bind(Movie movie) {
            Picasso.with(itemView.getContext())
                    .load("https://image.tmdb.org/t/p/w185" + movie.getPosterPath())
                    .into(binding.posterImage);
            binding.titleText.setText(movie.getTitle());
            binding.optionText.setText(String.valueOf(movie.getVoteAverage()));
        }
    }
}
