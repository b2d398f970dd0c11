/*
 * Drives the revisit screens through the app's own routes against the stub server to check the
 * saving rules. A save request goes out only once the form is complete, and a not-reached call
 * with a reason is saved as a failed attempt. A finished revisit's detail links to its evaluation
 * and saved answers, and a closed revisit's save goes out but leaves the visit unchanged. Each
 * test signs in first, opens screens by route and waits on the main thread for the server's data.
 * Requests are counted by the path they end with, so a blocked save shows as an unchanged count.
 */
package com.taldabex.property.revisit;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.taldabex.property.R;
import com.taldabex.property.revisit.activity.RvExecuteActivity;
import com.taldabex.property.revisit.activity.RvOrderDetailActivity;
import com.taldabex.property.revisit.activity.RvQuestionDetailActivity;
import com.taldabex.property.revisit.bean.RvFormBean;
import com.taldabex.property.testing.AppTestBase;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import stubserver.RevisitEndpoints;

import static com.taldabex.property.revisit.RvOpTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The revisit rules: what a revisit needs before it is saved, a failed call, and a finished revisit's evaluation and answers. */
public class RevisitRulesTest extends AppTestBase {

    /**
     * Runs before each test: the utility library gets the application, then sign-in sets up the
     * session before any screen loads its data.
     */
    @Before
    public void signedIn() {
        RvOpTestSupport.startLibraries();
        RvOpTestSupport.signedInAs(server, "13800000001", "Passw0rd!");
    }

    /**
     * Routes to the execute screen as ARouter would and builds the activity it started. It waits
     * until the view model holds the visit's detail, so the form exists before a test taps it. The
     * whole window is then laid out, because taps land where views are drawn.
     */
    static RvExecuteActivity openExecute(String visitId) {
        ARouter.getInstance().build("/revisit/RvExecuteActivity").withString("visitId", visitId).navigation();
        RvExecuteActivity execute = RvOpTestSupport.open(RvOpTestSupport.started(RvExecuteActivity.class), RvExecuteActivity.class);
        await("the revisit form", () -> execute.vm.getDetailBean() != null);
        RvOpTestSupport.layOut(execute.getWindow().getDecorView());
        return execute;
    }

    /**
     * Taps the second child of the button row and confirms the dialog that follows; clickInDialog
     * fails if no dialog was ever shown. It then runs the main thread 200 ms so a save request or
     * a refusal has time to happen.
     */
    static void submit(RvExecuteActivity execute) {
        tapWhereDrawn(execute.getBinding().rvBtnLy.getChildAt(1));
        RvOpTestSupport.clickInDialog("OK");
        RvOpTestSupport.runFor(200);
    }

    @Test
    public void aRevisitIsNotSavedWithoutItsAnswers_andAFailedCallStaysOnTheList() {
        RvExecuteActivity execute = openExecute("v02");
        // Taken before the submits, so requests made while the form loaded do not affect the
        // comparison below.
        int before = count(server.requests(), "saveVisitImp");

        submit(execute);                                       // reached, but the required question unanswered
        // Switching to not reached changes what the form asks for; submitting with no reason
        // chosen must still send nothing.
        tapWhereDrawn(execute.getBinding().rvExecuteTypeFail);
        submit(execute);                                       // not reached, but no reason chosen
        // Neither refused submit adds a save request, and the screen stays open.
        assertEquals(before, count(server.requests(), "saveVisitImp"));
        assertFalse(execute.isFinishing());

        // Choosing the first reason completes the not-reached form, so this submit does go out.
        tapWhereDrawn(execute.getBinding().rvRb1);
        submit(execute);
        RevisitEndpoints.Visit v = RevisitEndpoints.VISITS.get("v02");
        await("the failed call saved", () -> v.history.size() == 1);
        // A failed call leaves the visit in the to-revisit state with one attempt counted, and the
        // history entry keeps the chosen reason's label.
        assertEquals(RevisitEndpoints.TO_VISIT, v.state);
        assertEquals(1, v.frequency);
        assertEquals("No answer", v.history.get(0).get("failTypeInfo").getAsString());
        await("the form closed", execute::isFinishing);
    }

