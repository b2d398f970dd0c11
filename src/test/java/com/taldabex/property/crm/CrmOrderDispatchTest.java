/*
 * Drives the CRM order screens as a user would. From a signed-in workbench it forwards an order
 * and has the new handler accept it, puts an order on hold and resumes it, and closes an order
 * both directly and through an application that the reporter approves. It also replies to the
 * owner and checks that incomplete hold and reply forms send nothing. Each test starts a fresh app
 * signed in as LIN and, before going on, waits until the result shows on screen or in the
 * stubserver CrmEndpoints orders. Where a second user acts, the app restarts with the server's
 * state kept and HE signs in. Popup windows are found by reading the framework's list of window
 * root views.
 */
package com.taldabex.property.crm;

import android.Manifest;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.taldabex.commonlib.order.activity.OrderApplyActivity;
import com.taldabex.commonlib.order.activity.OrderAuditActivity;
import com.taldabex.property.crm.activity.CrmMainActivity;
import com.taldabex.property.crm.activity.CrmOrderCloseActivity;
import com.taldabex.property.crm.activity.CrmOrderHangUpActivity;
import com.taldabex.property.crm.activity.CrmOrderReplyActivity;
import com.taldabex.property.crm.activity.CrmOrderTransmitActivity;
import com.taldabex.property.crm.activity.CrmSelectPersonActivity;
import com.iflytek.cloud.SpeechRecognizer;
import com.taldabex.property.testing.AppTestBase;
import com.taldabex.qdui.roundwidget.QDRoundTextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import stubserver.CrmEndpoints;
import stubserver.OrderOpsEndpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Forwarding an order (and the other handler accepting it), putting it on hold, closing it (also on an approved application) and replying. */
@Config(qualifiers = CrmTestSupport.PHONE_SCREEN)
public class CrmOrderDispatchTest extends AppTestBase {

    /** Lets the last replies of this test's screens arrive before the next test starts the app again. */
    @After
    public void drain() {
        CrmTestSupport.settle();
    }

    @Before
    public void signedIn() {
        // Each test starts from a newly started app signed in as LIN, so no screen or loaded list
        // carries over from an earlier test.
        CrmTestSupport.freshApp();
        CrmTestSupport.signedInAs(server, CrmTestSupport.LIN);
    }

