package com.garbeno.apps.movies.model;

/**
 * A review of a movie: its author as title, its content as subtitle, and its address.
 */
public class MovieListItem {

    private String author;
    private String content;
    private String url;

    public String getTitle() {
        return author;
    }

    public String getSubtitle() {
        return content;
    }

    public String getUrl() {
        return url;
    }
}
