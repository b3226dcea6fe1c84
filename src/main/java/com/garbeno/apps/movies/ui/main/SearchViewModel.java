package com.garbeno.apps.movies.ui.main;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.garbeno.apps.movies.data.MovieRepository;
import com.garbeno.apps.movies.model.Movie;
import com.garbeno.apps.movies.model.MovieListResponse;

import java.util.List;

/**
 * A {@link ViewModel} that holds the movies matching a search query for {@link MainActivity}.
 */
public class SearchViewModel extends ViewModel {
    /**
     * The matching movies.
     */
    private final LiveData<List<Movie>> movies;

    /**
     * Default class constructor.
     *
     * @param repository Instance of {@link MovieRepository}.
     * @param query The search query.
     */
    public SearchViewModel(MovieRepository repository, String query) {
        movies = Transformations.map(repository.searchMovies(query),
                MovieListResponse::getResults);
    }

    /**
     * Returns the LiveData of the matching movies.
     *
     * @return The list of {@link Movie} objects.
     */
    public LiveData<List<Movie>> getMovies() {
        return movies;
    }
}
