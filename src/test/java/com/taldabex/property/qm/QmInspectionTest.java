/*
 * Drives the quality-inspection screens under Robolectric, from opening the list by its menu route
 * through scoring standards to finishing an order. Before each test the stub server's inspection
 * data is reset and LIN is signed in. After each test the screens are closed. Helpers open screens
 * by ARouter route, tap a standard by name, and pick a result and submit it. Assertions read the
 * stub server's state directly. For a standard's resultState, 0 means still open, 1 qualified, 2
 * unqualified and 3 not applicable, each as the tests map the radio buttons. One test also uploads
 * work done off line.
 */
package com.taldabex.property.qm;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.taldabex.base.livebus.LiveBus;
import com.taldabex.commonlib.order.activity.OrderFilterActivity;
import com.taldabex.property.check.SpecialCheckTestSupport;
import com.taldabex.property.point.PointQmTestSupport;
import com.taldabex.property.qm.activity.QmMainActivity;
import com.taldabex.property.qm.activity.QmOrderDetailActivity;
import com.taldabex.property.qm.activity.QmOrderFinishActivity;
import com.taldabex.property.qm.activity.QmStandardUndoneActivity;
import com.taldabex.property.qm.fragment.QmOfflineOrderListFragment;
import com.taldabex.property.qm.fragment.QmOrderListFragment;
import com.taldabex.property.qm.fragment.QmTodoOrderListFragment;
import com.taldabex.property.testing.AppTestBase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.sync.OfflineOrderSync;

import stubserver.PlanOrderEndpoints;
import stubserver.PlanOrderEndpoints.PointQm;

import static com.taldabex.property.point.PointQmTestSupport.await;
import static com.taldabex.property.point.PointQmTestSupport.codes;
import static com.taldabex.property.point.PointQmTestSupport.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** Standard quality-inspection orders, as the menu opens them, through scoring the standards and finishing. */
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xxhdpi")   // a phone's screen
public class QmInspectionTest extends AppTestBase {

    /** The list tabs, as common_order_tabs orders them. */
    static final int ALL = 0, TO_GRAB = 1, TO_DO = 2;

    @Before
    public void signedIn() {
        // The stub data is reset before signing in, because earlier tests change standards' states
        // and orders' states in these shared static maps.
        PointQm.reset();
        PointQmTestSupport.signedInAs(server, PointQmTestSupport.LIN);
    }

    @After
    public void closeScreens() {
        PointQmTestSupport.closeScreens();
    }

    /** The inspection list as a menu item opens it (target 1: its route with the menu id). */
    static QmMainActivity openFromMenu() {
        // The menu id travels with the route as the extra "menuId", just as a menu item sends it.
        return PointQmTestSupport.openRoute(
                ARouter.getInstance().build("/qmStandardModule/orderlist").withString("menuId", "m-qm"), QmMainActivity.class);
    }

    static List<String> shown(QmMainActivity screen, int tabType) {
        return codes(tab(screen, QmOrderListFragment.class, tabType));
    }

    /** The execute screen of an order, as its execute button opens it. */
    static QmOrderFinishActivity openExecute(String orderId) {
        // editable=true opens the execute screen in its working mode, where standards can be
        // tapped and scored.
        return PointQmTestSupport.openRoute(ARouter.getInstance().build("/qmStandardModule/orderFinish")
                .withString("orderId", orderId).withBoolean("editable", true), QmOrderFinishActivity.class);
    }

    /** The scoring screen of the standard with this name, as a tap on it in the execute screen opens it. */
    static QmStandardUndoneActivity openStandard(QmOrderFinishActivity execute, String standard) {
        View root = execute.getWindow().getDecorView();
        // The third argument builds the failure message, listing the texts on screen when the
        // standard never appears.
        await("the standard " + standard, () -> PointQmTestSupport.showsText(root, standard),
                () -> "shown: " + PointQmTestSupport.texts(root));
        PointQmTestSupport.click(root, standard);
        // Settles so the tap's activity start is recorded before started() looks for it.
        PointQmTestSupport.settle();
        return PointQmTestSupport.open(PointQmTestSupport.started(QmStandardUndoneActivity.class), QmStandardUndoneActivity.class);
    }

