package com.garbeno.apps.movies.util;

import android.content.Context;

import com.garbeno.apps.movies.AppExecutors;
import com.garbeno.apps.movies.data.MovieDatabase;
import com.garbeno.apps.movies.data.MovieRepository;
import com.garbeno.apps.movies.cast.viewmodel.CastViewModelFactory;
import com.garbeno.apps.movies.review.ReviewViewModelFactory;
import com.garbeno.apps.movies.trailers.TrailerViewModelFactory;
import com.garbeno.apps.movies.ui.main.MainViewModelFactory;
import com.garbeno.apps.movies.ui.main.SearchViewModelFactory;

/**
 * Static methods for injecting the data layer into the UI.
 */
public class Injector {

    /**
     * Creates and returns the MovieRepository, which serves the data required by the ViewModels.
     */
    public static MovieRepository provideRepository(Context context) {
        // Only the application context reaches the database, so no activity or fragment context is
        // passed into the data layer.
        MovieDatabase database = MovieDatabase.getInstance(context.getApplicationContext());
        AppExecutors executors = AppExecutors.getInstance();
        // The Retrofit instance is cached in RetrofitClient, so every repository built here uses
        // the same client configuration.
        MovieService service = RetrofitClient.getRetrofit().create(MovieService.class);
        // Every create*ViewModelFactory method builds its repository through this method, so all
        // view models get the same kind of data sources.
        return MovieRepository.create(database.movieDao(), service, executors);
    }

    /**
     * Creates and returns a ViewModelFactory, which provides ViewModels with the data required.
     */
    public static MainViewModelFactory createMainViewModelFactory(Context context, int movieType) {
        // movieType is passed on unchanged, and the factory uses it to choose the list.
        MovieRepository repository = provideRepository(context.getApplicationContext());

        return new MainViewModelFactory(repository, movieType);
    }

    /**
     * Creates and returns a ViewModelFactory, which provides ViewModels with the data required.
     */
    public static SearchViewModelFactory createSearchViewModelFactory(Context context, String query) {
        // The query is passed on as given, with no trimming or empty check done here.
        MovieRepository repository = provideRepository(context.getApplicationContext());

        return new SearchViewModelFactory(repository, query);
    }

    /**
     * Creates and returns a ViewModelFactory, which provides ViewModels with the data required.
     */
    public static CastViewModelFactory createCastViewModelFactory(Context context, int movieId) {
        // A fresh repository is built for each factory call.
        MovieRepository repository = provideRepository(context.getApplicationContext());

        return new CastViewModelFactory(repository, movieId);
    }

    /**
     * Creates and returns a ViewModelFactory, which provides ViewModels with the data required.
     */
    public static TrailerViewModelFactory createTrailerViewModelFactory(Context context, int movieId) {
        // The movie id is fixed in the factory, so the view models it creates always fetch this
        // movie's trailers.
        MovieRepository repository = provideRepository(context.getApplicationContext());

        return new TrailerViewModelFactory(repository, movieId);
    }

    /**
     * Creates and returns a ViewModelFactory, which provides ViewModels with the data required.
     */
    public static ReviewViewModelFactory createReviewViewModelFactory(Context context, int movieId) {
        // The review factory receives the movie id the same way.
        MovieRepository repository = provideRepository(context.getApplicationContext());

        return new ReviewViewModelFactory(repository, movieId);
    }
}
