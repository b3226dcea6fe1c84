package com.garbeno.apps.movies.settings;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NavUtils;

import com.garbeno.apps.movies.R;

/**
 * Activity hosting the app settings.
 */
public class SettingsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        // Display the back button on the parent activity
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        // The action bar can be null when the theme has none, so the back button is not enabled
        // then.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The home id is the action bar's up button. After handling it, the call still falls
        // through to super.
        if (id == android.R.id.home) {
            // Return back to the parent activity
            NavUtils.navigateUpFromSameTask(this);
        }
        return super.onOptionsItemSelected(item);
    }
}
