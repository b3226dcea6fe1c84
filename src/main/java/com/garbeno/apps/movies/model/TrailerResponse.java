package com.garbeno.apps.movies.model;

import java.util.List;

/**
 * The trailer videos of a movie from The Movie Database api.
 */
public class TrailerResponse {

    private List<Trailer> results;

    public List<Trailer> getResults() {
        return results;
    }
}
