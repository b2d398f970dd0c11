/*
 * Checks the rules behind the fm screens through the app's own views and the test server's
 * records. These cover an expired order being reported instead of opened, the grab tab and its
 * count badges, the ledger calendar's coloured month counts, taking equipment out of service with
 * a reason, and the week bar's choice of day. Each test logs in first, opens a screen through
 * FmOrderListTest.openOrders or OrderRouter, and taps where views are drawn. It then awaits either
 * a server record or a view model's LiveData. The week-bar test runs with native graphics and its
 * own screen qualifiers so that it can read drawn pixels.
 */
package com.taldabex.property.fm;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.TimeUtils;
import com.taldabex.commonlib.widget.MutTextLayout;
import com.taldabex.commonlib.widget.WeekDayView;
import com.taldabex.property.fm.activity.FmMainActivity;
import com.taldabex.property.fm.activity.FmStandingBookActivity;
import com.taldabex.property.fm.databinding.FmItemOrderListBinding;
import com.taldabex.property.fm.fragment.FmOrderListFragment;
import com.taldabex.property.fm.fragment.FmStandingBookOrderFragment;
import com.taldabex.property.fm.fragment.FmStandingInfoFragment;
import com.taldabex.property.testing.AppTestBase;
import com.taldabex.qdui.roundwidget.QDRoundButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.constants.ButtonType;
import app.router.OrderRouter;
import stubserver.FmEndpoints;
import stubserver.PlanOrderEndpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules the fm jobs rest on: expired orders, the grab tab, ledger counts, equipment states. */
@org.robolectric.annotation.Config(qualifiers = "w360dp-h760dp")
public class FmRulesTest extends AppTestBase {

    @Before
    public void loggedIn() throws Exception {
        // loggedInAs asserts the log-in reply code, so a refused log-in fails every test here.
        FmTestSupport.loggedInAs(server, "13800000001", "Passw0rd!");
    }

    /** Lets the last replies of this test's screens arrive before the next test starts the app again. */
    @After
    public void drain() {
        FmTestSupport.settle();
    }

    @Test
    public void anOrderPastItsGraceTimeIsNotOpenedButReportedAsExpired() {
        FmMainActivity screen = FmOrderListTest.openOrders();
        FmOrderListFragment todo = FmOrderListTest.todoList(screen);
        FmTestSupport.await("FM-0008 on the list", () -> FmOrderListTest.codes(todo).contains("FM-0008"));
        // The position is both the row tapped and the value the list is expected to be told to
        // drop.
        int position = FmOrderListTest.codes(todo).indexOf("FM-0008");
        FmItemOrderListBinding row = FmOrderListTest.row(todo, position);
        AppTestBase.tapWhereDrawn(row.llItem);
        // An expired order sends no reply to wait for, so the main thread is simply run before the
        // started intents are checked.
        FmTestSupport.settle();
        // Every intent started so far is drained, and none of them may open the order detail
        // screen.
        for (android.content.Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; )
            assertFalse("opened " + next, next.getComponent().getClassName().contains("FmOrderDetailActivity"));
        // The list is told to drop the expired row.
        assertEquals(Integer.valueOf(position), com.taldabex.base.livebus.LiveBus.getInstance()
                .getOrCreate("key_live_bus_order_overdue_close", Integer.class).getValue());
    }