    /** Picks a result (rb_qualified, rb_unqualified, rb_not_applicable) and taps Submit. */
    static void judgeAndSubmit(QmStandardUndoneActivity screen, int resultId) {
        View root = screen.getWindow().getDecorView();
        PointQmTestSupport.settle();
        // Taps every radio button whose id matches. If none matches, nothing is picked, yet Submit
        // is still tapped.
        for (RadioButton b : PointQmTestSupport.views(root, RadioButton.class)) if (b.getId() == resultId) AppTestBase.tapWhereDrawn(b);
        PointQmTestSupport.settle();
        PointQmTestSupport.click(root, "Submit");
    }

    static PointQm.Std standard(String orderId, String itemId) {
        // A linear scan of the order's standards on the stub server. An item id that is not there
        // fails the test instead of returning null.
        for (PointQm.Std s : PointQm.STANDARDS.get(orderId)) if (s.id.equals(itemId)) return s;
        throw new AssertionError("no standard " + itemId);
    }

    @Test
    public void theMenuOpensTheInspectionListOnTheOrdersToDo() {
        QmMainActivity screen = openFromMenu();
        // The list opens on the to-do tab, not on the first tab (ALL).
        assertEquals(TO_DO, screen.getBinding().tabLayout.getSelectedTabPosition());
        // to do: the caller's orders waiting to be finished
        await("the orders to do", () -> shown(screen, TO_DO).containsAll(List.of("QM-0001", "QM-0004")) && shown(screen, TO_DO).size() == 2,
                () -> "to do shows " + shown(screen, TO_DO));
        PointQmTestSupport.executeUnderEachTitle(screen, tab(screen, QmOrderListFragment.class, TO_DO), 2);
        // the grab pool: orders of the caller's tenant nobody has taken
        await("the grab pool", () -> shown(screen, TO_GRAB).equals(List.of("QM-0002")), () -> "grab shows " + shown(screen, TO_GRAB));
        await("all orders", () -> shown(screen, ALL).contains("QM-0003"), () -> "all shows " + shown(screen, ALL));
        // Checked only after ALL has loaded QM-0003, so the absence of QM-0009 is not just an
        // empty list.
        assertFalse("another tenant's order is never listed", shown(screen, ALL).contains("QM-0009"));
    }

    @Test
    public void aStandardIsScoredQualified() {
        QmStandardUndoneActivity scoring = openStandard(openExecute("qm-1"), "Floor clean");
        // Marking the request count lets since() see only what the Submit sent. That must be
        // exactly one standardFinish call.
        int mark = server.requests().size();
        judgeAndSubmit(scoring, R.id.rb_qualified);

        await("the standard to be scored", () -> standard("qm-1", "qm-1-i1").resultState == 1);
        assertEquals(1, PointQmTestSupport.since(server, mark).stream().filter(r -> r.endsWith("/workOrder/standardFinish")).count());
        await("the scoring screen to close", scoring::isFinishing);
        // Scoring one standard leaves its sibling at 0, so each submit affects only its own item.
        assertEquals("the other standards stay open", 0, standard("qm-1", "qm-1-i2").resultState);
    }

    @Test
    public void aStandardCanBeScoredNotApplicable() {
        QmStandardUndoneActivity scoring = openStandard(openExecute("qm-4"), "Bay lines visible");
        judgeAndSubmit(scoring, R.id.rb_not_applicable);
        await("the standard to be scored", () -> standard("qm-4", "qm-4-i1").resultState == 3);
    }

    @Test
    public void anUnqualifiedStandardIsNotScoredWithoutAProblemReport() {
        QmStandardUndoneActivity scoring = openStandard(openExecute("qm-1"), "Glass clean");
        int mark = server.requests().size();
        judgeAndSubmit(scoring, R.id.rb_unqualified);
        // The expected outcome is that nothing happens, so the test waits a fixed while instead of
        // for a condition.
        PointQmTestSupport.settle();

        assertFalse("nothing is sent", PointQmTestSupport.since(server, mark).stream().anyMatch(r -> r.endsWith("/workOrder/standardFinish")));
        assertEquals(0, standard("qm-1", "qm-1-i2").resultState);
        assertFalse("the screen stays open to report the problem", scoring.isFinishing());
    }

