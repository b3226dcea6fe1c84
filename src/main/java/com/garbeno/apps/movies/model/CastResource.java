/*
 * Holds a movie's details and credits as parsed from one api response. Fields keep the response's
 * snake_case key names while the getters use camelCase, and getCastList returns the nested credits
 * object.
 */
package com.garbeno.apps.movies.model;

import java.util.List;

/**
 * The details of a movie with its credits, as movie/{id}?append_to_response=credits returns them.
 */
public class CastResource {

    private String original_title;
    private String overview;
    private String release_date;
    private int runtime;
    private List<Genre> genres;
    /**
     * budget and revenue are long, so totals above 2,147,483,647, the int limit, still fit.
     */
    private long budget;
    private long revenue;
    private String status;
    private double vote_average;
    private int vote_count;
    private CastList credits;

    public String getOriginalTitle() {
        return original_title;
    }

    public String getOverview() {
        return overview;
    }

    public String getReleaseDate() {
        return release_date;
    }

    public int getRuntime() {
        return runtime;
    }

    /**
     * DetailActivity loops over this list to join the genre names with commas.
     */
    public List<Genre> getGenres() {
        return genres;
    }

    public long getBudget() {
        return budget;
    }

    public long getRevenue() {
        return revenue;
    }

    public String getStatus() {
        return status;
    }

    public double getVoteAverage() {
        return vote_average;
    }

    public int getVoteCount() {
        return vote_count;
    }

    public CastList getCastList() {
        return credits;
    }

    /**
     * A genre of the movie.
     */
    public static class Genre {

        private String name;

        public String getName() {
            return name;
        }
    }
}
