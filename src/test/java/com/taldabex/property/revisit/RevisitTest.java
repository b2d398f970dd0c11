/*
 * Walks one successful revisit end to end through the app's routes and the stub server: the
 * to-revisit list, the visit's detail, the form filled in as reached, and the saved result. A list
 * fragment is found by the visitState argument it was created with, and its visit numbers are read
 * from its view model. awaitRows lays the window out on each poll until a tab shows exactly the
 * expected numbers, treating a tab not yet added as not ready. After the save the test checks the
 * stub's stored result, memo, answers and scores, then that the list and the detail both reload.
 */
package com.taldabex.property.revisit;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.kaelli.niceratingbar.NiceRatingBar;
import com.taldabex.property.revisit.activity.RvExecuteActivity;
import com.taldabex.property.revisit.activity.RvMainActivity;
import com.taldabex.property.revisit.activity.RvOrderDetailActivity;
import com.taldabex.property.revisit.bean.RvOrderBean;
import com.taldabex.property.revisit.fragment.RvOrderListFragment;
import com.taldabex.property.testing.AppTestBase;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import stubserver.RevisitEndpoints;

import static com.taldabex.property.revisit.RvOpTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Call a customer back about a finished work order and record the answers and ratings. */
public class RevisitTest extends AppTestBase {

    /**
     * Before each test, gives the utility library the application and signs in, so the screens
     * below load as a signed-in staff member.
     */
    @Before
    public void signedIn() {
        RvOpTestSupport.startLibraries();
        RvOpTestSupport.signedInAs(server, "13800000001", "Passw0rd!");
    }

