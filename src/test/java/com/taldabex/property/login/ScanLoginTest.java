package com.taldabex.property.login;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.taldabex.property.login.activity.ScanLoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import app.store.UserStore;
import stubserver.AuthEndpoints;

import static org.junit.Assert.assertTrue;

/** L4: confirm a web-console log-in by the QR code the scanner read. */
public class ScanLoginTest extends LoginTestBase {

    @Before
    public void loggedIn() throws Exception {
        UserStore.INSTANCE.clear();
        LoginTestSupport.loggedInAs("13800000001", "Passw0rd!");
    }

    /** The screen as the scanner opens it for a "SCAN_LOGIN:" code: the route with the code's authCode. */
    static ScanLoginActivity openFor(String authCode) {
        ARouter.getInstance().build("/login/ScanLoginActivity").withString("authCode", authCode).navigation();
        Intent route = LoginTestSupport.started(ScanLoginActivity.class);
        return Robolectric.buildActivity(ScanLoginActivity.class, route).setup().get();
    }

    @Test
    public void confirmingAuthorisesTheConsoleAndClosesThePage() {
        ScanLoginActivity screen = openFor("console-42");
        LoginTestSupport.await("the scan to be reported", () -> "scan".equals(AuthEndpoints.SCANS.get("console-42")));

        screen.getBinding().tvOk.performClick();
        LoginTestSupport.await("the console log-in", () -> "login".equals(AuthEndpoints.SCANS.get("console-42")));
        LoginTestSupport.await("the page to close", screen::isFinishing);
    }

    @Test
    public void cancellingRefusesTheConsoleAndClosesThePage() {
        ScanLoginActivity screen = openFor("console-43");
        LoginTestSupport.await("the scan to be reported", () -> "scan".equals(AuthEndpoints.SCANS.get("console-43")));

        screen.getBinding().tvCancel.performClick();
        LoginTestSupport.await("the refusal", () -> "cancel".equals(AuthEndpoints.SCANS.get("console-43")));
        LoginTestSupport.await("the page to close", screen::isFinishing);
        assertTrue(screen.isFinishing());
    }
}
