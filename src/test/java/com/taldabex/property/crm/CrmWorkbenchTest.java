package com.taldabex.property.crm;

import com.alibaba.android.arouter.launcher.ARouter;
import com.taldabex.property.crm.activity.CrmMainActivity;
import com.taldabex.property.testing.AppTestBase;

import org.junit.Before;
import org.junit.Test;

import app.store.UserStore;
import stubserver.CrmEndpoints;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** R1: the CRM workbench as the menu opens it: its tabs, the orders to handle and the counts. */
public class CrmWorkbenchTest extends AppTestBase {

    @Before
    public void signedIn() {
        CrmEndpoints.reset();
        CrmTestSupport.registerBindings();
        UserStore.INSTANCE.clear();
        CrmTestSupport.signedInAs(server, CrmTestSupport.LIN);
    }

    static java.util.List<String> texts(android.view.View root) {
        java.util.List<String> out = new java.util.ArrayList<>();
        for (android.widget.TextView t : CrmTestSupport.views(root, android.widget.TextView.class)) out.add(String.valueOf(t.getText()));
        return out;
    }

    @Test
    public void theWorkbenchListsTheOrdersToHandle() {
        CrmMainActivity screen = CrmTestSupport.openRoute(
                ARouter.getInstance().build("/cmModule/report/orderlist").withString("menuId", "m-crm"), CrmMainActivity.class);
        CrmTestSupport.settle();
        System.out.println("TEXTS: " + texts(screen.getWindow().getDecorView()));
        CrmTestSupport.await("the orders to handle", () -> CrmTestSupport.shows(screen.getWindow().getDecorView(), "Corridor light is out"));
        assertTrue(CrmTestSupport.shows(screen.getWindow().getDecorView(), "Bathroom pipe drips"));
        assertFalse(CrmTestSupport.shows(screen.getWindow().getDecorView(), "Other tenant's order"));
    }
}
