/*
 * Robolectric tests of the scan screen. Each test opens ScanActivity through OrderRouter from a
 * host activity, hands it one code through scan, and checks where the app goes next: a browser
 * VIEW intent, a module route, a module chooser dialog, or ScanResultActivity with a status. Setup
 * runs in a fixed order: reset ScanEndpoints, start a fresh process, init Utils, grant the camera,
 * then sign in. The filter tests first tap a business chip, and the scanned code is then judged
 * against that business. The tests read shared state afterwards: the shadow application's queue of
 * started activities, the latest toast, and BaseApplication's menu id.
 */
package com.taldabex.scanning;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.Utils;
import com.taldabex.commonlib.app.BaseApplication;
import com.taldabex.property.testing.AppTestBase;
import com.taldabex.scanning.activity.ScanActivity;
import com.taldabex.scanning.activity.ScanResultActivity;
import com.taldabex.scanning.databinding.QdScanningActScanReslutBinding;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.router.OrderRouter;
import stubserver.ScanEndpoints;

import static com.taldabex.scanning.ScanTestSupport.app;
import static com.taldabex.scanning.ScanTestSupport.await;
import static com.taldabex.scanning.ScanTestSupport.latestToastText;
import static com.taldabex.scanning.ScanTestSupport.open;
import static com.taldabex.scanning.ScanTestSupport.scan;
import static com.taldabex.scanning.ScanTestSupport.settle;
import static com.taldabex.scanning.ScanTestSupport.started;
import static com.taldabex.scanning.ScanTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Scan any QR code and go to the business it belongs to. The home screen's scan icon and the meter module open
 * /scan/ScanActivity (OrderRouter.openScanActivity); the camera is Huawei's scan view (CommonLibConfig.useHwScan).
 */
public class UniversalScanTest extends AppTestBase {

    @Before
    public void staffMemberSignedIn() {
        ScanEndpoints.reset();
        ScanTestSupport.freshProcess();
        Application app = app();
        Utils.init(app);                           // on a device UtilCode's own provider does this at process start
        // Camera permission is granted on the shadow application before any screen is built, so
        // ScanActivity finds it already held when it opens.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // Sign-in comes last, after the process, Utils and permission are in place, so every test
        // starts as a signed-in staff member.
        ScanTestSupport.loggedInAs("13800000001", "Passw0rd!");
    }

    /** The scan screen as the home screen's scan icon opens it (from the screen on top), with or without the business filter. */
    private static ScanActivity openScanner(boolean businessFilter) {
        Robolectric.buildActivity(AppCompatActivity.class).setup();
        OrderRouter.INSTANCE.openScanActivity(businessFilter);
        // openScanActivity only records a start request; open then builds that started
        // ScanActivity, and the test drives the returned instance.
        return open(ScanActivity.class).get();
    }

    @Test
    public void aCodeOfOneWebModuleOpensItsPage() {
        ScanActivity screen = openScanner(false);

        // QD-VG-0006 belongs to a single web module, so no chooser is shown and the next start is
        // a VIEW of that module's page address.
        scan(screen, "QD-VG-0006");

        Intent page = ScanTestSupport.next();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals(Uri.parse("http://h5.example/visitors"), page.getData());
    }

    /**
     * The module's own screen belongs to another part: with that part in the build its route opens with the code
     * (ARouter's "QRCode" extra); without it ARouter reports the route lost and the app says the code can't be opened.
     */
    static void assertModuleRouteAskedFor(String screenClassSuffix, String qrCode) {
        // settle runs before the started-activity queue is read, so a start posted by the routing
        // code has already been made when it is checked.
        settle();
        Intent next = shadowOf(app()).getNextStartedActivity();
        // A non-null intent means the module's part is in the build. A null one is taken as a lost
        // route, and then the common scan tip must be the latest toast.
        if (next != null) {
            // Only a suffix of the class name is checked, so the module screen may sit in any
            // package. The name doubles as the failure message.
            assertTrue(next.getComponent().getClassName(), next.getComponent().getClassName().endsWith(screenClassSuffix));
            assertEquals(qrCode, next.getStringExtra("QRCode"));
        } else {
            assertEquals(app().getString(com.taldabex.commonlib.R.string.common_scan_tips), latestToastText());
        }
    }

    @Test
    public void aCodeOfSeveralModulesOffersThemAndOpensTheOneChosen() {
        ScanActivity screen = openScanner(false);

        // QR-SP-0005 belongs to more than one module, so the screen offers a dialog of modules
        // instead of navigating.
        scan(screen, "QR-SP-0005");

        // The chooser appears after the lookup completes, so await polls for it before its texts
        // are read.
        await("the module chooser", () -> ScanTestSupport.chooser() != null);
        Dialog chooser = ScanTestSupport.chooser();
        List<String> shown = texts(chooser);
        assertTrue(shown.toString(), shown.contains("Patrol point"));
        assertTrue(shown.toString(), shown.contains("Security patrol"));
        // Facility maintenance must be absent, because only the modules this code belongs to are
        // offered.
        assertFalse(shown.toString(), shown.contains("Facility maintenance"));

        View security = null;
        // Each row carries its Module as the view tag. The row whose business type id is b3 is
        // kept, and security stays null if no row matches.
        for (View row : ScanTestSupport.moduleRows(chooser)) {
            if ("b3".equals(((com.taldabex.commonlib.bean.Module) row.getTag()).getBusinessTypeId())) security = row;
        }
        tapWhereDrawn(security);

        // Picking a row closes the dialog, records b3 as the app's menu id, and then asks for the
        // security module's scan-order route with the same code.
        assertFalse(chooser.isShowing());
        assertEquals("b3", BaseApplication.Companion.getMenuId());
        assertModuleRouteAskedFor("ScScanOrderActivity", "QR-SP-0005");
    }

