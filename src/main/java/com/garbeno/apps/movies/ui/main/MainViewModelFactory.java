package com.garbeno.apps.movies.ui.main;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.garbeno.apps.movies.data.MovieRepository;

/**
 * A factory for the {@link MainViewModel}.
 */
public class MainViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    /**
     * Instance of {@link MovieRepository}.
     */
    private final MovieRepository repository;

    /**
     * The list type: 0 popular, 1 top rated, 2 favourites.
     */
    private final int movieType;

    /**
     * Default class constructor.
     *
     * @param repository Instance of {@link MovieRepository}.
     * @param movieType The list type.
     */
    public MainViewModelFactory(MovieRepository repository, int movieType) {
        this.repository = repository;
        this.movieType = movieType;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        //noinspection unchecked
        return (T) new MainViewModel(repository, movieType);
    }
}
