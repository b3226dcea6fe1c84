/*
 * Checks the favourites table end to end. Two entries are written on a background thread. The
 * first is read back through loadByMovieId and both through getAllMovies, and every field of the
 * first is compared. Deleting the first must turn the single-entry LiveData null and shrink the
 * list to the other entry.
 */
package com.garbeno.apps.movies.data;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.LiveData;

import com.garbeno.apps.movies.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;
import java.util.List;
import java.util.concurrent.FutureTask;

/**
 * The favourites table through the app's MovieDatabase: insert, load by movie id, list, delete.
 */
@RunWith(RobolectricTestRunner.class)
public class MovieDaoTest {

    /** Runs the database work off the main thread, as Room requires, and waits for it. */
    private static void onDisk(Runnable work) throws Exception {
        // The null result only fills FutureTask's return type; task.get blocks until the work ends
        // and rethrows its exception, so a failed insert or delete fails the test.
        FutureTask<Void> task = new FutureTask<>(work, null);
        new Thread(task).start();
        task.get();
    }

    @Test
    public void insertLoadListDelete() throws Exception {
        // Tables are cleared inside the first onDisk call, so rows left in the shared database by
        // other tests can't change the expected counts of two and then one.
        MovieDatabase db = MovieDatabase.getInstance(RuntimeEnvironment.getApplication());
        MovieDao dao = db.movieDao();
        // The fixed Date is kept in a local so the stored date can be compared by equality with
        // getDate.
        Date added = new Date(1556841600123L);
        onDisk(() -> {
            db.clearAllTables();
            dao.insert(new MovieEntry(901, "Orig A", "Title A", "/a.jpg", "Overview A", 7.5,
                    "2019-05-03", "/a_back.jpg", added, "2h 5m", "2019", "Drama, Mystery"));
            dao.insert(new MovieEntry(902, "Orig B", "Title B", "/b.jpg", "Overview B", 6.0,
                    "2020-01-01", "/b_back.jpg", new Date(), "1h 30m", "2020", "Comedy"));
        });
        LiveData<MovieEntry> one = dao.loadByMovieId(901);
        LiveData<List<MovieEntry>> all = dao.getAllMovies();
        // Room's LiveData queries run only while observed; these empty observers keep both active
        // so getValue fills in.
        one.observeForever(e -> { });
        all.observeForever(l -> { });
        // The size check ends the wait only once the list holds both rows.
        TestSupport.waitUntil(() -> one.getValue() != null && all.getValue() != null
                && all.getValue().size() == 2);

        MovieEntry e = one.getValue();
        assertEquals(901, e.getMovieId());
        assertEquals("Orig A", e.getOriginalTitle());
        assertEquals("Title A", e.getTitle());
        assertEquals("/a.jpg", e.getPosterPath());
        assertEquals("Overview A", e.getOverview());
        assertEquals(7.5, e.getVoteAverage(), 0);
        assertEquals("2019-05-03", e.getReleaseDate());
        assertEquals("/a_back.jpg", e.getBackdropPath());
        assertEquals(added, e.getDate());
        assertEquals("2h 5m", e.getRuntime());
        assertEquals("2019", e.getReleaseYear());
        assertEquals("Drama, Mystery", e.getGenre());

        // The observers stay attached, so both queries emit again after the delete: the lookup for
        // 901 turns null and the list keeps only 902.
        onDisk(() -> dao.delete(e));
        TestSupport.waitUntil(() -> one.getValue() == null && all.getValue().size() == 1);
        assertEquals(902, all.getValue().get(0).getMovieId());
    }
}
