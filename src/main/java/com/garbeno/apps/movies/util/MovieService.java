package com.garbeno.apps.movies.util;

import com.garbeno.apps.movies.model.CastResource;
import com.garbeno.apps.movies.model.MovieListResponse;
import com.garbeno.apps.movies.model.ReviewResource;
import com.garbeno.apps.movies.model.TrailerResponse;

import f.b_2;
import f.q.d_2;
import f.q.o;
import f.q.p;

/**
 * Defines what information to fetch from The Movie Database api.
 */
public interface MovieService {
    /**
     * Retrieves a paginated list of movies.
     */
    @d_2("movie/{sort_criteria}")
    b_2<MovieListResponse> discoverMovies(@o("sort_criteria") String sortCriteria,
                                                                 @p("api_key") String apiKey,
                                                                 @p("language") String language,
                                                                 @p("page") int page);

    /**
     * Retrieves the complete cast resource for a movie.
     */
    @d_2("movie/{id}")
    b_2<CastResource> getMovieDetails(@o("id") int id,
                                                             @p("api_key") String apiKey,
                                                             @p("language") String language,
                                                             @p("append_to_response") String credits); // response to add

    /**
     * Retrieves the list of trailer videos for a particular movie id.
     */
    @d_2("movie/{id}/videos")
    b_2<TrailerResponse> getVideos(@o("id") int id,
                                                          @p("api_key") String apiKey,
                                                          @p("language") String language);

    /**
     * Retrieves all of reviews for a particular movie.
     */
    @d_2("movie/{id}/reviews")
    b_2<ReviewResource> getReviews(@o("id") int id,
                                                          @p("api_key") String apiKey,
                                                          @p("language") String language,
                                                          @p("page") int page);
}
