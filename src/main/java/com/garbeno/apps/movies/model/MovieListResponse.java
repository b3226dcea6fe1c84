package com.garbeno.apps.movies.model;

import java.util.List;

/**
 * One page of a movie list from The Movie Database api.
 */
public class MovieListResponse {

    private List<Movie> results;

    public List<Movie> getResults() {
        return results;
    }
}
