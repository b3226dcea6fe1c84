package com.garbeno.apps.movies.settings;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceFragmentCompat;

import com.garbeno.apps.movies.R;

/**
 * XML settings fragment for attaching to the SettingsActivity.
 */
public class SettingsFragment extends PreferenceFragmentCompat
        implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Updates the list preference's summary with the entry of its value.
     */
    private void updatePreference(Preference preference, String value) {
        // Preference needs to be a list preference in order to access its values
        if (preference instanceof ListPreference) {
            ListPreference listPreference = (ListPreference) preference;
            // Update the displayed summary for the preference
            int prefIndex = listPreference.findIndexOfValue(value);
            // A value that matches no entry gives a negative index, and the summary is left as it
            // is.
            if (prefIndex >= 0) {
                // XML preference entries and values must have the same index
                listPreference.setSummary(listPreference.getEntries()[prefIndex]);
            }
        }
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {

        // Load preferences from XML resource
        addPreferencesFromResource(R.xml.pref_movie);

        // We need a handle on the shared preferences to read stored values
        SharedPreferences sharedPrefs = getPreferenceScreen().getSharedPreferences();
        PreferenceGroup prefScreen = getPreferenceScreen();

        // Loop through all the preferences on the screen
        int prefCount = prefScreen.getPreferenceCount();
        for (int prefIndex = 0; prefIndex < prefCount; prefIndex++) {
            Preference pref = prefScreen.getPreference(prefIndex);
            // Every preference is read as a string, with "" used for missing keys.
            // SharedPreferences throws ClassCastException if a key holds another type.
            String value = sharedPrefs.getString(pref.getKey(), "");
            updatePreference(pref, value);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The listener is registered here and removed in onDestroy, and the two calls must stay paired so
        // it is not left attached.
        super.onCreate(savedInstanceState);
        // Set the preference change listener, which handles preference changes in the settings UI
        getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregister the preference change listener
        getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Update the summary of the changed preference
        Preference pref = findPreference(key);
        // A changed key with no matching preference on this screen is ignored.
        if (pref != null) {
            // The new value is read again from the changed preferences, so the summary follows
            // what was actually stored.
            String value = sharedPreferences.getString(pref.getKey(), "");
            updatePreference(pref, value);
        }
    }
}
