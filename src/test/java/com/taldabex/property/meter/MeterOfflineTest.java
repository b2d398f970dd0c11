package com.taldabex.property.meter;

import com.taldabex.property.meter.activity.MeterMainActivity;
import com.taldabex.property.meter.activity.MeterOrderDetailActivity;
import com.taldabex.property.meter.activity.MeterUnfoldOrderListActivity;
import com.taldabex.property.meter.db.MeterDatabase;
import com.taldabex.property.testing.AppTestBase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;

import stubserver.MeterEndpoints;

import static org.junit.Assert.assertEquals;

/** F15 off line: a building's meters downloaded, read without the server, and sent together with "Submit all". */
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class MeterOfflineTest extends AppTestBase {

    @Before
    public void signedIn() {
        MeterTestSupport.signedIn(server);
    }

    @Test
    public void readingsTakenOffLineReachTheServerInOneBatch() {
        MeterMainActivity screen = MeterReadingTest.meterReading();
        MeterUnfoldOrderListActivity online = MeterReadingTest.building(screen, 0, "Building 2");
        AppTestBase.tapWhereDrawn(online.getBinding().btnDownload);
        MeterTestSupport.await("the download to finish", () -> MeterTestSupport.dialogTexts().contains("Download finished"));
        // the dialog shows when the last page is fetched; its rows are written to the device a moment later, as a user reads it
        MeterTestSupport.await("the meters kept on the device", MeterOfflineTest::metersStored);
        MeterTestSupport.answerDialog("Close");
        MeterTestSupport.settle();                 // the lists' reload after the download lands before the tab is changed

        // the off-line tab lists the downloaded building; its meters are read from the device
        MeterUnfoldOrderListActivity offline = MeterReadingTest.building(screen, 2, "Building 2");
        assertEquals(2, offline.vm.getOrderFilterBean().getHasRead());
        MeterOrderDetailActivity reading = MeterReadingTest.meter(offline, "2-101");
        reading.getBinding().etMeterNumber.setText("312");
        AppTestBase.tapWhereDrawn(reading.getBinding().btnSubmit);   // "Save offline": kept on the device
        MeterTestSupport.await("the reading screen to close", reading::isFinishing);
        MeterEndpoints.Meter m = MeterEndpoints.METERS.get("MR-0201");
        assertEquals(0, m.hasRead);
        MeterTestSupport.await("the saved reading counted", () -> "（1/3）".equals(offline.vm.getTitleCountShow().getValue()));

        AppTestBase.tapWhereDrawn(offline.getBinding().btnBatchSubmit);
        MeterTestSupport.await("the question", () -> MeterTestSupport.dialogTexts().contains("Submit 1 readings? 2 meters unread."));
        MeterTestSupport.answerDialog("OK");
        MeterTestSupport.await("the batch on the server", () -> m.hasRead == 1);
        assertEquals("312.0", m.endNum);
        // sent readings leave the device
        MeterTestSupport.await("the sent meter to leave the list", () -> !MeterReadingTest.listed(offline).contains("2-101"));
    }

    private static boolean metersStored() {
        try (android.database.Cursor c = MeterDatabase.Companion.getDatabase().getOpenHelper().getReadableDatabase().query("SELECT COUNT(*) FROM meter")) {
            return c.moveToFirst() && c.getInt(0) > 0;
        }
    }
}
