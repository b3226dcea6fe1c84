package com.garbeno.apps.movies.review;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.garbeno.apps.movies.data.MovieRepository;
import com.garbeno.apps.movies.model.ReviewResource;

/**
 * A {@link ViewModel} that holds the review data for the UI controller, which is
 * {@link com.garbeno.apps.movies.review.ReviewFragment}.
 */
public class ReviewViewModel extends ViewModel {
    /**
     * Instance of {@link ReviewResource}.
     */
    private final LiveData<ReviewResource> reviews;

    /**
     * Instance of {@link MovieRepository}.
     */
    private final MovieRepository repository;

    /**
     * Default class constructor.
     *
     * @param repository Instance of {@link MovieRepository}
     * @param movieId The id of the {@link com.garbeno.apps.movies.model.Movie}.
     */
    public ReviewViewModel(MovieRepository repository, int movieId) {
        this.repository = repository;
        // The LiveData is fetched once here, so this instance always serves the movieId it was
        // built with.
        reviews = repository.getReviews(movieId);
    }

    /**
     * Returns the LiveData object that wraps {@link ReviewResource}.
     *
     * @return Instance of {@link ReviewResource}.
     */
    public LiveData<ReviewResource> getReviews() {
        // Every caller gets the same LiveData instance, so all observers share one source.
        return reviews;
    }
}
