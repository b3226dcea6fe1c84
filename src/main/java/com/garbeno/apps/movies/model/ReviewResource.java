package com.garbeno.apps.movies.model;

import java.util.List;

/**
 * The reviews of a movie from The Movie Database api.
 */
public class ReviewResource {

    private List<MovieListItem> results;

    public List<MovieListItem> getReviews() {
        return results;
    }
}
