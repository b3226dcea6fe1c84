/*
 * Robolectric tests of the main screen. The first test loads the list, searches through the
 * options menu's SearchView, checks the empty view, collapses the search and opens a film. The
 * second test stores a favourite, sets the list-type preference, and waits for that stored film to
 * appear. titleAt forces a measure and layout pass on the RecyclerView, so view holders exist
 * before a title is read.
 */
package com.garbeno.apps.movies.ui.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garbeno.apps.movies.R;
import com.garbeno.apps.movies.TestSupport;
import com.garbeno.apps.movies.data.MovieEntry;
import com.garbeno.apps.movies.model.Movie;
import com.garbeno.apps.movies.ui.detail.DetailActivity;
import com.garbeno.apps.movies.util.Injector;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;

/**
 * The main screen: the popular list, search and opening a film.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.startTmdb();
    }

    /**
     * Returns the title shown at the position of the list.
     */
    public static String titleAt(RecyclerView list, int position) {
        // Measuring with a 0 spec means UNSPECIFIED. The layout then gives a 1000 by 4000 area, so
        // rows that fit in it get holders; a position further down has none and throws.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void listsSearchesAndOpensFilms() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_movie);
        // The adapter starts empty; this waits for the first loaded page.
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() > 0);
        // The popular reply lists films by popularity, highest first, so the top row is the most
        // popular film in the served data.
        assertEquals("The Glass Harbor", titleAt(list, 0));

        MenuItem search = shadowOf(activity).getOptionsMenu().findItem(R.id.action_search);
        // The SearchView is only live once its action view is expanded, and setQuery with true
        // submits the query at once.
        search.expandActionView();
        ((SearchView) search.getActionView()).setQuery("harbor", true);
        // Titles match case-insensitively on the substring, so "harbor" finds exactly two films,
        // among them "The Glass Harbor" and "Harbor Lights at Midnight".
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 2);
        View empty = activity.findViewById(R.id.tv_empty);
        assertEquals(View.GONE, empty.getVisibility());
        ((SearchView) search.getActionView()).setQuery("zebra", true);
        TestSupport.waitUntil(() -> empty.getVisibility() == View.VISIBLE);
        // A query that matches no title leaves the adapter empty and shows tv_empty.
        assertEquals(0, list.getAdapter().getItemCount());
        search.collapseActionView();
        // Collapsing the search goes back to the full list, which holds more than the two search
        // hits.
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() > 2);

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), next.getComponent().getClassName());
        // The extra is a Bundle with the Movie under the same "movie" key, the shape
        // DetailActivityTest's start builds.
        Movie movie = next.getBundleExtra("movie").getParcelable("movie");
        assertEquals("The Glass Harbor", movie.getTitle());
    }

    @Test
    public void favouritesTypeListsStoredFilms() {
        Context app = RuntimeEnvironment.getApplication();
        // commit() writes the preference synchronously, so the value is in place before the
        // activity reads it on creation. "2" is the value the test name ties to the favourites
        // type.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString(app.getString(R.string.pref_movie_type_key), "2").commit();
        Injector.provideRepository(app).addFavoriteMovie(new MovieEntry(999001, "Kept Offline",
                "Kept Offline", null, null, 5.8, null, null, new Date(), null, null, null));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_movie);
        // titleAt runs a fresh layout on each check, so every row up to the current item count can
        // be read while the list fills.
        TestSupport.waitUntil(() -> {
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                if ("Kept Offline".equals(titleAt(list, i))) {
                    return true;
                }
            }
            return false;
        });
    }
}
