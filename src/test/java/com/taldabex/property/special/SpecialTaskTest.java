/*
 * Robolectric tests that drive the special-task screens against a stub server and then check the
 * stub's state. Each test starts signed in with reset special-check data, then opens a screen by
 * its ARouter route or by tapping through list, detail, execute and scoring screens. The helpers
 * deduct and finish stand in for the user on the scoring and execute screens. Results are read
 * back from PlanOrderEndpoints and SpecialCheckEndpoints, or from the repository's to-do query.
 * The off-line tests follow a fixed order: download, cut the network, act, restore the network,
 * then upload.
 */
package com.taldabex.property.special;

import android.app.Dialog;
import android.net.NetworkInfo;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.taldabex.property.point.PointQmTestSupport;
import com.taldabex.property.special.activity.SpecialMainActivity;
import com.taldabex.property.special.activity.SpecialOrderDetailActivity;
import com.taldabex.property.special.activity.SpecialOrderFinishActivity;
import com.taldabex.property.special.activity.SpecialOrderScoreActivity;
import com.taldabex.property.special.activity.SpecialScoreRecordActivity;
import com.taldabex.property.special.fragment.SpecialOfflineOrderListFragment;
import com.taldabex.property.special.fragment.SpecialOrderListFragment;
import com.taldabex.property.special.fragment.SpecialTodoOrderListFragment;
import com.taldabex.property.special.repository.SpecialMainRepository;
import com.taldabex.property.testing.AppTestBase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.sync.OfflineOrderSync;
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

/** Special-task orders, from the menu through scoring the focus points to finishing the order. */
@Config(qualifiers = "w360dp-h640dp-xxhdpi") // a phone's screen
public class SpecialTaskTest extends AppTestBase {
    /** The to-do tab, as common_order_tabs orders them. */
    static final int TO_DO = 2;

    @Before
    public void signedIn() {
        // Runs before signing in, so every test starts from the endpoint's reset data even though
        // tests change it, for example by clearing the standards of sp-3.
        SpecialCheckEndpoints.reset();
        PointQmTestSupport.signedInAs(server, PointQmTestSupport.LIN);
    }

    @After
    public void closeScreens() {
        PointQmTestSupport.closeScreens();
    }

    static SpecialMainActivity openFromMenu() {
        // The same route and menu id a menu item uses, so the list opens as it does from the menu.
        return PointQmTestSupport.openRoute(
                ARouter.getInstance().build("/qmSpecialModule/orderlist").withString("menuId", "m41"), SpecialMainActivity.class);
    }

    static List<String> shown(SpecialMainActivity screen, int tabType) {
        // The order codes the list fragment shows on the tab at this index, so TO_DO (2) gives the
        // to-do codes.
        return codes(tab(screen, SpecialOrderListFragment.class, tabType));
    }

    /** Enters a deduction on the scoring screen, with its problem (if any) reported on the report screen it opens, and submits it. */
    static void deduct(SpecialOrderScoreActivity scoring, String points, String problem, String type) {
        // Sets the score text directly, with no typing, so whatever string is given is exactly
        // what the screen validates.
        scoring.getBinding().scoreEdit.setText(points);
        if (problem != null) {
            // Only when there is a problem: the report screen is filled with this memo and type
            // plus the location "Parking". The wait below keeps submit from firing until the
            // problem is back on the scoring screen.
            tapWhereDrawn(scoring.getBinding().clProblemLayout);
            PointQmTestSupport.report(problem, type, "Parking");
            await("the report back on the scoring screen", () -> PointQmTestSupport.showsText(root(scoring), problem));
        }
        // With a null problem this submits the score alone, which is how the over-limit test
        // reaches the check.
        tapWhereDrawn(scoring.getBinding().btnSubmit);
    }

