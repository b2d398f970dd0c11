/*
 * Drives the fire-equipment module through its screens against the stub server. Tests enter from
 * the menu route (or a direct route), pick a job type, and use the order list's tabs, the
 * view-by-space sheet, the week bar, the filter and the grab pool. They also cover the scan gate,
 * offline download and upload, and finishing an order with a reading. Each test resets the fire
 * stub data and signs in first, then closes its screens afterwards. Results are checked on screen
 * and in PlanOrderEndpoints' order map, which the app's requests change.
 */
package com.taldabex.property.fire;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.TimeUtils;
import com.taldabex.commonlib.order.activity.OrderFilterActivity;
import com.taldabex.commonlib.widget.WeekDayView;
import com.taldabex.fire.activity.FireMainActivity;
import com.taldabex.fire.activity.FireMiddleActivity;
import com.taldabex.fire.activity.FireOrderDetailActivity;
import com.taldabex.fire.activity.FireOrderFinishActivity;
import com.taldabex.fire.activity.FireScanOrderActivity;
import com.taldabex.fire.activity.FireUnfoldOrderListActivity;
import com.taldabex.fire.fragment.FireOrderInfoFragment;
import com.taldabex.fire.fragment.FireOfflineOrderListFragment;
import com.taldabex.fire.fragment.FireOrderListFragment;
import com.taldabex.fire.fragment.FireScanOrderListFragment;
import com.taldabex.fire.fragment.FireTodoOrderListFragment;
import com.taldabex.property.point.PointQmTestSupport;
import com.taldabex.property.testing.AppTestBase;
import com.taldabex.scanning.activity.ScanInterceptorActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import app.order.model.OrderModule;

import stubserver.FireEndpoints;
import stubserver.PlanOrderEndpoints;

