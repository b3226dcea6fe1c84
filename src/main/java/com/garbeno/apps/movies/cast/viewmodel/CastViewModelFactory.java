package com.garbeno.apps.movies.cast.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.garbeno.apps.movies.data.MovieRepository;

/**
 * A factory for the {@link CastViewModel}.
 */
public class CastViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    /**
     * Instance of {@link MovieRepository}.
     */
    private final MovieRepository repository;

    /**
     * The movie id.
     */
    private final int movieId;

    /**
     * Default class constructor.
     *
     * @param repository Instance of {@link MovieRepository}.
     * @param movieId The movie id.
     */
    public CastViewModelFactory(MovieRepository repository, int movieId) {
        // These values are fixed for every ViewModel this factory creates.
        this.repository = repository;
        this.movieId = movieId;
    }

    /**
     * modelClass is ignored, and the result is always a CastViewModel. Asking for any other class
     * fails with ClassCastException at the caller.
     */
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        //noinspection unchecked
        return (T) new CastViewModel(repository, movieId);
    }
}
