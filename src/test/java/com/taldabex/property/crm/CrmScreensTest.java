/*
 * Robolectric tests of CRM screens opened through their ARouter routes on a phone-sized screen.
 * Before each test the stub server is reset to its seed data, the app's session and event bus are
 * cleared and Lin Wei signs in; after it, the main thread runs so late replies land. Each screen
 * is started by navigation, then built from the intent the app started, and its views are searched
 * for shown text while await polls the main thread. One test checks a bean's hashing against a
 * HashSet.
 */
package com.taldabex.property.crm;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.taldabex.commonlib.order.bean.CrmPersonBean;
import com.taldabex.property.crm.activity.CrmSelectPersonActivity;
import com.taldabex.property.crm.activity.CrmStandardReportCreateActivity;
import com.taldabex.property.testing.AppTestBase;
import com.taldabex.qdui.widget.sidebar.QDSideBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.HashSet;
import java.util.Set;

import stubserver.CrmEndpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The CRM screens the jobs pass through on the way (colleagues to notify, the report form an inspection hands over),
 * each opened by its route as its caller opens it.
 */
@Config(qualifiers = CrmTestSupport.PHONE_SCREEN)
public class CrmScreensTest extends AppTestBase {

    @After
    public void drain() {
        CrmTestSupport.settle();
    }

    @Before
    public void signedIn() {
        CrmTestSupport.freshApp();
        CrmTestSupport.signedInAs(server, CrmTestSupport.LIN);
    }

    /**
     * Navigates, builds the started activity and fails at once if it finished during setup, since
     * a closed screen would otherwise surface only as a text wait timing out; returns the decor
     * view for text searches.
     */
    static <T extends Activity> View open(Postcard route, Class<T> type) {
        T screen = CrmTestSupport.openRoute(route, type);
        assertFalse(type.getSimpleName() + " closed itself", screen.isFinishing());
        return screen.getWindow().getDecorView();
    }

    @Test
    public void theFormsPickersOpenByTheirRoutesWithTheServersData() {
        // colleagues to notify (hold and upgrade forms), found with the search box
        ARouter.getInstance().build("/crm/CrmSelectPersonActivity").withInt("type", 5).withString("communityId", "c01").navigation();
        // navigation() only hands the intent to the app; started waits for it to reach the
        // application, and open builds and shows the activity from that intent.
        CrmSelectPersonActivity picker = CrmTestSupport.open(CrmTestSupport.started(CrmSelectPersonActivity.class), CrmSelectPersonActivity.class);
        View people = picker.getWindow().getDecorView();
        CrmTestSupport.await("the colleagues to load", () -> picker.getBinding().personList.getAdapter().getItemCount() > 1);
        // a touch on the side bar's last letter brings that letter's colleagues to the top of the list
        QDSideBar bar = picker.getBinding().personSideBar;
        String[] letters = picker.vm.getLetterList();
        // Adapter position of the first colleague under the last letter; requiring it above 0
        // keeps the scroll check meaningful, since position 0 is first visible before any touch.
        int section = picker.vm.getPersonAdapter().getPositionForSection(letters[letters.length - 1]);
        assertTrue(section > 0);
        // The bar is sized by hand at 60px per letter; the touch at y 60·n−30 is the middle of the
        // last 60px band, e.g. 5 letters give a 300px bar and a touch at 270.
        bar.measure(View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(60 * letters.length, View.MeasureSpec.EXACTLY));
        bar.layout(0, 0, 60, 60 * letters.length);
        long t = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 30, 60 * letters.length - 30, 0));
        RecyclerView list = picker.getBinding().personList;
        // Laying out the list after the touch applies the scroll the touch asked for, so the first
        // visible position can be read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 10);
        assertEquals(section, ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
        picker.getBinding().personSearch.setText("Zhou");
        CrmTestSupport.await("the colleague searched for", () -> CrmTestSupport.showsText(people, "Zhou Min"));
        // Requests are logged as method plus path, so this checks that the colleagues came from
        // the server's employee list call.
        assertTrue(server.requests().contains("GET /qdp2-mars-app/v1/api/common/getEmpLists"));
    }

    @Test
    public void aColleagueTickedAfterBeingPickedIsStillFoundAmongThePicked() {
        CrmPersonBean zhou = new CrmPersonBean("u3", "Zhou Min", null, null, null, null, null, false);
        Set<CrmPersonBean> picked = new HashSet<>();
        picked.add(zhou);
        // Flagging the bean after it went into the set must not move it to another hash bucket;
        // contains finds it only if equals and hashCode ignore the selected flag.
        zhou.setSelect(true);
        assertTrue(picked.contains(zhou));
    }

    @Test
    public void aProblemFromAnInspectionOpensTheReportFormWithItsProject() {
        com.taldabex.commonlib.order.bean.CrmReportBean problem = new com.taldabex.commonlib.order.bean.CrmReportBean("S002", 2, 0,
                "c01", "Sunrise Garden", "Handrail loose", "", "", "", "", null, "", "", "", null, null, null, false, null, null,
                null, null, false, false, "1");
        View root = open(ARouter.getInstance().build("/crm/CrmStandardReportCreateActivity").withParcelable("CrmReportBean", problem),
                CrmStandardReportCreateActivity.class);
        CrmTestSupport.await("the carried project", () -> CrmTestSupport.showsText(root, "Sunrise Garden"));
        // Seven is the order count left by the reset in signedIn; an unchanged count shows that
        // opening the form created no order.
        assertEquals(7, CrmEndpoints.ORDERS.size());
    }
}
