package com.garbeno.apps.movies.ui.main;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.garbeno.apps.movies.data.MovieEntry;
import com.garbeno.apps.movies.data.MovieRepository;
import com.garbeno.apps.movies.model.Movie;
import com.garbeno.apps.movies.model.MovieListResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * A {@link ViewModel} that holds the main screen's movie list for {@link MainActivity}.
 */
public class MainViewModel extends ViewModel {
    /**
     * Instance of {@link MovieRepository}.
     */
    private final MovieRepository repository;

    /**
     * The list type: 0 popular, 1 top rated, 2 favourites.
     */
    private final int movieType;

    /**
     * Set on each (re)load; every change fetches the list anew.
     */
    private final MutableLiveData<Integer> trigger = new MutableLiveData<>();

    /**
     * The movies of the list type.
     */
    private final LiveData<List<Movie>> movies;

    /**
     * Default class constructor.
     *
     * @param repository Instance of {@link MovieRepository}.
     * @param movieType The list type.
     */
    public MainViewModel(MovieRepository repository, int movieType) {
        this.repository = repository;
        this.movieType = movieType;
        movies = Transformations.switchMap(trigger, type -> load());
        reload();
    }

    /**
     * Fetches the list of the movie type: from the api or, for favourites, from the database.
     */
    private LiveData<List<Movie>> load() {
        if (movieType == 2) {
            return Transformations.map(repository.getFavoriteMovies(), entries -> {
                List<Movie> list = new ArrayList<>();
                for (MovieEntry e : entries) {
                    list.add(new Movie(e.getMovieId(), e.getTitle(), e.getOriginalTitle(),
                            e.getOverview(), e.getPosterPath(), e.getBackdropPath(),
                            e.getReleaseDate(), e.getVoteAverage()));
                }
                return list;
            });
        }
        String sortCriteria = movieType == 1 ? "top_rated" : "popular";
        return Transformations.map(repository.getMovies(sortCriteria),
                MovieListResponse::getResults);
    }

    /**
     * Loads the list again.
     */
    public void reload() {
        trigger.setValue(movieType);
    }

    /**
     * Returns the LiveData of the movie list.
     *
     * @return The list of {@link Movie} objects.
     */
    public LiveData<List<Movie>> getMovies() {
        return movies;
    }
}
