/*
 * Drives the repository that Injector builds against the local TMDB server started in setUp and
 * against the favourites database. One test starts every network call at once and waits until each
 * LiveData holds a value. It then checks the parsed fields of each reply, and that a cast lookup
 * for an unknown id posts nothing. The other test adds a favourite and reads it back by movie id.
 */
package com.garbeno.apps.movies.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.garbeno.apps.movies.TestSupport;
import com.garbeno.apps.movies.model.CastList;
import com.garbeno.apps.movies.model.CastResource;
import com.garbeno.apps.movies.model.Movie;
import com.garbeno.apps.movies.model.MovieListItem;
import com.garbeno.apps.movies.model.MovieListResponse;
import com.garbeno.apps.movies.model.ReviewResource;
import com.garbeno.apps.movies.model.TrailerResponse;
import com.garbeno.apps.movies.util.Injector;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

/**
 * The repository as Injector builds it, against the TMDB stand-in and the favourites database.
 */
@RunWith(RobolectricTestRunner.class)
public class MovieRepositoryTest {

    private MovieRepository repository;

    @Before
    public void setUp() throws Exception {
        // This must run before Injector builds the repository, because the Retrofit client keeps
        // the first base address it reads.
        TestSupport.startTmdb();
        Context context = RuntimeEnvironment.getApplication();
        repository = Injector.provideRepository(context);
    }

    @Test
    public void callsParseRepliesAndUnknownIdPostsNothing() {
        // Every value posted for id 999 is collected here; the list must still be empty after the
        // wait.
        List<CastResource> unknown = new ArrayList<>();
        // Observing right away means that any post made while the other calls are in flight lands
        // in the list.
        repository.getCast(999).observeForever(unknown::add);
        LiveData<MovieListResponse> popular = repository.getMovies("popular");
        LiveData<CastResource> details = repository.getCast(501001);
        LiveData<TrailerResponse> trailers = repository.fetchTrailers(501001);
        LiveData<ReviewResource> reviews = repository.getReviews(501001);
        LiveData<MovieListResponse> search = repository.searchMovies("harbor");
        // The wait runs the main looper, where replies are delivered, until all five hold a value,
        // and fails after ten seconds.
        TestSupport.waitUntil(() -> popular.getValue() != null && details.getValue() != null
                && trailers.getValue() != null && reviews.getValue() != null
                && search.getValue() != null);

        // The first popular result and the count of seven come from the server's popular reply.
        Movie first = popular.getValue().getResults().get(0);
        assertEquals(7, popular.getValue().getResults().size());
        assertEquals(501001, first.getId());
        assertEquals("The Glass Harbor", first.getTitle());
        assertEquals("/tgh1poster.jpg", first.getPosterPath());
        assertEquals("/tgh1backdrop.jpg", first.getBackdropPath());
        assertEquals("2019-04-12", first.getReleaseDate());
        assertEquals(7.1, first.getVoteAverage(), 0);

        CastResource movie = details.getValue();
        CastList credits = movie.getCastList();
        assertEquals(118, movie.getRuntime());
        assertEquals(24000000L, movie.getBudget());
        assertEquals(1843, movie.getVoteCount());
        assertEquals("Drama", movie.getGenres().get(0).getName());
        // Names are joined in reply order, so this also checks the order of the three cast
        // entries.
        assertEquals("Mara Ellison, Tobias Renn, Ines Varga", credits.getCasts().stream()
                .map(c -> c.getName()).collect(Collectors.joining(", ")));
        assertEquals("Ada Quill", credits.getCasts().get(0).getCharacter());
        assertEquals("Director Lena Marsh",
                credits.getCrew().get(0).getJob() + " " + credits.getCrew().get(0).getName());

        // Trailer keys are checked by index, so their order in the reply matters.
        assertEquals("aQ3xTgh1001", trailers.getValue().getResults().get(0).getKey());
        assertEquals("bR4yTgh1002", trailers.getValue().getResults().get(1).getKey());

        MovieListItem review = reviews.getValue().getReviews().get(0);
        assertEquals("quietreader", review.getTitle());
        assertEquals("Slow, strange and beautiful. The last act earns every minute.", review.getSubtitle());
        assertEquals("https://www.themoviedb.org/review/6a1b01", review.getUrl());

        // The search for "harbor" must return exactly these two titles, in this order.
        assertEquals(Arrays.asList("The Glass Harbor", "Harbor Lights at Midnight"),
                search.getValue().getResults().stream().map(Movie::getTitle).collect(Collectors.toList()));
        // This is checked last, after the other five replies have arrived, so the unknown-id call
        // had at least as long to post a value.
        assertTrue(unknown.isEmpty());
    }

    @Test
    public void addedFavouriteIsLoadedById() {
        repository.addFavoriteMovie(new MovieEntry(501003, "Copper Meadow", "Copper Meadow",
                "/cme3poster.jpg", "overview", 8.3, "2017-09-22", "/cme3backdrop.jpg", new Date(),
                "2h 11m", "2017", "Drama, Family"));
        // The lookup is observed so that Room runs it; the wait covers both the insert landing and
        // the query returning it.
        LiveData<MovieEntry> favourite = repository.getFavoriteMovie(501003);
        favourite.observeForever(e -> { });
        TestSupport.waitUntil(() -> favourite.getValue() != null);
        assertEquals("Copper Meadow", favourite.getValue().getTitle());
    }
}