    @Test
    public void aFinishedRevisitShowsTheEvaluationAndAnswers_andIsNotSavedAgain() {
        // Visit v03 is held by the stub as finished, so its detail loads three sections where an
        // open revisit's shows two.
        ARouter.getInstance().build("/revisit/RvOderDetailActivity").withString("orderId", "v03").navigation();
        RvOrderDetailActivity detail = RvOpTestSupport.open(RvOpTestSupport.started(RvOrderDetailActivity.class), RvOrderDetailActivity.class);
        await("the revisit detail", () -> detail.vm.getData().size() == 3);     // order, evaluation, revisit info
        RvOpTestSupport.layOut(detail.getWindow().getDecorView());
        // For a finished revisit the create button is hidden and the action button offers
        // reporting an issue instead of executing.
        assertEquals(View.GONE, detail.getBinding().btnCreate.getVisibility());
        assertEquals("Report an issue", detail.getBinding().btnExecute.getText().toString());

        // Tapping the detail link starts the evaluation screen with the work order's id, not the
        // visit's.
        tapWhereDrawn(detail.findViewById(R.id.sc_detail));
        Intent toEvaluation = RvOpTestSupport.started(RvQuestionDetailActivity.class);
        assertEquals("wo1003", toEvaluation.getStringExtra("id"));
        RvQuestionDetailActivity evaluation = RvOpTestSupport.open(toEvaluation, RvQuestionDetailActivity.class);
        await("the evaluation", () -> names(evaluation).equals(List.of("Attitude", "Speed", "Overall")));

        // Opening the same screen with the visit id and questionType 2 lists the answers saved
        // with the revisit, in the form's order.
        ARouter.getInstance().build("/revisit/RvQuestionDetailActivity").withString("id", "v03").withInt("questionType", 2).navigation();
        RvQuestionDetailActivity answers = RvOpTestSupport.open(RvOpTestSupport.started(RvQuestionDetailActivity.class), RvQuestionDetailActivity.class);
        await("the saved answers", () -> names(answers).equals(List.of("Was the problem solved?", "Other remarks", "Photos of the repair",
                "Staff attitude", "Repair quality")));

        RvExecuteActivity closed = openExecute("v04");         // a closed revisit cannot be saved again
        tapWhereDrawn(closed.getBinding().rvExecuteTypeFail);
        tapWhereDrawn(closed.getBinding().rvRb2);
        // Counted after the taps, so only the submit's own request can add one.
        int before = count(server.requests(), "saveVisitImp");
        submit(closed);
        // Unlike the incomplete form, this save request is sent; it is the stub that refuses it.
        await("the refused save", () -> count(server.requests(), "saveVisitImp") == before + 1);
        // Runs on so the screen handles the refusal before the state is checked.
        RvOpTestSupport.runFor(500);
        // The visit stays closed and keeps its two earlier history entries, and the form stays
        // open.
        assertEquals(RevisitEndpoints.CLOSED, RevisitEndpoints.VISITS.get("v04").state);
        assertEquals(2, RevisitEndpoints.VISITS.get("v04").history.size());
        assertFalse(closed.isFinishing());
    }

    @Test
    public void aMarkOutOfRangeIsRefusedAndNotKeptForTheSave() {
        // Only score boxes in a visible row are typed into, the same filter the successful revisit
        // test uses.
        RvExecuteActivity execute = openExecute("v02");
        // Laying out the list makes it bind its rows, so their score boxes can be found.
        RvOpTestSupport.layOut(execute.getBinding().rvFormList);
        for (EditText mark : RvOpTestSupport.views(execute.getBinding().rvFormList, EditText.class))
            if (mark.getId() == R.id.rv_score_edit && ((View) mark.getParent()).getVisibility() == View.VISIBLE) {
                // Typing 8 and then appending 0 gives 80; the box rejects it and holds 8 again,
                // and the view model keeps 8 for the save.
                mark.setText("8");
                mark.append("0");                              // 80 is out of ten: the box goes back to 8
                assertEquals("8", mark.getText().toString());
            }
        // the mark out of ten the save sends
        assertEquals(Integer.valueOf(8), execute.vm.getDetailBean().getCustomEvaluatList().get(1).getSubsidiaryDTO().getRulesScore());
    }

    /**
     * Collects the row names from the question screen's adapter data, in list order, for
     * comparison with an expected list.
     */
    static List<String> names(RvQuestionDetailActivity screen) {
        List<String> out = new ArrayList<>();
        for (RvFormBean b : screen.vm.getAdapter().getData()) out.add(b.getName());
        return out;
    }

    /**
     * Counts recorded requests whose text ends with the path, so two calls to the same endpoint
     * count as two.
     */
    static int count(List<String> requests, String path) {
        return (int) requests.stream().filter(r -> r.endsWith(path)).count();
    }
}
