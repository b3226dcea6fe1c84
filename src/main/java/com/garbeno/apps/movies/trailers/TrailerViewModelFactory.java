/*
 * Builds TrailerViewModel instances for a ViewModelProvider, handing on the repository and movie
 * id captured at construction, which the view model's constructor needs.
 */
package com.garbeno.apps.movies.trailers;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.garbeno.apps.movies.data.MovieRepository;

/**
 * Factory class that instantiates objects with the given parameters.
 */
public class TrailerViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    private final int movieId;
    private final MovieRepository repository;

    public TrailerViewModelFactory(MovieRepository repository, int movieId) {
        this.repository = repository;
        this.movieId = movieId;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // modelClass is not checked, so a TrailerViewModel is returned for any requested class;
        // request only TrailerViewModel.class.
        return (T) new TrailerViewModel(repository, movieId);
    }
}
