package com.taldabex.property.em;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.taldabex.property.em.activity.EmMainActivity;
import com.taldabex.property.em.fragment.EmOrderListFragment;
import com.taldabex.property.testing.AppTestBase;

import org.junit.Before;
import org.junit.Test;

import app.store.UserStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** F5: the elevator maintenance orders as the menu opens them: the status tabs, their orders and counts. */
public class EmOrderListTest extends AppTestBase {

    /** The status tabs, as common_order_tabs orders them. */
    static final int ALL = 0, TO_GRAB = 1, TO_DO = 2, DONE = 3;

    @Before
    public void signedIn() {
        UserStore.INSTANCE.clear();
        EmTestSupport.signedInAs(server, EmTestSupport.LIN);
    }

    /** The order list as its menu item opens it (target 1: its route with the menu id). */
    static EmMainActivity openOrders() {
        return EmTestSupport.openRoute(ARouter.getInstance().build("/emModule/orderlist").withString("menuId", "m-em"), EmMainActivity.class);
    }

    /** The list page of one status tab (the to-do tab holds it inside its online page). */
    static View tab(EmMainActivity screen, int tabType) {
        View v = find(screen.getSupportFragmentManager(), tabType);
        if (v == null) throw new AssertionError("no list page for tab " + tabType);
        return v;
    }

    private static View find(FragmentManager fm, int tabType) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof EmOrderListFragment && f.getArguments() != null && f.getArguments().getInt("tabType") == tabType
                    && f.getView() != null) return f.getView();
            if (f.isAdded()) {
                View inner = find(f.getChildFragmentManager(), tabType);
                if (inner != null) return inner;
            }
        }
        return null;
    }

    static boolean lists(EmMainActivity screen, int tabType, String code) {
        View v = find(screen.getSupportFragmentManager(), tabType);
        return v != null && EmTestSupport.showsText(v, code);
    }

    @Test
    public void theListOpensOnTheOrdersToDoWithTheGrabPoolBesideIt() {
        EmMainActivity screen = openOrders();
        assertEquals(TO_DO, screen.getBinding().tabLayout.getSelectedTabPosition());
        EmTestSupport.await("the orders to do", () -> lists(screen, TO_DO, "EM-0001"));
        assertFalse("an order in the grab pool is not to do", EmTestSupport.showsText(tab(screen, TO_DO), "EM-0002"));

        EmTestSupport.await("the grab pool", () -> lists(screen, TO_GRAB, "EM-0002"));
        assertFalse(EmTestSupport.showsText(tab(screen, TO_GRAB), "EM-0001"));
        EmTestSupport.await("all orders", () -> lists(screen, ALL, "EM-0001") && lists(screen, ALL, "EM-0002"));
        assertFalse("an equipment order of fm is not an elevator order", EmTestSupport.showsText(tab(screen, ALL), "FM-0001"));
    }
}
