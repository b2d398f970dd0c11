/*
 * Drives spot-check orders through the real screens against the test server's in-memory endpoints,
 * then asserts on those endpoints' stored state. Before each test the check endpoints are reset
 * and the user LIN is signed in; after each test every screen is closed. The static helpers open
 * the list from its menu route, judge a check item and finish an order. The three tests cover an
 * order done on line, an order that cannot finish while an item is open, and an order downloaded,
 * done off line, then uploaded.
 */
package com.taldabex.property.check;

import android.app.Dialog;
import android.net.NetworkInfo;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.taldabex.property.check.activity.CheckMainActivity;
import com.taldabex.property.check.activity.CheckOrderDetailActivity;
import com.taldabex.property.check.activity.CheckOrderFinishActivity;
import com.taldabex.property.check.activity.CheckStandardUndoneActivity;
import com.taldabex.property.check.fragment.CheckOfflineOrderListFragment;
import com.taldabex.property.check.fragment.CheckOrderListFragment;
import com.taldabex.property.check.fragment.CheckTodoOrderListFragment;
import com.taldabex.property.check.repository.CheckMainRepository;
import com.taldabex.property.point.PointQmTestSupport;
import com.taldabex.property.testing.AppTestBase;
import com.taldabex.qdui.roundwidget.QDRoundTextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stubserver.PlanOrderEndpoints;
import stubserver.SpecialCheckEndpoints;

