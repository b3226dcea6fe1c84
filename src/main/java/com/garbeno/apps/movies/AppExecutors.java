package com.garbeno.apps.movies;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Shared executors: one thread for database writes, and the main thread.
 */
public class AppExecutors {

    private static final Object LOCK = new Object();

    // For Singleton
    private static AppExecutors instance;

    private final Executor diskIO;
    private final Executor mainThread;

    private AppExecutors() {
        diskIO = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        mainThread = handler::post;
    }

    /**
     * Returns the shared instance, creating it on first use.
     */
    public static AppExecutors getInstance() {
        synchronized (LOCK) {
            if (instance == null) {
                instance = new AppExecutors();
            }
            return instance;
        }
    }

    /**
     * Runs tasks one at a time on the disk thread.
     */
    public Executor diskIO() {
        return diskIO;
    }

    /**
     * Runs tasks on the main thread.
     */
    public Executor mainThread() {
        return mainThread;
    }
}
