/*
 * Tests an elevator order being worked on: opening its detail, the scan gate in front of
 * execution, the scan list that skips that gate, finishing with every item answered, and an
 * expired order. The file also holds helpers the other em tests use. ordersToDoWith waits for a
 * code on the to-do tab, and executeFromList taps its "执行" button and opens the finish screen.
 * items waits for that screen's info fragment list, and rowAt scrolls to a row and returns its
 * view for EmTestSupport.click. codes flattens plan rows into order codes. Results are checked
 * against the stub server's PlanOrderEndpoints, and started activities against Robolectric's
 * shadow application.
 */
package com.taldabex.property.em;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.taldabex.commonlib.bean.BaseItemTypeBean;
import com.taldabex.commonlib.bean.CommonOrderDetailData;
import com.taldabex.commonlib.bean.PlanPageDataBean;
import com.taldabex.property.em.activity.EmMainActivity;
import com.taldabex.property.em.activity.EmOrderDetailActivity;
import com.taldabex.property.em.activity.EmOrderFinishActivity;
import com.taldabex.property.em.activity.EmScanOrderActivity;
import com.taldabex.property.em.activity.EmUnfoldOrderListActivity;
import com.taldabex.property.em.fragment.EmOrderInfoFragment;
import com.taldabex.property.em.fragment.EmScanOrderListFragment;
import com.taldabex.property.testing.AppTestBase;
import com.taldabex.scanning.activity.ScanInterceptorActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.store.UserStore;
import stubserver.PlanOrderEndpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An elevator order worked on: its detail, the scan its execution needs, and finishing it. */
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class EmOrderWorkTest extends AppTestBase {

    @Before
    public void signedIn() {
        UserStore.INSTANCE.clear();
        // Clearing the store first means signedInAs starts from an empty user store in every test.
        EmTestSupport.signedInAs(server, EmTestSupport.LIN);
    }

    /** The next screen the app started, if any, without taking it. */
    static Intent peekStarted() {
        // Peeking leaves the intent queued, unlike getNextStartedActivity, which the scan-list
        // test uses to drain the queue.
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    /** The order list on its to-do tab, once it lists the order with this code. */
    static EmMainActivity ordersToDoWith(String code) {
        EmMainActivity screen = EmScreens.openOrders();
        EmTestSupport.await("the orders to do", () -> EmScreens.codes(screen, EmScreens.TO_DO).contains(code));
        return screen;
    }

    /** The finish screen, opened by tapping the execute button of a to-do order. */
    static EmOrderFinishActivity executeFromList(String code) {
        EmMainActivity screen = ordersToDoWith(code);
        // For an order needing a scan this start would be the scan gate, so callers pass codes
        // whose execute opens the finish screen directly.
        EmTestSupport.click(EmScreens.rowOf(screen, EmScreens.TO_DO, code), "执行");
        return EmTestSupport.open(EmTestSupport.started(EmOrderFinishActivity.class), EmOrderFinishActivity.class);
    }

    /** The list of items of the finish screen's first page, once it shows the order's items. */
    static RecyclerView items(EmOrderFinishActivity finish) {
        // A one-element array lets the lambda hand back the list, since a captured local must be
        // effectively final.
        RecyclerView[] list = new RecyclerView[1];
        EmTestSupport.await("the order's items", () -> {
            for (Fragment f : finish.getSupportFragmentManager().getFragments()) {
                // Fragments without a view are skipped because their binding is not ready yet.
                if (f instanceof EmOrderInfoFragment && f.getView() != null) {
                    RecyclerView rv = ((EmOrderInfoFragment) f).getBinding().rlvContent;
                    // The wait ends only once the adapter has at least one row, so callers can
                    // index rows at once.
                    if (rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0) {
                        list[0] = rv;
                        return true;
                    }
                }
            }
            return false;
        });
        return list[0];
    }

    /** The row at a position of a list, scrolled into view. */
    public static View rowAt(RecyclerView list, int position) {
        // Settling after the scroll lets the pending layout run, which is usually enough to bind
        // the row.
        list.scrollToPosition(position);
        EmTestSupport.settle();
        // If the holder is still missing, the list is re-measured and laid out at once with its
        // current size.
        if (list.findViewHolderForAdapterPosition(position) == null) {
            // lay the list out again at once, for a scroll the next frame has not applied yet
            list.forceLayout();
            // EXACTLY with the current width and height keeps the forced layout from resizing the
            // list.
            list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
            list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        }
        RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(position);
        // A missing row fails with its position, for example "no row at 3".
        assertNotNull("no row at " + position, h);
        return h.itemView;
    }

    @Test
    public void anOrderRowOpensItsDetail() {
        EmMainActivity screen = ordersToDoWith("EM-0001");
        // Tapping the code text itself, not a button, is what opens the detail.
        AppTestBase.tapWhereDrawn(EmScreens.rowOf(screen, EmScreens.TO_DO, "EM-0001").findViewById(com.taldabex.property.em.R.id.tv_order_code));

        Intent started = EmTestSupport.started(EmOrderDetailActivity.class);
        // The server id em-1 travels as "orderId" for screen code EM-0001.
        assertEquals("em-1", started.getStringExtra("orderId"));
        EmOrderDetailActivity detail = EmTestSupport.open(started, EmOrderDetailActivity.class);
        View root = detail.getWindow().getDecorView();
        EmTestSupport.await("the order's detail", () -> EmTestSupport.showsText(root, "Elevator A"));
        assertTrue(EmTestSupport.showsText(root, "EM-0001"));
        assertTrue("the handler may execute it", EmTestSupport.showsText(root, "执行"));
    }

    @Test
    public void anOrderThatNeedsAScanIsExecutedOnlyThroughTheScan() {
        EmMainActivity screen = ordersToDoWith("EM-0001");
        EmTestSupport.click(EmScreens.rowOf(screen, EmScreens.TO_DO, "EM-0001"), "执行");

        // opened from the list, nothing was scanned: the scan comes first, and the finish screen after it
        Intent started = EmTestSupport.started(ScanInterceptorActivity.class);
        // The scan activity carries the finish route in "Path" and the finish screen's arguments
        // in "Bundle", including the expected QR code.
        assertEquals("/emModule/orderFinish", started.getStringExtra("Path"));
        Bundle target = started.getParcelableExtra("Bundle");
        assertEquals("em-1", target.getString("orderId"));
        assertEquals("QR-EL-0001", target.getString("scan_qrCode"));
        // After the scan intent was taken, nothing else is queued, so the finish screen was not
        // started.
        assertNull("the finish screen is not opened before the scan", peekStarted());
    }

    @Test
    public void theScanListOfACodeExecutesItsOrderWithoutAnotherScan() {
        // the code of an order of the grab pool (the plan of EM-0010, which no test grabs) opens the scan list with it to grab
        scanFromHome("QR-EL-0010");
        // Each scan from home starts a fresh scan order activity, opened from its own intent.
        EmScanOrderActivity grab = EmTestSupport.open(EmTestSupport.started(EmScanOrderActivity.class), EmScanOrderActivity.class);
        // In the scan list, tabType 0 is the page checked for the grab pool order and tabType 1
        // the one for orders to do.
        EmTestSupport.await("EM-0010 to grab", () -> grab.getSupportFragmentManager().getFragments().stream().anyMatch(f ->
                f instanceof EmScanOrderListFragment && f.getArguments().getInt("tabType") == 0
                        && codes(((EmScanOrderListFragment) f).vm.getAdapterList()).contains("EM-0010")));

        scanFromHome("QR-EL-0001");
        EmScanOrderActivity scan = EmTestSupport.open(EmTestSupport.started(EmScanOrderActivity.class), EmScanOrderActivity.class);
        EmScanOrderListFragment[] toDo = new EmScanOrderListFragment[1];
        EmTestSupport.await("the scanned equipment's orders to do", () -> {
            for (Fragment f : scan.getSupportFragmentManager().getFragments()) {
                // The to-do page is accepted only with a view and EM-0001 listed, so its binding
                // can be read below.
                if (f instanceof EmScanOrderListFragment && f.getArguments().getInt("tabType") == 1 && f.getView() != null
                        && codes(((EmScanOrderListFragment) f).vm.getAdapterList()).contains("EM-0001")) {
                    toDo[0] = (EmScanOrderListFragment) f;
                    return true;
                }
            }
            return false;
        });
        // The scan list is filtered to the scanned equipment, so exactly one code is expected.
        assertEquals("only the scanned equipment's orders are listed", List.of("EM-0001"), codes(toDo[0].vm.getAdapterList()));
        RecyclerView list = toDo[0].getBinding().refreshList;
        // at walks past non-plan rows such as headings; the wait proved a plan row holding EM-0001
        // exists, so the walk stops inside the list.
        int at = 0;
        while (!(toDo[0].vm.getAdapterList().get(at) instanceof PlanPageDataBean.RecordsBean)) at++;
        // the list opens its one executable order by itself, through the scan gate; that start is set aside
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        // With the queue drained, the only start left is the one this click causes.
        EmTestSupport.click(rowAt(list, at), "执行");

        Intent started = EmTestSupport.started(EmOrderFinishActivity.class);
        assertEquals("em-1", started.getStringExtra("orderId"));
        // editable defaults to false, so it must be present and true for the order opened from the
        // scan list.
        assertTrue(started.getBooleanExtra("editable", false));
    }

    /**
     * Flattens plan rows into their orders' codes in list order; other item types and plans with a
     * null order list add nothing, so a plan of two orders adds two codes.
     */
    public static List<String> codes(List<BaseItemTypeBean> items) {
        List<String> out = new ArrayList<>();
        for (BaseItemTypeBean b : items) {
            if (b instanceof PlanPageDataBean.RecordsBean && ((PlanPageDataBean.RecordsBean) b).getOrderList() != null) {
                for (CommonOrderDetailData o : ((PlanPageDataBean.RecordsBean) b).getOrderList()) out.add(o.getCode());
            }
        }
        return out;
    }

    @Test
    public void anOrderIsFinishedOnlyWithEveryItemAnsweredAndThenItsResultsAreKept() {
        EmOrderFinishActivity finish = executeFromList("EM-0020");
        RecyclerView items = items(finish);
        // the items after their heading, then the submit row
        assertEquals(4, items.getAdapter().getItemCount());
        View submit = rowAt(items, 3);

        // nothing answered: the order is not sent
        tapWhereDrawn(EmTestSupport.textView(submit, "Submit"));
        EmTestSupport.settle();
        // With no answers, the submit sends nothing: the state stays TO_FINISH and FINISHED_WITH
        // records no body for em-20.
        assertEquals(PlanOrderEndpoints.TO_FINISH, PlanOrderEndpoints.ORDERS.get("em-20").state);
        assertFalse(PlanOrderEndpoints.FINISHED_WITH.containsKey("em-20"));

        // Row 1 is answered "Yes" and row 2's number field is filled before the submit row is
        // tapped again.
        EmTestSupport.click(rowAt(items, 1), "Yes");
        ((EditText) rowAt(items, 2).findViewById(com.taldabex.property.em.R.id.et_number)).setText("1.2");
        tapWhereDrawn(EmTestSupport.textView(rowAt(items, 3), "Submit"));

        EmTestSupport.await("the order to be finished", () -> PlanOrderEndpoints.FINISHED.equals(PlanOrderEndpoints.ORDERS.get("em-20").state));
        JsonObject sent = PlanOrderEndpoints.FINISHED_WITH.get("em-20");
        List<String> values = new ArrayList<>();
        // The sent body lists the items in order; "Yes" is sent as "1" and the typed number as
        // "1.2", so the expected list is "1", "1.2".
        for (JsonElement r : sent.getAsJsonArray("equipmentOrderItemStandardBOS")) values.add(r.getAsJsonObject().get("actualValue").getAsString());
        assertEquals(List.of("1", "1.2"), values);
        // The server keeps the typed value on the order's second item.
        assertEquals("1.2", PlanOrderEndpoints.ORDERS.get("em-20").items.get(1).actualValue);

        // a finished order of a plan of two, unfolded from all orders, shows its results without a submit row
        EmMainActivity list = ordersToDoWith("EM-0024");
        // The tab's own view is tapped, so the pager has to scroll to the all page before it can
        // be used.
        tapWhereDrawn(list.getBinding().tabLayout.getTabAt(EmScreens.ALL).view);
        // at receives the all page's window x and y; x equal to 0 means the pager has come to rest
        // on that page.
        int[] at = new int[2];
        EmTestSupport.await("all orders in sight", () -> {
            draw(list);                                         // the pager scrolls to the tab's page as frames are drawn
            if (EmScreens.page(list, EmScreens.ALL) != null) EmScreens.page(list, EmScreens.ALL).getView().getLocationInWindow(at);
            return at[0] == 0 && EmScreens.codes(list, EmScreens.ALL).contains("EM-0030");
        });
        // The finished plan's row is tapped on its ll_item area, which starts the unfold activity.
        tapWhereDrawn(EmScreens.rowOf(list, EmScreens.ALL, "EM-0030").findViewById(com.taldabex.property.em.R.id.ll_item));
        View unfolded = EmTestSupport.open(EmTestSupport.started(EmUnfoldOrderListActivity.class), EmUnfoldOrderListActivity.class)
                .getWindow().getDecorView();
        EmTestSupport.await("the plan's orders", () -> EmTestSupport.showsText(unfolded, "Elevator E"));
        // Tapping the order's text starts the finish screen for that order.
        tapWhereDrawn(EmTestSupport.textView(unfolded, "Elevator E"));
        EmOrderFinishActivity done = EmTestSupport.open(EmTestSupport.started(EmOrderFinishActivity.class), EmOrderFinishActivity.class);
        // Two rows: the heading and its one item, with no submit row because the order is already
        // finished.
        assertEquals(2, items(done).getAdapter().getItemCount());

        // the next order opens on its own item (none of the last order's) and its submit row, and is finished too
        EmOrderFinishActivity next = executeFromList("EM-0024");
        RecyclerView nextItems = items(next);
        // Three rows for EM-0024's single item: heading, item and submit, so no rows were kept
        // from EM-0020.
        assertEquals(3, nextItems.getAdapter().getItemCount());
        EmTestSupport.click(rowAt(nextItems, 1), "Yes");
        tapWhereDrawn(EmTestSupport.textView(rowAt(nextItems, 2), "Submit"));
        // The finish is asynchronous, so the server state of em-24 is polled.
        EmTestSupport.await("the next order to be finished", () -> PlanOrderEndpoints.FINISHED.equals(PlanOrderEndpoints.ORDERS.get("em-24").state));
    }

    @Test
    public void anOrderPastItsDelayIsClosedInsteadOfOpened() {
        EmMainActivity screen = ordersToDoWith("EM-0022");
        AppTestBase.tapWhereDrawn(EmScreens.rowOf(screen, EmScreens.TO_DO, "EM-0022").findViewById(com.taldabex.property.em.R.id.tv_order_code));
        // Settling lets the tap's work finish before it is checked that nothing was started.
        EmTestSupport.settle();
        assertNull("its detail is not opened", peekStarted());
        // Instead of opening the expired order, the screen shows a toast and no activity starts.
        assertTrue("a toast tells why", EmTestSupport.toastShows(screen, "Order expired and closed"));
    }
}
