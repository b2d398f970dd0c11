/*
 * Drives the fm order operations end to end under Robolectric, from an order's row on the orders
 * screen to the server's record of that order. Each test opens the main screen and finds the
 * order's row with rowOf. It checks the label on the button it is about to tap, taps that button
 * where it is drawn, and then works the common screen the tap starts, using pick and button on
 * that screen. Results are read from PlanOrderEndpoints.ORDERS and OrderOpsEndpoints.pending. They
 * are awaited, not asserted at once, because replies arrive on other threads. The log-in runs
 * before each test and the settle after it, so no test opens a screen without a session or leaves
 * replies in flight.
 */
package com.taldabex.property.fm;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldabex.commonlib.bean.BaseItemTypeBean;
import com.taldabex.commonlib.bean.PlanPageDataBean;
import com.taldabex.commonlib.order.activity.OrderApplyActivity;
import com.taldabex.commonlib.order.activity.OrderAuditActivity;
import com.taldabex.commonlib.order.activity.OrderSelectPersonActivity;
import com.taldabex.commonlib.order.activity.OrderTransmitActivity;
import com.taldabex.property.fm.activity.FmMainActivity;
import com.taldabex.property.fm.databinding.FmItemOrderListBinding;
import com.taldabex.property.fm.fragment.FmOrderListFragment;
import com.taldabex.property.testing.AppTestBase;
import com.taldabex.qdui.roundwidget.QDRoundTextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.List;

