package com.garbeno.apps.movies.data;

import androidx.lifecycle.LiveData;

import java.util.List;

@SuppressWarnings("UnusedReturnValue")
public interface MovieDao {

    // Insert one movie
    void insert(MovieEntry movie);

    // Load one movie
    LiveData<MovieEntry> loadByMovieId(int movieId);

    // Delete one movie
    void delete(MovieEntry movie);

    // Load all movies
    LiveData<List<MovieEntry>> getAllMovies();
}
