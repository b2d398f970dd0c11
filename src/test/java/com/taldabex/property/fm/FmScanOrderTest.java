/*
 * Scans an equipment code from the home screen and checks the scan order screen it opens. The
 * screen keeps the scanned code, opens on its to-do tab, and lists only the order the caller can
 * execute for that equipment. Because that order is the only one, the app also starts its finish
 * screen at once, with the order's id and editing allowed. codes flattens a tab's plan records
 * into order codes, and tab finds a tab's list fragment by its "tabType" argument.
 */
package com.taldabex.property.fm;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.taldabex.commonlib.bean.BaseItemTypeBean;
import com.taldabex.commonlib.bean.CommonOrderDetailData;
import com.taldabex.commonlib.bean.PlanPageDataBean;
import com.taldabex.property.fm.activity.FmOrderFinishActivity;
import com.taldabex.property.fm.activity.FmScanOrderActivity;
import com.taldabex.property.fm.fragment.FmScanOrderListFragment;
import com.taldabex.property.testing.AppTestBase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The orders of an equipment, opened by scanning its code with the home screen's scan icon. */
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class FmScanOrderTest extends AppTestBase {

    @Before
    public void loggedIn() throws Exception {
        // The log-in record is saved before the scan so that the orders listed are the caller's.
        FmTestSupport.loggedInAs(server, "13800000001", "Passw0rd!");
    }

    /** Lets the last replies of this test's screens arrive before the next test starts the app again. */
    @After
    public void drain() {
        // Lets replies still owed to this test's screens land before the next test begins.
        FmTestSupport.settle();
    }

    static List<String> codes(FmScanOrderListFragment list) {
        // Collects the code of each order of each plan record, in adapter order. It skips other
        // item types and plans whose order list is null, so it is empty until the list loads.
        List<String> out = new ArrayList<>();
        for (BaseItemTypeBean b : list.vm.getAdapterList())
            if (b instanceof PlanPageDataBean.RecordsBean && ((PlanPageDataBean.RecordsBean) b).getOrderList() != null)
                for (CommonOrderDetailData o : ((PlanPageDataBean.RecordsBean) b).getOrderList()) out.add(o.getCode());
        return out;
    }

    static FmScanOrderListFragment tab(FmScanOrderActivity screen, int index) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments())
            if (f instanceof FmScanOrderListFragment && f.getArguments() != null && f.getArguments().getInt("tabType") == index) return (FmScanOrderListFragment) f;
        throw new AssertionError("no tab " + index);
    }

    @Test
    public void theScannedCodeOfAnEquipmentListsItsOrdersToDo() {
        scanFromHome("QR-EQ-0001");
        FmScanOrderActivity screen = FmTestSupport.started(FmScanOrderActivity.class);
        assertEquals("QR-EQ-0001", screen.qrCode);
        // Tab position 1 is the to-do tab, and the screen must open on it.
        assertEquals(1, screen.getBinding().tabLayout.getSelectedTabPosition());

        FmScanOrderListFragment todo = tab(screen, 1);
        FmTestSupport.await("the equipment's orders", () -> !codes(todo).isEmpty());
        assertEquals(List.of("FM-0001"), codes(todo));
        // The only order the caller can execute for this code opens its finish screen at once.
        Intent finish = FmTestSupport.startedIntent(FmOrderFinishActivity.class);
        assertEquals("fm-1", finish.getStringExtra("orderId"));
        assertTrue(finish.getBooleanExtra("editable", false));
    }
}
