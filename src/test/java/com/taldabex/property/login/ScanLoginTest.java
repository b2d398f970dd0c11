/*
 * Each test starts logged in, scans a console code from the home screen and builds
 * ScanLoginActivity from the recorded route. The stub's SCANS map, keyed by the scanned text,
 * holds "scan" once the page reports the scan, then "login" or "cancel" after the user's choice.
 * The tests wait on those values before checking that the page finishes.
 */
package com.taldabex.property.login;

import android.content.Intent;

import com.taldabex.property.login.activity.ScanLoginActivity;
import com.taldabex.scanning.activity.ScanActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import app.store.UserStore;
import stubserver.AuthEndpoints;

import static org.junit.Assert.assertTrue;

/** Confirm a web-console log-in by scanning its QR code with the home screen's scan icon. */
public class ScanLoginTest extends LoginTestBase {

    @Before
    public void loggedIn() throws Exception {
        UserStore.INSTANCE.clear();
        // Each test runs with a seeded user's session, made fresh after the store is cleared.
        LoginTestSupport.loggedInAs("13800000001", "Passw0rd!");
    }

    /** The screen the scanner opens when the home screen's scan icon reads the web console's log-in code. */
    static ScanLoginActivity scanned(String text) {
        ScanActivity scanner = scanFromHome(text);
        Intent route = LoginTestSupport.started(ScanLoginActivity.class);
        // Opening the confirm page also closes the scanner.
        assertTrue("the scanner closes", scanner.isFinishing());
        return Robolectric.buildActivity(ScanLoginActivity.class, route).setup().get();
    }

    @Test
    public void confirmingAuthorisesTheConsoleAndClosesThePage() {
        ScanLoginActivity screen = scanned("SCAN_LOGIN:console-42");
        // The buttons are tapped only once the stub has the scan recorded, so the second state
        // follows the first.
        LoginTestSupport.await("the scan to be reported", () -> "scan".equals(AuthEndpoints.SCANS.get("SCAN_LOGIN:console-42")));

        tapWhereDrawn(screen.getBinding().tvOk);
        LoginTestSupport.await("the console log-in", () -> "login".equals(AuthEndpoints.SCANS.get("SCAN_LOGIN:console-42")));
        LoginTestSupport.await("the page to close", screen::isFinishing);
    }

    @Test
    public void cancellingRefusesTheConsoleAndClosesThePage() {
        ScanLoginActivity screen = scanned("SCAN_LOGIN:console-43");
        LoginTestSupport.await("the scan to be reported", () -> "scan".equals(AuthEndpoints.SCANS.get("SCAN_LOGIN:console-43")));

        tapWhereDrawn(screen.getBinding().tvCancel);
        LoginTestSupport.await("the refusal", () -> "cancel".equals(AuthEndpoints.SCANS.get("SCAN_LOGIN:console-43")));
        LoginTestSupport.await("the page to close", screen::isFinishing);
        assertTrue(screen.isFinishing());
    }
}
