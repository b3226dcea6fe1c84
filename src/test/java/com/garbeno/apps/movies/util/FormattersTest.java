/*
 * Robolectric tests that pin the output of Formatters. They cover a runtime given in minutes (with
 * the minutes dropped on whole hours), a date reformatted or passed through unchanged when it
 * can't be parsed, and thousands grouping for money and counts. The default locale is set to US
 * first, so separators and month names come out the same on every machine.
 */
package com.garbeno.apps.movies.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

/**
 * The formatters' rules: runtime with and without minutes, date fallback, thousands grouping.
 */
@RunWith(RobolectricTestRunner.class)
public class FormattersTest {

    @Before
    public void setUp() {
        // The expected texts depend on US commas and English month names.
        Locale.setDefault(Locale.US);
    }

    @Test
    public void runtimeDropsMinutesOnWholeHours() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("2h", Formatters.formatRuntime(context, 120));
        // 135 minutes is 2 hours and 15 over, so this gives "2h 15m"; 120 divides evenly and gives
        // "2h" alone.
        assertEquals("2h 15m", Formatters.formatRuntime(context, 135));
    }

    @Test
    public void dateIsReformattedOrKeptWhenUnparseable() {
        assertEquals("May 03, 2019", Formatters.formatDate("2019-05-03"));
        // Text that doesn't parse as yyyy-MM-dd comes back as given.
        assertEquals("soon", Formatters.formatDate("soon"));
    }

    @Test
    public void amountsAreGrouped() {
        assertEquals("$1,234,567", Formatters.formatCurrency(1234567L));
        assertEquals("1,234,567", Formatters.formatCount(1234567));
    }
}
