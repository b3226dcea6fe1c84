/*
 * Holds one favourite movie as plain values. The shorter constructor makes a new entry with id 0
 * and hands every value to the full one, which also serves rows read back with their id. The class
 * has no setters, so a changed favourite is a new entry.
 */
package com.garbeno.apps.movies.data;

import java.util.Date;

/**
 * A favourite movie: one row of the "movie" table, as {@link MovieDaoImpl} stores and reads it.
 */
public class MovieEntry {

    /**
     * The local row key. It is separate from movieId, the api's movie id, which lookups by movie
     * use.
     */
    private int id;
    private int movieId;
    private String originalTitle;
    private String title;
    private String posterPath;
    private String overview;
    private double voteAverage;
    private String releaseDate;
    private String backdropPath;
    /**
     * The moment the entry was saved; DetailActivity passes new Date() when it adds a favourite.
     */
    private Date date;
    /**
     * runtime, releaseYear and genre hold display text copied from DetailActivity's header, such
     * as comma-joined genre names, not raw api values.
     */
    private String runtime;
    private String releaseYear;
    private String genre;

    /**
     * Builds a new entry; its id of 0 makes the database pick one on insert.
     */
    public MovieEntry(int movieId, String originalTitle, String title, String posterPath,
                      String overview, double voteAverage, String releaseDate, String backdropPath,
                      Date date, String runtime, String releaseYear, String genre) {
        this(0, movieId, originalTitle, title, posterPath, overview, voteAverage, releaseDate,
                backdropPath, date, runtime, releaseYear, genre);
    }

    /**
     * Builds an entry with its database id, as read from a row.
     */
    public MovieEntry(int id, int movieId, String originalTitle, String title, String posterPath,
                      String overview, double voteAverage, String releaseDate, String backdropPath,
                      Date date, String runtime, String releaseYear, String genre) {
        this.id = id;
        this.movieId = movieId;
        this.originalTitle = originalTitle;
        this.title = title;
        this.posterPath = posterPath;
        this.overview = overview;
        this.voteAverage = voteAverage;
        this.releaseDate = releaseDate;
        this.backdropPath = backdropPath;
        this.date = date;
        this.runtime = runtime;
        this.releaseYear = releaseYear;
        this.genre = genre;
    }

    public int getId() {
        return id;
    }

    public int getMovieId() {
        return movieId;
    }

    public String getOriginalTitle() {
        return originalTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getOverview() {
        return overview;
    }

    public double getVoteAverage() {
        return voteAverage;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    /**
     * Returns the stored Date object itself, so a caller that changes it changes this entry too.
     */
    public Date getDate() {
        return date;
    }

    public String getRuntime() {
        return runtime;
    }

    public String getReleaseYear() {
        return releaseYear;
    }

    public String getGenre() {
        return genre;
    }
}
