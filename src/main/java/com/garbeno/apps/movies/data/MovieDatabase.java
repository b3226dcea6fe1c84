/*
 * Hands out one shared Room database, stored under the name "favoritemovies", which is built
 * lazily on first request and exposes its MovieDao.
 */
package com.garbeno.apps.movies.data;

import android.content.Context;
import android.util.Log;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class MovieDatabase extends RoomDatabase {

    private static final String TAG = MovieDatabase.class.getSimpleName();
    private static final Object LOCK = new Object();

    // For Singleton
    private static volatile MovieDatabase INSTANCE;

    public static MovieDatabase getInstance(Context context) {
        // Double-checked locking: the volatile read skips the lock once the instance exists, so
        // only early callers contend for building it.
        if (INSTANCE == null) {
            synchronized (LOCK) {
                // Another thread may have built it while this one waited for the lock.
                if (INSTANCE == null) {
                    Log.d(TAG, "Creating new database instance");
                    // The application context is used so the database does not keep a reference to
                    // whatever Activity or other context was passed in.
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(), MovieDatabase.class, "favoritemovies")
                            .build();
                }
            }
        }
        Log.d(TAG, "Getting the database instance");
        return INSTANCE;
    }

    // Data access object
    public abstract MovieDao movieDao();
}
