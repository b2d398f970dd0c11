/*
 * Opens the scan-and-return screen for a result, as the patrol check-in does, and scans a code on
 * it. The test checks that the start request carries request code 999 and targets
 * ScanQrCodeActivity, and that the screen finishes with RESULT_OK and the exact text under
 * "content". The stub's request log confirms that the text was not looked up.
 */
package com.taldabex.scanning;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.Utils;
import com.taldabex.property.testing.AppTestBase;
import com.taldabex.scanning.activity.ScanQrCodeActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import app.router.OrderRouter;
import stubserver.ScanEndpoints;

import static com.taldabex.scanning.ScanTestSupport.app;
import static com.taldabex.scanning.ScanTestSupport.scan;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Scan and return the text. The security-patrol point check-in opens /scan/ScanQrCodeActivity for a result
 * (OrderRouter.openScanQrCode(activity, 999)); the scanned text comes back under "content".
 */
public class ScanQrCodeTest extends AppTestBase {

    @Before
    public void staffMemberSignedIn() {
        ScanEndpoints.reset();
        ScanTestSupport.freshProcess();
        Utils.init(app());
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        ScanTestSupport.loggedInAs("13800000001", "Passw0rd!");
    }

    @Test
    public void theScannedTextGoesBackToTheCallerAsIs() {
        // A real caller activity is needed because the route starts the scanner for a result, and
        // the request is recorded on the caller's shadow.
        Activity caller = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        OrderRouter.INSTANCE.openScanQrCode(caller, 999);
        // The router starts the screen asynchronously, so the test waits until a start has been
        // recorded.
        ScanTestSupport.await("the scanner to start", () -> shadowOf(app()).peekNextStartedActivity() != null);
        ShadowActivity.IntentForResult forResult = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(999, forResult.requestCode);
        assertEquals(ScanQrCodeActivity.class.getName(), forResult.intent.getComponent().getClassName());
        // Building the scanner from the recorded intent gives it exactly what the router sent.
        ScanQrCodeActivity scanner = Robolectric.buildActivity(ScanQrCodeActivity.class, forResult.intent).setup().get();
        // The request count is taken before the scan, so only requests the scan itself makes are
        // checked.
        int asked = server.requests().size();

        scan(scanner, "QD-PT-0002");

        assertTrue(scanner.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        // The scanned text must come back unchanged under "content".
        assertEquals("QD-PT-0002", shadowOf(scanner).getResultIntent().getStringExtra("content"));
        assertFalse("the text is not looked up", server.requests().subList(asked, server.requests().size()).stream()
                .anyMatch(r -> r.contains("/qrcode/scan")));
    }
}