    @Test
    public void theOrderIsFinishedOnceEveryStandardIsScored() {
        QmOrderFinishActivity execute = openExecute("qm-4");
        await("the order", () -> PointQmTestSupport.showsText(execute.getWindow().getDecorView(), "Bay lines visible"));
        // qm-4-i1 is still at 0 here, so the finish button stays disabled.
        assertFalse("a standard is still open: no finishing yet", execute.getBinding().btNext.isEnabled());

        judgeAndSubmit(openStandard(execute, "Bay lines visible"), R.id.rb_qualified);
        await("the standard to be scored", () -> standard("qm-4", "qm-4-i1").resultState == 1);
        // The order is opened again after scoring, so that the screen loads with every standard
        // already scored and offers to finish on its own.
        QmOrderFinishActivity again = openExecute("qm-4");
        // once loaded with every standard scored, the screen itself asks to finish (the button starts enabled: no sign of loading)
        await("the question to finish", () -> shownDialog("提交") != null);
        assertTrue(again.getBinding().btNext.isEnabled());
        // Confirms in the first dialog. A second dialog with OK then appears over it and must also
        // be confirmed.
        PointQmTestSupport.click(shownDialog("提交").getWindow().getDecorView(), "提交");
        await("the confirmation", () -> shownDialog("OK") != null);
        PointQmTestSupport.click(shownDialog("OK").getWindow().getDecorView(), "OK");

        await("the order to be finished", () -> PlanOrderEndpoints.FINISHED.equals(PlanOrderEndpoints.ORDERS.get("qm-4").state));
        QmMainActivity list = openFromMenu();
        // The finished order now shows under ALL, and to-do has shrunk to exactly QM-0001.
        await("the done order in all orders, no more to do", () -> shown(list, ALL).contains("QM-0004")
                && shown(list, TO_DO).equals(List.of("QM-0001")), () -> "to do shows " + shown(list, TO_DO));
    }

    @Test
    public void theQuestionToFinishComesBackAfterItWasClosed() {
        // The stub's state is set directly, so the execute screen loads with everything scored and
        // no scoring screens are needed.
        standard("qm-4", "qm-4-i1").resultState = 1;   // every standard of the order scored
        openExecute("qm-4");
        await("the question to finish", () -> shownDialog("提交") != null);
        PointQmTestSupport.settle();
        // Cancel is found inside the dialog that shows "提交", so only that question is dismissed.
        PointQmTestSupport.click(shownDialog("提交").getWindow().getDecorView(), "Cancel");
        await("the question to close", () -> shownDialog("提交") == null);

        // a standard's screen asks the open order to refresh: the order still waits to be finished
        LiveBus.getInstance().getOrCreate("key_qm_order_list_refresh", Boolean.class).setValue(true);
        // Posting true on the refresh key makes the still-open execute screen reload and ask
        // again.
        await("the question to finish again", () -> shownDialog("提交") != null);
    }

