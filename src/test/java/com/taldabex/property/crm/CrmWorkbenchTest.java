/*
 * Robolectric tests of the CRM workbench opened from the server's apps menu (item m02) as Lin Wei,
 * against a stub server reset to its seed orders before each test. Each tab's list lives in its
 * own CrmOrderListFragment, found by its tabType argument; lists turns the helpers' lookup
 * failures into false so rows can be polled with await while replies arrive on the main thread.
 * Tests read rows, badges and buttons, tap where views are drawn, and check both the screens
 * started next and the server's order store, which grabbing and creating orders change.
 */
package com.taldabex.property.crm;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.taldabex.commonlib.order.activity.OrderFilterActivity;
import com.taldabex.commonlib.order.activity.OrderFiltrateDepartmentActivity;
import com.taldabex.commonlib.order.activity.OrderFiltrateProjectActivity;
import com.taldabex.property.crm.activity.CrmMainActivity;
import com.taldabex.property.crm.activity.CrmOrderDetailActivity;
import com.taldabex.property.crm.fragment.CrmOrderListFragment;
import com.taldabex.property.testing.AppTestBase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;
import java.util.stream.Collectors;

import stubserver.CrmEndpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The CRM workbench as the menu opens it: its tabs, the orders of each, the counts, the filter, grabbing and the detail. */
@Config(qualifiers = CrmTestSupport.PHONE_SCREEN)
public class CrmWorkbenchTest extends AppTestBase {

    /** Workbench tabs, as crm_order_tabs orders them. */
    static final int ALL = 0, TO_GRAB = 1, TO_HANDLE = 2, HANDLED = 3;

    /** Lets the last replies of this test's screens arrive before the next test starts the app again. */
    @After
    public void drain() {
        CrmTestSupport.settle();
    }

    @Before
    public void signedIn() {
        // Resets the server and clears the app's session first, then signs in; clearing after the
        // sign-in would wipe the UserStore record it keeps.
        CrmTestSupport.freshApp();
        CrmTestSupport.signedInAs(server, CrmTestSupport.LIN);
    }

    /** The workbench as the server's menu item "Work orders" (m02) opens it. */
    static CrmMainActivity openWorkbench() {
        // openFromMenu fails unless the menu item's androidRoute equals this route, then opens it
        // with ?menuId=m02 appended, which the workbench keeps in its menuId field.
        return CrmTestSupport.openFromMenu("/cmModule/report/orderlist", "m02", CrmMainActivity.class);
    }