    @Test
    public void theGrabTabOffersOnlyUnheldOrdersAndGrabbingGivesOneToTheCaller() {
        FmMainActivity screen = FmOrderListTest.openOrders();
        // FM-0009 is held by another staff member, so it appears neither in the caller's to-do
        // list nor, as awaited below, on the grab tab.
        assertFalse(FmOrderListTest.codes(FmOrderListTest.todoList(screen)).contains("FM-0009"));
        FmOrderListFragment grab = FmOrderListTest.tabList(screen, 1);
        // Neither the caller's own open order nor one someone else holds is offered.
        FmTestSupport.await("the orders to grab", () -> FmOrderListTest.codes(grab).contains("FM-0006")
                && !FmOrderListTest.codes(grab).contains("FM-0001") && !FmOrderListTest.codes(grab).contains("FM-0009"));
        // This confirms that FM-0009 is left out because someone else holds it.
        assertEquals("u1002", PlanOrderEndpoints.ORDERS.get("fm-9").handlerId);
        letLastRepliesLand();                                     // the tab's other loads land before the grab, not after it
        // Tab 1 is the grab tab and tab 2 the to-do tab. Both badges are read after the loads
        // settle, so their values are the ones from before the grab.
        TextView grabBadge = badge(screen, 1), todoBadge = badge(screen, 2);
        // The grab badge is parsed so the expected count can be computed: a badge of "5" must read
        // "4" after the grab.
        int toGrab = Integer.parseInt(grabBadge.getText().toString());
        String toDo = todoBadge.getText().toString();

        FmItemOrderListBinding row = FmOrderListTest.row(grab, FmOrderListTest.codes(grab).indexOf("FM-0006"));
        assertEquals(ButtonType.BTN_GRAD.getButtonText(), row.rlBottomBtn.btnFirst.getText().toString());
        AppTestBase.tapWhereDrawn(row.rlBottomBtn.btnFirst);
        PlanOrderEndpoints.Order o = PlanOrderEndpoints.ORDERS.get("fm-6");
        // The caller's id is u1001, so the order now belongs to the caller and is waiting to be
        // finished.
        FmTestSupport.await("the grab", () -> "u1001".equals(o.handlerId));
        assertEquals(PlanOrderEndpoints.TO_FINISH, o.state);
        // The badges are read only after the row has left the grab tab, by which time the count
        // has been updated.
        FmTestSupport.await("the grab tab to drop it", () -> !FmOrderListTest.codes(grab).contains("FM-0006"));
        // The badges count on from the lists' totals: one fewer to grab, the to-do count as loaded, both still shown.
        assertEquals(String.valueOf(toGrab - 1), grabBadge.getText().toString());
        assertEquals(View.VISIBLE, grabBadge.getVisibility());
        assertEquals(toDo, todoBadge.getText().toString());
        assertEquals(View.VISIBLE, todoBadge.getVisibility());
    }

    /** The count badge of a tab of the fm main screen, where OrderViewHelper.setOrderCountBadge sets it. */
    static TextView badge(FmMainActivity screen, int tab) {
        // The badge is a TextView inside the tab's custom view, so a tab without a custom view
        // would throw here.
        return screen.getBinding().tabLayout.getTabAt(tab).getCustomView().findViewById(R.id.tv_order_count);
    }

    @Test
    public void theLedgerCalendarColoursTheCountsOfItsMonth() {
        // Opening the equipment detail through the router starts FmStandingBookActivity, which
        // started builds from that intent.
        OrderRouter.INSTANCE.openEquipmentDetail("eq-1", "Water pump 1");
        FmStandingBookActivity ledger = FmTestSupport.started(FmStandingBookActivity.class);
        FmStandingBookOrderFragment inspections = null;
        // Picks the ledger page whose "type" argument is 2. Comparing from Integer.valueOf(2)
        // avoids unboxing a missing argument.
        for (Fragment f : ledger.getSupportFragmentManager().getFragments())
            if (f instanceof FmStandingBookOrderFragment && Integer.valueOf(2).equals(f.getArguments().get("type"))) inspections = (FmStandingBookOrderFragment) f;
        // The page is copied into a variable that is effectively final so that the await lambda
        // below can read it.
        FmStandingBookOrderFragment page = inspections;
        assertTrue(page != null);
        FmTestSupport.await("the month's counts", () -> page.vm.getOrderNumLiveData().getValue() != null);
        SpannableString text = page.vm.getOrderNumLiveData().getValue();
        // Water pump 1 has one open inspection today, none done and none late: each count is coloured, nothing else.
        assertEquals(screenText(0, 1, 0), text.toString());
        ForegroundColorSpan[] spans = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        // Three spans each covering only digits means that the three counts are coloured and none
        // of the surrounding words are.
        assertEquals(3, spans.length);
        for (ForegroundColorSpan s : spans) {
            String covered = text.subSequence(text.getSpanStart(s), text.getSpanEnd(s)).toString();
            assertTrue("span covers '" + covered + "'", covered.matches("\\d+"));
        }
        // Today's yyyyMMdd key in the scheme map is what puts a mark on today in the calendar.
        String today = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyyMMdd"));
        assertTrue(page.vm.getSchemeLiveData().getValue().containsKey(today));
    }

    static String screenText(int done, int open, int late) {
        // Formats order_num_info with done, open and late in that order, just as the page does, so
        // the comparison holds whatever the text's language.
        return RuntimeEnvironment.getApplication().getString(R.string.order_num_info, done, open, late);
    }

