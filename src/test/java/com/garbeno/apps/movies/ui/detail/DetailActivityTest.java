/*
 * Robolectric tests that drive the detail screen through its header, its four pager tabs, the
 * trailer and review links, the favourite button, the empty texts and the offline text. The start
 * helper launches the activity with a Movie inside a Bundle extra. The binding helper reads the
 * screen's binding back from the root view's tag. The tab helper switches the pager and keeps
 * re-collecting the visible text of that tab's fragment until an expected string shows up. Loading
 * runs asynchronously, so every check on loaded content goes through TestSupport.waitUntil with a
 * condition, not a single read.
 */
package com.garbeno.apps.movies.ui.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.garbeno.apps.movies.R;
import com.garbeno.apps.movies.TestSupport;
import com.garbeno.apps.movies.cast.viewmodel.CastViewModel;
import com.garbeno.apps.movies.data.MovieDatabase;
import com.garbeno.apps.movies.data.MovieEntry;
import com.garbeno.apps.movies.databinding.DetailActivityBinding;
import com.garbeno.apps.movies.model.Movie;
import com.garbeno.apps.movies.review.ReviewViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The detail screen against the TMDB stand-in: header, the four tabs, favourites, empty and
 * offline texts.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

    /**
     * The application context, shared by the intents, the package manager shadow, string lookups
     * and the favourites database in these tests.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so each test begins from TestSupport's TMDB setup before any
        // activity is built.
        TestSupport.startTmdb();
    }

    /** Starts the screen as the main screen does, with the movie in a Bundle extra "movie". */
    private DetailActivity start(int id, String title) {
        // The Movie goes inside a Bundle, and that Bundle is the "movie" extra: the same nesting
        // MainActivityTest reads back with getBundleExtra("movie").getParcelable("movie").
        Bundle bundle = new Bundle();
        bundle.putParcelable("movie", new Movie(id, title, title, "", "/p.jpg", "/b.jpg", "", 0));
        Intent intent = new Intent(context, DetailActivity.class).putExtra("movie", bundle);
        // setup() takes the activity through create, start and resume, so the pager and its first
        // pages exist when this returns.
        return Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
    }

    private static DetailActivityBinding binding(DetailActivity activity) {
        // The layout's root is the first child of android.R.id.content, and the binding stub's
        // setRootTag stores the binding as that root's tag; the cast fails if anything else is
        // tagged there.
        View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        return (DetailActivityBinding) root.getTag();
    }

    /** Moves the pager to the tab and returns the shown texts of its page once they hold text. */
    private static String tab(DetailActivity activity, int position, String text) {
        // setCurrentItem with its default smooth scroll only starts the switch, so the page's text
        // is read inside the wait below.
        binding(activity).contentDetail.viewPager.setCurrentItem(position);
        StringBuilder shown = new StringBuilder();
        TestSupport.waitUntil(() -> {
            // Cleared on each try, so text gathered by an earlier try that did not match is not
            // returned.
            shown.setLength(0);
            // "android:switcher:<pager id>:<position>" is the tag FragmentPagerAdapter gives the
            // fragment it creates for each position, so this finds the page's fragment without a
            // reference to the adapter.
            texts(activity.getSupportFragmentManager().findFragmentByTag(
                    "android:switcher:" + R.id.viewpager + ":" + position).getView(), shown);
            return shown.toString().contains(text);
        });
        // The result is every shown text of the page, each followed by '|', for example "Lena
        // Marsh|...|"; callers then check it with contains.
        return shown.toString();
    }

    private static View row(DetailActivity activity, int list, int position) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so this
        // throws unless the row is on screen.
        return ((RecyclerView) activity.findViewById(list)).findViewHolderForAdapterPosition(position).itemView;
    }

    private static void texts(View view, StringBuilder out) {
        // isShown is false when the view or any ancestor is not visible, so text on hidden views
        // never enters the result. A hidden ViewGroup is still walked, but its TextViews are all
        // skipped.
        if (view instanceof TextView && view.isShown()) {
            out.append(((TextView) view).getText()).append('|');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void showsHeaderTabsAndTogglesFavourite() {
        DetailActivity activity = start(501001, "The Glass Harbor");
        DetailActivityBinding b = binding(activity);
        // The header fields are read only once the loading indicator has left the VISIBLE state.
        TestSupport.waitUntil(() -> b.loadingIndicator.getVisibility() != View.VISIBLE);
        assertEquals("The Glass Harbor", b.titleText.getText().toString());
        assertEquals("1h 58m 2019 Drama, Mystery", b.runtimeText.getText() + " "
                + b.releaseYearText.getText() + " " + b.genreText.getText());

        String info = tab(activity, 0, "Lena Marsh");
        assertTrue(info, info.contains("A lighthouse keeper finds a ship"));
        assertTrue(info, info.contains("Mara Ellison, Tobias Renn, Ines Varga"));
        // These are the grouped-count, currency and "MMM dd, yyyy" forms that FormattersTest pins
        // down for the Formatters class.
        assertTrue(info.contains("1,843") && info.contains("$24,000,000") && info.contains("Apr 12, 2019"));
        activity.findViewById(R.id.tv_view_all).performClick();
        assertEquals(2, b.contentDetail.viewPager.getCurrentItem());
        assertTrue(tab(activity, 1, "Official Trailer").contains("Teaser Trailer"));
        assertEquals(View.VISIBLE, b.playCircle.getVisibility());
        b.playCircle.performClick();
        // The shadow records each started intent; getNextStartedActivity takes the oldest one off
        // the queue, so each check sees only the intent of the click just made.
        assertEquals("https://www.youtube.com/watch?v=aQ3xTgh1001",
                shadowOf(activity).getNextStartedActivity().getDataString());
        // A trailer row opens its address once some app handles it.
        Intent teaser = new Intent(Intent.ACTION_VIEW).setData(android.net.Uri.parse(
                "https://www.youtube.com/watch?v=bR4yTgh1002"));
        // With no ResolveInfo registered for this exact intent, the shadow package manager
        // resolves nothing for it. The trailer row is expected to start its intent only once the
        // intent resolves.
        ResolveInfo viewer = new ResolveInfo();
        viewer.activityInfo = new ActivityInfo();
        viewer.activityInfo.applicationInfo = new ApplicationInfo();
        viewer.activityInfo.packageName = viewer.activityInfo.applicationInfo.packageName = "viewer";
        viewer.activityInfo.name = "viewer.View";
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(teaser, viewer);
        // Position 1 is the second trailer row; its thumbnail is the part that takes the click.
        row(activity, R.id.rv_trailer, 1).findViewById(R.id.iv_trailer_thumbnail).performClick();
        assertEquals(teaser.getDataString(), shadowOf(activity).getNextStartedActivity().getDataString());
        assertTrue(tab(activity, 2, "Mara Ellison").contains("Ada Quill"));
        assertTrue(tab(activity, 3, "quietreader").contains("filmfan88"));
        row(activity, R.id.rv_review, 0).performClick();
        assertEquals("https://www.themoviedb.org/review/6a1b01",
                shadowOf(activity).getNextStartedActivity().getDataString());
        // A tap before the list's next layout has no position: it opens nothing.
        View review = row(activity, R.id.rv_review, 0);
        ((RecyclerView) activity.findViewById(R.id.rv_review)).getAdapter().notifyDataSetChanged();
        // notifyDataSetChanged leaves every holder without a known adapter position until the next
        // layout pass, so this view's click sees no position and must start nothing.
        review.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());

        LiveData<MovieEntry> stored = MovieDatabase.getInstance(context).movieDao().loadByMovieId(501001);
        // A LiveData from the DAO only keeps its value current while it has an active observer;
        // this empty observer is never removed, so getValue follows the favourites table for the
        // rest of the test.
        stored.observeForever(e -> { });
        b.fab.performClick();
        TestSupport.waitUntil(() -> stored.getValue() != null);
        MovieEntry entry = stored.getValue();
        // The stored entry must carry the same title, runtime, year and genre texts that the
        // header showed.
        assertEquals("The Glass Harbor 1h 58m 2019 Drama, Mystery", entry.getTitle() + " "
                + entry.getRuntime() + " " + entry.getReleaseYear() + " " + entry.getGenre());
        // The icon is identified by the drawable resource it was created from, which the drawable
        // shadow records.
        TestSupport.waitUntil(() -> shadowOf(b.fab.getDrawable()).getCreatedFromResId() == R.drawable.ic_favorite);
        b.fab.performClick();
        // A second click removes the row, so the LiveData value returns to null and the outlined
        // icon comes back.
        TestSupport.waitUntil(() -> stored.getValue() == null
                && shadowOf(b.fab.getDrawable()).getCreatedFromResId() == R.drawable.ic_favorite_border);
    }

    /** Cast and review pages that the pager rebuilds observe their data once each. */
    @Test
    public void rebuiltTabsKeepOneObserverEach() throws Exception {
        DetailActivity activity = start(501001, "The Glass Harbor");
        // These stay null until the first round; the observer counts are first taken only after
        // each page has been built once.
        List<LiveData<?>> data = null;
        List<Integer> before = null;
        for (int round = 0; round < 2; round++) {
            // Without scrolling, the pager takes down the pages away from the one it jumps to.
            binding(activity).contentDetail.viewPager.setCurrentItem(3, false);
            assertTrue(tab(activity, 3, "quietreader").contains("filmfan88"));
            binding(activity).contentDetail.viewPager.setCurrentItem(0, false);
            assertTrue(tab(activity, 0, "Lena Marsh").contains("Mara Ellison"));
            if (before == null) {
                // ViewModelProviders.of(activity) returns the activity-scoped instances, so the
                // counts can only move if the rebuilt pages observe these same objects.
                data = Arrays.asList(
                        ViewModelProviders.of(activity).get(CastViewModel.class).getCast(),
                        ViewModelProviders.of(activity).get(ReviewViewModel.class).getReviews());
                before = observers(data);
            }
        }
        // If rebuilt pages added observers without dropping the old ones, the second round would
        // leave larger counts than the first.
        assertEquals(before, observers(data));
    }

    private static List<Integer> observers(List<LiveData<?>> data) throws Exception {
        // mObservers is a private LiveData field, read by reflection. If the lifecycle library
        // renames it, getDeclaredField throws NoSuchFieldException.
        java.lang.reflect.Field field = LiveData.class.getDeclaredField("mObservers");
        field.setAccessible(true);
        List<Integer> counts = new ArrayList<>();
        for (LiveData<?> liveData : data) {
            // Each map entry is one registered observer, so size() is that LiveData's observer
            // count.
            counts.add(((androidx.arch.core.internal.SafeIterableMap<?, ?>) field.get(liveData)).size());
        }
        return counts;
    }

    @Test
    public void showsNoReviewsAndNoTrailersTexts() {
        // There is no assertion after tab: its wait for the empty-state string is the check
        // itself.
        tab(start(501002, "Harbor Lights at Midnight"), 3, context.getString(R.string.no_reviews));
        tab(start(501004, "A Quiet Orbit"), 1, context.getString(R.string.no_trailers));
    }

    @Test
    public void offlineTabsShowOfflineText() {
        // The network is removed before the activity starts, so the screen never sees an active
        // network.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        DetailActivity activity = start(501001, "The Glass Harbor");
        String offline = context.getString(R.string.offline);
        // Only positions 1 to 3 are checked; the info tab at position 0 is not expected to show
        // the offline text.
        for (int position = 1; position <= 3; position++) {
            tab(activity, position, offline);
        }
    }
}
