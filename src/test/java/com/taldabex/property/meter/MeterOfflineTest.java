package com.taldabex.property.meter;

import android.view.inputmethod.EditorInfo;

import com.taldabex.commonlib.bean.BaseItemTypeBean;
import com.taldabex.commonlib.order.bean.MeterRoomPageBean;
import com.taldabex.property.meter.activity.MeterMainActivity;
import com.taldabex.property.meter.activity.MeterOrderDetailActivity;
import com.taldabex.property.meter.activity.MeterUnfoldOrderListActivity;
import com.taldabex.property.meter.db.MeterDatabase;
import com.taldabex.property.testing.AppTestBase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import stubserver.MeterEndpoints;

import static org.junit.Assert.assertEquals;

/** Meter reading off line: a building's meters downloaded, read without the server, and sent together with "Submit all". */
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class MeterOfflineTest extends AppTestBase {

    @Before
    public void signedIn() {
        MeterTestSupport.signedIn(server);
    }

    /** A building's meters downloaded, then listed from the device on the off-line tab. */
    static MeterUnfoldOrderListActivity downloadedAndOffLine(String building) {
        MeterMainActivity screen = MeterReadingTest.meterReading();
        MeterUnfoldOrderListActivity online = MeterReadingTest.building(screen, 0, building);
        AppTestBase.tapWhereDrawn(online.getBinding().btnDownload);
        MeterTestSupport.await("the download to finish", () -> MeterTestSupport.dialogTexts().contains("Download finished"));
        // the dialog shows when the last page is fetched; its rows are written to the device a moment later, as a user reads it
        MeterTestSupport.await("the meters kept on the device", MeterOfflineTest::metersStored);
        MeterTestSupport.answerDialog("Close");
        MeterTestSupport.settle();                 // the lists' reload after the download lands before the tab is changed

        // the off-line tab lists the downloaded building; its meters are read from the device
        return MeterReadingTest.building(screen, 2, building);
    }

    @Test
    public void readingsTakenOffLineReachTheServerInOneBatch() {
        MeterUnfoldOrderListActivity offline = downloadedAndOffLine("Building 2");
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

    @Test
    public void anOffLineSearchFindsTheBuildingsMetersByName() {
        MeterUnfoldOrderListActivity offline = downloadedAndOffLine("Building 1");
        offline.getBinding().etInput.setText("Water 1-2");
        offline.getBinding().etInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        MeterTestSupport.await("the search results", () -> offline.vm.getMSearchAdapter().getItemCount() > 0);
        List<String> found = new ArrayList<>();
        for (BaseItemTypeBean b : offline.vm.getMSearchAdapter().mList)
            if (b instanceof MeterRoomPageBean.RecordsBean) found.add(((MeterRoomPageBean.RecordsBean) b).getHouseSign());
        assertEquals(List.of("1-201", "1-202"), found);
    }

    private static boolean metersStored() {
        try (android.database.Cursor c = MeterDatabase.Companion.getDatabase().getOpenHelper().getReadableDatabase().query("SELECT COUNT(*) FROM meter")) {
            return c.moveToFirst() && c.getInt(0) > 0;
        }
    }
}
