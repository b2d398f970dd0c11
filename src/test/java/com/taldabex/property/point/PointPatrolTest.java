/*
 * Robolectric tests of fixed-point patrol orders, run against stub server data in PointQm and
 * PlanOrderEndpoints. That data is reset and the user signed in as LIN before each test, and every
 * screen opened is closed after it. Helpers open screens by their ARouter routes. openPoint
 * reaches a point's standards screen by tapping the point's name on the execute screen, and
 * judgeAllAndSubmit gives every listed standard one result, then submits. The tests cover which
 * orders each list tab shows, checking a point, refusing an unqualified result without a report,
 * and the finish gate in both the screen and the server. A final test opens an order from a point
 * code scanned on the home screen.
 */
package com.taldabex.property.point;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;

import com.alibaba.android.arouter.launcher.ARouter;
import com.taldabex.property.point.activity.PointMainActivity;
import com.taldabex.property.point.activity.PointOrderFinishActivity;
import com.taldabex.property.point.activity.PointScanOrderActivity;
import com.taldabex.property.point.activity.PointStandardUndoneActivity;
import com.taldabex.property.point.fragment.PointOrderListFragment;
import com.taldabex.property.point.fragment.PointScanOrderListFragment;
import com.taldabex.property.testing.AppTestBase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stubserver.PlanOrderEndpoints;
import stubserver.PlanOrderEndpoints.PointQm;

import static com.taldabex.property.point.PointQmTestSupport.await;
import static com.taldabex.property.point.PointQmTestSupport.codes;
import static com.taldabex.property.point.PointQmTestSupport.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Fixed-point patrol orders, as the menu opens them, through checking the points and finishing the order. */
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xxhdpi")   // a phone's screen
public class PointPatrolTest extends AppTestBase {

    /** The list tabs, as common_order_tabs orders them. */
    static final int ALL = 0, TO_GRAB = 1, TO_DO = 2;

    @Before
    public void signedIn() {
        // The tests change points' and orders' states in the stub data, so it is reset before each
        // one.
        PointQm.reset();
        PointQmTestSupport.signedInAs(server, PointQmTestSupport.LIN);
    }

    @After
    public void closeScreens() {
        // Closes the opened screens newest first: pause, stop, then destroy.
        PointQmTestSupport.closeScreens();
    }

    /** The patrol list as a menu item opens it (target 1: its route with the menu id). */
    static PointMainActivity openFromMenu() {
        // The route carries the menu id m-point, as a menu item passes it.
        return PointQmTestSupport.openRoute(
                ARouter.getInstance().build("/qmPointModule/orderlist").withString("menuId", "m-point"), PointMainActivity.class);
    }

    static boolean lists(PointMainActivity screen, int tabType, String code) {
        // tab finds the list fragment whose tabType argument matches, and codes reads the order
        // codes its lists hold. A missing page yields no codes rather than an error.
        return codes(tab(screen, PointOrderListFragment.class, tabType)).contains(code);
    }

    /** The execute screen of an order, as its execute button opens it. */
    static PointOrderFinishActivity openExecute(String orderId) {
        // editable true opens the execute screen so points can be checked.
        return PointQmTestSupport.openRoute(ARouter.getInstance().build("/qmPointModule/orderFinish")
                .withString("orderId", orderId).withBoolean("editable", true), PointOrderFinishActivity.class);
    }

    /** The standards screen of the point with this name, as a tap on it in the execute screen opens it. */
    static PointStandardUndoneActivity openPoint(PointOrderFinishActivity execute, String point) {
        View root = execute.getWindow().getDecorView();
        // Waits for the point's name to show, and on a timeout reports every text shown.
        await("the point " + point, () -> PointQmTestSupport.showsText(root, point), () -> "shown: " + PointQmTestSupport.texts(root));
        PointQmTestSupport.click(root, point);
        // Settles the main thread so the click's activity start is recorded before it is read.
        PointQmTestSupport.settle();
        return PointQmTestSupport.open(PointQmTestSupport.started(PointStandardUndoneActivity.class), PointStandardUndoneActivity.class);
    }

    /** Picks a result by its word (Qualified, Unqualified) for every standard the screen lists, then taps Submit. */
    static void judgeAllAndSubmit(PointStandardUndoneActivity screen, String result) {
        View root = screen.getWindow().getDecorView();
        PointQmTestSupport.settle();
        List<RadioButton> buttons = PointQmTestSupport.views(root, RadioButton.class);
        int picked = 0;
        // Taps every radio button whose text is exactly the result word. With none found, the test
        // fails before Submit.
        for (RadioButton b : buttons) if (b.getText().toString().equals(result)) { AppTestBase.tapWhereDrawn(b); picked++; }
        assertTrue("no standard to judge", picked > 0);
        PointQmTestSupport.settle();
        PointQmTestSupport.click(root, "Submit");
    }

