package com.garbeno.apps.movies.ui.main;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.garbeno.apps.movies.data.MovieRepository;

/**
 * A factory for the {@link SearchViewModel}.
 */
public class SearchViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    /**
     * Instance of {@link MovieRepository}.
     */
    private final MovieRepository repository;

    /**
     * The search query.
     */
    private final String query;

    /**
     * Default class constructor.
     *
     * @param repository Instance of {@link MovieRepository}.
     * @param query The search query.
     */
    public SearchViewModelFactory(MovieRepository repository, String query) {
        this.repository = repository;
        this.query = query;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        //noinspection unchecked
        return (T) new SearchViewModel(repository, query);
    }
}
