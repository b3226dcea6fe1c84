package com.garbeno.apps.movies.util;

import com.garbeno.apps.movies.model.CastResource;
import com.garbeno.apps.movies.model.MovieListResponse;
import com.garbeno.apps.movies.model.ReviewResource;
import com.garbeno.apps.movies.model.TrailerResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Defines what information to fetch from The Movie Database api.
 */
public interface MovieService {
    /**
     * Retrieves a paginated list of movies.
     */
    @GET("movie/{sort_criteria}")
    Call<MovieListResponse> discoverMovies(@Path("sort_criteria") String sortCriteria,
                                                                 @Query("api_key") String apiKey,
                                                                 @Query("language") String language,
                                                                 @Query("page") int page);

    /**
     * Retrieves the complete cast resource for a movie.
     */
    @GET("movie/{id}")
    Call<CastResource> getMovieDetails(@Path("id") int id,
                                                             @Query("api_key") String apiKey,
                                                             @Query("language") String language,
                                                             @Query("append_to_response") String credits); // response to add

    /**
     * Retrieves the list of trailer videos for a particular movie id.
     */
    @GET("movie/{id}/videos")
    Call<TrailerResponse> getVideos(@Path("id") int id,
                                                          @Query("api_key") String apiKey,
                                                          @Query("language") String language);

    /**
     * Retrieves all of reviews for a particular movie.
     */
    @GET("movie/{id}/reviews")
    Call<ReviewResource> getReviews(@Path("id") int id,
                                                          @Query("api_key") String apiKey,
                                                          @Query("language") String language,
                                                          @Query("page") int page);

    /**
     * Retrieves a paginated list of movies whose titles match the query.
     */
    @GET("search/movie")
    Call<MovieListResponse> searchMovies(@Query("query") String query,
                                         @Query("api_key") String apiKey,
                                         @Query("language") String language,
                                         @Query("page") int page);
}
