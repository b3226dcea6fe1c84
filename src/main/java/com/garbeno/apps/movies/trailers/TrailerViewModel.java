package com.garbeno.apps.movies.trailers;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.garbeno.apps.movies.data.MovieRepository;
import com.garbeno.apps.movies.model.TrailerResponse;

/**
 * View model for passing its trailers retrieved from the repository on to the UI controller.
 */
public class TrailerViewModel extends ViewModel {

    private final LiveData<TrailerResponse> trailers;
    private final MovieRepository repository;

    /**
     * Calls the repository to get the trailer list for the given movie.
     */
    public TrailerViewModel(MovieRepository repository, int movieId) {
        this.repository = repository;
        // The fetch starts once, when the view model is built. getTrailers always returns this
        // same LiveData.
        trailers = repository.fetchTrailers(movieId);
    }

    /**
     * Passes its trailers to the UI controller.
     */
    public LiveData<TrailerResponse> getTrailers() {
        return trailers;
    }
}
