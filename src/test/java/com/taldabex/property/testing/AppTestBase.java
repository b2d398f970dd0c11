package com.taldabex.property.testing;

import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.env.Environment2;
import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs a test in the app as the manifest starts it (its Application, ARouter with the route classes the shadow
 * lists), with every host of every environment pointed at the server stand-in on this machine.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected StubServer server;

    @Before
    public void pointHostsAtStubServer() {
        // each test starts as a new process of the app does: with an empty event bus
        com.taldabex.base.livebus.LiveBus.getInstance().getLiveDataMap().clear();
        server = StubServer.shared();
        String url = server.url();
        for (Environment2 e : Environment2.values()) {
            e.setHost(url);
            e.setLoginHost(url);
            e.setFmHost(url);
            e.setCrmHost(url);
            e.setQdH5Host(url);
            e.setImageServer(url);
            e.setMinIoEndpoint(url);
            e.setVisitHost(url);
            e.setMaterielHost(url);
            e.setGeminiHost(url);
        }
    }

    /**
     * The next activity the app started, or null after five seconds: ARouter runs its interceptors off the main
     * thread before it starts a route's screen, so the main looper is run until the start arrives.
     */
    public static Intent nextStartedActivity() {
        long end = System.currentTimeMillis() + 5_000;
        while (shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