    /** The views of the windows shown over the screens (the "more" buttons' popup), newest last. */
    @SuppressWarnings("unchecked")
    static List<View> windowRoots() {
        try {
            // WindowManagerGlobal is not public API, so its singleton and its mViews list of
            // window roots are reached by reflection, with setAccessible making the field
            // readable; any reflection failure fails the test with its cause.
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            return (List<View>) views.get(instance);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps a button hidden under "more" on an order's row of the "to handle" tab. */
    static void moreButton(CrmMainActivity workbench, String code, String button) {
        View row = CrmTestSupport.row(CrmWorkbenchTest.tab(workbench, CrmWorkbenchTest.TO_HANDLE), code);
        // Opening More adds a popup window rather than changing the row, so after settling, the
        // button is looked for among the window roots.
        CrmTestSupport.click(row, "More");
        CrmTestSupport.settle();
        List<View> roots = windowRoots();
        // Searching from the end picks the newest window first, so the popup just opened wins over
        // older windows that show the same text.
        for (int i = roots.size() - 1; i >= 0; i--) {
            if (CrmTestSupport.showsText(roots.get(i), button)) {
                tapWhereDrawn(CrmTestSupport.row(roots.get(i), button));
                return;
            }
        }
        // When no window offers the button, the failure lists every window's class and texts to
        // show what was on screen.
        StringBuilder all = new StringBuilder();
        for (View r : roots) all.append(r.getClass().getSimpleName()).append(CrmTestSupport.texts(r));
        throw new AssertionError("the popup offers no \"" + button + "\": " + all);
    }

    static CrmMainActivity workbenchListing(String code) {
        CrmMainActivity workbench = CrmWorkbenchTest.openWorkbench();
        // The order must be listed on the to-handle tab before any caller taps its row, and
        // awaitQuiet runs before the workbench is returned.
        CrmTestSupport.await("the orders to handle", () -> CrmWorkbenchTest.lists(workbench, CrmWorkbenchTest.TO_HANDLE, code));
        awaitQuiet();
        return workbench;
    }

    @Test
    public void forwardingToAColleagueWaitsUntilTheyAcceptIt() {
        CrmMainActivity workbench = workbenchListing("CRM-0002");
        // The forward button on CRM-0002's row is tapped where it is drawn, and the transmit
        // screen this starts is then brought up through CrmTestSupport.
        tapWhereDrawn(CrmTestSupport.textView(CrmTestSupport.row(CrmWorkbenchTest.tab(workbench, CrmWorkbenchTest.TO_HANDLE), "CRM-0002"), "转发"));
        CrmOrderTransmitActivity screen = CrmTestSupport.open(CrmTestSupport.started(CrmOrderTransmitActivity.class), CrmOrderTransmitActivity.class);
        View root = screen.getWindow().getDecorView();

        tapWhereDrawn(CrmTestSupport.textView(root, "Handler"));
        CrmSelectPersonActivity people = CrmTestSupport.open(CrmTestSupport.started(CrmSelectPersonActivity.class), CrmSelectPersonActivity.class);
        View peopleRoot = people.getWindow().getDecorView();
        // The list must hold more than one entry before searching, so the search below filters
        // loaded colleagues rather than an empty list.
        CrmTestSupport.await("the colleagues to load", () -> people.getBinding().personList.getAdapter().getItemCount() > 1);
        people.getBinding().personSearch.setText("He");
        CrmTestSupport.await("the colleague searched for", () -> CrmTestSupport.showsText(peopleRoot, "He Jun"));
        tapWhereDrawn(CrmTestSupport.row(peopleRoot, "He Jun"));
        // Picking a person closes the person screen, and the choice must appear on the transmit
        // screen before the remark is typed and submitted.
        CrmTestSupport.await("the person screen to close", people::isFinishing);
        CrmTestSupport.await("the chosen handler", () -> CrmTestSupport.showsText(root, "He Jun"));
        screen.getBinding().etRemark.setText("Electrical team on site");
        tapWhereDrawn(CrmTestSupport.textView(root, "Submit"));

        // The server records the forward target, but the assertion shows the order keeps handler
        // u1001 until the target accepts it.
        CrmTestSupport.await("the forward", () -> "u1003".equals(CrmEndpoints.ORDERS.get("o2").forwardTo));
        assertEquals("still Lin Wei's until accepted", "u1001", CrmEndpoints.ORDERS.get("o2").handlerUid);
        CrmTestSupport.await("the screen to close", screen::isFinishing);

        // He Jun finds it to accept on his workbench
        CrmTestSupport.freshAppKeepingServer();
        // The app restarts with the server's orders kept, so the pending forward is still there
        // when HE signs in.
        CrmTestSupport.signedInAs(server, CrmTestSupport.HE);
        CrmMainActivity his = workbenchListing("CRM-0002");
        CrmTestSupport.click(CrmTestSupport.row(CrmWorkbenchTest.tab(his, CrmWorkbenchTest.TO_HANDLE), "CRM-0002"), "接受");
        // Accepting makes u1003 the handler and clears forwardTo, so the order no longer waits on
        // a forward.
        CrmTestSupport.await("the acceptance", () -> "u1003".equals(CrmEndpoints.ORDERS.get("o2").handlerUid));
        assertNull(CrmEndpoints.ORDERS.get("o2").forwardTo);
    }

    @Test
    public void puttingAnOrderOnHoldStopsItsWorkUntilItIsResumed() {
        CrmMainActivity workbench = workbenchListing("CRM-0003");
        CrmTestSupport.click(CrmTestSupport.row(CrmWorkbenchTest.tab(workbench, CrmWorkbenchTest.TO_HANDLE), "CRM-0003"), "申请挂起");
        CrmOrderHangUpActivity screen = CrmTestSupport.open(CrmTestSupport.started(CrmOrderHangUpActivity.class), CrmOrderHangUpActivity.class);
        View root = screen.getWindow().getDecorView();

        // The hold length is typed in days: 3 reaches the server as 3 × 24 × 60 × 60 × 1000 =
        // 259,200,000 milliseconds, as the assertion below shows.
        screen.getBinding().hangEdit.setText("3");
        screen.getBinding().hangDesEdit.etText.setText("Waiting for the spare part");
        CrmTestSupport.click(root, "Apply");

        CrmTestSupport.await("the hold", () -> CrmEndpoints.ORDERS.get("o3").hang);
        assertEquals(Long.valueOf(3L * 24 * 60 * 60 * 1000), CrmEndpoints.ORDERS.get("o3").hangLongTime);
        CrmTestSupport.await("the screen to close", screen::isFinishing);

        // the list of the tab the workbench's pages last heard of as current (the to-handle tab, or "All" when the
        // pages were built before the tab was published) refreshes and offers only to resume it
        View[] held = new View[1];
        // One-element arrays carry the found row and tab out of the lambda, because a lambda can
        // only capture effectively final locals.
        int[] heldTab = new int[1];
        CrmTestSupport.await("a list to show the hold", () -> {
            for (int tab : new int[]{CrmWorkbenchTest.TO_HANDLE, CrmWorkbenchTest.ALL}) {
                // A row lookup throws AssertionError while its list reloads, so that error is
                // caught and the wait just tries both tabs again on its next round.
                try {
                    View row = CrmTestSupport.row(CrmWorkbenchTest.tab(workbench, tab), "CRM-0003");
                    if (CrmTestSupport.showsText(row, "取消挂起")) { held[0] = row; heldTab[0] = tab; }
                } catch (AssertionError reloading) {
                    // the row is back once the list's reload lands
                }
            }
            return held[0] != null;
        });
        View row = held[0];
        // The tab that showed the row is selected, so that the row is on the visible page before
        // it is tapped.
        com.taldabex.property.point.PointQmTestSupport.chooseTab(workbench, workbench.getBinding().tabLayout, heldTab[0]);
        // While on hold, the row offers no finish button, only the resume button tapped next.
        assertFalse(CrmTestSupport.showsText(row, "完成"));
        CrmTestSupport.click(row, "取消挂起");
        CrmTestSupport.await("the order to resume", () -> !CrmEndpoints.ORDERS.get("o3").hang);
    }

    @Test
    public void closingAnOrderEndsItAndTakesItOffTheToDoList() {
        // The close screen is opened directly through its route with the order id and community
        // name, without going through the workbench.
        ARouter.getInstance().build("/crm/CrmOrderCloseActivity").withString("orderId", "o2")
                .withString("communityName", "Sunrise Garden").navigation();
        CrmOrderCloseActivity screen = CrmTestSupport.open(CrmTestSupport.started(CrmOrderCloseActivity.class), CrmOrderCloseActivity.class);
        View root = screen.getWindow().getDecorView();

        // the remark is begun by hand and ended by voice: the microphone button opens the speech pad, held while speaking
        screen.getBinding().etRemark.setText("Duplicate");
        // Recording permission is granted before the microphone is tapped; the pad is then found
        // inside the newest popup window.
        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        tapWhereDrawn(screen.getBinding().ivSpeech);
        View pad = shadowOf(screen.getApplication()).getLatestPopupWindow().getContentView().findViewById(com.taldabex.property.R.id.ll_dialog_reply_record);
        // The text given to SpeechRecognizer.say is what the assertion below expects added to the
        // typed remark after the pad is pressed and released.
        SpeechRecognizer.say(" of another report");
        long t = SystemClock.uptimeMillis();
        // A down and an up 800 ms apart on the pad make one held press, after which the remark
        // reads "Duplicate of another report".
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 800, MotionEvent.ACTION_UP, 10, 10, 0));
        assertEquals("Duplicate of another report", screen.getBinding().etRemark.getText().toString());
        CrmTestSupport.click(root, "Submit");

        CrmTestSupport.await("the order to close", () -> CrmEndpoints.ORDERS.get("o2").state == CrmEndpoints.END_CLOSE);
        assertEquals("Duplicate of another report", CrmEndpoints.ORDERS.get("o2").closeMemo);
        CrmTestSupport.await("the screen to close", screen::isFinishing);

        // The workbench waits for CRM-0003, which stays open, because a wait for the closed
        // CRM-0002 would never end; once the list has loaded, the absence of CRM-0002 shows it
        // really left.
        CrmMainActivity workbench = workbenchListing("CRM-0003");
        assertFalse(CrmWorkbenchTest.lists(workbench, CrmWorkbenchTest.TO_HANDLE, "CRM-0002"));
    }