    static void finish(SpecialOrderFinishActivity execute) {
        // as a user waits: the screen's loading spinner gone (its dialog takes every touch while the order loads)
        await("the finish button", () -> execute.getBinding().btNext.isEnabled() && ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        // Tapped only after the wait above, because a showing loading dialog takes the touch and
        // the tap would do nothing.
        tapWhereDrawn(execute.getBinding().btNext);
        PointQmTestSupport.settle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirmation is answered only if one is showing, so an order that finishes without
        // asking still goes through.
        if (confirm != null && confirm.isShowing()) PointQmTestSupport.click(confirm.getWindow().getDecorView(), "OK");
    }

    static SpecialCheckEndpoints.Focus focus(String orderId, String focusId) {
        // Walks every standard's focus points for the order and returns the first with this id. An
        // id not present fails with AssertionError, not a null.
        for (SpecialCheckEndpoints.SpecialStd s : SpecialCheckEndpoints.SPECIAL.get(orderId))
            for (SpecialCheckEndpoints.Focus f : s.focus) if (f.id.equals(focusId)) return f;
        throw new AssertionError("no focus point " + focusId);
    }

    @Test
    public void aSpecialTaskIsScoredAndFinished() throws Exception {
        SpecialMainActivity list = openFromMenu();
        await("the orders to do", () -> shown(list, TO_DO).containsAll(List.of("SP-0001", "SP-0003")), () -> "to do: " + shown(list, TO_DO));
        SpecialOrderDetailActivity detail = tapOrder(tab(list, SpecialOrderListFragment.class, TO_DO), "SP-0001", SpecialOrderDetailActivity.class);
        SpecialOrderFinishActivity execute = tap(detail, "执行", SpecialOrderFinishActivity.class);
        SpecialOrderScoreActivity scoring = tap(execute, "Floor clean", SpecialOrderScoreActivity.class);
        deduct(scoring, "3", "Stains by the door", "Plumbing");
        await("the scoring screen to close", scoring::isFinishing);
        // The stub recorded 3, the points typed on the scoring screen, so the deduction reached
        // the server on line.
        assertEquals(3, focus("sp-1", "sp-1-f2").deducted);

        // Runs after the scoring screen has closed, so the execute screen is back in front.
        finish(execute);
        // After finishing, the repository's page-1 to-do query for today (no filter) returns only
        // SP-0003, so SP-0001 has left the list.
        await("the order to be finished", () -> PlanOrderEndpoints.FINISHED.equals(PlanOrderEndpoints.ORDERS.get("sp-1").state));
        // the orders to do, as the list screen asks the server for them
        assertEquals(List.of("SP-0003"), codesOf(kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> new SpecialMainRepository().getOrderList(TO_DO, 1, null, today(), cont))));
    }

