/*
 * Tests the sc side of offline rounds against the stub server. downloaded() opens the list from
 * the menu, waits for the rounds to do, taps download and then the offline tab, and waits until
 * the offline list shows the round. Points are signed in and judged from the offline page and kept
 * in the device's offline store, and only the commit button uploads them. The stub's plan orders
 * and problems then show the results and the store drops the round. Before each test the stub's sc
 * data is reset, the camera granted, a user signed in and the device cleared; screens are closed
 * after it.
 */
package com.taldabex.property.sc;

import android.Manifest;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.taldabex.commonlib.bean.CommonOrderDetailData;
import com.taldabex.property.point.PointQmTestSupport;
import com.taldabex.property.sc.activity.ScMainActivity;
import com.taldabex.property.sc.activity.ScStandardUndoneActivity;
import com.taldabex.property.sc.fragment.ScOfflineOrderListFragment;
import com.taldabex.property.sc.fragment.ScTodoOrderListFragment;
import com.taldabex.property.testing.AppTestBase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.order.repository.OfflineDataRepository;
import stubserver.PlanOrderEndpoints;
import stubserver.ScEndpoints;

import static com.taldabex.property.point.PointQmTestSupport.await;
import static com.taldabex.property.point.PointQmTestSupport.codes;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The sc side of offline work: the rounds to do downloaded (ScSyncManager), walked off line and uploaded (ScUploadManager). */
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class ScOfflinePatrolTest extends AppTestBase {

    /**
     * The stub is reset before sign-in, and the camera is granted up front so no permission
     * request interrupts the screens.
     */
    @Before
    public void signedIn() {
        ScEndpoints.reset();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        PointQmTestSupport.signedInAs(server, PointQmTestSupport.LIN);
        ScPatrolTest.freshDevice();
    }

    @After
    public void closeScreens() {
        PointQmTestSupport.closeScreens();
    }

    /**
     * The to-do page is a fragment of the main screen; the first one found is used.
     */
    static ScTodoOrderListFragment toDo(ScMainActivity screen) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) if (f instanceof ScTodoOrderListFragment) return (ScTodoOrderListFragment) f;
        throw new AssertionError("no to-do page");
    }

    /**
     * The offline list sits inside the to-do page, so it is looked up in that page's child
     * manager, not the activity's.
     */
    static ScOfflineOrderListFragment offlinePage(ScMainActivity screen) {
        for (Fragment f : toDo(screen).getChildFragmentManager().getFragments()) if (f instanceof ScOfflineOrderListFragment) return (ScOfflineOrderListFragment) f;
        throw new AssertionError("no off-line page");
    }

    /** The list as the menu opens it, with the rounds to do downloaded and the off-line list shown. */
    static ScMainActivity downloaded() {
        ScMainActivity screen = ScPatrolTest.openFromMenu();
        // The second supplier describes what the to-do list shows and round sc-1's stub state, for
        // a message when the wait fails.
        await("the rounds to do", () -> ScPatrolTest.shown(screen, ScPatrolTest.TO_DO).contains("SC-0001"),
                () -> "to do shows " + ScPatrolTest.shown(screen, ScPatrolTest.TO_DO) + " sc-1 " + PlanOrderEndpoints.ORDERS.get("sc-1").state);
        // Download is tapped before the offline tab is opened, then the offline list is polled
        // until the round appears.
        AppTestBase.tapWhereDrawn(toDo(screen).getBinding().todoDownload);
        AppTestBase.tapWhereDrawn(toDo(screen).getBinding().todoOffline);
        await("the downloaded rounds", () -> codes(offlinePage(screen)).contains("SC-0001"),
                () -> "off line shows " + codes(offlinePage(screen)) + "; requests " + stubserver.StubServer.shared().requests());
        return screen;
    }

    /**
     * Codes of the rounds the repository holds offline for S005, read fresh on each call so waits
     * see the store change.
     */
    static List<String> savedOffLine() {
        List<String> out = new ArrayList<>();
        for (CommonOrderDetailData o : new OfflineDataRepository().getOfflineOrders("S005")) out.add(o.getCode());
        return out;
    }

    @Test
    public void theRoundsToDoAreDownloadedForOffLineWork() {
        ScMainActivity screen = downloaded();
        // Both rounds to do are downloaded, and the offline list shows SC-0003 ahead of SC-0001.
        assertEquals(List.of("SC-0003", "SC-0001"), codes(offlinePage(screen)));
    }

    @Test
    public void aPointCheckedOffLineReachesTheServerWhenCommitted() {
        ScMainActivity screen = downloaded();
        // Signs in at point QR-SC-0102 of round SC-0001 from the offline page.
        ScStandardUndoneActivity point = ScPatrolTest.signInAt(screen, offlinePage(screen), "SC-0001", "QR-SC-0102");
        assertTrue("the point is worked on off line", point.getIntent().getBooleanExtra("forceInOffline", false));
        ScPatrolTest.judgeAndSubmit(point, R.id.rb_qualified);
        PointQmTestSupport.settle();

        // kept on the device: the server still waits for the point
        assertTrue(savedOffLine().contains("SC-0001"));
        assertEquals(0, ScPatrolTest.point("sc-1", "sc-1-p2").resultState);

        // Commit uploads the kept work; the wait lasts until the stub marks round sc-1 finished.
        AppTestBase.tapWhereDrawn(toDo(screen).getBinding().todoCommit);
        await("the upload", () -> PlanOrderEndpoints.FINISHED.equals(PlanOrderEndpoints.ORDERS.get("sc-1").state));
        // After the upload the point's result state is 1, the qualified judgement, and it is
        // flagged as checked offline.
        assertEquals(1, ScPatrolTest.point("sc-1", "sc-1-p2").resultState);
        assertTrue("sent as checked off line", ScPatrolTest.point("sc-1", "sc-1-p2").offline);
        await("the round to leave the device", () -> !savedOffLine().contains("SC-0001"));
        // SC-0003 was downloaded but never worked in this test, and it is not in the store either.
        assertFalse(savedOffLine().contains("SC-0003"));
    }

    /** An abnormal point reported off line, then the round's next point checked: both reach the server when committed. */
    @Test
    public void anAbnormalPointReportedOffLineAndTheNextPointReachTheServer() {
        ScMainActivity screen = downloaded();
        // Signs in at the first point of round SC-0003; marking it unqualified lets a problem be
        // reported.
        ScStandardUndoneActivity north = ScPatrolTest.signInAt(screen, offlinePage(screen), "SC-0003", "QR-SC-0301");
        AppTestBase.tapWhereDrawn(north.findViewById(R.id.rb_unqualified));
        // The report's text, type and location, which the upload later sends as informAddress.
        PointQmTestSupport.report("Fence cut", "Equipment fault", "Parking");
        await("the report back on the point", () -> PointQmTestSupport.showsText(north.getWindow().getDecorView(), "Fence cut"));
        ScPatrolTest.judgeAndSubmit(north, R.id.rb_unqualified);
        await("the point kept on the device", north::isFinishing);

        ScStandardUndoneActivity east = ScPatrolTest.signInAt(screen, offlinePage(screen), "SC-0003", "QR-SC-0302");
        // The next point's screen must start without the previous point's problem text.
        assertFalse("the last point's problem is not on this one", PointQmTestSupport.showsText(east.getWindow().getDecorView(), "Fence cut"));
        ScPatrolTest.judgeAndSubmit(east, R.id.rb_qualified);
        await("the point kept on the device", east::isFinishing);

        AppTestBase.tapWhereDrawn(toDo(screen).getBinding().todoCommit);
        // The upload is done when the unqualified point has state 2 and the qualified one has
        // state 1.
        await("the upload", () -> ScPatrolTest.point("sc-3", "sc-3-p1").resultState == 2 && ScPatrolTest.point("sc-3", "sc-3-p2").resultState == 1);
        // the problem keeps the location the report picked, as the on-line path sends it
        JsonObject problem = PlanOrderEndpoints.PROBLEMS.get(PlanOrderEndpoints.PROBLEMS.size() - 1).request.getAsJsonObject().getAsJsonObject("createWorkOrderBO");
        // The last problem the stub received is the one from this commit, and each assert prints
        // its whole body when it fails.
        assertEquals(problem.toString(), "Parking", problem.get("informAddress").getAsString());
        assertEquals(problem.toString(), "pa02", problem.get("informSpaceId").getAsString());
        assertEquals(problem.toString(), 1, problem.get("informAreaType").getAsInt());
    }
}
