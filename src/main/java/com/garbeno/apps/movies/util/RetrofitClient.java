package com.garbeno.apps.movies.util;

import f.m;

/**
 * Retrieves a reference to the Retrofit instance used for querying The Movie Database API endpoint.
 */
public class RetrofitClient {

    private static m retrofit;

    /**
     * Returns a reference to the Retrofit object.
     */
    public static m getRetrofit() {
        // The client is built on the first call and reused after that. The base URL ends in a
        // slash so relative paths like movie/{id} resolve under /3/.
        if (retrofit == null) {
            retrofit = new m.b_2()
                    .b("https://api.themoviedb.org/3/")
                    .a(f.p.a.a_2.d())
                    .d();
        }
        return retrofit;
    }
}