import app.constants.ButtonType;
import stubserver.OrderOpsEndpoints;
import stubserver.PlanOrderEndpoints;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Order operations on fm orders: assigning an order of the grab pool, forwarding one, applying to close one, applying to delay one
 * (behind "More") and auditing a delay application, each from its button on the order list, through the common screen it opens.
 */
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class FmOrderOperationsTest extends AppTestBase {

    @Before
    public void loggedIn() throws Exception {
        // loggedInAs asserts a reply code of "200", so a refused log-in fails every test here
        // instead of on an empty list.
        FmTestSupport.loggedInAs(server, "13800000001", "Passw0rd!");   // Lin Wei, Sunrise Garden's manager
    }

    @After
    public void drain() {
        // Runs the main thread for a while so that replies still owed to this test's screens land
        // before the next test starts the app again.
        FmTestSupport.settle();
    }

    /** The row of an order on a list (the row of its plan), once the list shows it. */
    static FmItemOrderListBinding rowOf(FmOrderListFragment list, String code) {
        // Waiting for the code first means the search below runs over a list that already holds
        // it, and a code that never appears fails in await with its description.
        FmTestSupport.await(code + " on the list", () -> FmOrderListTest.codes(list).contains(code));
        awaitQuiet();
        // The adapter holds mixed item types, and only plan records carry orders. The row returned
        // is the first plan with any order of this code, so two orders of one plan share a row.
        // The index i is the adapter position that FmOrderListTest.row is given.
        List<BaseItemTypeBean> rows = list.vm.getAdapterList();
        for (int i = 0; i < rows.size(); i++)
            if (rows.get(i) instanceof PlanPageDataBean.RecordsBean
                    && ((PlanPageDataBean.RecordsBean) rows.get(i)).getOrderList().stream().anyMatch(o -> code.equals(o.getCode())))
                return FmOrderListTest.row(list, i);
        // Reached when codes() saw the code but no plan record in the adapter carries it.
        throw new AssertionError("no row of " + code);
    }

    /** The row of the person picker that shows this name, scrolled to and tapped. */
    static void pick(OrderSelectPersonActivity people, String name) {
        // A RecyclerView only has children for rows on screen, so each failed pass scrolls half
        // the list's height and await tries again. The one-element array lets the lambda hand out
        // the row it found.
        RecyclerView list = people.getBinding().personList;
        View[] row = new View[1];
        FmTestSupport.await(name + " among the people", () -> {
            for (int i = 0; i < list.getChildCount(); i++)
                for (TextView t : findViews(list.getChildAt(i), TextView.class)) if (name.contentEquals(t.getText())) row[0] = list.getChildAt(i);
            if (row[0] == null) list.scrollBy(0, list.getHeight() / 2);   // as a user scrolls down the list to the name
            return row[0] != null;
        });
        // Tapping the row is expected to choose the person and finish the picker; a picker that
        // stays open fails the wait below.
        tapWhereDrawn(row[0]);
        FmTestSupport.await("the person screen to close", people::isFinishing);
    }

    /** The screen's own button (its content's only round text button). */
    static View button(View content, int index) {
        // Returns the index-th QDRoundTextView found under content. The tests pass 0 where a
        // screen has one such button, and 1 on the audit screen, where the second one approves.
        return findViews(content, QDRoundTextView.class).get(index);
    }

    @Test
    public void theManagerAssignsAnOrderOfTheGrabPoolToAColleague() {
        FmMainActivity screen = FmOrderListTest.openOrders();
        // Tab 0 holds the grab pool. The label is checked before the tap, so a different button
        // layout fails here and not on a later screen.
        FmItemOrderListBinding row = rowOf(FmOrderListTest.tabList(screen, 0), "FM-0020");
        assertEquals(ButtonType.BTN_ASSIGN.getButtonText(), row.rlBottomBtn.btnSecond.getText().toString());
        tapWhereDrawn(row.rlBottomBtn.btnSecond);
        pick(FmTestSupport.started(OrderSelectPersonActivity.class), "Zhou Min");

        // The record is the server's own object and changes in place, so it is read once and then
        // polled. After the handler becomes the chosen colleague's id, its state must be
        // TO_FINISH.
        PlanOrderEndpoints.Order o = PlanOrderEndpoints.ORDERS.get("fm-20");
        FmTestSupport.await("the assignment", () -> "u1002".equals(o.handlerId));
        assertEquals(PlanOrderEndpoints.TO_FINISH, o.state);
    }

    @Test
    public void theHandlerForwardsAnOrderToAColleague() {
        FmMainActivity screen = FmOrderListTest.openOrders();
        FmItemOrderListBinding row = rowOf(FmOrderListTest.todoList(screen), "FM-0021");
        assertEquals(ButtonType.BTN_FORWARD.getButtonText(), row.rlBottomBtn.btnSecond.getText().toString());
        tapWhereDrawn(row.rlBottomBtn.btnSecond);
        OrderTransmitActivity transmit = FmTestSupport.started(OrderTransmitActivity.class);
        View content = transmit.getBinding().getRoot();
        // The first LinearLayout with a click listener on the forward screen is the one that opens
        // the person picker.
        tapWhereDrawn(findViews(content, LinearLayout.class).stream().filter(View::hasOnClickListeners).findFirst().orElseThrow(AssertionError::new));
        pick(FmTestSupport.started(OrderSelectPersonActivity.class), "He Jun");
        // pick returns as soon as the picker is finishing, so this waits until the forward screen
        // shows the chosen name before typing the reason.
        FmTestSupport.await("the chosen colleague", () -> findViews(content, TextView.class).stream().anyMatch(t -> "He Jun".contentEquals(t.getText())));
        transmit.getBinding().closeEt.setText("Needs the electrician");
        // The forward is sent only by this button, and the screen is expected to close only after
        // the server has recorded the new handler.
        tapWhereDrawn(button(content, 0));

        FmTestSupport.await("the forward", () -> "u1003".equals(PlanOrderEndpoints.ORDERS.get("fm-21").handlerId));
        FmTestSupport.await("the screen to close", transmit::isFinishing);
    }

    @Test
    public void theHandlersApplicationToCloseAnOrderWaitsForItsAudit() {
        FmMainActivity screen = FmOrderListTest.openOrders();
        FmItemOrderListBinding row = rowOf(FmOrderListTest.todoList(screen), "FM-0022");
        assertEquals(ButtonType.BTN_CLOSE.getButtonText(), row.rlBottomBtn.btnThird.getText().toString());
        // The close action sits on the third button of the row, not the second as for assign and
        // forward.
        tapWhereDrawn(row.rlBottomBtn.btnThird);
        OrderApplyActivity apply = FmTestSupport.started(OrderApplyActivity.class);
        apply.getBinding().closeEt.setText("The pump was removed");
        tapWhereDrawn(button(apply.getBinding().getRoot(), 0));

        PlanOrderEndpoints.Order o = PlanOrderEndpoints.ORDERS.get("fm-22");
        // The application is held apart from the order, so a close applied for leaves the order's
        // state alone until someone audits it.
        FmTestSupport.await("the application", () -> OrderOpsEndpoints.pending(o) != null);
        assertEquals("close", OrderOpsEndpoints.pending(o).kind);
        assertEquals("The pump was removed", OrderOpsEndpoints.pending(o).memo);
        assertEquals("still open until audited", PlanOrderEndpoints.TO_FINISH, o.state);
        FmTestSupport.await("the screen to close", apply::isFinishing);
    }

    @Test
    public void theManagerApprovesAColleaguesDelayWhichMovesTheOrdersDeadline() {
        // The deadline is read before the screen opens, because approving rewrites o.planDelayTime
        // on this same object.
        PlanOrderEndpoints.Order o = PlanOrderEndpoints.ORDERS.get("fm-24");
        long deadline = o.planDelayTime;
        FmMainActivity screen = FmOrderListTest.openOrders();
        FmItemOrderListBinding row = rowOf(FmOrderListTest.todoList(screen), "FM-0024");
        assertEquals(ButtonType.BTN_DELAY_AUDIT.getButtonText(), row.rlBottomBtn.btnFirst.getText().toString());
        tapWhereDrawn(row.rlBottomBtn.btnFirst);
        OrderAuditActivity audit = FmTestSupport.started(OrderAuditActivity.class);
        View content = audit.getBinding().getRoot();
        // The applicant's reason showing on the audit screen means the application has loaded, so
        // the approval below acts on it.
        FmTestSupport.await("the application", () -> findViews(content, TextView.class).stream()
                .anyMatch(t -> "Spare fan belt arrives tomorrow".contentEquals(t.getText())));
        audit.getBinding().hangAuditDesEdit.etText.setText("Agreed");
        tapWhereDrawn(button(content, 1));   // approve

        // Approving removes the pending application and moves the deadline. Here 24 * 3_600_000L
        // is 86,400,000 ms, so a deadline D becomes D + 86,400,000.
        FmTestSupport.await("the approval", () -> OrderOpsEndpoints.pending(o) == null);
        assertEquals("a day later", deadline + 24 * 3_600_000L, o.planDelayTime);
        FmTestSupport.await("the screen to close", audit::isFinishing);
    }

    @Test
    public void theHandlerAppliesToDelayAnOrderFromItsMoreButtons() {
        FmMainActivity screen = FmOrderListTest.openOrders();
        FmItemOrderListBinding row = rowOf(FmOrderListTest.todoList(screen), "FM-0023");
        // The delay action is not a row button. The More view opens a popup window, which is taken
        // from the application's shadow as the latest one shown.
        tapWhereDrawn(row.rlBottomBtn.tvMore);
        View popup = shadowOf(screen.getApplication()).getLatestPopupWindow().getContentView();
        TextView delay = findViews(popup, TextView.class).stream().filter(t -> ButtonType.BTN_DELAY.getButtonText().contentEquals(t.getText()))
                .findFirst().orElseThrow(AssertionError::new);
        tapWhereDrawn(delay);
        OrderApplyActivity apply = FmTestSupport.started(OrderApplyActivity.class);
        apply.getBinding().closeEt.setText("Parts on order");
        tapWhereDrawn(button(apply.getBinding().getRoot(), 0));

        PlanOrderEndpoints.Order o = PlanOrderEndpoints.ORDERS.get("fm-23");
        FmTestSupport.await("the application", () -> OrderOpsEndpoints.pending(o) != null);
        // A delay application records kind "delay", just as a close records kind "close".
        assertEquals("delay", OrderOpsEndpoints.pending(o).kind);
    }
}
