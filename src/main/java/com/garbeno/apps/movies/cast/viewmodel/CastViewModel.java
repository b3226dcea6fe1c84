package com.garbeno.apps.movies.cast.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.garbeno.apps.movies.data.MovieRepository;
import com.garbeno.apps.movies.model.CastResource;

/**
 * A {@link ViewModel} that holds the cast data for the UI controller,
 * which is {@link com.garbeno.apps.movies.cast.CastFragment}.
 */
public class CastViewModel extends ViewModel {
    /**
     * Instance of {@link CastResource}.
     */
    private final LiveData<CastResource> cast;

    /**
     * Instance of {@link MovieRepository}.
     */
    private final MovieRepository repository;

    /**
     * Default class constructor.
     *
     * @param repository Instance of {@link MovieRepository}.
     * @param movieId The id of the {@link com.garbeno.apps.movies.model.Movie}.
     */
    public CastViewModel(MovieRepository repository, int movieId) {
        this.repository = repository;
        // The LiveData is fetched once here, so this instance always serves the movieId it was
        // built with.
        cast = repository.getCast(movieId);
    }

    /**
     * Returns the LiveData object that wraps {@link CastResource}.
     *
     * @return Instance of {@link CastResource}.
     */
    public LiveData<CastResource> getCast() {
        // Every caller gets the same LiveData instance, so all observers share one source.
        return cast;
    }
}