    static PointQm.Space space(String orderId, String spaceItemId) {
        // Looks the point up by id among the order's points in the stub data. An unknown point id
        // fails the test with its id.
        for (PointQm.Space s : PointQm.SPACES.get(orderId)) if (s.id.equals(spaceItemId)) return s;
        throw new AssertionError("no point " + spaceItemId);
    }

    @Test
    public void theMenuOpensThePatrolListOnTheOrdersToDo() {
        PointMainActivity screen = openFromMenu();
        // The list opens on tab index 2, TO_DO, not on the first tab.
        assertEquals(TO_DO, screen.getBinding().tabLayout.getSelectedTabPosition());
        // to do: the caller's orders waiting to be finished, not the grab pool nor finished orders
        await("the orders to do", () -> codes(tab(screen, PointOrderListFragment.class, TO_DO)).equals(List.of("PT-0003", "PT-0001")),
                () -> "to do shows " + codes(tab(screen, PointOrderListFragment.class, TO_DO)));
        // Checks the drawn layout for the two orders: each execute button lies below its own title
        // and above the next order's title.
        PointQmTestSupport.executeUnderEachTitle(screen, tab(screen, PointOrderListFragment.class, TO_DO), 2);
        // the grab pool: orders nobody has taken yet, of the caller's tenant only
        await("the grab pool", () -> codes(tab(screen, PointOrderListFragment.class, TO_GRAB)).equals(List.of("PT-0002")),
                () -> "grab tab shows " + codes(tab(screen, PointOrderListFragment.class, TO_GRAB)));
        // All orders includes both a to-do order's neighbour PT-0004 and the grab-pool order
        // PT-0002.
        await("all orders", () -> lists(screen, ALL, "PT-0004") && lists(screen, ALL, "PT-0002"));
        assertFalse("another tenant's order is never listed", lists(screen, ALL, "PT-0009"));
    }

    @Test
    public void checkingAPointRecordsTheResultOfEachOfItsStandards() {
        PointOrderFinishActivity execute = openExecute("pt-1");
        PointStandardUndoneActivity point = openPoint(execute, "North gate");
        // Marks the request count so only this submit's requests are counted below.
        int mark = server.requests().size();
        judgeAllAndSubmit(point, "Qualified");

        // The stub sets the point's resultState to 1 once it handles the submit, which is what is
        // awaited here.
        await("the point to be checked", () -> space("pt-1", "pt-1-i1").resultState == 1);
        // Two of the point's standards end with resultState 1.
        assertEquals(2, space("pt-1", "pt-1-i1").standards.stream().filter(s -> s.resultState == 1).count());
        // Exactly one spaceFinish request is sent for the point.
        assertEquals("one request checks the point", 1,
                PointQmTestSupport.since(server, mark).stream().filter(r -> r.endsWith("/workOrder/spaceFinish")).count());
        await("the standards screen to close", point::isFinishing);
        // Only the submitted point changes; the order's second point keeps resultState 0.
        assertEquals("the other points stay to check", 0, space("pt-1", "pt-1-i2").resultState);
    }

    @Test
    public void anUnqualifiedStandardIsNotSubmittedWithoutAProblemReport() {
        PointOrderFinishActivity execute = openExecute("pt-3");
        PointStandardUndoneActivity point = openPoint(execute, "Fountain");
        int mark = server.requests().size();
        judgeAllAndSubmit(point, "Unqualified");
        // Nothing is expected to happen, so the main thread is just run for a while before the
        // checks.
        PointQmTestSupport.settle();

        assertFalse("nothing is sent", PointQmTestSupport.since(server, mark).contains("POST /qdp2-venus-app/v1/api/workOrder/spaceFinish"));
        assertEquals(0, space("pt-3", "pt-3-i1").resultState);
        assertFalse("the screen stays open to report the problem", point.isFinishing());
        // The toast asks for the required fields to be completed.
        assertEquals(point.getString(com.taldabex.property.R.string.common_please_complete_the_required_fields), PointQmTestSupport.lastToast());
    }

