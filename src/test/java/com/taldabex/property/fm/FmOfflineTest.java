package com.taldabex.property.fm;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.TimeUtils;
import com.taldabex.commonlib.bean.CommonOrderDetailData;
import com.taldabex.commonlib.bean.CommonOrderListBean;
import com.taldabex.commonlib.bean.PlanPageDataBean;
import com.taldabex.commonlib.bean.Standard;
import com.taldabex.property.fm.activity.FmMainActivity;
import com.taldabex.property.fm.activity.FmOrderFinishActivity;
import com.taldabex.property.fm.fragment.FmOrderInfoFragment;
import com.taldabex.property.fm.fragment.FmTodoOrderListFragment;
import com.taldabex.property.testing.AppTestBase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import app.order.repository.OfflineDataRepository;
import app.router.OrderRouter;
import app.sync.OfflineOrderSync;
import stubserver.PlanOrderEndpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** O1 and O2, fm side: download today's orders for offline work, finish one offline, upload it. */
public class FmOfflineTest extends AppTestBase {

    @Before
    public void loggedIn() throws Exception {
        FmTestSupport.loggedInAs(server, "13800000001", "Passw0rd!");
    }

    /** Lets the last replies of this test's screens arrive before the next test starts the app again. */
    @After
    public void drain() {
        FmTestSupport.settle();
    }

    static FmTodoOrderListFragment todo(FmMainActivity screen) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) if (f instanceof FmTodoOrderListFragment) return (FmTodoOrderListFragment) f;
        throw new AssertionError("no to-do tab");
    }

    /** The orders of today's downloaded plan page, by code. */
    static List<CommonOrderDetailData> downloaded() {
        List<CommonOrderDetailData> out = new ArrayList<>();
        String day = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"));
        CommonOrderListBean page = OfflineOrderSync.getInstance().loadPlanPageData("S006", day, "1");
        if (page != null) for (PlanPageDataBean.RecordsBean r : page.getPlanPageData().getRecords())
            if (r.getOrderList() != null) out.addAll(r.getOrderList());
        return out;
    }

    /** The to-do tab's download, as its download action starts it; waits until the data is committed. */
    static void download(FmMainActivity screen) {
        long before = OfflineOrderSync.getInstance().getSyncTime("S006");
        todo(screen).showSyncDialog();
        FmTestSupport.await("the offline download", () -> OfflineOrderSync.getInstance().getSyncTime("S006") > before);
    }

    @Test
    public void theToDoTabDownloadsTodaysOrdersAndUploadsOneFinishedOffline() {
        FmMainActivity screen = FmOrderListTest.openOrders();
        download(screen);
        assertTrue(server.requests().contains("GET /qdp2-venus-app/v1/api/common/communities"));
        CommonOrderDetailData fm1 = downloaded().stream().filter(o -> "FM-0001".equals(o.getCode())).findFirst().orElseThrow(AssertionError::new);
        assertEquals(2, fm1.getStandardList().size());
        CommonOrderDetailData fm3 = downloaded().stream().filter(o -> "FM-0003".equals(o.getCode())).findFirst().orElseThrow(AssertionError::new);

        // Finish it without network, as an order opened from the offline data is finished.
        OrderRouter.INSTANCE.openFmOrderFinishScan(fm3.getId(), fm3, true, null, true);
        FmOrderFinishActivity finish = FmTestSupport.started(FmOrderFinishActivity.class);
        FmOrderInfoFragment info = (FmOrderInfoFragment) finish.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FmOrderInfoFragment).findFirst().orElseThrow(AssertionError::new);
        FmTestSupport.await("the order's items", () -> info.vm.getCommonOrderDetailData() != null
                && "fm-3".equals(info.vm.getCommonOrderDetailData().getId()));
        ArrayList<Standard> items = info.vm.getCommonOrderDetailData().getStandardList();
        items.get(0).setActualValue("Closes fully");
        info.onSubmitClick(items);
        FmTestSupport.await("the offline copy", () -> new OfflineDataRepository().getFilteredOfflineOrders("S006").stream().anyMatch(o -> "fm-3".equals(o.getId())));
        assertEquals(PlanOrderEndpoints.TO_FINISH, PlanOrderEndpoints.ORDERS.get("fm-3").state);

        // Back online, the to-do tab's upload sends it.
        todo(screen).showUploadDialog();
        PlanOrderEndpoints.Order o = PlanOrderEndpoints.ORDERS.get("fm-3");
        FmTestSupport.await("the upload", () -> PlanOrderEndpoints.FINISHED.equals(o.state));
        assertEquals("Closes fully", o.items.get(0).actualValue);
        FmTestSupport.await("the offline copy to go", () -> new OfflineDataRepository().getFilteredOfflineOrders("S006").isEmpty());
        assertNotNull(PlanOrderEndpoints.FINISHED_WITH.get("fm-3"));
    }
}