    /** The dialog shown last that shows this text (a screen may show a second dialog over its first). */
    static Dialog shownDialog(String text) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Searches from the newest dialog back, so a dialog shown over another one wins. isShowing
        // drops dialogs that have been closed, which the earlier wait for null relies on.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && PointQmTestSupport.showsText(shown.get(i).getWindow().getDecorView(), text)) return shown.get(i);
        }
        return null;
    }

    @Test
    public void theServerRefusesToFinishAnOrderWithOpenStandards() throws Exception {
        // Calls the finish API directly, bypassing the screens, with the current time and qm-1,
        // whose standards are still open.
        app.result.Result<String> r = kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> com.taldabex.commonlib.order.api.OrderServiceCreator.INSTANCE.getOrderApiService().orderFinish(
                        new com.taldabex.commonlib.order.api.OrderFinishReq(System.currentTimeMillis(), "qm-1"), cont));
        assertTrue(r instanceof app.result.Result.Failure);
        assertEquals("VNE00138", ((app.result.Result.Failure) r).getErrorCode());
        // The refusal leaves the order's state unchanged on the server.
        assertEquals(PlanOrderEndpoints.TO_FINISH, PlanOrderEndpoints.ORDERS.get("qm-1").state);
    }

    /** A downloaded order's unqualified standard is reported without network (its location from the off-line picker), its other standards are scored (one not applicable), and all reach the server when uploaded. */
    @Test
    public void anUnqualifiedStandardReportedOffLineReachesTheServerWhenUploaded() {
        QmMainActivity list = openFromMenu();
        QmTodoOrderListFragment toDo = (QmTodoOrderListFragment) tab(list, QmTodoOrderListFragment.class, null);
        tapWhereDrawn(toDo.getBinding().todoDownload);
        // A sync time above 0 under "S002" marks the download as done. The off-line tab is opened
        // only after that.
        await("the download", () -> OfflineOrderSync.getInstance().getSyncTime("S002") > 0);
        tapWhereDrawn(toDo.getBinding().todoOffline);
        Fragment offline = tab(list, QmOfflineOrderListFragment.class, null);
        await("the downloaded order", () -> codes(offline).contains("QM-0001"), () -> "off line: " + codes(offline));
        // Cuts the network and keeps the previous info, which is restored before the upload.
        NetworkInfo connected = PointQmTestSupport.network(null);
        QmOrderFinishActivity execute = SpecialCheckTestSupport.tap(
                SpecialCheckTestSupport.tapOrder(offline, "QM-0001", QmOrderDetailActivity.class), "执行", QmOrderFinishActivity.class);
        PointQmTestSupport.tap(execute.getWindow().getDecorView(), "Glass clean");
        QmStandardUndoneActivity scoring = PointQmTestSupport.open(PointQmTestSupport.started(QmStandardUndoneActivity.class), QmStandardUndoneActivity.class);
        tapWhereDrawn(scoring.findViewById(R.id.rb_unqualified));
        PointQmTestSupport.report("Glass cracked", "Equipment fault", "Parking");
        // Submit waits until the problem report is attached to the view model, so the submit
        // carries it.
        await("the report back on the standard", () -> scoring.vm.getCrmReportBean() != null);
        PointQmTestSupport.click(scoring.getWindow().getDecorView(), "Submit");
        await("the standard kept on the device", scoring::isFinishing);
        for (String other : List.of("Floor clean", "Signs in place")) {   // the order's other standards, also off line: one qualified, one not applicable
            PointQmTestSupport.tap(execute.getWindow().getDecorView(), other);
            QmStandardUndoneActivity next = PointQmTestSupport.open(PointQmTestSupport.started(QmStandardUndoneActivity.class), QmStandardUndoneActivity.class);
            assertFalse("the last standard's problem is not on this one", PointQmTestSupport.showsText(next.getWindow().getDecorView(), "Glass cracked"));
            judgeAndSubmit(next, other.equals("Floor clean") ? R.id.rb_qualified : R.id.rb_not_applicable);
            await("the standard kept on the device", next::isFinishing);
        }
        assertEquals(0, standard("qm-1", "qm-1-i2").resultState);
        // While off line, both the reported standard and the others stay at 0 on the server.
        // Scoring is kept on the device only.
        assertEquals("nothing is sent off line", 0, standard("qm-1", "qm-1-i3").resultState);

        PointQmTestSupport.network(connected);
        tapWhereDrawn(toDo.getBinding().todoCommit);
        // After the upload each standard carries the result it was given off line: i1 qualified
        // (1), i2 unqualified (2), i3 not applicable (3).
        await("the upload", () -> standard("qm-1", "qm-1-i2").resultState == 2
                && standard("qm-1", "qm-1-i1").resultState == 1 && standard("qm-1", "qm-1-i3").resultState == 3);
        PlanOrderEndpoints.Problem report = PlanOrderEndpoints.PROBLEMS.get(PlanOrderEndpoints.PROBLEMS.size() - 1);
        assertEquals("Glass cracked", report.memo);
        // The request's full text is the failure message, so a missing pa02 shows what was
        // actually sent.
        assertTrue(report.request.toString(), report.request.toString().contains("pa02"));
    }

    /** The order filter from the drawn list: the title bar's filter icon shows on the bar's colour and, tapped where drawn, opens the filter. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theTitleBarsFilterIconOpensTheFilter() {
        QmMainActivity list = openFromMenu();
        draw(list);
        View bar = list.findViewById(R.id.title_layout), icon = list.findViewById(R.id.iv_right_icon);
        // The title bar is drawn into a bitmap of its own size, so the icon's left and top, which
        // are relative to the bar, index straight into it.
        Bitmap drawn = Bitmap.createBitmap(bar.getWidth(), bar.getHeight(), Bitmap.Config.ARGB_8888);
        bar.draw(new Canvas(drawn));
        // Compares the pixel just inside the icon's top-left corner with the icon's centre. With
        // left 300 and width 48 that is x 301 against x 324. Different colours show the icon is
        // drawn over the bar.
        assertNotEquals("the icon stands out from the bar around it", drawn.getPixel(icon.getLeft() + 1, icon.getTop() + 1),
                drawn.getPixel(icon.getLeft() + icon.getWidth() / 2, icon.getTop() + icon.getHeight() / 2));
        tapWhereDrawn(icon);
        // The tap must start OrderFilterActivity, and open() fails the test otherwise.
        PointQmTestSupport.open(PointQmTestSupport.started(OrderFilterActivity.class), OrderFilterActivity.class);
    }
}
