/*
 * Tests the fm maintenance order screen opened from its menu route: the to-do list, a row's
 * detail, executing and finishing an order, and the header's view and filter icons. Static helpers
 * find list fragments (the to-do tab's nested online list, or a direct tab's list by its "tabType"
 * argument). Others flatten a list's records into order codes, fetch a row's data binding after
 * scrolling it into place, and find a finish screen's item list once it shows the requested order.
 * openOrders is the shared entry point: it opens the screen and waits for to-do codes and for
 * quiet. FmOfflineTest reuses openOrders and items.
 */
package com.taldabex.property.fm;


import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.taldabex.commonlib.bean.BaseItemTypeBean;
import com.taldabex.commonlib.bean.CommonOrderDetailData;
import com.taldabex.commonlib.bean.PlanPageDataBean;
import com.taldabex.property.fm.activity.FmMainActivity;
import com.taldabex.property.fm.activity.FmOrderDetailActivity;
import com.taldabex.property.fm.activity.FmOrderFinishActivity;
import com.taldabex.property.fm.databinding.FmItemOrderListBinding;
import com.taldabex.property.fm.fragment.FmOrderDetailFragment;
import com.taldabex.property.fm.fragment.FmOrderInfoFragment;
import com.taldabex.property.fm.fragment.FmOrderListFragment;
import com.taldabex.property.fm.fragment.FmTodoOrderListFragment;
import com.taldabex.property.em.EmOrderWorkTest;
import com.taldabex.property.point.PointQmTestSupport;
import com.taldabex.property.testing.AppTestBase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import app.constants.ButtonType;
import stubserver.PlanOrderEndpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The facility and equipment maintenance orders, opened from the menu item: the to-do list, detail, execute and finish. */
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class FmOrderListTest extends AppTestBase {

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

    /** The order codes a list fragment shows, in order. */
    static List<String> codes(FmOrderListFragment list) {
        // Only plan records count; any other item type in the adapter is skipped, as is a record
        // with a null order list. For example, the records A holding [FM-0001, FM-0007], then
        // another item, then B with null orders, give [FM-0001, FM-0007].
        List<String> out = new ArrayList<>();
        for (BaseItemTypeBean b : list.vm.getAdapterList()) {
            if (b instanceof PlanPageDataBean.RecordsBean) {
                List<CommonOrderDetailData> orders = ((PlanPageDataBean.RecordsBean) b).getOrderList();
                if (orders != null) for (CommonOrderDetailData o : orders) out.add(o.getCode());
            }
        }
        return out;
    }

    /** The list of the to-do tab (its online list). */
    static FmOrderListFragment todoList(FmMainActivity screen) {
        // The online list sits two levels down, as a child fragment of the to-do fragment, so each
        // to-do fragment's child manager is searched.
        for (Fragment f : screen.getSupportFragmentManager().getFragments())
            if (f instanceof FmTodoOrderListFragment)
                for (Fragment c : f.getChildFragmentManager().getFragments())
                    if (c instanceof FmOrderListFragment) return (FmOrderListFragment) c;
        throw new AssertionError("no to-do list");
    }

    /** The list of a direct tab: 0 all, 1 to grab, 3 done. */
    static FmOrderListFragment tabList(FmMainActivity screen, int tab) {
        // The tab is chosen first so that its list fragment exists. A fragment with null arguments
        // is skipped before its "tabType" is compared with the tab index.
        com.taldabex.property.point.PointQmTestSupport.chooseTab(screen, screen.getBinding().tabLayout, tab);
        Fragment f = screen.getSupportFragmentManager().getFragments().stream()
                .filter(x -> x instanceof FmOrderListFragment && x.getArguments() != null && x.getArguments().getInt("tabType") == tab)
                .findFirst().orElseThrow(() -> new AssertionError("no list for tab " + tab));
        return (FmOrderListFragment) f;
    }

    /** The binding of the row at a position of a list, scrolled to and laid out where the screen draws it. */
    @SuppressWarnings("unchecked")
    static <B extends ViewDataBinding> B row(FmOrderListFragment list, int position) {
        // Scrolling and then drawing lays the row out. Without the draw,
        // findViewHolderForAdapterPosition returns null for a row that was not bound.
        RecyclerView rv = list.getBinding().refreshList;
        rv.scrollToPosition(position);
        draw(list.requireActivity());
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        // On failure the message gives the adapter's item count, or -1 when no adapter is set, and
        // the list's codes.
        assertNotNull("no row " + position + " of " + (rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount()) + " codes " + codes(list), h);
        // The cast is unchecked, so asking for the wrong binding type throws a ClassCastException
        // at the caller's assignment.
        return (B) DataBindingUtil.getBinding(h.itemView);
    }

    /** The item list of a finish screen's first page, once it shows the items of this order. */
    static RecyclerView items(FmOrderFinishActivity finish, String orderId) {
        FmOrderInfoFragment info = (FmOrderInfoFragment) finish.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FmOrderInfoFragment).findFirst().orElseThrow(AssertionError::new);
        // The id must equal orderId and the adapter must be set, so a finish screen still showing
        // another order, or with no list yet, is not returned.
        FmTestSupport.await("the order's items", () -> info.vm.getCommonOrderDetailData() != null
                && orderId.equals(info.vm.getCommonOrderDetailData().getId()) && info.getBinding().rlvContent.getAdapter() != null);
        return info.getBinding().rlvContent;
    }

    static FmMainActivity openOrders() {
        // The shared menu id goes with the route, and the tests below check it comes back on the
        // screen.
        FmMainActivity screen = FmTestSupport.openFromMenu("/fmModule/orderlist", FmTestSupport.MENU_ID, FmMainActivity.class);
        // Waits for at least one to-do code and then for quiet, so that the tests start from a
        // loaded, idle screen.
        FmTestSupport.await("the to-do orders", () -> !codes(todoList(screen)).isEmpty());
        awaitQuiet();
        return screen;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theMenuItemOpensTheToDoOrdersWhoseDetailShowsAndWhoseExecutionFinishesThem() {
        FmMainActivity screen = openOrders();
        draw(screen);                                                   // the week bar marks the day and the calendar
        assertEquals(FmTestSupport.MENU_ID, screen.menuId);
        // The screen opens on tab position 2, the one tabList's numbering leaves out.
        assertEquals(2, screen.getBinding().tabLayout.getSelectedTabPosition());
        // The caller's open orders of today (another tenant's FM-0005 never shows).
        FmOrderListFragment todo = todoList(screen);
        List<String> codes = codes(todo);
        // containsAll ignores other orders of the day, and the message prints every code on
        // failure.
        assertTrue(codes.toString(), codes.containsAll(List.of("FM-0001", "FM-0007")));
        assertFalse(codes.toString(), codes.contains("FM-0005"));

        // A row opens the order's detail.
        FmItemOrderListBinding first = row(todo, codes.indexOf("FM-0001"));
        // Both rows of the array hold window coordinates, and index 1 is the y value.
        int[] bar = new int[2], at = new int[2];
        screen.getBinding().weekView.getLocationInWindow(bar);
        first.llItem.getLocationInWindow(at);
        // The row's top must be at or below the bar's bottom; with the bar at y 200 and 120 px
        // tall, the row must start at 320 or lower.
        assertTrue("the list lies under the week bar", at[1] >= bar[1] + screen.getBinding().weekView.getHeight());
        tapWhereDrawn(first.llItem);
        FmOrderDetailActivity detail = FmTestSupport.started(FmOrderDetailActivity.class);
        // Tapping FM-0001's row opens the detail for the id "fm-1".
        assertEquals("fm-1", detail.id);
        FmOrderDetailFragment page = (FmOrderDetailFragment) detail.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FmOrderDetailFragment).findFirst().orElseThrow(AssertionError::new);
        FmTestSupport.await("the detail", () -> page.vm.getCommonOrderDetailData().getValue() != null);
        assertEquals("FM-0001", page.vm.getCommonOrderDetailData().getValue().getCode());

        // A row's execute button opens the finish screen; its two yes/no items answered by their words and its
        // Submit tapped finish the order.
        FmItemOrderListBinding row = row(todo, codes(todo).indexOf("FM-0007"));
        assertEquals(ButtonType.BTN_EXECUTE.getButtonText(), row.rlBottomBtn.btnFirst.getText().toString());
        tapWhereDrawn(row.rlBottomBtn.btnFirst);
        RecyclerView items = items(FmTestSupport.started(FmOrderFinishActivity.class), "fm-7");
        // The adapter must hold exactly four rows; the items below are at positions 1 and 2 and
        // Submit is at 3.
        assertEquals("heading, two items, submit", 4, items.getAdapter().getItemCount());
        PointQmTestSupport.click(EmOrderWorkTest.rowAt(items, 1), "Yes");
        PointQmTestSupport.click(EmOrderWorkTest.rowAt(items, 2), "No");
        PointQmTestSupport.click(EmOrderWorkTest.rowAt(items, 3), "Submit");

        PlanOrderEndpoints.Order o = PlanOrderEndpoints.ORDERS.get("fm-7");
        FmTestSupport.await("the finish", () -> PlanOrderEndpoints.FINISHED.equals(o.state));
        // "Yes" is stored as "1" and "No" as "2", in item order.
        assertEquals("1", o.items.get(0).actualValue);
        assertEquals("2", o.items.get(1).actualValue);
        // FM-0007 leaves the to-do list once it is finished, while FM-0001 stays.
        FmTestSupport.await("the to-do list to drop it", () -> !codes(todo).contains("FM-0007"));
        assertTrue(codes(todo).contains("FM-0001"));
    }

    /** The header's view icon, tapped where drawn, lists the orders by space; its filter icon opens the filter of FM orders. */
    @Test
    public void theHeadersViewIconListsTheOrdersBySpaceAndItsFilterIconOpensTheFilter() {
        FmMainActivity screen = openOrders();
        tapWhereDrawn(screen.getBinding().ivViewChange);
        // The view icon opens a dialog, and the latest one shown is searched for its choices.
        android.view.View sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        PointQmTestSupport.click(sheet, "View by space");
        PointQmTestSupport.click(sheet, "OK");
        // After the by-space choice, the header's title reads "Equipment orders by space".
        assertTrue(PointQmTestSupport.showsText(screen.getWindow().getDecorView(), "Equipment orders by space"));
        FmOrderListFragment todo = todoList(screen);
        // By-space entries are a different record type, which codes does not count, so the wait
        // checks the adapter list for that type directly.
        FmTestSupport.await("the to-do orders by space",
                () -> todo.vm.getAdapterList().stream().anyMatch(b -> b instanceof com.taldabex.commonlib.order.bean.SpacePageDataBean.RecordsBean));

        tapWhereDrawn(screen.getBinding().ivFilter);
        // The tap's started intent is read, and the filter screen must get this screen's menu id
        // and the FM module.
        android.content.Intent filter = FmTestSupport.startedIntent(com.taldabex.commonlib.order.activity.OrderFilterActivity.class);
        assertEquals(FmTestSupport.MENU_ID, filter.getStringExtra("menuId"));
        assertEquals(app.order.model.OrderModule.FM, filter.getSerializableExtra("moduleType"));
    }
}