    @Test
    public void anOrderWithAStandardUnscoredIsFinished() throws Exception {
        SpecialOrderDetailActivity detail = PointQmTestSupport.openRoute(ARouter.getInstance().build("/qmSpecialModule/orderDetail")
                .withString("orderId", "sp-1"), SpecialOrderDetailActivity.class);
        SpecialOrderFinishActivity execute = tap(detail, "执行", SpecialOrderFinishActivity.class);
        // Waits for the order code so that finish acts on a loaded order and not on an empty
        // screen.
        await("the order on the screen", () -> PointQmTestSupport.showsText(root(execute), "SP-0001"));
        finish(execute);   // Cleanliness not scored
        await("the order to be finished", () -> PlanOrderEndpoints.FINISHED.equals(PlanOrderEndpoints.ORDERS.get("sp-1").state));
        // The same to-do query as the scored case: leaving Cleanliness unscored still removes
        // SP-0001.
        assertEquals(List.of("SP-0003"), codesOf(kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> new SpecialMainRepository().getOrderList(TO_DO, 1, null, today(), cont))));
    }

    @Test
    public void aDeductionMayNotExceedWhatIsLeft() {
        SpecialOrderDetailActivity detail = PointQmTestSupport.openRoute(ARouter.getInstance().build("/qmSpecialModule/orderDetail")
                .withString("orderId", "sp-3"), SpecialOrderDetailActivity.class);
        SpecialOrderFinishActivity execute = tap(detail, "执行", SpecialOrderFinishActivity.class);
        SpecialOrderScoreActivity scoring = tap(execute, "Drains clear", SpecialOrderScoreActivity.class);
        // Request count before the deduction; since(server, mark) then sees only what this
        // deduction sent.
        int mark = server.requests().size();
        // 11 points with no problem report, submitted straight away.
        deduct(scoring, "11", null, null);
        PointQmTestSupport.settle();
        // The rejection must come as this exact toast, and the request check below shows it was
        // decided before any score was sent.
        assertEquals("扣分超过可扣分数", PointQmTestSupport.lastToast());
        assertFalse("nothing is sent", PointQmTestSupport.since(server, mark).stream().anyMatch(r -> r.endsWith("/workOrder/specialScore")));
    }

    @Test
    public void aDeductionsRecordOpensFromItsWords() {
        SpecialOrderDetailActivity detail = PointQmTestSupport.openRoute(ARouter.getInstance().build("/qmSpecialModule/orderDetail")
                .withString("orderId", "sp-1"), SpecialOrderDetailActivity.class);
        SpecialOrderScoreActivity scoring = tap(tap(detail, "执行", SpecialOrderFinishActivity.class), "Exit signs lit", SpecialOrderScoreActivity.class);
        // The label carries the record count in brackets, so this tap also checks that one record
        // is listed. The await prints every shown text if the record line never appears.
        SpecialScoreRecordActivity record = tap(scoring, "扣分记录 (1)", SpecialScoreRecordActivity.class);
        await("the record", () -> PointQmTestSupport.showsText(root(record), "Checked, nothing found  PB-SP-1"),
                () -> "shown: " + PointQmTestSupport.texts(root(record)));
    }

    /** A downloaded task gets a deduction with a problem reported off line (its location from the off-line picker), is finished off line, and reaches the server when uploaded. */
    @Test
    public void aTaskScoredAndFinishedOffLineReachesTheServerWhenUploaded() {
        SpecialMainActivity list = openFromMenu();
        // Looked up by fragment class alone (null tab type) because the to-do page's download,
        // off-line and commit buttons are needed, not just its codes.
        SpecialTodoOrderListFragment toDo = (SpecialTodoOrderListFragment) tab(list, SpecialTodoOrderListFragment.class, null);
        Fragment offline = downloadedAndOffLine(list, toDo, "SP-0001");
        // Goes off line and keeps the earlier network info so the same connection can be restored
        // later.
        NetworkInfo connected = PointQmTestSupport.network(null);
        SpecialOrderFinishActivity execute = tap(tapOrder(offline, "SP-0001", SpecialOrderDetailActivity.class), "执行", SpecialOrderFinishActivity.class);
        SpecialOrderScoreActivity scoring = tap(execute, "Floor clean", SpecialOrderScoreActivity.class);
        deduct(scoring, "3", "Stains by the door", "Equipment fault");
        await("the deduction kept on the device", scoring::isFinishing);
        finish(execute);
        PointQmTestSupport.settle();
        // Still 0 on the stub: a deduction made off line stays on the device until upload.
        assertEquals(0, focus("sp-1", "sp-1-f2").deducted);

        PointQmTestSupport.network(connected);
        // The commit button uploads everything done off line in one go.
        tapWhereDrawn(toDo.getBinding().todoCommit);
        await("the upload", () -> PlanOrderEndpoints.FINISHED.equals(PlanOrderEndpoints.ORDERS.get("sp-1").state));
        assertEquals(3, focus("sp-1", "sp-1-f2").deducted);
        // The newest problem on the stub is the one this upload sent, and its memo and request
        // show the off-line report's content.
        PlanOrderEndpoints.Problem report = PlanOrderEndpoints.PROBLEMS.get(PlanOrderEndpoints.PROBLEMS.size() - 1);
        assertEquals("Stains by the door", report.memo);
        assertTrue(report.request.toString(), report.request.toString().contains("pa02"));
    }

    /** A task with no standards, finished off line, is finished on the server when uploaded. */
    @Test
    public void aTaskWithNoStandardsFinishedOffLineReachesTheServerWhenUploaded() {
        // Emptied in the stub before download, so the downloaded SP-0003 carries no standards at
        // all.
        SpecialCheckEndpoints.SPECIAL.get("sp-3").clear();
        SpecialMainActivity list = openFromMenu();
        SpecialTodoOrderListFragment toDo = (SpecialTodoOrderListFragment) tab(list, SpecialTodoOrderListFragment.class, null);
        Fragment offline = downloadedAndOffLine(list, toDo, "SP-0003");
        NetworkInfo connected = PointQmTestSupport.network(null);
        finish(tap(tapOrder(offline, "SP-0003", SpecialOrderDetailActivity.class), "执行", SpecialOrderFinishActivity.class));
        PointQmTestSupport.settle();
        // The finish made off line has not reached the server yet, so the order is still to be
        // finished.
        assertEquals(PlanOrderEndpoints.TO_FINISH, PlanOrderEndpoints.ORDERS.get("sp-3").state);

        PointQmTestSupport.network(connected);
        tapWhereDrawn(toDo.getBinding().todoCommit);
        await("the upload", () -> PlanOrderEndpoints.FINISHED.equals(PlanOrderEndpoints.ORDERS.get("sp-3").state));
    }

    /** Downloads the to-do list and opens the off-line tab once it shows {@code code}. */
    private static Fragment downloadedAndOffLine(SpecialMainActivity list, SpecialTodoOrderListFragment toDo, String code) {
        tapWhereDrawn(toDo.getBinding().todoDownload);
        // A sync time above zero for this key marks the download as done; the off-line tab is
        // opened only after that.
        await("the download", () -> OfflineOrderSync.getInstance().getSyncTime("S003") > 0);
        tapWhereDrawn(toDo.getBinding().todoOffline);
        Fragment offline = tab(list, SpecialOfflineOrderListFragment.class, null);
        // The off-line tab loads its orders from the device, so the await lasts until the
        // downloaded code is shown.
        await("the downloaded order", () -> codes(offline).contains(code), () -> "off line: " + codes(offline));
        return offline;
    }
}