    /** The list fragment of the revisit tab with this state (1 to revisit, 3 revisited, 4 closed). */
    static RvOrderListFragment tab(RvMainActivity main, int visitState) {
        // Scans the activity's fragments and returns the first list fragment whose visitState
        // argument matches.
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof RvOrderListFragment && f.getArguments().getInt("visitState") == visitState) return (RvOrderListFragment) f;
        // Thrown as an AssertionError so awaitRows can catch it while tabs are still being added.
        throw new AssertionError("no tab for state " + visitState);
    }

    /**
     * Visit numbers in the order of the view model's data, not as drawn on screen.
     */
    static List<String> nums(RvOrderListFragment list) {
        List<String> out = new ArrayList<>();
        for (RvOrderBean b : list.vm.getData()) out.add(b.getVisitNum());
        return out;
    }

    static void awaitRows(RvMainActivity main, int visitState, List<String> expected) {
        await("revisits " + expected, () -> {
            // Each poll lays the window out first, so fragments and rows added since the last poll
            // are measured and bound.
            RvOpTestSupport.layOut(main.getWindow().getDecorView());
            try {
                return expected.equals(nums(tab(main, visitState)));
            } catch (AssertionError notYet) {
                return false;
            }
        });
    }

    @Test
    public void aReachedCustomerIsRecordedAndLeavesTheToRevisitList() {
        RvMainActivity main = RvOpTestSupport.openRoute("/revisit/RvMainActivity", RvMainActivity.class);
        // State 1 is the to-revisit tab, which the stub starts with two visits in this order.
        awaitRows(main, 1, List.of("RV-0001", "RV-0002"));

        // The first RecyclerView under the tab's view holds its rows; tapping its first child
        // opens visit v01.
        RecyclerView list = RvOpTestSupport.views(tab(main, 1).getView(), RecyclerView.class).get(0);
        RvOpTestSupport.layOut(list);
        tapWhereDrawn(list.getChildAt(0));
        Intent toDetail = RvOpTestSupport.started(RvOrderDetailActivity.class);
        assertEquals("v01", toDetail.getStringExtra("orderId"));
        RvOrderDetailActivity detail = RvOpTestSupport.open(toDetail, RvOrderDetailActivity.class);
        // An open revisit's detail has two sections, one fewer than a finished revisit's.
        await("the revisit detail", () -> detail.vm.getData().size() == 2);
        // The execute button starts the form with the same visit, passed as visitId rather than
        // orderId.
        tapWhereDrawn(detail.getBinding().btnExecute);

        Intent toExecute = RvOpTestSupport.started(RvExecuteActivity.class);
        assertEquals("v01", toExecute.getStringExtra("visitId"));
        RvExecuteActivity execute = RvOpTestSupport.open(toExecute, RvExecuteActivity.class);
        await("the revisit form", () -> execute.vm.getDetailBean() != null);
        // The reporter's name comes from the loaded detail, so this checks the form bound the
        // server's data.
        assertEquals("Zhang Wei", execute.getBinding().rvReportPersonName.getText().toString());
        RvOpTestSupport.layOut(execute.getWindow().getDecorView());
        RvOpTestSupport.layOut(execute.getBinding().rvFormList);
        // Choosing Solved answers the required question; left empty, it blocks the save as the
        // rules test shows.
        tapWhereDrawn(((RadioButton) RvOpTestSupport.textView(execute.getBinding().rvFormList, "Solved")));
        RvOpTestSupport.textView(execute.getBinding().rvFormList, "Photos of the repair");       // photos may be added
        // the customer's ratings: the last of five stars, and eight out of ten
        for (NiceRatingBar stars : RvOpTestSupport.views(execute.getBinding().rvFormList, NiceRatingBar.class))
            if (stars.getVisibility() == View.VISIBLE)
                stars.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, stars.getWidth() - 1, 1, 0));
        // Each score box in a visible row gets 8, which the save sends as the second score.
        for (EditText mark : RvOpTestSupport.views(execute.getBinding().rvFormList, EditText.class))
            if (mark.getId() == R.id.rv_score_edit && ((View) mark.getParent()).getVisibility() == View.VISIBLE) mark.setText("8");
        // The memo is typed into the custom field's inner EditText.
        execute.getBinding().mtlExecuteSuccessMemo.etText.setText("Tap works now");
        tapWhereDrawn(execute.getBinding().rvBtnLy.getChildAt(1));
        RvOpTestSupport.clickInDialog("OK");

        RevisitEndpoints.Visit saved = RevisitEndpoints.VISITS.get("v01");
        // The stub moves the visit to visited once the save arrives, and waiting runs the main
        // thread until then.
        await("the revisit saved", () -> saved.state == RevisitEndpoints.VISITED);
        assertEquals(Integer.valueOf(1), saved.visitResult);
        assertEquals("Tap works now", saved.visitMemo);
        // The first choice of the first answer is sent checked, as isCheck 1.
        assertEquals(1, saved.answers.get(0).getAsJsonObject().getAsJsonObject("subsidiaryDTO")
                .getAsJsonArray("customWordList").get(0).getAsJsonObject().get("isCheck").getAsInt());
        // A touch one pixel inside the right edge of the stars picks the fifth star, so the first
        // score is 5; the typed mark makes the second score 8.
        assertEquals(5, saved.scores.get(0).getAsJsonObject().getAsJsonObject("subsidiaryDTO").get("rulesScore").getAsInt());
        assertEquals(8, saved.scores.get(1).getAsJsonObject().getAsJsonObject("subsidiaryDTO").get("rulesScore").getAsInt());
        await("the form closed", execute::isFinishing);
        // Once the form closes the list reloads, and only RV-0002 is left to revisit.
        awaitRows(main, 1, List.of("RV-0002"));
        // One save adds exactly one history entry.
        assertTrue(saved.history.size() == 1);
        // the detail, reloaded, links the call to its answers
        await("the answers link", () -> {
            // Each poll lays the detail out again until its reloaded answers link is visible.
            RvOpTestSupport.layOut(detail.getWindow().getDecorView());
            return RvOpTestSupport.views(detail.getWindow().getDecorView(), TextView.class).stream()
                    .anyMatch(t -> t.getId() == R.id.tv_detail && t.getVisibility() == View.VISIBLE);
        });
    }
}