import static com.taldabex.property.point.PointQmTestSupport.await;
import static com.taldabex.property.point.PointQmTestSupport.codes;
import static com.taldabex.property.point.PointQmTestSupport.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Fire-equipment orders, from the module's menu route through a job type's list to finishing an order. */
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class FireOrderTest extends AppTestBase {

    /**
     * Tab indexes of the order list's tab layout, as passed to tab and chooseTab: ALL is 0,
     * TO_GRAB is 1 and TO_DO is 2.
     */
    static final int ALL = 0, TO_GRAB = 1, TO_DO = 2;

    @Before
    public void signedIn() {
        // Runs before sign-in in every test; several tests below change stub order fields such as
        // state and handlerId.
        FireEndpoints.reset();
        PointQmTestSupport.signedInAs(server, PointQmTestSupport.LIN);
    }

    @After
    public void closeScreens() {
        PointQmTestSupport.closeScreens();
    }

    static FireMiddleActivity openFromMenu() {
        // Menu id m14 is the one the filter test later expects passed on to the filter screen.
        return PointQmTestSupport.openRoute(ARouter.getInstance().build("/module_fire/FireMiddleActivity").withString("menuId", "m14"),
                FireMiddleActivity.class);
    }

    /** The list of items of the finish screen's first page, once it shows the order's items. */
    static RecyclerView items(FireOrderFinishActivity finish) {
        // A one-element array lets the lambda hand back the list it found, since await only takes
        // a boolean.
        RecyclerView[] list = new RecyclerView[1];
        await("the order's items", () -> {
            // Only an info fragment with a view and a non-empty adapter counts, so an adapter
            // still empty before its load keeps the wait going.
            for (Fragment f : finish.getSupportFragmentManager().getFragments()) {
                if (f instanceof FireOrderInfoFragment && f.getView() != null) {
                    RecyclerView rv = ((FireOrderInfoFragment) f).getBinding().contentRecyclerView;
                    if (rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0) list[0] = rv;
                }
            }
            return list[0] != null;
        });
        return list[0];
    }

    /**
     * Scrolls, settles the main thread and asserts the holder exists; a row not yet bound at that
     * position fails here.
     */
    static View rowAt(RecyclerView list, int position) {
        list.scrollToPosition(position);
        PointQmTestSupport.settle();
        RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row at " + position, h);
        return h.itemView;
    }

    @Test
    public void aJobTypeOfTheMenuListsItsOrdersAndOneIsFinished() {
        // Opens the entry screen through the same route the menu uses.
        FireMiddleActivity middle = openFromMenu();
        View root = middle.getWindow().getDecorView();
        // the job types, each with the orders waiting for the caller
        await("the job types", () -> jobTypes(middle).equals(List.of("Extinguisher inspection", "2", "Hydrant upkeep", "1", "Alarm testing", "1", "Refilling", "0")),
                () -> "shown: " + jobTypes(middle));

        // Tapping a job type's label opens its order list, whose job type is asserted just below.
        PointQmTestSupport.click(root, "Extinguisher inspection");
        FireMainActivity list = PointQmTestSupport.open(PointQmTestSupport.started(FireMainActivity.class), FireMainActivity.class);
        // The list screen received job type "1" for Extinguisher inspection.
        assertEquals("1", list.jobType);
        // the to-do tab lists the caller's orders of every job type (its download takes them all)
        await("the orders to do", () -> codes(tab(list, FireOrderListFragment.class, TO_DO)).containsAll(List.of("FR-0001", "FR-0002")),
                () -> "to do shows " + codes(tab(list, FireOrderListFragment.class, TO_DO)));
        // The grab pool shows exactly FR-0003, so equals rather than contains.
        await("the grab pool", () -> codes(tab(list, FireOrderListFragment.class, TO_GRAB)).equals(List.of("FR-0003")));
        // The ALL tab keeps to its job type, while to-do (above) takes every type.
        assertFalse("another job type's order is not listed", codes(tab(list, FireOrderListFragment.class, ALL)).contains("FR-0005"));

        // FR-0001's detail, executed from there (no scan needed)
        AppTestBase.tapWhereDrawn(rowOf(tab(list, FireOrderListFragment.class, TO_DO), "FR-0001").findViewById(com.taldabex.property.R.id.tv_order_code));
        // The tap on the order code opened the detail screen directly, with no scan gate.
        FireOrderDetailActivity detail = PointQmTestSupport.open(PointQmTestSupport.started(FireOrderDetailActivity.class), FireOrderDetailActivity.class);
        View shown = detail.getWindow().getDecorView();
        await("the order's detail", () -> PointQmTestSupport.showsText(shown, "Extinguisher L1"), () -> "shown: " + PointQmTestSupport.texts(shown));
        PointQmTestSupport.click(shown, "执行");
        FireOrderFinishActivity finish = PointQmTestSupport.open(PointQmTestSupport.started(FireOrderFinishActivity.class), FireOrderFinishActivity.class);
        // items waits until the finish screen's first page shows the order's items.
        RecyclerView items = items(finish);
        // heading, the pressure reading, the submit row
        assertEquals(3, items.getAdapter().getItemCount());
        ((EditText) rowAt(items, 1).findViewById(com.taldabex.property.R.id.et_number)).setText("1.2");
        // Row 2 is the submit row; the reading typed into row 1 is sent with it.
        PointQmTestSupport.click(rowAt(items, 2), "Submit");

        // Polls the stub's record of fire-1 until the finish request has changed its state.
        await("the order to be finished", () -> PlanOrderEndpoints.FINISHED.equals(PlanOrderEndpoints.ORDERS.get("fire-1").state));
        // The first item's actual value is the text typed, unchanged.
        assertEquals("1.2", PlanOrderEndpoints.ORDERS.get("fire-1").items.get(0).actualValue);
        // Reopening the entry screen reloads the counts: Extinguisher inspection goes from 2 to 1
        // now FR-0001 is finished.
        FireMiddleActivity again = openFromMenu();
        await("one order of the job type left to do", () -> jobTypes(again)
                .equals(List.of("Extinguisher inspection", "1", "Hydrant upkeep", "1", "Alarm testing", "1", "Refilling", "0")));
    }

    /** The header's view icon, tapped where drawn: View by space lists a row a space with its space and project names; a row tapped opens that space's orders. */
    @Test
    public void theViewIconListsTheOrdersBySpaceAndASpaceOpensItsOrders() {
        // Goes through the entry screen, then waits for the to-do tab before switching the view.
        FireMainActivity list = openExtinguisherInspections();
        await("the orders to do", () -> codes(tab(list, FireOrderListFragment.class, TO_DO)).contains("FR-0001"));
        // The tap is sent where the icon is drawn, so it reaches whatever view takes the touch
        // there.
        AppTestBase.tapWhereDrawn(list.getBinding().ivViewChange);
        // The sheet is the latest dialog shown; both the choice and OK are clicked inside it.
        View sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        PointQmTestSupport.click(sheet, "View by space");
        PointQmTestSupport.click(sheet, "OK");
        Fragment toDo = tab(list, FireOrderListFragment.class, TO_DO);
        await("the spaces to do", () -> PointQmTestSupport.showsText(toDo.getView(), "Lobby"), () -> "shown: " + PointQmTestSupport.texts(toDo.getView()));
        // rowOf matches any shown text, so a space's name finds its row just as an order code
        // does.
        View lobby = rowOf(toDo, "Lobby");
        assertTrue("the row names its project", PointQmTestSupport.showsText(lobby, "Sunrise Garden"));

        // Tapping the space row opens that space's unfolded order list.
        AppTestBase.tapWhereDrawn(lobby);
        View orders = PointQmTestSupport.open(PointQmTestSupport.started(FireUnfoldOrderListActivity.class), FireUnfoldOrderListActivity.class)
                .getWindow().getDecorView();
        await("the space's orders", () -> PointQmTestSupport.showsText(orders, "Extinguisher L1"), () -> "shown: " + PointQmTestSupport.texts(orders));
        // Only the lobby's orders are listed; an order on another space is not.
        assertFalse("another space's order", PointQmTestSupport.showsText(orders, "Extinguisher G1"));
    }

    /** The job types the entry screen lists, each followed by its count. */
    static List<String> jobTypes(FireMiddleActivity middle) {
        // The entry list's texts come as label then count, which is why the expected lists
        // alternate name and number.
        return PointQmTestSupport.texts(middle.getBinding().rlvContent);
    }

    @Test
    public void theSpotsQrCodeGatesExecution() {
        // from the list, an order on a spot to scan goes through the scan first
        FireMainActivity list = PointQmTestSupport.openRoute(ARouter.getInstance().build("/module_fire/FireMainActivity")
                .withString("menuId", "m14").withString("title", "Fire").withString("jobType", "1"), FireMainActivity.class);
        // Waits for FR-0002 to be listed before going quiet and tapping its row.
        await("the orders to do", () -> codes(tab(list, FireOrderListFragment.class, TO_DO)).contains("FR-0002"));
        awaitQuiet();
        PointQmTestSupport.click(rowOf(tab(list, FireOrderListFragment.class, TO_DO), "FR-0002"), "执行");
        // The order needs a scan, so execution first opens the scan interceptor.
        android.content.Intent gate = PointQmTestSupport.started(ScanInterceptorActivity.class);
        // The gate names the finish route and, in its bundle, the spot's code QR-FE-0002.
        assertEquals("/module_fire/FireOrderFinishActivity", gate.getStringExtra("Path"));
        assertEquals("QR-FE-0002", ((android.os.Bundle) gate.getParcelableExtra("Bundle")).getString("scan_qrCode"));

        // the code scanned from home lists the spot's orders and executes them without another scan
        scanFromHome("QR-FE-0002");
        // Scanning from home opens the scan order screen for that spot.
        FireScanOrderActivity scan = PointQmTestSupport.open(PointQmTestSupport.started(FireScanOrderActivity.class), FireScanOrderActivity.class);
        // Tab 1 of the scan screen is checked to hold exactly the spot's one order.
        await("the spot's orders to do", () -> codes(tab(scan, FireScanOrderListFragment.class, 1)).equals(List.of("FR-0002")),
                () -> "to do shows " + codes(tab(scan, FireScanOrderListFragment.class, 1)));
        // its one executable order is opened by the list itself, which hands the scanned code on as the source page only
        android.content.Intent opened = next();
        // The list's own start also goes through the interceptor, with fire-2's id in its bundle.
        assertEquals(ScanInterceptorActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("fire-2", ((android.os.Bundle) opened.getParcelableExtra("Bundle")).getString("orderId"));
        awaitQuiet();   // the tab's second load (its tab refresh) lands before the tap, as a user sees the list first
        // A tap on the row's execute label now, after the scan, must open the finish screen.
        PointQmTestSupport.click(rowOf(tab(scan, FireScanOrderListFragment.class, 1), "FR-0002"), "执行");
        opened = next();
        // This time no gate: the finish screen opens directly with the order's id.
        assertEquals(FireOrderFinishActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("fire-2", opened.getStringExtra("orderId"));
    }

    /** The next screen the app starts (ARouter may start it a moment later). */
    static android.content.Intent next() {
        // Unlike PointQmTestSupport.started, it checks no class; callers assert the component
        // themselves.
        android.content.Intent[] next = new android.content.Intent[1];
        await("a screen to open", () -> (next[0] = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .getNextStartedActivity()) != null);
        return next[0];
    }

    /** The row of a list page showing an order's code. */
    static View rowOf(Fragment page, String code) {
        // Looks only at the page's first RecyclerView and its current children, so a row not laid
        // out is not found and fails below.
        RecyclerView rv = PointQmTestSupport.views(page.getView(), RecyclerView.class).get(0);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (PointQmTestSupport.showsText(rv.getChildAt(i), code)) return rv.getChildAt(i);
        }
        // The failure lists the texts shown, to tell a missing row from a wrong label.
        throw new AssertionError("no row shows " + code + "; shown: " + PointQmTestSupport.texts(rv));
    }

    @Test
    public void aReadingIsSentOnlyWhenGivenAndWithinItsLimits() {
        FireOrderFinishActivity finish = PointQmTestSupport.openRoute(ARouter.getInstance().build("/module_fire/FireOrderFinishActivity")
                .withString("orderId", "fire-1").withBoolean("editable", true), FireOrderFinishActivity.class);
        RecyclerView items = items(finish);
        // Marks how many requests the server has seen, so since only looks at requests made after
        // this point.
        int mark = server.requests().size();
        // no reading, then one beyond the upper limit (1.6): nothing is sent
        PointQmTestSupport.click(rowAt(items, 2), "Submit");
        ((EditText) rowAt(items, 1).findViewById(com.taldabex.property.R.id.et_number)).setText("1.8");
        // The first submit had no reading; this one sends 1.8, above the upper limit of 1.6.
        PointQmTestSupport.click(rowAt(items, 2), "Submit");
        PointQmTestSupport.settle();
        // Neither submit reached the server's finish endpoint.
        assertFalse(PointQmTestSupport.since(server, mark).contains("POST /qdp2-venus-app/v1/api/workOrder/equipmentOrderFinish"));
        // The stub order is still to-finish after both refused submits.
        assertEquals(PlanOrderEndpoints.TO_FINISH, PlanOrderEndpoints.ORDERS.get("fire-1").state);

        // above the normal range (1.4) but within the limits: the order is finished with it
        ((EditText) rowAt(items, 1).findViewById(com.taldabex.property.R.id.et_number)).setText("1.5");
        // 1.5 lies above the normal range's 1.4 but within the 1.6 limit, so this submit is sent.
        PointQmTestSupport.click(rowAt(items, 2), "Submit");
        await("the order to be finished", () -> PlanOrderEndpoints.FINISHED.equals(PlanOrderEndpoints.ORDERS.get("fire-1").state));
        // The accepted reading is stored as typed.
        assertEquals("1.5", PlanOrderEndpoints.ORDERS.get("fire-1").items.get(0).actualValue);
    }

    @Test
    public void anOrderSomeoneElseGrabbedFirstStaysTheirs() {
        FireMainActivity list = PointQmTestSupport.openRoute(ARouter.getInstance().build("/module_fire/FireMainActivity")
                .withString("menuId", "m14").withString("title", "Fire").withString("jobType", "1"), FireMainActivity.class);
        // Switches to the grab pool tab before waiting for its list.
        PointQmTestSupport.chooseTab(list, list.getBinding().tabLayout, TO_GRAB);
        await("the grab pool", () -> codes(tab(list, FireOrderListFragment.class, TO_GRAB)).equals(List.of("FR-0003")));
        awaitQuiet();
        // The stub order is changed after the list loaded, so its row still offers a grab while
        // the server sees it taken by u1002.
        PlanOrderEndpoints.Order o = PlanOrderEndpoints.ORDERS.get("fire-3");
        o.state = PlanOrderEndpoints.TO_FINISH;
        o.handlerId = "u1002";
        o.handlerName = "Zhou Min";

        // Grabs from the row that still shows FR-0003.
        PointQmTestSupport.click(rowOf(tab(list, FireOrderListFragment.class, TO_GRAB), "FR-0003"), "抢单");
        // The refusal comes back as a toast, which is polled until it matches.
        await("the refusal", () -> "order already taken".equals(PointQmTestSupport.lastToast()), () -> "toast: " + PointQmTestSupport.lastToast());
        // The grab did not replace the other handler.
        assertEquals("u1002", o.handlerId);
    }

    /** An order of the grab pool grabbed from its row: the server gives it to the caller and its row leaves the pool's list. */
    @Test
    public void anOrderGrabbedFromThePoolLeavesThePoolsList() {
        // Opens the list directly by route with job type "1".
        FireMainActivity list = openList();
        PointQmTestSupport.chooseTab(list, list.getBinding().tabLayout, TO_GRAB);
        await("the grab pool", () -> codes(tab(list, FireOrderListFragment.class, TO_GRAB)).equals(List.of("FR-0003")));
        awaitQuiet();

        PointQmTestSupport.click(rowOf(tab(list, FireOrderListFragment.class, TO_GRAB), "FR-0003"), "抢单");
        // A handler on the stub order means the server accepted the grab.
        await("the order to be grabbed", () -> PlanOrderEndpoints.ORDERS.get("fire-3").handlerId != null);
        // The pool's list must reload without FR-0003, not just the server change.
        await("the grabbed order to leave the pool's list", () -> !codes(tab(list, FireOrderListFragment.class, TO_GRAB)).contains("FR-0003"),
                () -> "the grab pool shows " + codes(tab(list, FireOrderListFragment.class, TO_GRAB)));
    }

    /** Fire's share of offline work: the to-do tab downloads the orders to do; one done off line stays on the device until its upload. */
    @Test
    public void anOrderDownloadedAndDoneOffLineReachesTheServerWhenUploaded() {
        // Enters through the entry screen, as in the first test.
        FireMainActivity list = openExtinguisherInspections();
        // A null index looks the tab up by its fragment class alone.
        FireTodoOrderListFragment toDo = (FireTodoOrderListFragment) tab(list, FireTodoOrderListFragment.class, null);
        // Downloads the to-do orders, then switches to the offline tab to see what was kept.
        AppTestBase.tapWhereDrawn(toDo.getBinding().todoDownload);
        AppTestBase.tapWhereDrawn(toDo.getBinding().todoOffline);
        Fragment offline = tab(list, FireOfflineOrderListFragment.class, null);
        await("the downloaded orders", () -> codes(offline).contains("FR-0001"), () -> "off line shows " + codes(offline));
        // The toast's number must equal the count of orders the offline tab lists.
        assertEquals("the toast gives the number kept", "下载离线工单" + codes(offline).size() + "条", PointQmTestSupport.lastToast());
        PointQmTestSupport.click(rowOf(offline, "FR-0001"), "执行");
        android.content.Intent started = PointQmTestSupport.started(FireOrderFinishActivity.class);
        // The finish screen is told to work off line.
        assertTrue("worked on off line", started.getBooleanExtra("forceInOffline", false));
        RecyclerView items = items(PointQmTestSupport.open(started, FireOrderFinishActivity.class));
        ((EditText) rowAt(items, 1).findViewById(com.taldabex.property.R.id.et_number)).setText("1.2");
        // Submits the reading while off line.
        PointQmTestSupport.tap(rowAt(items, 2), "Submit");
        PointQmTestSupport.settle();
        // Off line, the server's copy of fire-1 stays to-finish.
        assertEquals("kept on the device", PlanOrderEndpoints.TO_FINISH, PlanOrderEndpoints.ORDERS.get("fire-1").state);

        // The commit button uploads the work kept on the device.
        AppTestBase.tapWhereDrawn(toDo.getBinding().todoCommit);
        await("the upload", () -> PlanOrderEndpoints.FINISHED.equals(PlanOrderEndpoints.ORDERS.get("fire-1").state));
        // The uploaded reading reaches the server as typed.
        assertEquals("1.2", PlanOrderEndpoints.ORDERS.get("fire-1").items.get(0).actualValue);
    }

    /** The fire menu's entry screen, its job type Extinguisher inspection tapped: that job type's order list. */
    static FireMainActivity openExtinguisherInspections() {
        // Waits until the job types are listed before clicking, so the click finds its label.
        FireMiddleActivity middle = openFromMenu();
        await("the job types", () -> jobTypes(middle).contains("Extinguisher inspection"));
        PointQmTestSupport.click(middle.getWindow().getDecorView(), "Extinguisher inspection");
        return PointQmTestSupport.open(PointQmTestSupport.started(FireMainActivity.class), FireMainActivity.class);
    }

    /**
     * The same route and extras the scan gate test uses, opening job type "1" directly.
     */
    static FireMainActivity openList() {
        return PointQmTestSupport.openRoute(ARouter.getInstance().build("/module_fire/FireMainActivity")
                .withString("menuId", "m14").withString("title", "Fire").withString("jobType", "1"), FireMainActivity.class);
    }

    /** The week bar under the list's header shows its days on its own colour; the day tapped where drawn reloads the list for it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theWeekBarShowsItsDaysAndADayTappedReloadsTheListForIt() {
        // Waits for the list to load, then goes quiet before drawing and tapping the bar.
        FireMainActivity list = openList();
        await("the orders to do", () -> codes(tab(list, FireOrderListFragment.class, TO_DO)).contains("FR-0001"));
        awaitQuiet();
        WeekDayView week = list.getBinding().weekView;
        // Draws the week bar into a bitmap of its own size, which needs native graphics mode.
        Bitmap bar = Bitmap.createBitmap(week.getWidth(), week.getHeight(), Bitmap.Config.ARGB_8888);
        week.draw(new Canvas(bar));
        // Pixel (1,1) must be opaque with red below 0x80; white would have red 0xFF, so this tells
        // the bar's colour from white.
        int corner = bar.getPixel(1, 1);
        assertTrue("the bar's white day labels lie on its own colour, not on white: " + Integer.toHexString(corner),
                Color.alpha(corner) == 255 && Color.red(corner) < 0x80);

        // A tap at the bar's middle falls in the fifth of its eight cells, index 4 of the week's
        // dates.
        AppTestBase.tapWhereDrawn(week);                        // the middle of the bar: the fifth of its eight cells, Thursday
        String day = week.getWeekDates().get(4);
        // The view model's selected date must be the tapped day.
        assertEquals(day, list.vm.getSelectedDate());
        // The day runs from midnight to 23:59:59.999, i.e. from plus 86,399,999 ms.
        long from = TimeUtils.string2Millis(day + " 00:00:00"), to = from + 24 * 3600_000L - 1;
        PlanOrderEndpoints.Order o = PlanOrderEndpoints.ORDERS.get("fire-1");
        // FR-0001 counts for the day when its planned interval overlaps it: it starts no later
        // than the day's end and ends no earlier than its start.
        boolean onThatDay = o.planStartTime <= to && o.planEndTime >= from;
        // Waits until FR-0001 is listed exactly when it overlaps the day, so either outcome
        // passes.
        await("the to-do list of " + day, () -> codes(tab(list, FireOrderListFragment.class, TO_DO)).contains("FR-0001") == onThatDay);
    }

    @Test
    public void theFilterIconOpensTheFilterOfFireOrders() {
        FireMainActivity list = openList();
        // The header shows the title given by the route, with the plan suffix.
        assertTrue("the header shows its title", PointQmTestSupport.showsText(list.getWindow().getDecorView(), "Fire(计划)"));
        // The filter icon is tapped where drawn.
        AppTestBase.tapWhereDrawn(list.getBinding().ivFilter);
        android.content.Intent filter = PointQmTestSupport.started(OrderFilterActivity.class);
        // The filter screen receives the list's menu id.
        assertEquals("m14", filter.getStringExtra("menuId"));
        // The module type passed on marks the orders as fire orders.
        assertEquals(OrderModule.FIRE, filter.getSerializableExtra("moduleType"));
    }
}