    @Test
    public void takingEquipmentOutOfServiceAsksForAReasonAndLogsIt() {
        OrderRouter.INSTANCE.openEquipmentDetail("eq-4", "Boiler");
        FmStandingBookActivity ledger = FmTestSupport.started(FmStandingBookActivity.class);
        FmStandingInfoFragment info = null;
        // The last FmStandingInfoFragment found is kept.
        for (Fragment f : ledger.getSupportFragmentManager().getFragments()) if (f instanceof FmStandingInfoFragment) info = (FmStandingInfoFragment) f;
        FmStandingInfoFragment page = info;
        // Both conditions are awaited because the status button is tapped next and is only meant
        // to be used once the bottom buttons are shown.
        FmTestSupport.await("the equipment and its buttons", () -> page.vm.getFmEquipmentDetail() != null && Boolean.TRUE.equals(page.vm.getShowBottom().get()));

        AppTestBase.tapWhereDrawn(page.getBinding().btnChangeStatus);
        Dialog dialog = ShadowDialog.getLatestDialog();
        QDRoundButton confirm = dialog.findViewById(com.taldabex.commonlib.R.id.btn_confirm);
        AppTestBase.tapWhereDrawn(confirm);                   // no reason given: the dialog stays
        assertTrue(dialog.isShowing());
        // The reason is typed into the dialog's MutTextLayout field, and the same confirm button
        // is tapped again.
        EditText reason = ((MutTextLayout) dialog.findViewById(com.taldabex.commonlib.R.id.mtu_content)).getEtText();
        reason.setText("Burner replaced");
        AppTestBase.tapWhereDrawn(confirm);

        FmEndpoints.Equipment boiler = FmEndpoints.EQUIPMENT.get("eq-4");
        // The server record changes first, and the ledger page then reloads to show the same view
        // state "4".
        FmTestSupport.await("the state change", () -> "4".equals(boiler.viewState));
        FmTestSupport.await("the ledger to reload", () -> "4".equals(page.vm.getFmEquipmentDetail().getViewState()));
        List<FmEndpoints.LogEntry> log = FmEndpoints.LOG;
        // The newest log entry, the last in the list, must carry the reason after a fixed prefix.
        assertEquals("Taken out of service: Burner replaced", log.get(log.size() - 1).content);
    }

    /** The week bar under the list's header shows its days on its own colour; the day tapped where drawn reloads the list for it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void theWeekBarShowsItsDaysAndADayTappedReloadsTheListForIt() {
        FmMainActivity screen = FmOrderListTest.openOrders();
        WeekDayView week = screen.getBinding().weekView;
        // The bar is drawn into a bitmap at its laid-out size. Under native graphics mode the
        // pixels are the real ones.
        Bitmap bar = Bitmap.createBitmap(week.getWidth(), week.getHeight(), Bitmap.Config.ARGB_8888);
        week.draw(new Canvas(bar));
        // A pixel near the corner must be opaque with red below 0x80. Plain white, 0xFFFFFFFF, has
        // red 0xFF and would fail.
        int corner = bar.getPixel(1, 1);
        assertTrue("the bar's white day labels lie on its own colour, not on white: " + Integer.toHexString(corner),
                Color.alpha(corner) == 255 && Color.red(corner) < 0x80);

        AppTestBase.tapWhereDrawn(week);                        // the middle of the bar: the fifth of its eight cells, Thursday
        // Index 4 is the fifth of the bar's dates, the cell under the centre tap, and that date
        // must become the screen's selected date.
        String day = week.getWeekDates().get(4);
        assertEquals(day, screen.vm.getSelectedDate());
        // The range runs from that day's midnight to its last millisecond, from + 86,399,999.
        long from = TimeUtils.string2Millis(day + " 00:00:00"), to = from + 24 * 3600_000L - 1;
        PlanOrderEndpoints.Order late = PlanOrderEndpoints.ORDERS.get("fm-8");
        // An order falls on the day when it starts by the day's end and ends no earlier than its
        // start.
        boolean onThatDay = late.planStartTime <= to && late.planEndTime >= from;
        FmOrderListFragment todo = FmOrderListTest.todoList(screen);
        // The test holds whichever side of the day FM-0008 falls on, because its presence must
        // simply match onThatDay.
        FmTestSupport.await("the to-do list of " + day, () -> FmOrderListTest.codes(todo).contains("FM-0008") == onThatDay);
    }
}
