package com.garbeno.apps.movies.util;

/**
 * Defines the tabs for each movie item.
 */
public final class MovieTabs {
    // The titles of the tabs in the same order as displayed
    public static final String[] sectionTitles = new String[]{"Info", "Trailers", "Cast", "Reviews"};
    // Total count of the tab sections
    public static final int sectionCount = sectionTitles.length;
}
