package com.taldabex.property.fm;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.taldabex.commonlib.bean.BaseItemTypeBean;
import com.taldabex.commonlib.bean.CommonOrderDetailData;
import com.taldabex.commonlib.bean.PlanPageDataBean;
import com.taldabex.property.fm.activity.FmScanOrderActivity;
import com.taldabex.property.fm.fragment.FmScanOrderListFragment;
import com.taldabex.property.testing.AppTestBase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import app.router.AppRouter;

import static org.junit.Assert.assertEquals;

/** F2: the orders of a scanned equipment, opened as a universal scan's QR route opens them. */
public class FmScanOrderTest extends AppTestBase {

    @Before
    public void loggedIn() throws Exception {
        FmTestSupport.loggedInAs(server, "13800000001", "Passw0rd!");
    }

    static List<String> codes(FmScanOrderListFragment list) {
        List<String> out = new ArrayList<>();
        for (BaseItemTypeBean b : list.vm.getAdapterList())
            if (b instanceof PlanPageDataBean.RecordsBean && ((PlanPageDataBean.RecordsBean) b).getOrderList() != null)
                for (CommonOrderDetailData o : ((PlanPageDataBean.RecordsBean) b).getOrderList()) out.add(o.getCode());
        return out;
    }

    static FmScanOrderListFragment tab(FmScanOrderActivity screen, int index) {
        List<FmScanOrderListFragment> lists = new ArrayList<>();
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) if (f instanceof FmScanOrderListFragment) lists.add((FmScanOrderListFragment) f);
        return lists.get(index);
    }

    @Test
    public void theQrRouteOfAnEquipmentListsItsOrdersToDo() {
        Robolectric.buildActivity(AppCompatActivity.class).setup();
        AppRouter.INSTANCE.routeWithQrCode("/fmModule/scanOrderlist", FmTestSupport.MENU_ID, "QR-EQ-0001", () -> null);
        FmScanOrderActivity screen = FmTestSupport.started(FmScanOrderActivity.class);
        assertEquals("QR-EQ-0001", screen.qrCode);
        assertEquals(1, screen.getBinding().tabLayout.getSelectedTabPosition());

        FmScanOrderListFragment todo = tab(screen, 1);
        try { FmTestSupport.await("the equipment orders", () -> !codes(todo).isEmpty()); } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + " " + server.requests() + " live=" + todo.vm.getDataListLiveData().getValue() + " adapter=" + todo.vm.getAdapterList()
                + " next=" + org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity(), e); }
        assertEquals(List.of("FM-0001"), codes(todo));
    }
}
