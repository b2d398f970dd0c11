package com.taldabex.property.testing;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.env.Environment2;
import stubserver.StubServer;

/**
 * Runs a test in the app as the manifest starts it (its Application, ARouter with the route classes the shadow
 * lists), with every host of every environment pointed at the server stand-in on this machine.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected StubServer server;

    @Before
    public void pointHostsAtStubServer() {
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
}
