/*
 * Opens the elevator maintenance order list through its menu route and checks what each status tab
 * lists, grabbing an order from the pool, unfolding a plan of several orders, the row's More
 * popup, and the header's view and filter icons. Tab pages and their order codes are found through
 * EmScreens. Orders are seeded in the stub server's PlanOrderEndpoints, where screen code EM-0012
 * is server id em-12. Pages load asynchronously, so each check waits with EmTestSupport.await
 * before reading. Outcomes are asserted both on screen and in the server's order state.
 */
package com.taldabex.property.em;

import android.view.View;

import com.taldabex.commonlib.order.activity.OrderMaterielManageActivity;
import com.taldabex.property.em.activity.EmMainActivity;
import com.taldabex.property.em.activity.EmUnfoldOrderListActivity;
import com.taldabex.property.testing.AppTestBase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.List;

import app.store.UserStore;
import stubserver.PlanOrderEndpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The elevator maintenance orders as the menu opens them: the status tabs, their orders, grabbing, unfolding a plan, the row's "More". */
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class EmOrderListTest extends AppTestBase {

    @Before
    public void signedIn() {
        // Clearing the store first means signedInAs starts from an empty user store in every test.
        UserStore.INSTANCE.clear();
        EmTestSupport.signedInAs(server, EmTestSupport.LIN);
    }

    @Test
    public void theListOpensOnTheOrdersToDoWithTheOtherTabsBesideIt() {
        EmMainActivity screen = EmScreens.openOrders();
        // The list opens on index 2, TO_DO, rather than on the first tab.
        assertEquals(EmScreens.TO_DO, screen.getBinding().tabLayout.getSelectedTabPosition());
        // The codes are read once, only after the wait has seen EM-0020 loaded.
        EmTestSupport.await("the orders to do", () -> EmScreens.codes(screen, EmScreens.TO_DO).contains("EM-0020"));
        List<String> toDo = EmScreens.codes(screen, EmScreens.TO_DO);
        assertTrue(toDo.contains("EM-0001"));
        assertFalse("an order in the grab pool is not to do", toDo.contains("EM-0012"));
        assertFalse("a finished order is not to do", toDo.contains("EM-0030"));
        // each order's buttons lie at the foot of its own row, under its title
        com.taldabex.property.point.PointQmTestSupport.executeUnderEachTitle(screen, EmScreens.page(screen, EmScreens.TO_DO), 3);
        // the row of a single order shows its code
        EmTestSupport.await("the row", () -> EmTestSupport.showsText(EmScreens.rowOf(screen, EmScreens.TO_DO, "EM-0020"), "EM-0020"));

        // page returns null until a tab's page has a view, and codes then yields an empty list, so
        // the wait simply keeps polling until the grab pool has loaded.
        EmTestSupport.await("the grab pool", () -> EmScreens.codes(screen, EmScreens.TO_GRAB).contains("EM-0012"));
        assertFalse(EmScreens.codes(screen, EmScreens.TO_GRAB).contains("EM-0020"));
        // the orders done load when their tab is chosen
        com.taldabex.property.point.PointQmTestSupport.chooseTab(screen, screen.getBinding().tabLayout, EmScreens.DONE);
        EmTestSupport.await("the orders done", () -> EmScreens.codes(screen, EmScreens.DONE).contains("EM-0030"));
        // The all tab is expected to hold orders of every state: one in the grab pool, one to do
        // and one finished.
        EmTestSupport.await("all orders", () -> EmScreens.codes(screen, EmScreens.ALL).containsAll(List.of("EM-0012", "EM-0020", "EM-0030")));
        List<String> all = EmScreens.codes(screen, EmScreens.ALL);
        assertFalse("an fm equipment order is not an elevator order", all.contains("FM-0001"));
        assertFalse("another tenant's order is never listed", all.contains("EM-0090"));
    }

    @Test
    public void grabbingAnOrderMakesItMineAndMovesItToTheOrdersToDo() {
        EmMainActivity screen = EmScreens.openOrders();
        EmTestSupport.await("the grab pool", () -> EmScreens.codes(screen, EmScreens.TO_GRAB).contains("EM-0012"));
        // "抢单" is the button of the pool row that grabs the order.
        EmTestSupport.click(EmScreens.rowOf(screen, EmScreens.TO_GRAB, "EM-0012"), "抢单");

        // The grab is complete once the server's em-12 carries handler u1001; only then is its
        // state read.
        EmTestSupport.await("the grab", () -> "u1001".equals(PlanOrderEndpoints.ORDERS.get("em-12").handlerId));
        assertEquals(PlanOrderEndpoints.TO_FINISH, PlanOrderEndpoints.ORDERS.get("em-12").state);
        // The tab's list is reloaded asynchronously after the grab, so its removal is awaited.
        EmTestSupport.await("the order to leave the grab pool", () -> !EmScreens.codes(screen, EmScreens.TO_GRAB).contains("EM-0012"));
    }

    @Test
    public void aPlanWithSeveralOrdersShowsTheirNumberAndUnfoldsIntoThem() {
        EmMainActivity screen = EmScreens.openOrders();
        EmTestSupport.await("the grab pool", () -> EmScreens.codes(screen, EmScreens.TO_GRAB).contains("EM-0010"));
        View row = EmScreens.rowOf(screen, EmScreens.TO_GRAB, "EM-0010");
        // A plan row holding two orders shows their count in the text "All orders (2)".
        assertTrue("a plan of two orders shows their number", EmTestSupport.showsText(row, "All orders (2)"));
        // The tap on the row's ll_item area starts the unfold activity, which is then opened from
        // the started intent.
        AppTestBase.tapWhereDrawn(row.findViewById(com.taldabex.property.em.R.id.ll_item));

        EmUnfoldOrderListActivity unfold = EmTestSupport.open(EmTestSupport.started(EmUnfoldOrderListActivity.class), EmUnfoldOrderListActivity.class);
        // getPlanAdapter is null until the plan's orders load, so it is checked before its count.
        EmTestSupport.await("the plan's orders", () -> unfold.vm.getPlanAdapter() != null && unfold.vm.getPlanAdapter().getItemCount() == 2);
        List<String> unfolded = new java.util.ArrayList<>();
        for (com.taldabex.commonlib.bean.CommonOrderDetailData o : unfold.vm.getPlanAdapter().getMList()) unfolded.add(o.getCode());
        // The unfolded orders are compared in adapter order, EM-0010 before EM-0011.
        assertEquals(List.of("EM-0010", "EM-0011"), unfolded);
        View root = unfold.getWindow().getDecorView();
        // The first order's row text appears only after binding, so it is awaited; the plan title
        // is asserted once the rows are drawn.
        EmTestSupport.await("the first order's row", () -> EmTestSupport.showsText(root, "Escalator east"));
        assertTrue("the title is the plan's", EmTestSupport.showsText(root, "Escalator monthly upkeep"));
    }

    @Test
    public void theMoreButtonsOfAnOrderOfferItsMaterials() {
        EmMainActivity screen = EmScreens.openOrders();
        EmTestSupport.await("the orders to do", () -> EmScreens.codes(screen, EmScreens.TO_DO).contains("EM-0001"));
        // "More" opens a popup window, not an activity, so its entry is found in the latest
        // popup's content view.
        EmTestSupport.click(EmScreens.rowOf(screen, EmScreens.TO_DO, "EM-0001"), "More");
        // The "领取物料" entry starts the materials management activity.
        EmTestSupport.click(shadowOf(screen.getApplication()).getLatestPopupWindow().getContentView(), "领取物料");

        OrderMaterielManageActivity materials = EmTestSupport.open(EmTestSupport.started(OrderMaterielManageActivity.class), OrderMaterielManageActivity.class);
        // The store's items load asynchronously; "Washer" is a seeded material of the project.
        EmTestSupport.await("the project's store", () -> EmTestSupport.showsText(materials.getWindow().getDecorView(), "Washer"));
    }

    /** The header's view icon, tapped where drawn, lists the orders by space; its filter icon opens the filter of EM orders. */
    @Test
    public void theHeadersViewIconListsTheOrdersBySpaceAndItsFilterIconOpensTheFilter() {
        EmMainActivity screen = EmScreens.openOrders();
        // The view icon opens a dialog sheet; the option and "OK" are both tapped inside that same
        // sheet.
        AppTestBase.tapWhereDrawn(screen.getBinding().ivViewChange);
        View sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        EmTestSupport.click(sheet, "View by space");
        EmTestSupport.click(sheet, "OK");
        // Choosing the space view changes the header title at once.
        assertTrue(EmTestSupport.showsText(screen.getWindow().getDecorView(), "Maintenance orders by space"));
        // By space, the to-do page lists SpacePageDataBean.RecordsBean rows instead of plan rows,
        // so any one of them shows the switch took effect.
        EmTestSupport.await("the orders to do by space", () -> EmScreens.page(screen, EmScreens.TO_DO) != null && EmScreens.page(screen, EmScreens.TO_DO)
                .vm.getAdapterList().stream().anyMatch(b -> b instanceof com.taldabex.commonlib.order.bean.SpacePageDataBean.RecordsBean));

        // The filter activity is only checked through its start intent, which carries the menu id
        // and the EM module.
        AppTestBase.tapWhereDrawn(screen.getBinding().ivFilter);
        android.content.Intent filter = EmTestSupport.started(com.taldabex.commonlib.order.activity.OrderFilterActivity.class);
        assertEquals("m-em", filter.getStringExtra("menuId"));
        assertEquals(app.order.model.OrderModule.EM, filter.getSerializableExtra("moduleType"));
    }
}
