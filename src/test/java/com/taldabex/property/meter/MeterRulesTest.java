/*
 * Checks the rules a reading must pass before and after it is sent: readings and read dates below
 * the last ones, a meter that may run back, a second reading of an already read meter, and the
 * list filter. Each reading screen is opened straight from its route with the record fetched from
 * the stub server, so no list has to load first. Rejections are observed through the last toast,
 * the server's meter record and whether the screen stays open.
 */
package com.taldabex.property.meter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.taldabex.commonlib.order.bean.MeterRoomPageBean;
import com.taldabex.property.meter.activity.MeterMainActivity;
import com.taldabex.property.meter.activity.MeterOrderDetailActivity;
import com.taldabex.property.meter.activity.MeterOrderFilterActivity;
import com.taldabex.property.meter.fragment.MeterFoldListFragment;
import com.taldabex.property.meter.utils.MeterOrderCacheUtil;
import com.taldabex.property.testing.AppTestBase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.List;

import stubserver.MeterEndpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The rules a reading is checked against, on the device and on the server. */
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class MeterRulesTest extends AppTestBase {

    @Before
    public void signedIn() {
        // Every test starts signed in with fresh app state, so meters that earlier tests read are
        // not carried over on the device.
        MeterTestSupport.signedIn(server);
    }

    /** The reading screen of an unread room meter, as its row in the list opens it. */
    MeterOrderDetailActivity readingOf(String code) {
        // Asks the stub server for the unread record of the given code and keeps only the
        // envelope's "data" object, which Gson turns into the bean the list row would pass.
        String json = MeterTestSupport.call(server, "GET", "/gemini/v1/api/roomReadApp/" + code + "?hasRead=0", null).get("data").toString();
        MeterRoomPageBean.RecordsBean record = new Gson().fromJson(json, MeterRoomPageBean.RecordsBean.class);
        // The record travels as the "recordBean" parcelable together with the other extras the
        // detail route reads, and openRoute asserts that MeterOrderDetailActivity is the screen
        // started.
        return MeterTestSupport.openRoute(ARouter.getInstance().build("/meterModule/orderDetail").withParcelable("recordBean", record)
                .withInt("spaceType", 0).withInt("hasRead", 0).withBoolean("editable", true), MeterOrderDetailActivity.class);
    }

    @Test
    public void aReadingBelowTheLastIsRefusedUnlessTheMeterMayRunBack() {
        // a meter that may not run back: the reading is refused on the device, nothing is sent
        MeterOrderDetailActivity forward = readingOf("MR-0105");
        forward.getBinding().etMeterNumber.setText("50");
        AppTestBase.tapWhereDrawn(forward.getBinding().btnSubmit);
        // The refusal happens on the device: the toast appears straight after the tap, without
        // waiting for the network.
        assertEquals("The reading must not be below the last reading", MeterTestSupport.lastToast());
        // There is nothing to wait for when no request is sent, so the main thread is run for a
        // while to give any stray submit time to reach the server before hasRead is checked.
        MeterTestSupport.settle();
        assertEquals(0, MeterEndpoints.METERS.get("MR-0105").hasRead);
        assertFalse(forward.isFinishing());

        // a read date before the last read date is refused too
        forward.getBinding().etMeterNumber.setText("60");
        // The read date is set on the view model's field directly rather than through a date
        // picker, and a reading of 60 is entered so that only the date rule can fail.
        forward.vm.getSelectDateField().set("2000/01/01");
        AppTestBase.tapWhereDrawn(forward.getBinding().btnSubmit);
        assertEquals("The read date is before the last read date", MeterTestSupport.lastToast());

        // a meter that may run back: the user is asked, and the reading is sent once confirmed
        MeterOrderDetailActivity back = readingOf("MR-0104");
        back.getBinding().etMeterNumber.setText("230");
        AppTestBase.tapWhereDrawn(back.getBinding().btnSubmit);
        // For this meter the lower reading is not refused; the user is asked instead, and nothing
        // is sent until OK is tapped.
        assertTrue(MeterTestSupport.dialogTexts().contains("The reading is below the last reading. Go on?"));
        MeterTestSupport.answerDialog("OK");
        MeterTestSupport.await("the reading on the server", () -> MeterEndpoints.METERS.get("MR-0104").hasRead == 1);
        assertEquals("230.0", MeterEndpoints.METERS.get("MR-0104").endNum);
    }

    @Test
    public void theServerRefusesAMeterAlreadyRead() {
        MeterOrderDetailActivity first = readingOf("MR-0102");
        // Both screens load the record while it is still unread, so the second one passes the
        // device's checks and only the server can refuse it.
        MeterOrderDetailActivity second = readingOf("MR-0102");          // opened before the first reading was sent
        first.getBinding().etMeterNumber.setText("3600");
        AppTestBase.tapWhereDrawn(first.getBinding().btnSubmit);
        MeterTestSupport.await("the first reading", () -> MeterEndpoints.METERS.get("MR-0102").hasRead == 1);

        second.getBinding().etMeterNumber.setText("3700");
        AppTestBase.tapWhereDrawn(second.getBinding().btnSubmit);
        // The refusal comes back from the server, so its toast is polled for rather than read at
        // once; the message names the meter's own code, not the record code.
        MeterTestSupport.await("the refusal", () -> "Meter EM-0101 is already read".equals(MeterTestSupport.lastToast()));
        // The first reading survives: the refused second one left the stored end number at 3600.0,
        // and its screen stays open.
        assertEquals("3600.0", MeterEndpoints.METERS.get("MR-0102").endNum);
        assertFalse(second.isFinishing());
    }

    @Test
    public void theFilterNarrowsTheListToPublicAreasWithTheMeterTypesChosen() {
        MeterMainActivity screen = MeterReadingTest.meterReading();
        // Only the unread tab is checked; the filter is applied on the main screen and reloads
        // this list.
        MeterFoldListFragment unread = MeterReadingTest.tab(screen, 0);
        MeterTestSupport.await("the buildings", () -> MeterTestSupport.texts(unread.getBinding().refreshList).toString().contains("Building 1"));

        AppTestBase.tapWhereDrawn(screen.getBinding().ivFilter);
        MeterOrderFilterActivity filter = MeterTestSupport.open(MeterTestSupport.started(MeterOrderFilterActivity.class), MeterOrderFilterActivity.class);
        // "Public area" is chosen by tapping its shown text, which reaches the nearest clickable
        // view.
        MeterTestSupport.click(filter.getBinding().getRoot(), "Public area");
        MeterTestSupport.click(MeterTestSupport.row(filter.getBinding().rvTypeList, "电"), "电");           // the types the code lists: 电 is electricity
        AppTestBase.tapWhereDrawn(filter.getBinding().btnConfirm);
        // Confirming the filter closes the filter screen at once, before the list reloads.
        assertTrue(filter.isFinishing());

        // The reload is asynchronous, so the wait is for a public area that should appear, and
        // only then are the other rows checked.
        MeterTestSupport.await("the public areas with power meters", () -> MeterTestSupport.texts(unread.getBinding().refreshList).toString().contains("Garage"));
        List<String> rows = MeterTestSupport.texts(unread.getBinding().refreshList);
        // Neither the public area without that meter type nor any building row may remain after
        // filtering.
        assertFalse(rows.toString(), rows.toString().contains("Clubhouse") || rows.toString().contains("Building"));
        // The chosen filter is also kept in MeterOrderCacheUtil, whose meter types read "4" after
        // this choice.
        assertEquals("4", MeterOrderCacheUtil.INSTANCE.getOrderFilter().getMeterTypes());
    }
}
