package com.taldabex.property.crm;

import android.app.Activity;
import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.taldabex.property.crm.activity.CrmCustomerSignatureActivity;
import com.taldabex.property.crm.activity.CrmOrderFeeSelectActivity;
import com.taldabex.property.crm.activity.CrmSelectPersonActivity;
import com.taldabex.property.crm.activity.CrmStandardReportCreateActivity;
import com.taldabex.property.testing.AppTestBase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;

import stubserver.CrmEndpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The CRM screens the jobs pass through on the way (fee items, customer signature, colleagues to notify, the
 * report form an inspection hands over), each opened by its route as its caller opens it.
 */
@Config(qualifiers = CrmTestSupport.TALL_SCREEN)
public class CrmScreensTest extends AppTestBase {

    @After
    public void drain() {
        CrmTestSupport.settle();
    }

    @Before
    public void signedIn() {
        CrmTestSupport.freshApp();
        CrmTestSupport.signedInAs(server, CrmTestSupport.LIN);
    }

    static <T extends Activity> View open(Postcard route, Class<T> type) {
        T screen = CrmTestSupport.openRoute(route, type);
        assertFalse(type.getSimpleName() + " closed itself", screen.isFinishing());
        return screen.getWindow().getDecorView();
    }

    @Test
    public void theFeeItemsOfTheProjectAreOffered() {
        View root = open(ARouter.getInstance().build("/crm/CrmOrderFeeSelectActivity").withString("communityId", "c01"),
                CrmOrderFeeSelectActivity.class);
        CrmTestSupport.await("the fee items", () -> CrmTestSupport.showsText(root, "Labour") && CrmTestSupport.showsText(root, "Parts"));
    }

    @Test
    public void colleaguesToNotifyCanBeChosenSeveralAtOnce() {
        View root = open(ARouter.getInstance().build("/crm/CrmSelectPersonActivity").withInt("type", 5).withString("communityId", "c01"),
                CrmSelectPersonActivity.class);
        CrmTestSupport.await("the colleagues", () -> CrmTestSupport.showsText(root, "Zhou Min") || CrmTestSupport.showsText(root, "He Jun"));
        assertTrue(server.requests().contains("GET /qdp2-mars-app/v1/api/common/getEmpLists"));
    }

    @Test
    public void theCustomerSignsOnTheSignaturePad() {
        View root = open(ARouter.getInstance().build("/crm/CrmCustomerSignatureActivity").withBoolean("charge", false)
                .withString("watermark", "Wang Fang CRM-0003"), CrmCustomerSignatureActivity.class);
        assertTrue(CrmTestSupport.views(root, com.taldabex.property.crm.widget.CrmSignatureView.class).size() == 1);
    }

    @Test
    public void aProblemFromAnInspectionOpensTheReportFormWithItsProject() {
        com.taldabex.commonlib.order.bean.CrmReportBean problem = new com.taldabex.commonlib.order.bean.CrmReportBean("S002", 2);
        problem.setCommunityId("c01");
        problem.setCommunityName("Sunrise Garden");
        problem.setMemo("Handrail loose");
        View root = open(ARouter.getInstance().build("/crm/CrmStandardReportCreateActivity").withParcelable("CrmReportBean", problem),
                CrmStandardReportCreateActivity.class);
        CrmTestSupport.await("the carried project", () -> CrmTestSupport.showsText(root, "Sunrise Garden"));
        assertEquals(7, CrmEndpoints.ORDERS.size());
    }
}
