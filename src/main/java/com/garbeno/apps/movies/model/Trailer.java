package com.garbeno.apps.movies.model;

/**
 * A trailer video of a movie; the key is its YouTube video id.
 */
public class Trailer {

    private String key;
    private String name;

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }
}
