/*
 * Walks two paths through the screens. First it picks top rated in the settings list preference,
 * follows the up parent to MainActivity and waits for its grid to fill from the local TMDB server.
 * Then it opens the about screen from the main menu and checks its text.
 */
package com.garbeno.apps.movies.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.core.app.NavUtils;
import androidx.preference.ListPreference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.garbeno.apps.movies.R;
import com.garbeno.apps.movies.TestSupport;
import com.garbeno.apps.movies.about.Describe;
import com.garbeno.apps.movies.ui.main.MainActivity;
import com.garbeno.apps.movies.ui.main.MainActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

/**
 * Choosing the main list in the settings, going up, and the about screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Before
    public void setUp() throws Exception {
        // Started before any activity builds the Retrofit client, which keeps the first base
        // address it reads.
        TestSupport.startTmdb();
    }

    @Test
    public void topRatedChoiceShowsOnMainScreen() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        PreferenceFragmentCompat fragment = (PreferenceFragmentCompat) settings
                .getSupportFragmentManager().findFragmentById(R.id.settings_fragment);
        ListPreference pref = fragment.findPreference(settings.getString(R.string.pref_movie_type_key));
        // setValue stores "1" under the movie type key, which MainActivity.onStart reads to choose
        // the top rated list.
        pref.setValue("1");
        assertEquals("Top rated", pref.getSummary().toString());

        // Robolectric's navigateUpTo starts nothing, so the up target is read from the manifest.
        settings.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        // The up intent comes from the parent activity declared in the manifest.
        Intent up = NavUtils.getParentActivityIntent(settings);
        assertEquals(MainActivity.class.getName(), up.getComponent().getClassName());

        // Building MainActivity with the up intent runs onStart, which reads the stored "1", so
        // its view model loads top_rated.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, up).setup().get();
        RecyclerView list = main.findViewById(R.id.rv_movie);
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() > 0);
        // Copper Meadow is expected first because the grid now shows the top rated reply, not the
        // popular one.
        assertEquals("Copper Meadow", MainActivityTest.titleAt(list, 0));
    }

    @Test
    public void aboutOpensFromMainMenu() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The click goes through onOptionsItemSelected, which starts Describe; Robolectric records
        // the intent instead of launching the activity.
        shadowOf(main).clickMenuItem(R.id.action_about);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(Describe.class.getName(), next.getComponent().getClassName());
        // The recorded intent is reused to build Describe, so the screen checked is the one the
        // menu asked for.
        Describe about = Robolectric.buildActivity(Describe.class, next).setup().get();
        assertEquals(about.getString(R.string.about_text),
                ((TextView) about.findViewById(R.id.tv_about)).getText().toString());
    }
}