    @Test
    public void theOrderCanBeFinishedOnlyOnceEnoughPointsAreChecked() {
        // pt-3 needs two of its three points checked; one was checked earlier
        PointQm.Space fountain = space("pt-3", "pt-3-i1");
        // Marks the Fountain point and its first standard as checked in the stub data before the
        // execute screen loads.
        fountain.resultState = 1;
        fountain.standards.get(0).resultState = 1;
        PointOrderFinishActivity execute = openExecute("pt-3");
        await("the order", () -> PointQmTestSupport.showsText(execute.getWindow().getDecorView(), "Garden point patrol"));
        // With only one point checked, the finish button stays disabled.
        assertFalse("one point of two checked: no finishing yet", execute.getBinding().btNext.isEnabled());

        PointQm.Space playground = space("pt-3", "pt-3-i2");
        playground.resultState = 1;
        playground.standards.get(0).resultState = 1;
        // A new execute screen is opened so it loads the second checked point. The first screen
        // loaded before that change.
        PointOrderFinishActivity again = openExecute("pt-3");
        await("the finish button", () -> again.getBinding().btNext.isEnabled());
        AppTestBase.tapWhereDrawn(again.getBinding().btNext);
        // The finish button opens a confirm dialog, and the order is finished only after its OK is
        // tapped.
        Dialog confirm = ShadowDialog.getLatestDialog();
        PointQmTestSupport.click(confirm.getWindow().getDecorView(), "OK");

        // The stub flips pt-3's state to FINISHED when it handles the finish request.
        await("the order to be finished", () -> PlanOrderEndpoints.FINISHED.equals(PlanOrderEndpoints.ORDERS.get("pt-3").state));
        await("the execute screen to close", again::isFinishing);
        PointMainActivity list = openFromMenu();
        // A new list shows PT-0003 under all orders and only PT-0001 left to do.
        await("the done order in all orders, no more to do", () -> lists(list, ALL, "PT-0003")
                && codes(tab(list, PointOrderListFragment.class, TO_DO)).equals(List.of("PT-0001")),
                () -> "to do shows " + codes(tab(list, PointOrderListFragment.class, TO_DO)));
    }

    @Test
    public void theServerRefusesToFinishAnOrderWithTooFewPointsChecked() throws Exception {
        // Calls the repository directly through runBlocking, so the check here is the server's own
        // gate and not the screen's disabled button.
        app.result.Result<String> r = kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> new com.taldabex.property.point.repository.PointWorkOrderDetailRepository().standardOrderFinish(
                        new com.taldabex.property.point.request.PointReqOrderFinish(System.currentTimeMillis(), "pt-3"), cont));
        assertTrue(r instanceof app.result.Result.Failure);
        // The failure carries this error code from the server.
        assertEquals("VNE00138", ((app.result.Result.Failure) r).getErrorCode());
        // The refused order keeps its TO_FINISH state.
        assertEquals(PlanOrderEndpoints.TO_FINISH, PlanOrderEndpoints.ORDERS.get("pt-3").state);
    }

    @Test
    public void aPointsCodeScannedFromHomeListsItsOrderWhoseExecuteOpensThatPoint() {
        // Scans the code QR-SP-0006 from the home screen.
        scanFromHome("QR-SP-0006");
        Dialog[] chooser = new Dialog[1];
        // Finds the shown dialog that offers "Patrol point". The array holds the match because a
        // lambda cannot assign a local variable.
        await("the module chooser", () -> (chooser[0] = ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing()
                && PointQmTestSupport.showsText(d.getWindow().getDecorView(), "Patrol point")).findFirst().orElse(null)) != null);
        PointQmTestSupport.click(chooser[0].getWindow().getDecorView(), "Patrol point");
        // Choosing "Patrol point" starts the scan order screen for the scanned code.
        PointScanOrderActivity scan = PointQmTestSupport.open(PointQmTestSupport.started(PointScanOrderActivity.class), PointScanOrderActivity.class);
        // East gate is a point of PT-0001, whose own code is North gate's
        await("the point's order to do", () -> codes(tab(scan, PointScanOrderListFragment.class, 1)).equals(List.of("PT-0001")),
                () -> "to do shows " + codes(tab(scan, PointScanOrderListFragment.class, 1)));
        // its one executable order the list opens by itself, at the scanned point; back on the list, its execute opens it again
        PointQmTestSupport.open(PointQmTestSupport.started(PointOrderFinishActivity.class), PointOrderFinishActivity.class);
        // A one-element array again carries the lambda's result out of the wait.
        android.content.Intent[] jumped = new android.content.Intent[1];
        await("the scanned point opened by itself", () -> (jumped[0] = nextStartedActivity()) != null);
        // Opening the execute screen starts the scanned point's standards screen without any tap.
        assertEquals(PointStandardUndoneActivity.class.getName(), jumped[0].getComponent().getClassName());
        PointStandardUndoneActivity scanned = PointQmTestSupport.open(jumped[0], PointStandardUndoneActivity.class);
        await("East gate's standard", () -> PointQmTestSupport.showsText(scanned.getWindow().getDecorView(), "Barrier works"));
        // Taps the execute button on the scan list's tab 1, where the to-do orders are listed.
        PointQmTestSupport.click(tab(scan, PointScanOrderListFragment.class, 1).getView(), "执行");
        // The execute screen opens again, this time from the list and not from the scan.
        PointOrderFinishActivity execute = PointQmTestSupport.open(PointQmTestSupport.started(PointOrderFinishActivity.class), PointOrderFinishActivity.class);
        // the scanned point opens without another scan
        PointStandardUndoneActivity east = openPoint(execute, "East gate");
        await("East gate's standard", () -> PointQmTestSupport.showsText(east.getWindow().getDecorView(), "Barrier works"));
    }
}