    @Test
    public void anApplicationToCloseAnOrderClosesItOnceItsReporterApprovesIt() {
        CrmMainActivity workbench = workbenchListing("CRM-0003");
        moreButton(workbench, "CRM-0003", "申请关单");
        OrderApplyActivity apply = CrmTestSupport.open(CrmTestSupport.started(OrderApplyActivity.class), OrderApplyActivity.class);
        apply.getBinding().closeEt.setText("The owner fixed it himself");
        // Tapping the first round button sends the application, as the wait for a pending
        // application below confirms.
        tapWhereDrawn(CrmTestSupport.views(apply.getBinding().getRoot(), QDRoundTextView.class).get(0));
        CrmEndpoints.Order o = CrmEndpoints.ORDERS.get("o3");
        CrmTestSupport.await("the application", () -> OrderOpsEndpoints.pending(o) != null);
        // The application alone does not close the order: it stays in TO_FINISH until the audit.
        assertEquals("open until audited", CrmEndpoints.TO_FINISH, o.state);

        // He Jun reported it: the application waits on his workbench
        CrmTestSupport.freshAppKeepingServer();
        CrmTestSupport.signedInAs(server, CrmTestSupport.HE);
        CrmMainActivity his = workbenchListing("CRM-0003");
        CrmTestSupport.click(CrmTestSupport.row(CrmWorkbenchTest.tab(his, CrmWorkbenchTest.TO_HANDLE), "CRM-0003"), "关单审核");
        OrderAuditActivity audit = CrmTestSupport.open(CrmTestSupport.started(OrderAuditActivity.class), OrderAuditActivity.class);
        View content = audit.getBinding().getRoot();
        // The application's reason must have loaded before approving, so the approval acts on the
        // full application.
        CrmTestSupport.await("the application's reason", () -> CrmTestSupport.shows(content, "The owner fixed it himself"));
        tapWhereDrawn(CrmTestSupport.views(content, QDRoundTextView.class).get(1));   // approve

        // Approval closes the order and carries the application's reason over as the close memo.
        CrmTestSupport.await("the order to close", () -> o.state == CrmEndpoints.END_CLOSE);
        assertEquals("The owner fixed it himself", o.closeMemo);
        CrmTestSupport.await("the screen to close", audit::isFinishing);
    }

