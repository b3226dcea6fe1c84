package com.garbeno.apps.movies.data;

import java.util.Date;

public class DateConverter {

    // To get from db
    public static Date toDate(Long timestamp) {
        // Null maps to null in both directions; otherwise the value is milliseconds since the
        // epoch.
        return timestamp == null ? null : new Date(timestamp);
    }

    // To store in db
    public static Long toTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }

}
