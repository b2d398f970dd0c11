/*
 * Tests offline work on the fm order screen: download today's orders, finish one with no network,
 * then upload it. The test records the sync time before tapping download and waits for it to grow,
 * then reads the stored page back through the static helper downloaded. It swaps the network info
 * for null, finishes FM-0003 from the to-do tab's off-line child list, and checks that a local
 * copy exists while the stub server still has the order unfinished. After the saved network info
 * is restored, the upload must finish the order on the server and clear the local copy. The screen
 * comes from FmOrderListTest.openOrders.
 */
package com.taldabex.property.fm;

import android.net.NetworkInfo;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.taldabex.commonlib.bean.CommonOrderDetailData;
import com.taldabex.commonlib.bean.CommonOrderListBean;
import com.taldabex.commonlib.bean.PlanPageDataBean;
import com.taldabex.property.fm.activity.FmMainActivity;
import com.taldabex.property.fm.activity.FmOrderFinishActivity;
import com.taldabex.property.fm.fragment.FmOfflineOrderListFragment;
import com.taldabex.property.fm.fragment.FmTodoOrderListFragment;
import com.taldabex.property.em.EmOrderWorkTest;
import com.taldabex.property.point.PointQmTestSupport;
import com.taldabex.property.testing.AppTestBase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.constants.ButtonType;
import app.order.repository.OfflineDataRepository;
import app.sync.OfflineOrderSync;
import stubserver.PlanOrderEndpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The fm side of offline work: download today's orders for offline work, finish one offline, upload it. */
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class FmOfflineTest extends AppTestBase {

    /**
     * Runs before every test, so the order screen opens logged in.
     */
    @Before
    public void loggedIn() throws Exception {
        FmTestSupport.loggedInAs(server, "13800000001", "Passw0rd!");
    }

    /** Lets the last replies of this test's screens arrive before the next test starts the app again. */
    @After
    public void drain() {
        FmTestSupport.settle();
    }

    /**
     * Returns the first to-do fragment in the activity. If there is none it throws an
     * AssertionError with a message instead of returning null.
     */
    static FmTodoOrderListFragment todo(FmMainActivity screen) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) if (f instanceof FmTodoOrderListFragment) return (FmTodoOrderListFragment) f;
        throw new AssertionError("no to-do tab");
    }

    /** The orders of today's downloaded plan page, by code. */
    static List<CommonOrderDetailData> downloaded() {
        List<CommonOrderDetailData> out = new ArrayList<>();
        // Today's date as yyyy-MM-dd, the same day key the stored page is read with.
        String day = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"));
        // Loads the stored page for "S006" and today. A null page leaves the result empty rather
        // than throwing.
        CommonOrderListBean page = OfflineOrderSync.getInstance().loadPlanPageData("S006", day, "1");
        // Records with a null order list are skipped, and the orders of the rest are appended in
        // record order.
        if (page != null) for (PlanPageDataBean.RecordsBean r : page.getPlanPageData().getRecords())
            if (r.getOrderList() != null) out.addAll(r.getOrderList());
        return out;
    }

    @Test
    public void theToDoTabDownloadsTodaysOrdersAndUploadsOneFinishedOffline() {
        FmMainActivity screen = FmOrderListTest.openOrders();
        // Read before the tap, because the await below needs the sync time to become strictly
        // greater.
        long before = OfflineOrderSync.getInstance().getSyncTime("S006");
        tapWhereDrawn(todo(screen).getBinding().todoDownload);
        FmTestSupport.await("the offline download", () -> OfflineOrderSync.getInstance().getSyncTime("S006") > before);
        // The download also fetched the community list, and the request text must match exactly.
        assertTrue(server.requests().contains("GET /qdp2-venus-app/v1/api/common/communities"));
        CommonOrderDetailData fm1 = downloaded().stream().filter(o -> "FM-0001".equals(o.getCode())).findFirst().orElseThrow(AssertionError::new);
        // The stored copy of FM-0001 keeps its two standard items, so the download saved the
        // order's items as well as its header.
        assertEquals(2, fm1.getStandardList().size());

        // Finished without network, from the to-do tab's off-line list: its yes/no item answered by its word, Submit tapped.
        NetworkInfo connected = PointQmTestSupport.network(null);
        tapWhereDrawn(todo(screen).getBinding().todoOffline);
        // The off-line list is a child fragment of the to-do tab, so it is searched in the child
        // manager after the tap.
        FmOfflineOrderListFragment offline = (FmOfflineOrderListFragment) todo(screen).getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FmOfflineOrderListFragment).findFirst().orElseThrow(AssertionError::new);
        FmTestSupport.await("FM-0003 on the off-line list", () -> EmOrderWorkTest.codes(offline.vm.getAdapterList()).contains("FM-0003"));
        // Walks the adapter list to FM-0003's index. The await above guarantees the code is
        // present, so the loop stops inside the list.
        int at = 0;
        while (!EmOrderWorkTest.codes(List.of(offline.vm.getAdapterList().get(at))).contains("FM-0003")) at++;
        // Taps the execute button's text within that row.
        PointQmTestSupport.click(EmOrderWorkTest.rowAt(offline.getBinding().refreshList, at), ButtonType.BTN_EXECUTE.getButtonText());
        // The finish screen is used only once it shows the items of "fm-3".
        RecyclerView items = FmOrderListTest.items(FmTestSupport.started(FmOrderFinishActivity.class), "fm-3");
        PointQmTestSupport.click(EmOrderWorkTest.rowAt(items, 1), "Yes");
        PointQmTestSupport.click(EmOrderWorkTest.rowAt(items, 2), "Submit");
        // A new repository is built on each poll, so every check reads what is stored at that
        // moment.
        FmTestSupport.await("the offline copy", () -> new OfflineDataRepository().getFilteredOfflineOrders("S006").stream().anyMatch(o -> "fm-3".equals(o.getId())));
        // The server still has the order as to-finish, so the finish stayed on the device.
        assertEquals(PlanOrderEndpoints.TO_FINISH, PlanOrderEndpoints.ORDERS.get("fm-3").state);

        // Back online, the to-do tab's upload sends it.
        PointQmTestSupport.network(connected);
        // The upload starts only after the saved network info is restored.
        tapWhereDrawn(todo(screen).getBinding().todoCommit);
        // The same stub order object is polled, so the await sees its state change in place.
        PlanOrderEndpoints.Order o = PlanOrderEndpoints.ORDERS.get("fm-3");
        FmTestSupport.await("the upload", () -> PlanOrderEndpoints.FINISHED.equals(o.state));
        // The "Yes" answer arrives on the server as the value "1".
        assertEquals("1", o.items.get(0).actualValue);
        FmTestSupport.await("the offline copy to go", () -> new OfflineDataRepository().getFilteredOfflineOrders("S006").isEmpty());
        // The server has a record of the finish call for "fm-3".
        assertNotNull(PlanOrderEndpoints.FINISHED_WITH.get("fm-3"));
    }
}
