package com.garbeno.apps.movies;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import tmdb.TmdbServer;

/**
 * Test helpers: the TMDB stand-in, started once a JVM, and waiting for background work.
 */
public final class TestSupport {

    /**
     * Starts the TMDB stand-in on 127.0.0.1 and points the app's base address at it. Call it
     * before anything builds the app's Retrofit client, which keeps the first address it reads.
     */
    public static void startTmdb() throws IOException {
        if (System.getProperty("tmdb.base_url") == null) {
            System.setProperty("tmdb.base_url", TmdbServer.start(0).baseUrl());
        }
    }

    /**
     * Runs the main looper until the condition holds, failing after ten seconds.
     */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting");
    }
}
