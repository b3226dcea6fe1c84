package com.garbeno.apps.movies.data;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.garbeno.apps.movies.AppExecutors;
import com.garbeno.apps.movies.model.CastResource;
import com.garbeno.apps.movies.model.MovieListResponse;
import com.garbeno.apps.movies.model.ReviewResource;
import com.garbeno.apps.movies.model.TrailerResponse;
import com.garbeno.apps.movies.util.MovieService;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves the movie data to the ViewModels: from The Movie Database api and the favourites
 * database.
 */
public class MovieRepository {

    private static final String LANGUAGE = "en-US";

    private final MovieDao movieDao;
    private final MovieService service;
    private final AppExecutors executors;

    private MovieRepository(MovieDao movieDao, MovieService service, AppExecutors executors) {
        this.movieDao = movieDao;
        this.service = service;
        this.executors = executors;
    }

    /**
     * Creates a repository over the given data sources.
     */
    public static MovieRepository create(MovieDao movieDao, MovieService service,
                                         AppExecutors executors) {
        return new MovieRepository(movieDao, service, executors);
    }

    /**
     * The api key, from the tmdb.api_key setting; without it the key is left out of the calls.
     */
    private static String apiKey() {
        return System.getProperty("tmdb.api_key");
    }

    /**
     * Enqueues the call and posts its body once a successful response comes; failures post
     * nothing.
     */
    private static <T> LiveData<T> enqueue(Call<T> call) {
        final MutableLiveData<T> data = new MutableLiveData<>();
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                if (response.isSuccessful()) {
                    data.postValue(response.body());
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
            }
        });
        return data;
    }

    /**
     * Returns the first page of the "popular" or "top_rated" movie list.
     */
    public LiveData<MovieListResponse> getMovies(String sortCriteria) {
        return enqueue(service.discoverMovies(sortCriteria, apiKey(), LANGUAGE, 1));
    }

    /**
     * Returns the first page of the movies matching the query.
     */
    public LiveData<MovieListResponse> searchMovies(String query) {
        return enqueue(service.searchMovies(query, apiKey(), LANGUAGE, 1));
    }

    /**
     * Returns the details of a movie with its credits.
     */
    public LiveData<CastResource> getCast(int movieId) {
        return enqueue(service.getMovieDetails(movieId, apiKey(), LANGUAGE, "credits"));
    }

    /**
     * Returns the trailer videos of a movie.
     */
    public LiveData<TrailerResponse> fetchTrailers(int movieId) {
        return enqueue(service.getVideos(movieId, apiKey(), LANGUAGE));
    }

    /**
     * Returns the first page of the reviews of a movie.
     */
    public LiveData<ReviewResource> getReviews(int movieId) {
        return enqueue(service.getReviews(movieId, apiKey(), LANGUAGE, 1));
    }

    /**
     * Returns all favourite movies.
     */
    public LiveData<List<MovieEntry>> getFavoriteMovies() {
        return movieDao.getAllMovies();
    }

    /**
     * Returns the favourite entry of a movie, or null when it is not a favourite.
     */
    public LiveData<MovieEntry> getFavoriteMovie(int movieId) {
        return movieDao.loadByMovieId(movieId);
    }

    /**
     * Stores the movie as a favourite on the disk executor.
     */
    public void addFavoriteMovie(final MovieEntry movie) {
        executors.diskIO().execute(() -> movieDao.insert(movie));
    }

    /**
     * Removes the favourite on the disk executor.
     */
    public void removeFavoriteMovie(final MovieEntry movie) {
        executors.diskIO().execute(() -> movieDao.delete(movie));
    }
}
