package com.taldabex.property.special;

import android.app.Dialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.taldabex.base.livebus.LiveBus;
import com.taldabex.commonlib.order.bean.CrmFormBean;
import com.taldabex.commonlib.order.bean.CrmReportBean;
import com.taldabex.property.point.PointQmTestSupport;
import com.taldabex.property.special.activity.SpecialMainActivity;
import com.taldabex.property.special.activity.SpecialOrderDetailActivity;
import com.taldabex.property.special.activity.SpecialOrderFinishActivity;
import com.taldabex.property.special.activity.SpecialOrderScoreActivity;
import com.taldabex.property.special.fragment.SpecialOrderListFragment;
import com.taldabex.property.special.repository.SpecialMainRepository;
import com.taldabex.property.testing.AppTestBase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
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

/** F8: special-task orders, from the menu through scoring the focus points to finishing the order. */
@Config(qualifiers = "h1600dp") // a tall screen, so that the lists show every row of the seed data
public class SpecialTaskTest extends AppTestBase {
    /** The to-do tab, as common_order_tabs orders them. */
    static final int TO_DO = 2;

    @Before
    public void signedIn() {
        SpecialCheckEndpoints.reset();
        PointQmTestSupport.signedInAs(server, PointQmTestSupport.LIN);
    }

    @After
    public void closeScreens() {
        PointQmTestSupport.closeScreens();
    }

    static SpecialMainActivity openFromMenu() {
        return PointQmTestSupport.openRoute(
                ARouter.getInstance().build("/qmSpecialModule/orderlist").withString("menuId", "m41"), SpecialMainActivity.class);
    }

    static List<String> shown(SpecialMainActivity screen, int tabType) {
        return codes(tab(screen, SpecialOrderListFragment.class, tabType));
    }

    /** The problem report the CRM report screen hands back to the scoring screen (the CRM module is not in this part). */
    static void problemReported(String memo) {
        CrmReportBean report = new CrmReportBean("S003", 0, 0, "c01", "Sunrise Garden", memo, "ot-1", "ot-1-1", "Repair", "Fault",
                new ArrayList<CrmFormBean>(), null, null, null, null, null, null, false, null, null, null, null, false, false, "1");
        LiveBus.getInstance().getOrCreate("key_live_bus_crm_standard_report_create", CrmReportBean.class).setValue(report);
    }

    /** Enters a deduction on the scoring screen, with a problem report, and submits it. */
    static void deduct(SpecialOrderScoreActivity scoring, String points, String problem) {
        problemReported(problem);
        PointQmTestSupport.settle();
        scoring.getBinding().scoreEdit.setText(points);
        AppTestBase.tapWhereDrawn(scoring.getBinding().btnSubmit);
    }

    static SpecialCheckEndpoints.Focus focus(String orderId, String focusId) {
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
        deduct(tap(execute, "Floor clean", SpecialOrderScoreActivity.class), "3", "Stains by the door");
        await("the deduction to be recorded", () -> focus("sp-1", "sp-1-f2").deducted == 3);

        await("the finish button", () -> execute.getBinding().btNext.isEnabled());
        AppTestBase.tapWhereDrawn(execute.getBinding().btNext);
        PointQmTestSupport.settle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        if (confirm != null && confirm.isShowing()) PointQmTestSupport.click(confirm.getWindow().getDecorView(), "OK");
        await("the order to be finished", () -> PlanOrderEndpoints.FINISHED.equals(PlanOrderEndpoints.ORDERS.get("sp-1").state));
        // the orders to do, as the list screen asks the server for them
        assertEquals(List.of("SP-0003"), codesOf(kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> new SpecialMainRepository().getOrderList(TO_DO, 1, null, today(), cont))));
    }

    @Test
    public void aDeductionMayNotExceedWhatIsLeftAndOpenStandardsKeepTheOrder() throws Exception {
        SpecialOrderDetailActivity detail = PointQmTestSupport.openRoute(ARouter.getInstance().build("/qmSpecialModule/orderDetail")
                .withString("orderId", "sp-3"), SpecialOrderDetailActivity.class);
        SpecialOrderFinishActivity execute = tap(detail, "执行", SpecialOrderFinishActivity.class);
        SpecialOrderScoreActivity scoring = tap(execute, "Drains clear", SpecialOrderScoreActivity.class);
        int mark = server.requests().size();
        deduct(scoring, "11", "Blocked drain");
        PointQmTestSupport.settle();
        assertEquals("扣分超过可扣分数", PointQmTestSupport.lastToast());
        assertFalse("nothing is sent", PointQmTestSupport.since(server, mark).stream().anyMatch(r -> r.endsWith("/workOrder/specialScore")));

        app.result.Result<String> r = kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> com.taldabex.property.special.api.SpecialServiceCreator.INSTANCE.getSpecialApiService().standardOrderFinish(
                        new com.taldabex.property.special.request.SpecialReqOrderFinish(System.currentTimeMillis(), "sp-3"), cont));
        assertEquals("VNE00138", ((app.result.Result.Failure) r).getErrorCode());
        assertEquals(PlanOrderEndpoints.TO_FINISH, PlanOrderEndpoints.ORDERS.get("sp-3").state);
    }
}