    @Test
    public void anUnknownCodeOpensTheResultPageSayingItIsNotRecognised() {
        ScanActivity screen = openScanner(false);

        // HELLO-123 matches no module, so ScanResultActivity is started with the code and the
        // UNKNOWN status.
        scan(screen, "HELLO-123");

        Intent result = started(ScanResultActivity.class);
        assertEquals("HELLO-123", result.getStringExtra("code"));
        assertEquals(ScanEndpoints.UNKNOWN, result.getIntExtra("codeStatus", -1));
        // Robolectric only records the start, so the recorded intent is fed into a fresh build of
        // the result page to inspect it.
        ScanResultActivity page = Robolectric.buildActivity(ScanResultActivity.class, result).setup().get();
        QdScanningActScanReslutBinding b = page.getBinding();
        // executePendingBindings applies the data-binding values at once, before any text or
        // visibility is read.
        b.executePendingBindings();
        assertTrue(texts(b.getRoot()).contains(page.getString(R.string.qd_scanning_tv_fail)));
        // For UNKNOWN the llAuthority block shows, while the unrecognised block and the bind
        // button stay hidden.
        assertEquals(View.VISIBLE, b.llAuthority.getVisibility());
        assertEquals(View.GONE, b.llUnrecognized.getVisibility());
        assertEquals(View.GONE, b.btBinding.getVisibility());
        assertEquals("not a web address: nothing to continue to", View.GONE, b.btContinue.getVisibility());
    }

    @Test
    public void aCodeOfAnotherCompanyOpensTheResultPageSayingThereIsNoAccess() {
        ScanActivity screen = openScanner(false);

        // QR-EQ-0901 is another company's code, so the result page gets NO_ACCESS, shows the
        // no-authority text and hides the bind button.
        scan(screen, "QR-EQ-0901");

        Intent result = started(ScanResultActivity.class);
        assertEquals(ScanEndpoints.NO_ACCESS, result.getIntExtra("codeStatus", -1));
        ScanResultActivity page = Robolectric.buildActivity(ScanResultActivity.class, result).setup().get();
        page.getBinding().executePendingBindings();
        assertTrue(texts(page.getBinding().getRoot()).contains(page.getString(R.string.qd_scanning_tv_no_authority)));
        assertEquals(View.GONE, page.getBinding().btBinding.getVisibility());
    }

    @Test
    public void withTheBusinessFilterACodeOfAnotherBusinessIsRefusedAndScanningGoesOn() {
        // Passing true turns on the business filter, so the screen loads a list of business chips
        // whose parent bar must become visible.
        ScanActivity screen = openScanner(true);
        androidx.recyclerview.widget.RecyclerView chips = screen.getBinding().scanBusinessTypeList;
        // The chips arrive after loading, so the test waits until the adapter holds all eight
        // business types.
        await("the business types", () -> chips.getAdapter() != null && chips.getAdapter().getItemCount() == 8);
        assertEquals(View.VISIBLE, ((View) chips.getParent()).getVisibility());

        android.widget.TextView security = null;
        // Among the text views of the matching row, only the one reading exactly Security patrol
        // is tapped. contentEquals compares the String with the view's CharSequence.
        for (android.widget.TextView t : ScanTestSupport.views(ScanTestSupport.rowShowing(chips, "Security patrol"), android.widget.TextView.class)) {
            if ("Security patrol".contentEquals(t.getText())) security = t;
        }
        tapWhereDrawn(security);

        // QR-EQ-0001 belongs to a business other than the one chosen. The screen only shows the
        // mismatch toast: nothing is started and no chooser opens, so scanning can go on.
        scan(screen, "QR-EQ-0001");
        await("the refusal", () -> "与当前所选业务不匹配".equals(latestToastText()));
        assertNull(shadowOf(app()).getNextStartedActivity());
        assertNull("no chooser", ScanTestSupport.chooser());
    }

    @Test
    public void withTheBusinessFilterACodeOpensTheChosenBusinessDirectly() {
        ScanActivity screen = openScanner(true);
        androidx.recyclerview.widget.RecyclerView chips = screen.getBinding().scanBusinessTypeList;
        await("the business types", () -> chips.getAdapter() != null && chips.getAdapter().getItemCount() == 8);
        // Every text view in the row that reads Patrol point is tapped, which selects that chip
        // before the scan.
        for (android.widget.TextView t : ScanTestSupport.views(ScanTestSupport.rowShowing(chips, "Patrol point"), android.widget.TextView.class)) {
            if ("Patrol point".contentEquals(t.getText())) tapWhereDrawn(t);
        }

        // With Patrol point chosen, the same multi-module code that raised the chooser above goes
        // straight to that module.
        scan(screen, "QR-SP-0005");

        // The menu id is set once the scan is handled, so the test waits for m10 and only then
        // checks that no chooser appeared and the point scan-order route was asked for.
        await("the module's menu to be chosen", () -> "m10".equals(BaseApplication.Companion.getMenuId()));
        assertNull("no chooser", ScanTestSupport.chooser());
        assertModuleRouteAskedFor("PointScanOrderActivity", "QR-SP-0005");
    }
}
