/*
 * A base for tests that talk to StubServer. Before each test it starts one on port 0 and points
 * AppConfig.serverUrl at it. After each test it stops the server and zeroes LocationHolder, so no
 * location carries over to the next test.
 */
package com.ralnevio.jinpingyigou;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ralnevio.jinpingyigou.config.AppConfig;
import com.ralnevio.jinpingyigou.config.LocationHolder;
import com.ralnevio.jinpingyigou.stub.StubServer;

import org.junit.After;
import org.junit.Before;

import java.util.function.BooleanSupplier;

/**
 * Starts the stub server on a free port and points the app at it; resets the location after.
 */
public abstract class ServerTestBase {

    protected StubServer stub;

    @Before
    public void startStub() throws Exception {
        stub = new StubServer(0);
        stub.start();
        AppConfig.serverUrl = stub.url();
    }

    @After
    public void stopStub() {
        stub.stop();
        LocationHolder.latitude = 0;
        LocationHolder.longitude = 0;
    }

    /** Lets the request threads answer and the main looper run until the condition holds. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls every 20 ms for up to 10 s and fails with "timed out" once the deadline passes.
        // The condition is checked before each idle, so a condition that already holds returns at
        // once.
        for (long end = System.currentTimeMillis() + 10000; !condition.getAsBoolean(); Thread.sleep(20)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
