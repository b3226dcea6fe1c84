package com.garbeno.apps.movies.trailers;

import androidx.lifecycle.y;
import androidx.lifecycle.z;

import com.garbeno.apps.movies.data.MovieRepository;

/**
 * Factory class that instantiates objects with the given parameters.
 */
public class TrailerViewModelFactory extends z.d_2 {

    private final int movieId;
    private final MovieRepository repository;

    public TrailerViewModelFactory(MovieRepository repository, int movieId) {
        this.repository = repository;
        this.movieId = movieId;
    }

    @Override
    public <T extends y> T a(Class<T> modelClass) {
        // modelClass is ignored, and a TrailerViewModel is always returned. The cast is unchecked,
        // so asking for any other class fails at the caller.
        return (T) new TrailerViewModel(repository, movieId);
    }
}
