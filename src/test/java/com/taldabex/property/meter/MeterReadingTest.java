/*
 * Drives the meter reading screens under Robolectric against the stub server, as a user moves
 * through them: the module is opened through its route, a tab is chosen, a building's meter list
 * is opened, then a meter's reading screen, and the stub server's meter record is checked after
 * the submit. The static helpers are chained, each taking the screen the previous one returned,
 * and the off-line and rules tests reuse them. Every test starts from the shared signed-in state
 * that the @Before hook sets up.
 */
package com.taldabex.property.meter;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.taldabex.commonlib.bean.BaseItemTypeBean;
import com.taldabex.commonlib.order.bean.MeterRoomPageBean;
import com.taldabex.property.meter.activity.MeterMainActivity;
import com.taldabex.property.meter.activity.MeterOrderDetailActivity;
import com.taldabex.property.meter.activity.MeterScanOrderListActivity;
import com.taldabex.property.meter.activity.MeterUnfoldOrderListActivity;
import com.taldabex.property.meter.fragment.MeterFoldListFragment;
import com.taldabex.property.testing.AppTestBase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import stubserver.MeterEndpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The meter reading menu item opens the buildings to read; a room's meter read on line reaches the server. */
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class MeterReadingTest extends AppTestBase {

    /**
     * Runs before each test, so every test begins with a fresh log-in, an empty event bus and no
     * open meter database.
     */
    @Before
    public void signedIn() {
        MeterTestSupport.signedIn(server);
    }

    /** The folded list of a tab of the meter reading screen (0 unread, 1 read, 2 off line). */
    static MeterFoldListFragment tab(MeterMainActivity screen, int tab) {
        // Tabs are matched by the "tabType" argument their fragment was created with, not by their
        // place in the fragment manager, so the order the manager holds them in does not matter.
        for (Fragment f : screen.getSupportFragmentManager().getFragments())
            if (f instanceof MeterFoldListFragment && f.requireArguments().getInt("tabType") == tab) return (MeterFoldListFragment) f;
        // Fails the test when no attached MeterFoldListFragment carries the requested tab number.
        throw new AssertionError("no tab " + tab);
    }

    /** Meter reading as the menu item opens it, and the unread meters of a building it lists. */
    static MeterUnfoldOrderListActivity building(MeterMainActivity screen, int tab, String name) {
        // The tab is selected before its fragment is looked up, because tab() searches only the
        // fragments currently attached to the screen.
        com.taldabex.property.point.PointQmTestSupport.chooseTab(screen, screen.getBinding().tabLayout, tab);
        MeterFoldListFragment list = tab(screen, tab);
        // The list fills in asynchronously (from the server, or from the device on tab 2), so the
        // building's name is polled for, up to the 15 seconds await allows.
        MeterTestSupport.await(name + " in the list", () -> MeterTestSupport.texts(list.getBinding().refreshList).toString().contains(name));
        // row() scrolls the list position by position until a row shows the name, so buildings
        // below the first screenful are found too.
        AppTestBase.tapWhereDrawn(MeterTestSupport.row(list.getBinding().refreshList, name));
        // started() asserts that the last intent the app started targets the meter list, and
        // open() builds the screen from that same intent so it receives the extras the tapped row
        // put there.
        MeterUnfoldOrderListActivity meters = MeterTestSupport.open(MeterTestSupport.started(MeterUnfoldOrderListActivity.class), MeterUnfoldOrderListActivity.class);
        // The wait ends only once the adapter holds two or more items; a list with a single item
        // would time out.
        MeterTestSupport.await("the meters of " + name, () -> meters.vm.getMAdapter().getItemCount() > 1);
        return meters;
    }

    static MeterMainActivity meterReading() {
        // Opens the module through the same ARouter path and "menuId" extra the menu item uses;
        // openRoute asserts that MeterMainActivity is the screen started.
        return MeterTestSupport.openRoute(ARouter.getInstance().build("/meterModule/orderlist").withString("menuId", "m04"), MeterMainActivity.class);
    }

    /** The list of meters the screen shows (normal or search results). */
    static RecyclerView list(MeterUnfoldOrderListActivity meters) {
        // A screen can hold more than one RecyclerView, so the meter list is the one whose adapter
        // is the view model's main adapter.
        for (RecyclerView rv : MeterTestSupport.views(meters.getBinding().getRoot(), RecyclerView.class))
            if (rv.getAdapter() == meters.vm.getMAdapter()) return rv;
        throw new AssertionError("no meter list");
    }

    /** The rooms (or public meters) the meter list holds. */
    static List<String> listed(MeterUnfoldOrderListActivity meters) {
        List<String> out = new ArrayList<>();
        // Only RecordsBean items are collected; items of other types in the adapter are skipped.
        for (BaseItemTypeBean b : meters.vm.getMAdapter().mList)
            if (b instanceof MeterRoomPageBean.RecordsBean) {
                MeterRoomPageBean.RecordsBean r = (MeterRoomPageBean.RecordsBean) b;
                // A record without a house sign is named by its meter name instead, so public
                // meters can still be matched by text.
                out.add(r.getHouseSign() != null ? r.getHouseSign() : r.getMeterName());
            }
        return out;
    }

    /** The reading screen of a meter, as a tap on its row opens it. */
    static MeterOrderDetailActivity meter(MeterUnfoldOrderListActivity meters, String row) {
        MeterTestSupport.click(MeterTestSupport.row(list(meters), row), row);
        return MeterTestSupport.open(MeterTestSupport.started(MeterOrderDetailActivity.class), MeterOrderDetailActivity.class);
    }

    @Test
    public void aRoomReadingEnteredOnLineIsSavedOnTheServer() {
        MeterUnfoldOrderListActivity meters = building(meterReading(), 0, "Building 1");
        // Row "1-102" shows its last reading as 86 on the reading screen.
        MeterOrderDetailActivity reading = meter(meters, "1-102");
        assertEquals("86", reading.getBinding().tvLastMeterNumber.getText().toString());

        reading.getBinding().etMeterNumber.setText("95");
        // The usage is worked out on the screen as the new reading minus the last one: 95 − 86 =
        // 9.
        MeterTestSupport.await("the usage", () -> "9".contentEquals(reading.getBinding().tvDosage.getText()));
        AppTestBase.tapWhereDrawn(reading.getBinding().btnSubmit);

        MeterEndpoints.Meter m = MeterEndpoints.METERS.get("MR-0103");
        MeterTestSupport.await("the reading on the server", () -> m.hasRead == 1);
        // The stub stores the numbers as decimal strings, so 95 arrives as "95.0" and the usage 9
        // as "9.0".
        assertEquals("95.0", m.endNum);
        assertEquals("9.0", m.dosage);
        // The screen closes only after the server has answered, so this wait comes after the
        // server check.
        MeterTestSupport.await("the reading screen to close", reading::isFinishing);
        // the read meter leaves the unread list
        MeterTestSupport.await("the unread list without it", () -> !listed(meters).contains("1-102"));
    }

    @Test
    public void aScannedPublicAreaSendsTheReadingsSavedAsDrafts() {
        // the code of the area scanned from home opens the meter module's scan list
        scanFromHome("QR-A02");
        // scanFromHome starts the scan list; its intent is taken from the last activity started.
        MeterScanOrderListActivity area = MeterTestSupport.open(MeterTestSupport.started(MeterScanOrderListActivity.class), MeterScanOrderListActivity.class);
        MeterTestSupport.await("the meters of the area", () -> area.vm.getMAdapter().getItemCount() > 1);
        // The first RecyclerView found in the scan list screen is used as the list of the area's
        // meters.
        RecyclerView rows = MeterTestSupport.views(area.getBinding().getRoot(), RecyclerView.class).get(0);
        MeterTestSupport.click(MeterTestSupport.row(rows, "Clubhouse water"), "Clubhouse water");
        MeterOrderDetailActivity reading = MeterTestSupport.open(MeterTestSupport.started(MeterOrderDetailActivity.class), MeterOrderDetailActivity.class);

        reading.getBinding().etMeterNumber.setText("690");               // a meter running backwards
        AppTestBase.tapWhereDrawn(reading.getBinding().btnSave);   // "Save draft": kept on the device
        MeterTestSupport.await("the draft saved", reading::isFinishing);
        MeterEndpoints.Meter m = MeterEndpoints.METERS.get("MP-0003");
        // A draft stays on the device, so the server's record is still unread until the batch
        // submit.
        assertEquals(0, m.hasRead);

        AppTestBase.tapWhereDrawn(area.getBinding().btnBatchSubmit);
        // The question counts the single draft as the one reading to send and reports no unread
        // meters left in the area.
        assertTrue(MeterTestSupport.dialogTexts().toString(), MeterTestSupport.dialogTexts().contains("Submit 1 readings? 0 meters unread."));
        MeterTestSupport.answerDialog("OK");
        MeterTestSupport.await("the reading on the server", () -> m.hasRead == 1);
        assertEquals("690.0", m.endNum);
        // The usage the server stores is 10.0 even though the new reading is below the last one.
        assertEquals("10.0", m.dosage);
    }
}
