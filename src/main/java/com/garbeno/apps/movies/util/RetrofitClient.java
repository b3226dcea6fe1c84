package com.garbeno.apps.movies.util;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrieves a reference to the Retrofit instance used for querying The Movie Database API endpoint.
 */
public class RetrofitClient {

    private static Retrofit retrofit;

    /**
     * Returns a reference to the Retrofit object.
     */
    public static Retrofit getRetrofit() {
        // The client is built on the first call and reused after that. The base URL ends in a
        // slash so relative paths like movie/{id} resolve under /3/. The tmdb.base_url system
        // property can point it at another server.
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("tmdb.base_url", "https://api.themoviedb.org/3/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
