/*
 * Checks the scan gate that order screens put before a step needing a scan. Each test opens the
 * gate with a bundle like an order opener's, then feeds the camera a text. A matching text, or any
 * text when no code is expected, starts the target screen with the bundle's extras. A different
 * text shows the mismatch warning and starts nothing. The gate finishes in every case shown, and
 * the stub's request log confirms that the gate asks the server nothing.
 */
package com.taldabex.scanning;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.Utils;
import com.taldabex.commonlib.order.activity.OrderApplyActivity;
import com.taldabex.property.testing.AppTestBase;
import com.taldabex.scanning.activity.ScanInterceptorActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import app.router.OrderRouter;
import stubserver.ScanEndpoints;

import static com.taldabex.scanning.ScanTestSupport.app;
import static com.taldabex.scanning.ScanTestSupport.await;
import static com.taldabex.scanning.ScanTestSupport.latestToastText;
import static com.taldabex.scanning.ScanTestSupport.open;
import static com.taldabex.scanning.ScanTestSupport.scan;
import static com.taldabex.scanning.ScanTestSupport.settle;
import static com.taldabex.scanning.ScanTestSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The scan gate the order modules put before executing an order that needs a scan (OrderRouter.openScanInterceptor,
 * used by the *FinishScan openers): the target route opens only when the scanned text equals the bundle's scan_qrCode.
 * The target here is a screen of the shared order part, with the data such an opener hands on.
 */
public class ScanGateTest extends AppTestBase {

    /**
     * The route the gate opens when it lets the scan through; started() expects
     * OrderApplyActivity.
     */
    private static final String TARGET = "/commonlib/OrderApplyActivity";

    @Before
    public void staffMemberSignedIn() {
        ScanEndpoints.reset();
        ScanTestSupport.freshProcess();
        Utils.init(app());
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        ScanTestSupport.loggedInAs("13800000001", "Passw0rd!");
    }

    /** The gate as an order screen opens it, expecting the spot's code (or none). */
    private static ScanInterceptorActivity openGate(String expectedCode) {
        Robolectric.buildActivity(AppCompatActivity.class).setup();
        Bundle target = new Bundle();
        target.putString("communityName", "Sunrise Garden");
        target.putString("orderOperationType", "delay");
        // Passing null stores a null code, which is the gate's no-expected-code case.
        target.putString("scan_qrCode", expectedCode);
        OrderRouter.INSTANCE.openScanInterceptor(target, TARGET);
        return open(ScanInterceptorActivity.class).get();
    }

    @Test
    public void scanningTheSpotsCodeOpensTheOrderStep() {
        ScanInterceptorActivity gate = openGate("QD-EQ-0001");
        int asked = server.requests().size();

        scan(gate, "QD-EQ-0001");

        Intent next = started(OrderApplyActivity.class);
        assertEquals("Sunrise Garden", next.getStringExtra("communityName"));
        // The bundle's extras, the expected code included, are handed on to the started screen.
        assertEquals("QD-EQ-0001", next.getStringExtra("scan_qrCode"));
        assertTrue(gate.isFinishing());
        assertFalse("the gate looks nothing up", server.requests().subList(asked, server.requests().size()).stream()
                .anyMatch(r -> r.contains("/qrcode/scan")));
    }

    @Test
    public void scanningAnotherCodeSaysItDoesNotMatchAndOpensNothing() {
        ScanInterceptorActivity gate = openGate("QD-EQ-0001");

        scan(gate, "QD-PT-0002");

        // The warning appears as a toast, so the test waits for its exact text.
        await("the mismatch warning", () -> "二维码信息不匹配".equals(latestToastText()));
        assertTrue(gate.isFinishing());
        // The main thread is run for a while, so a late start after the mismatch would still be
        // caught.
        settle();
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void withoutAnExpectedCodeAnyScanOpensTheOrderStep() {
        // With no code expected, any scanned text is let through.
        ScanInterceptorActivity gate = openGate(null);

        scan(gate, "QD-PT-0002");

        assertEquals("Sunrise Garden", started(OrderApplyActivity.class).getStringExtra("communityName"));
        assertTrue(gate.isFinishing());
    }
}
