package com.garbeno.apps.movies.util;

import android.content.Context;

import com.garbeno.apps.movies.R;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Helper classes for formatting data from api.
 */
public class Formatters {

    /**
     * Formats the given currency value.
     *
     * @param value The currency value to be formatted
     * @return The formatted currency
     */
    public static String formatCurrency(long value) {
        // For example, 1234567 gives "$1,234,567". The grouping separator comes from the default
        // locale.
        DecimalFormat decimalFormat = new DecimalFormat("$###,###");
        return decimalFormat.format(value);
    }

    /**
     * Converts the given date string to a new text representation.
     *
     * @param date Date that should be converted to text representation
     * @return Text representation of the date
     */
    public static String formatDate(String date) {
        // Format the date in the movie endpoint
        String inputPattern = "yyyy-MM-dd";
        // The parse is lenient by default, so an out-of-range month such as 2019-13-01 rolls over
        // into the next year.
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern, Locale.getDefault());
        Date releaseDate = null;
        try {
            releaseDate = inputFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Keep the original text if it could not be parsed
        if (releaseDate == null) {
            // Text that cannot be parsed is returned exactly as it came in.
            return date;
        }
        String outputPattern = "MMM dd, yyyy";
        // For example, "2019-05-03" becomes "May 03, 2019". The month name follows the default
        // locale.
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern, Locale.getDefault());
        return outputFormat.format(releaseDate);
    }

    /**
     * Converts the given count to text representation using thousands grouping.
     *
     * @param count Value that should be converted to text
     * @return Text representation of the value
     */
    public static String formatCount(int count) {
        // For example, 1234567 gives "1,234,567".
        DecimalFormat decimalFormat = new DecimalFormat("#,###");
        return decimalFormat.format(count);
    }

    /**
     * Converts the given runtime in minutes to text representation of hours and minutes.
     *
     * @param context Used for accessing resources
     * @param runtime Value that should be converted
     * @return Text representation of the value
     */
    public static String formatRuntime(Context context, int runtime) {
        String stringFormat;
        long hours = TimeUnit.MINUTES.toHours(runtime);
        // For example, 135 gives 2 hours and 15 minutes, while 120 gives 2 hours and 0 minutes.
        long mins = runtime - TimeUnit.HOURS.toMinutes(hours);

        // Whole hours use the hours-only string, so no "0 min" part is shown.
        if (mins == 0L) {
            stringFormat = context.getString(R.string.format_runtime_hours);
            return String.format(Locale.getDefault(), stringFormat, hours);
        }

        stringFormat = context.getString(R.string.format_runtime);
        return String.format(Locale.getDefault(), stringFormat, hours, mins);
    }
}