    @Test
    public void replyingToTheOwnerAddsTheReplyToTheOrdersSteps() {
        CrmMainActivity workbench = workbenchListing("CRM-0002");
        // The reply button sits behind More on this row, so it is reached through the popup.
        moreButton(workbench, "CRM-0002", "回复");
        CrmOrderReplyActivity screen = CrmTestSupport.open(CrmTestSupport.started(CrmOrderReplyActivity.class), CrmOrderReplyActivity.class);
        View root = screen.getWindow().getDecorView();
        // isShown is true only if the reply-target row and all its parents are visible.
        assertTrue("an owner's report can be answered to the owner", screen.getBinding().rlReplayObj.isShown());

        screen.getBinding().etRemark.setText("A technician comes at 3 pm");
        CrmTestSupport.click(root, "Send");

        // The reply is found by scanning the order's history for a step titled Reply with the sent
        // text, since replying adds a step rather than changing the order's state.
        CrmTestSupport.await("the reply", () -> {
            for (Map<String, Object> step : CrmEndpoints.ORDERS.get("o2").history) {
                if ("Reply".equals(step.get("title")) && "A technician comes at 3 pm".equals(step.get("content"))) return true;
            }
            return false;
        });
        CrmTestSupport.await("the screen to close", screen::isFinishing);
    }

    @Test
    public void aHoldNeedsItsLengthAndReasonAndAReplyItsText() {
        ARouter.getInstance().build("/crm/CrmOrderHangUpActivity").withString("orderId", "o3")
                .withString("communityId", "c01").withString("communityName", "Sunrise Garden").navigation();
        CrmOrderHangUpActivity hold = CrmTestSupport.open(CrmTestSupport.started(CrmOrderHangUpActivity.class), CrmOrderHangUpActivity.class);
        View root = hold.getWindow().getDecorView();
        // Requests are counted before the first tap, so that only requests from these attempts are
        // checked at the end.
        int before = server.requests().size();
        hold.getBinding().hangEdit.setText("200");   // longer than allowed
        hold.getBinding().hangDesEdit.etText.setText("Waiting");
        CrmTestSupport.click(root, "Apply");
        // The second attempt has an allowed length but no reason, so it tests the reason check on
        // its own.
        hold.getBinding().hangEdit.setText("2");
        hold.getBinding().hangDesEdit.etText.setText("");
        CrmTestSupport.click(root, "Apply");

        ARouter.getInstance().build("/crm/CrmOrderReplyActivity").withString("orderId", "o2")
                .withString("communityName", "Sunrise Garden").withString("informType", "业主报事").navigation();
        CrmOrderReplyActivity reply = CrmTestSupport.open(CrmTestSupport.started(CrmOrderReplyActivity.class), CrmOrderReplyActivity.class);
        // Send is tapped with no reply text typed.
        CrmTestSupport.click(reply.getWindow().getDecorView(), "Send");
        // Settling lets any request the taps did start reach the server before the log is read, so
        // an absent request means none was sent.
        CrmTestSupport.settle();

        List<String> sent = server.requests().subList(before, server.requests().size());
        assertFalse(sent.contains("POST /qdp2-mars-app/v1/api/workorder/applyHang"));
        assertFalse(sent.contains("POST /qdp2-mars-app/v1/api/workorder/replay"));
        // The order stays off hold and the reply screen stays open, because neither form was
        // accepted.
        assertFalse(CrmEndpoints.ORDERS.get("o3").hang);
        assertFalse(reply.isFinishing());
    }
}