    /** The list page of one workbench tab. */
    static View tab(CrmMainActivity screen, int tabType) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            // Only a fragment with a created view counts; a tab page not yet built makes the
            // lookup throw, which lists reads as not listed yet.
            if (f instanceof CrmOrderListFragment && f.getArguments() != null && f.getArguments().getInt("tabType") == tabType && f.getView() != null) {
                return f.getView();
            }
        }
        throw new AssertionError("no list page for tab " + tabType);
    }

    static boolean lists(CrmMainActivity screen, int tabType, String code) {
        try {
            // row throws when no row shows the code even after scrolling the list through every
            // item; that scrolling moves the tab's list as a side effect.
            return CrmTestSupport.row(tab(screen, tabType), code) != null;
        } catch (AssertionError notYet) {
            return false;
        }
    }

    @Test
    public void theWorkbenchListsTheOrdersToHandleWithTheirCountsAndOpensOneWithItsSteps() {
        CrmMainActivity screen = openWorkbench();
        assertEquals("m02", screen.menuId);
        CrmTestSupport.await("the orders to handle", () -> lists(screen, TO_HANDLE, "CRM-0002"));
        assertTrue(lists(screen, TO_HANDLE, "CRM-0003"));
        assertTrue(lists(screen, TO_HANDLE, "CRM-0004"));
        assertFalse("an order in the grab pool is not to handle", lists(screen, TO_HANDLE, "CRM-0001"));
        // The workbench lands on the to-handle tab, position 2, without any tap.
        assertEquals(TO_HANDLE, screen.getBinding().tabLayout.getSelectedTabPosition());

        CrmTestSupport.await("the grab pool", () -> lists(screen, TO_GRAB, "CRM-0001"));
        assertFalse("another tenant's order is never listed", lists(screen, ALL, "Other tenant's order"));
        CrmTestSupport.await("the handled orders", () -> lists(screen, HANDLED, "CRM-0005"));

        // the tab badges show the counts the server keeps: 3 to handle, 1 to grab
        View tabs = screen.getBinding().tabLayout;
        // Badges are searched as shown text inside the tab layout, so both counts must be visible
        // at the same time.
        CrmTestSupport.await("the counts", () -> CrmTestSupport.showsText(tabs, "3") && CrmTestSupport.showsText(tabs, "1"));

        // The tap goes to the row's ll_item view, which holds the click; the detail then loads its
        // order and its steps, hence two separate waits.
        tapWhereDrawn(CrmTestSupport.row(tab(screen, TO_HANDLE), "CRM-0002").findViewById(com.taldabex.property.crm.R.id.ll_item));
        CrmOrderDetailActivity detail = CrmTestSupport.open(CrmTestSupport.started(CrmOrderDetailActivity.class), CrmOrderDetailActivity.class);
        View root = detail.getWindow().getDecorView();
        CrmTestSupport.await("the order's detail", () -> CrmTestSupport.showsText(root, "Corridor light is out"));
        assertTrue(CrmTestSupport.showsText(root, "执行"));
        CrmTestSupport.await("the order's steps", () -> CrmTestSupport.showsText(root, "Assigned to Lin Wei"));
    }

    @Test
    public void grabbingAnOrderMakesItMineAndOpensItsDetail() {
        CrmMainActivity screen = openWorkbench();
        CrmTestSupport.await("the grab pool", () -> lists(screen, TO_GRAB, "CRM-0001"));
        // click only takes shown labels, so the grab tab must be selected before its row's button
        // can be tapped.
        com.taldabex.property.point.PointQmTestSupport.chooseTab(screen, screen.getBinding().tabLayout, TO_GRAB);
        View row = CrmTestSupport.row(tab(screen, TO_GRAB), "CRM-0001");
        CrmTestSupport.click(row, "抢单");

        // Polls the server's own store: the grab makes u1001, Lin Wei, the handler and moves o1 to
        // the to-execute state.
        CrmTestSupport.await("the grab", () -> "u1001".equals(CrmEndpoints.ORDERS.get("o1").handlerUid));
        assertEquals(CrmEndpoints.TO_EXECUTE, CrmEndpoints.ORDERS.get("o1").state);
        // Waits until the next started activity is the detail; started then takes that intent off
        // the queue, and its orderId must be o1.
        CrmTestSupport.await("the order's detail", () -> {
            android.content.Intent next = org.robolectric.Shadows.shadowOf(screen.getApplication()).peekNextStartedActivity();
            return next != null && CrmOrderDetailActivity.class.getName().equals(next.getComponent().getClassName());
        });
        assertEquals("o1", CrmTestSupport.started(CrmOrderDetailActivity.class).getStringExtra("orderId"));
        // The grab pool reloads after the grab, so the row leaving it is polled rather than
        // checked at once.
        CrmTestSupport.await("the order to leave the grab pool", () -> !lists(screen, TO_GRAB, "CRM-0001"));
    }

    @Test
    public void eachOrderShowsTheButtonsOfItsStateForTheCaller() {
        CrmMainActivity screen = openWorkbench();
        // Waits for the last seed order on the ALL tab; row scrolls the list, so rows beyond the
        // screen are still read.
        CrmTestSupport.await("all orders", () -> lists(screen, ALL, "CRM-0005"));
        View all = tab(screen, ALL);
        // in the grab pool: grab or assign
        assertTrue(CrmTestSupport.showsText(CrmTestSupport.row(all, "CRM-0001"), "抢单"));
        assertTrue(CrmTestSupport.showsText(CrmTestSupport.row(all, "CRM-0001"), "分派"));
        // mine to execute: the first three buttons, the rest under "More"
        View toExecute = CrmTestSupport.row(all, "CRM-0002");
        assertTrue(CrmTestSupport.showsText(toExecute, "执行"));
        assertTrue(CrmTestSupport.showsText(toExecute, "转发"));
        assertTrue(CrmTestSupport.showsText(toExecute, "申请挂起"));
        assertTrue(CrmTestSupport.showsText(toExecute, "More"));
        assertFalse(CrmTestSupport.showsText(toExecute, "完成"));
        // mine to finish
        assertTrue(CrmTestSupport.showsText(CrmTestSupport.row(all, "CRM-0003"), "完成"));
        // reported by me and finished by someone else: I accept it, and may still urge it
        assertTrue(CrmTestSupport.showsText(CrmTestSupport.row(all, "CRM-0004"), "验收"));
        // reported by me, handled by someone else: only urging
        View someoneElses = CrmTestSupport.row(all, "CRM-0006");
        assertTrue(CrmTestSupport.showsText(someoneElses, "催办"));
        assertFalse(CrmTestSupport.showsText(someoneElses, "执行"));
        // finished: no buttons at all
        assertFalse(CrmTestSupport.row(all, "CRM-0005").findViewById(com.taldabex.property.crm.R.id.rl_bottom_btn).isShown());
    }

    /** The order filter from the drawn workbench: the filter icon opens the filter with the order types, whose pickers list the projects and departments. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theFilterPicksAmongTheProjectsAndDepartmentsAndNarrowsTheWorkbenchToAState() {
        CrmMainActivity screen = openWorkbench();
        CrmTestSupport.await("the orders to handle", () -> lists(screen, TO_HANDLE, "CRM-0002"));
        draw(screen);                                                   // rows show their code with a copy icon
        awaitQuiet();
        // The filter icon is tapped where drawn, which needs the drawn workbench above; the filter
        // opens as its own activity.
        tapWhereDrawn(screen.getBinding().crmOrderFilter);
        OrderFilterActivity filter = CrmTestSupport.open(CrmTestSupport.started(OrderFilterActivity.class), OrderFilterActivity.class);
        View root = filter.getBinding().getRoot();
        CrmTestSupport.await("the order types", () -> CrmTestSupport.showsText(root, "Repair"));
        // The clickable LinearLayouts of the filter in layout order: index 0 opens the project
        // picker and index 1 the department picker, as the activities started after each tap
        // confirm.
        List<View> pickers = CrmTestSupport.views(root, LinearLayout.class).stream().filter(View::hasOnClickListeners).collect(Collectors.toList());
        tapWhereDrawn(pickers.get(0));
        OrderFiltrateProjectActivity projects = CrmTestSupport.open(CrmTestSupport.started(OrderFiltrateProjectActivity.class), OrderFiltrateProjectActivity.class);
        View projectRoot = projects.getWindow().getDecorView();
        // Lin Wei has two projects; waiting on both the count and a name makes sure rows are bound
        // before one is tapped.
        CrmTestSupport.await("the caller's two projects", () -> projects.getBinding().filtProjectList.getAdapter().getItemCount() == 2
                && CrmTestSupport.showsText(projectRoot, "Lakeside Court"));
        tapWhereDrawn(CrmTestSupport.row(projectRoot, "Sunrise Garden"));
        tapWhereDrawn(CrmTestSupport.textView(projectRoot, "Confirm"));
        // Confirm returns to the filter, whose picker row then sums up the choice.
        CrmTestSupport.await("the chosen project", () -> CrmTestSupport.showsText(root, "1 projects selected"));
        tapWhereDrawn(pickers.get(1));
        OrderFiltrateDepartmentActivity departments = CrmTestSupport.open(CrmTestSupport.started(OrderFiltrateDepartmentActivity.class), OrderFiltrateDepartmentActivity.class);
        View departmentRoot = departments.getWindow().getDecorView();
        CrmTestSupport.await("the company's departments", () -> CrmTestSupport.showsText(departmentRoot, "Property company"));
        // Ticking the company's ib_item box selects its departments, which the filter counts as
        // two.
        tapWhereDrawn(CrmTestSupport.row(departmentRoot, "Property company").findViewById(com.taldabex.commonlib.R.id.ib_item));
        tapWhereDrawn(departments.getBinding().btnSave);
        CrmTestSupport.await("the company's two departments", () -> CrmTestSupport.showsText(root, "2 departments selected"));

        // Choosing the 待完成 state and confirming narrows the to-handle tab: CRM-0003 stays while
        // CRM-0002 and CRM-0004 drop out.
        tapWhereDrawn(CrmTestSupport.textView(root, "待完成"));
        tapWhereDrawn(filter.getBinding().btnConfirm);
        CrmTestSupport.await("only the orders to finish", () -> lists(screen, TO_HANDLE, "CRM-0003") && !lists(screen, TO_HANDLE, "CRM-0002"));
        assertFalse(lists(screen, TO_HANDLE, "CRM-0004"));

        // reset and confirmed, the filter reopens without the old project and departments; Sunrise Garden's team
        // ticked alone: Lakeside Court's finished order leaves the list
        tapWhereDrawn(screen.getBinding().crmOrderFilter);
        OrderFilterActivity reset = CrmTestSupport.open(CrmTestSupport.started(OrderFilterActivity.class), OrderFilterActivity.class);
        CrmTestSupport.await("the order types", () -> CrmTestSupport.showsText(reset.getBinding().getRoot(), "Repair"));
        // Reset then confirm applies an emptied filter; awaitQuiet lets the workbench reload
        // before the filter is opened a third time.
        tapWhereDrawn(reset.getBinding().btnReset);
        tapWhereDrawn(reset.getBinding().btnConfirm);
        awaitQuiet();
        tapWhereDrawn(screen.getBinding().crmOrderFilter);
        OrderFilterActivity again = CrmTestSupport.open(CrmTestSupport.started(OrderFilterActivity.class), OrderFilterActivity.class);
        View filterAgain = again.getBinding().getRoot();
        CrmTestSupport.await("the order types", () -> CrmTestSupport.showsText(filterAgain, "Repair"));
        assertFalse(CrmTestSupport.showsText(filterAgain, "1 projects selected"));
        assertFalse(CrmTestSupport.showsText(filterAgain, "2 departments selected"));
        // Index 1 is the department picker, as in the first pass.
        tapWhereDrawn(CrmTestSupport.views(filterAgain, LinearLayout.class).stream().filter(View::hasOnClickListeners).collect(Collectors.toList()).get(1));
        OrderFiltrateDepartmentActivity picker = CrmTestSupport.open(CrmTestSupport.started(OrderFiltrateDepartmentActivity.class), OrderFiltrateDepartmentActivity.class);
        View tree = picker.getBinding().rvOrgList;
        CrmTestSupport.await("the company", () -> CrmTestSupport.showsText(tree, "Property company"));
        // Tapping the company row expands it to its teams; ticking only the Sunrise Garden team's
        // box selects that team alone.
        tapWhereDrawn(CrmTestSupport.row(tree, "Property company"));
        CrmTestSupport.await("its teams", () -> CrmTestSupport.showsText(tree, "Sunrise Garden team"));
        tapWhereDrawn(CrmTestSupport.row(tree, "Sunrise Garden team").findViewById(com.taldabex.property.crm.R.id.ib_item));
        tapWhereDrawn(picker.getBinding().btnSave);
        tapWhereDrawn(again.getBinding().btnConfirm);
        // With only that team chosen, the ALL tab keeps CRM-0001 but loses CRM-0005, Lakeside
        // Court's finished order.
        CrmTestSupport.await("only Sunrise Garden's orders", () -> lists(screen, ALL, "CRM-0001") && !lists(screen, ALL, "CRM-0005"));
    }

    @Test
    public void executingAnOrderWithoutItsDetailedTypeAsksForOneFirst() {
        // an order of a first-level type only, assigned to Lin Wei
        com.google.gson.JsonObject order = new com.google.gson.JsonObject();
        // An order of first-level type ot1 with an empty detailed type, in community c01.
        order.addProperty("informCommunityId", "c01");
        order.addProperty("orderTypeId", "ot1");
        order.addProperty("orderDetailTypeId", "");
        order.addProperty("memo", "Socket sparks");
        order.addProperty("responseUserId", "u1001");
        // Created through the API with Lin Wei's token; after the reset it is stored as o8, and
        // its generated code is what the list shows.
        assertEquals("200", CrmTestSupport.call(server, "POST", "/qdp2-mars-app/v1/api/workorder/create", order.toString()).get("code").getAsString());
        String code = CrmEndpoints.ORDERS.get("o8").code;

        CrmMainActivity screen = openWorkbench();
        CrmTestSupport.await("the new order to handle", () -> lists(screen, TO_HANDLE, code));
        // Executing needs a detailed type, so the tap starts the type picker rather than the
        // execute screen.
        CrmTestSupport.click(CrmTestSupport.row(tab(screen, TO_HANDLE), code), "执行");

        com.taldabex.property.crm.activity.CrmOrderTypeSelectActivity types = CrmTestSupport.open(
                CrmTestSupport.started(com.taldabex.property.crm.activity.CrmOrderTypeSelectActivity.class),
                com.taldabex.property.crm.activity.CrmOrderTypeSelectActivity.class);
        View root = types.getWindow().getDecorView();
        CrmTestSupport.await("the detailed types of Repair", () -> CrmTestSupport.showsText(root, "Electrical"));
        tapWhereDrawn(CrmTestSupport.row(root, "Electrical"));
        // Picking Electrical closes the picker and starts the execute screen with the choice.
        CrmTestSupport.await("the type screen to close", types::isFinishing);

        android.content.Intent execute = CrmTestSupport.started(com.taldabex.property.crm.activity.CrmOrderExecuteActivity.class);
        assertEquals("o8", execute.getStringExtra("orderId"));
        // ot12 is the detailed type id behind Electrical, passed on together with the order id.
        assertEquals("ot12", execute.getStringExtra("orderDetailTypeId"));
    }
}