import static com.taldabex.property.check.SpecialCheckTestSupport.codesOf;
import static com.taldabex.property.check.SpecialCheckTestSupport.root;
import static com.taldabex.property.check.SpecialCheckTestSupport.tap;
import static com.taldabex.property.check.SpecialCheckTestSupport.tapOrder;
import static com.taldabex.property.check.SpecialCheckTestSupport.today;
import static com.taldabex.property.point.PointQmTestSupport.await;
import static com.taldabex.property.point.PointQmTestSupport.codes;
import static com.taldabex.property.point.PointQmTestSupport.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Spot-check orders, from the menu through checking the items to finishing the order. */
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class CheckSpotCheckTest extends AppTestBase {
    /** The to-do tab, as common_order_tabs orders them. */
    static final int TO_DO = 2;

    @Before
    public void signedIn() {
        // The reset comes before signing in, so items judged in an earlier test start unchecked
        // again.
        SpecialCheckEndpoints.reset();
        PointQmTestSupport.signedInAs(server, PointQmTestSupport.LIN);
    }

    @After
    public void closeScreens() {
        // Closes the screens so the next test starts with none open.
        PointQmTestSupport.closeScreens();
    }

    static CheckMainActivity openFromMenu() {
        // Opens the list the way the menu does, passing the menu id as a route extra.
        return PointQmTestSupport.openRoute(
                ARouter.getInstance().build("/spotCheckModule/orderlist").withString("menuId", "m42"), CheckMainActivity.class);
    }

    static List<String> shown(CheckMainActivity screen, int tabType) {
        return codes(tab(screen, CheckOrderListFragment.class, tabType));
    }

    /** Judges every standard of the check item screen with this result and submits it. */
    static void judgeAndSubmit(CheckStandardUndoneActivity screen, int resultId) {
        // Settling first lets the standards' radio buttons exist before they are searched for.
        PointQmTestSupport.settle();
        // Every radio button with the given id is tapped, one per standard on the screen.
        for (RadioButton b : PointQmTestSupport.views(root(screen), RadioButton.class)) if (b.getId() == resultId) AppTestBase.tapWhereDrawn(b);
        PointQmTestSupport.settle();
        // The first QDRoundTextView on the screen is taken as the submit button, so an earlier
        // round text view in the layout would be tapped instead.
        AppTestBase.tapWhereDrawn(PointQmTestSupport.views(root(screen), QDRoundTextView.class).get(0));
    }

    static SpecialCheckEndpoints.CheckItem item(String orderId, String itemId) {
        // An order id missing from CHECK makes the loop throw NullPointerException; a missing item
        // id throws the AssertionError below.
        for (SpecialCheckEndpoints.CheckItem i : SpecialCheckEndpoints.CHECK.get(orderId)) if (i.id.equals(itemId)) return i;
        throw new AssertionError("no check item " + itemId);
    }

    static void finish(CheckOrderFinishActivity execute) {
        // The finish button enables only once every check item is checked, as the second test
        // shows.
        await("the finish button", () -> execute.getBinding().btNext.isEnabled());
        AppTestBase.tapWhereDrawn(execute.getBinding().btNext);
        PointQmTestSupport.settle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirmation dialog is optional: with none showing, nothing more is tapped.
        if (confirm != null && confirm.isShowing()) PointQmTestSupport.click(confirm.getWindow().getDecorView(), "OK");
    }

    @Test
    public void aSpotCheckIsCheckedItemByItemAndFinished() throws Exception {
        CheckMainActivity list = openFromMenu();
        // The second lambda builds the failure message from the codes shown at that moment.
        await("the orders to do", () -> shown(list, TO_DO).containsAll(List.of("CK-0001", "CK-0002")), () -> "to do: " + shown(list, TO_DO));
        CheckOrderDetailActivity detail = tapOrder(tab(list, CheckOrderListFragment.class, TO_DO), "CK-0001", CheckOrderDetailActivity.class);
        CheckOrderFinishActivity execute = tap(detail, "执行", CheckOrderFinishActivity.class);
        CheckStandardUndoneActivity checking = tap(execute, "Stairwell fire door", CheckStandardUndoneActivity.class);
        judgeAndSubmit(checking, R.id.rb_qualified);
        // A qualified judgment shows on the server as resultState 1; unchecked is 0 and
        // unqualified is 2, as the off-line test asserts.
        await("the check item to be checked", () -> item("ck-1", "ck-1-i1").resultState == 1);

        finish(execute);
        await("the order to be finished", () -> PlanOrderEndpoints.FINISHED.equals(PlanOrderEndpoints.ORDERS.get("ck-1").state));
        // the orders to do, as the list screen asks the server for them
        assertEquals(List.of("CK-0002"), codesOf(kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> new CheckMainRepository().getOrderList(TO_DO, 1, null, today(), cont))));
    }

    @Test
    public void anOrderIsFinishedOnlyOnceEveryCheckItemIsChecked() throws Exception {
        // Opens order ck-2's detail directly by route, without going through the list.
        CheckOrderDetailActivity detail = PointQmTestSupport.openRoute(ARouter.getInstance().build("/spotCheckModule/orderDetail")
                .withString("orderId", "ck-2"), CheckOrderDetailActivity.class);
        CheckOrderFinishActivity execute = tap(detail, "执行", CheckOrderFinishActivity.class);
        judgeAndSubmit(tap(execute, "Lobby floor", CheckStandardUndoneActivity.class), R.id.rb_qualified);
        await("the first check item to be checked", () -> item("ck-2", "ck-2-i1").resultState == 1);
        PointQmTestSupport.settle();
        // ck-2 still has at least one item open after its first is judged, so the screen must keep
        // finishing disabled.
        assertFalse("one check item is still open: no finishing yet", execute.getBinding().btNext.isEnabled());

        // Calls the finish API directly, past the disabled button, so the server is checked too:
        // it must fail with VNE00138 and leave the order in TO_FINISH. A success result would make
        // the cast throw ClassCastException.
        app.result.Result<String> r = kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> com.taldabex.commonlib.order.api.OrderServiceCreator.INSTANCE.getOrderApiService().checkOrderFinish(
                        new com.taldabex.commonlib.order.api.OrderFinishReq(System.currentTimeMillis(), "ck-2"), cont));
        assertEquals("VNE00138", ((app.result.Result.Failure) r).getErrorCode());
        assertEquals(PlanOrderEndpoints.TO_FINISH, PlanOrderEndpoints.ORDERS.get("ck-2").state);
    }

    /** The orders to do are downloaded; an item judged unqualified off line keeps its problem report, and the order
     *  finished off line its time of the tap, until the upload. */
    @Test
    public void theOrdersToDoAreDownloadedAndAnOrderCheckedAndFinishedOffLineIsUploaded() {
        CheckMainActivity list = openFromMenu();
        CheckTodoOrderListFragment toDo = null;
        for (Fragment f : list.getSupportFragmentManager().getFragments()) if (f instanceof CheckTodoOrderListFragment) toDo = (CheckTodoOrderListFragment) f;
        AppTestBase.tapWhereDrawn(toDo.getBinding().todoDownload);
        // Taps download first, then the off-line control, to reach the downloaded orders.
        AppTestBase.tapWhereDrawn(toDo.getBinding().todoOffline);
        await("the downloaded orders", () -> offline(list).containsAll(List.of("CK-0001", "CK-0002")), () -> "offline: " + offline(list));
        // CK-0003 exists on the server but is not among this caller's orders to do, so it must not
        // be downloaded.
        assertFalse("only the caller's orders to do", offline(list).contains("CK-0003"));

        // Takes the device off line; the NetworkInfo returned here is passed back at the reconnect
        // step.
        NetworkInfo connected = PointQmTestSupport.network(null);
        CheckOrderFinishActivity execute = tap(tapOrder(tab(list, CheckOfflineOrderListFragment.class, null), "CK-0001", CheckOrderDetailActivity.class),
                "执行", CheckOrderFinishActivity.class);
        PointQmTestSupport.tap(root(execute), "Stairwell fire door");
        CheckStandardUndoneActivity checking = PointQmTestSupport.open(PointQmTestSupport.started(CheckStandardUndoneActivity.class), CheckStandardUndoneActivity.class);
        tapWhereDrawn(checking.findViewById(R.id.rb_unqualified));
        // Fills in the problem report for the unqualified item: a description and two choices.
        PointQmTestSupport.report("Door stays open", "Equipment fault", "Parking");
        await("the report back on the item", () -> PointQmTestSupport.showsText(root(checking), "Door stays open"));
        PointQmTestSupport.tap(root(checking), "Submit");
        await("the item kept on the device", checking::isFinishing);
        // While off line, the judgment stays on the device, so the server still shows the item
        // unchecked.
        assertEquals(0, item("ck-1", "ck-1-i1").resultState);
        // These two times bracket the finish tap; the server's finishTime must fall between them,
        // proving the off-line tap time is kept rather than the upload time.
        long tapped = System.currentTimeMillis();
        finish(execute);
        long finished = System.currentTimeMillis();

        PointQmTestSupport.network(connected);
        // The commit control uploads what was done off line.
        tapWhereDrawn(toDo.getBinding().todoCommit);
        await("the upload", () -> PlanOrderEndpoints.FINISHED.equals(PlanOrderEndpoints.ORDERS.get("ck-1").state));
        assertEquals(2, item("ck-1", "ck-1-i1").resultState);
        // The problem report made off line must be the latest one the server received.
        assertTrue(PlanOrderEndpoints.PROBLEMS.get(PlanOrderEndpoints.PROBLEMS.size() - 1).request.toString().contains("pa02"));
        long at = PlanOrderEndpoints.ORDERS.get("ck-1").finishTime;
        assertTrue("finished at the tap, not at " + at, at >= tapped && at <= finished);
    }

    static List<String> offline(CheckMainActivity screen) {
        // Lists the codes on the off-line tab, which is looked up with no tab type.
        return codes(tab(screen, CheckOfflineOrderListFragment.class, null));
    }
}
