/*
 * Drives the order work screens from the workbench rows: executing an order, finishing it (with a
 * label, collaborators, charges, the customer's signature and issued materials), and accepting or
 * sending back a finished order. fromWorkbench opens the workbench, waits for the order's row on
 * the to-handle tab, taps the named button and brings up the screen it starts. pickLabel then
 * handles the label screen that a form opens. Results are checked in the stubserver endpoints'
 * order state and stock, or in the request log when the point is that nothing was sent. Each test
 * begins in a fresh app signed in as LIN and settles afterwards.
 */
package com.taldabex.property.crm;

import android.view.View;

import com.taldabex.property.crm.R;

import com.taldabex.commonlib.order.activity.OrderMaterielManageActivity;
import com.taldabex.property.crm.activity.CrmCustomerSignatureActivity;
import com.taldabex.property.crm.activity.CrmMainActivity;
import com.taldabex.property.crm.activity.CrmOrderCheckActivity;
import com.taldabex.property.crm.activity.CrmOrderExecuteActivity;
import com.taldabex.property.crm.activity.CrmOrderFeeSelectActivity;
import com.taldabex.property.crm.activity.CrmOrderFinishActivity;
import com.taldabex.property.crm.activity.CrmSelectFinishTagActivity;
import com.taldabex.property.crm.activity.CrmSelectPersonActivity;
import com.taldabex.property.testing.AppTestBase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;

import stubserver.CrmEndpoints;
import stubserver.OrderOpsEndpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import static org.junit.Assert.assertTrue;

/** Executing, finishing (its collaborators, charges, signature and materials) and accepting an order, each started from its button on the workbench. */
@Config(qualifiers = CrmTestSupport.PHONE_SCREEN)
public class CrmOrderWorkTest extends AppTestBase {

    /** Lets the last replies of this test's screens arrive before the next test starts the app again. */
    @After
    public void drain() {
        CrmTestSupport.settle();
    }

    @Before
    public void signedIn() {
        // Each test starts from a newly started app signed in as LIN, whose to-handle rows the
        // tests tap.
        CrmTestSupport.freshApp();
        CrmTestSupport.signedInAs(server, CrmTestSupport.LIN);
    }

    /** Taps a button of an order's row on the "to handle" tab and opens the screen it starts. */
    static <T extends android.app.Activity> T fromWorkbench(String code, String button, Class<T> screen) {
        CrmMainActivity workbench = CrmWorkbenchTest.openWorkbench();
        // The list loads after the workbench opens, so the order's row is waited for before its
        // button is looked up.
        CrmTestSupport.await("the orders to handle", () -> CrmWorkbenchTest.lists(workbench, CrmWorkbenchTest.TO_HANDLE, code));
        tapWhereDrawn(CrmTestSupport.textView(CrmTestSupport.row(CrmWorkbenchTest.tab(workbench, CrmWorkbenchTest.TO_HANDLE), code), button));
        return CrmTestSupport.open(CrmTestSupport.started(screen), screen);
    }

    /** Picks a label on the label screen the given screen opened. */
    static void pickLabel(String label) {
        CrmSelectFinishTagActivity labels = CrmTestSupport.open(CrmTestSupport.started(CrmSelectFinishTagActivity.class), CrmSelectFinishTagActivity.class);
        View root = labels.getWindow().getDecorView();
        // Labels load after the screen opens, so the label is waited for before its row is tapped.
        // Picking it closes the label screen, and that close is awaited before the form is checked
        // for the choice.
        CrmTestSupport.await("the labels", () -> CrmTestSupport.showsText(root, label));
        tapWhereDrawn(CrmTestSupport.row(root, label));
        CrmTestSupport.await("the label screen to close", labels::isFinishing);
    }

    @Test
    public void executingAnOrderMovesItOnToFinishing() {
        // The handling plan field is waited for because the form fills in after the screen opens.
        CrmOrderExecuteActivity screen = fromWorkbench("CRM-0002", "执行", CrmOrderExecuteActivity.class);
        View root = screen.getWindow().getDecorView();
        CrmTestSupport.await("the execute form", () -> CrmTestSupport.showsText(root, "Handling plan"));

        CrmTestSupport.type(root, "Handling plan", "Replace the lamp");
        CrmTestSupport.click(root, "Submit");

        // Executing moves the order to TO_FINISH, and the typed plan is stored among the order's
        // custom fields, as the last assertion checks.
        CrmTestSupport.await("the order to be executed", () -> CrmEndpoints.ORDERS.get("o2").state == CrmEndpoints.TO_FINISH);
        CrmTestSupport.await("the screen to close", screen::isFinishing);
        assertTrue(CrmEndpoints.ORDERS.get("o2").customFields.toString().contains("Replace the lamp"));
    }

    @Test
    public void finishingAnOrderWithALabelSendsItForAcceptance() {
        CrmOrderFinishActivity screen = fromWorkbench("CRM-0003", "完成", CrmOrderFinishActivity.class);
        View root = screen.getWindow().getDecorView();
        CrmTestSupport.await("the finish form", () -> CrmTestSupport.showsText(root, "Result"));

        CrmTestSupport.click(root, "Finish labels");
        pickLabel("Part replaced");
        CrmTestSupport.await("the chosen label", () -> CrmTestSupport.showsText(root, "Part replaced"));
        CrmTestSupport.type(root, "Result", "New washer fitted");
        CrmTestSupport.click(root, "Submit");

        // A finish with a label moves the order to TO_CHECK and records the picked label by id:
        // the label shown as Part replaced arrives as fl2.
        CrmTestSupport.await("the order to be finished", () -> CrmEndpoints.ORDERS.get("o3").state == CrmEndpoints.TO_CHECK);
        assertEquals("fl2", CrmEndpoints.ORDERS.get("o3").finishLabelId);
        CrmTestSupport.await("the screen to close", screen::isFinishing);
    }

    @Test
    public void theFinishFormTakesCollaboratorsChargesAndTheCustomersSignature() {
        CrmOrderFinishActivity screen = fromWorkbench("CRM-0003", "完成", CrmOrderFinishActivity.class);
        View root = screen.getWindow().getDecorView();
        // The rows below are looked up by id, so the wait is for the signature row to exist before
        // any of them is tapped.
        CrmTestSupport.await("the finish form's rows", () -> root.findViewById(R.id.rl_signature) != null);

        tapWhereDrawn(root.findViewById(R.id.btn_add));
        CrmSelectPersonActivity people = CrmTestSupport.open(CrmTestSupport.started(CrmSelectPersonActivity.class), CrmSelectPersonActivity.class);
        View peopleRoot = people.getWindow().getDecorView();
        CrmTestSupport.await("the colleagues", () -> CrmTestSupport.showsText(peopleRoot, "He Jun"));
        tapWhereDrawn(CrmTestSupport.row(peopleRoot, "He Jun"));
        CrmTestSupport.await("the collaborator", () -> CrmTestSupport.showsText(root, "He Jun"));

        // The charge option is turned on before the add-fee button is used.
        tapWhereDrawn(root.findViewById(R.id.rb_charge));
        tapWhereDrawn(root.findViewById(R.id.btn_add_fee));
        CrmOrderFeeSelectActivity fees = CrmTestSupport.open(CrmTestSupport.started(CrmOrderFeeSelectActivity.class), CrmOrderFeeSelectActivity.class);
        View feeRoot = fees.getWindow().getDecorView();
        // Both fee items must be loaded before one is tapped, so the pick is made on the full
        // list.
        CrmTestSupport.await("the project's fee items", () -> CrmTestSupport.showsText(feeRoot, "Labour") && CrmTestSupport.showsText(feeRoot, "Parts"));
        tapWhereDrawn(CrmTestSupport.row(feeRoot, "Labour"));
        tapWhereDrawn(feeRoot.findViewById(R.id.btn_confirm));
        CrmTestSupport.await("the charge", () -> CrmTestSupport.showsText(root, "Labour"));

        tapWhereDrawn(root.findViewById(R.id.rl_signature));
        View pad = CrmTestSupport.open(CrmTestSupport.started(CrmCustomerSignatureActivity.class), CrmCustomerSignatureActivity.class).getWindow().getDecorView();
        // The signature screen must hold exactly one signature view.
        assertEquals(1, CrmTestSupport.views(pad, com.taldabex.property.crm.widget.CrmSignatureView.class).size());
    }

    /** A material's count chosen on the finish form stays, with the total, when a charge is taken off again. */
    @Test
    public void aMaterialsChosenCountStaysWhenAChargeIsTakenOff() {
        // One LED lamp (mt-3) is issued to the order first, so that the finish form later has a
        // material row to change.
        CrmOrderDispatchTest.moreButton(CrmOrderDispatchTest.workbenchListing("CRM-0003"), "CRM-0003", "领取物料");
        OrderMaterielManageActivity store = CrmTestSupport.open(CrmTestSupport.started(OrderMaterielManageActivity.class), OrderMaterielManageActivity.class);
        CrmTestSupport.await("the store's materials", () -> CrmTestSupport.showsText(store.getWindow().getDecorView(), "LED lamp"));
        tapWhereDrawn(CrmTestSupport.row(store.getWindow().getDecorView(), "LED lamp").findViewById(com.taldabex.commonlib.R.id.iv_add));
        tapWhereDrawn(store.getBinding().btnConfirm);
        CrmTestSupport.await("the lamp to be issued", () -> Integer.valueOf(1).equals(OrderOpsEndpoints.issued(CrmEndpoints.ORDERS.get("o3")).get("mt-3")));

        CrmOrderFinishActivity screen = fromWorkbench("CRM-0003", "完成", CrmOrderFinishActivity.class);
        View root = screen.getWindow().getDecorView();
        // Waits for the view model's material data as well as the charge row, so the lamp row
        // built from the issued material can appear.
        CrmTestSupport.await("the order's materials", () -> screen.vm.getMaterialData() != null && root.findViewById(R.id.rb_charge) != null);
        tapWhereDrawn(root.findViewById(R.id.rb_charge));
        tapWhereDrawn(root.findViewById(R.id.btn_add_fee));
        View feeRoot = CrmTestSupport.open(CrmTestSupport.started(CrmOrderFeeSelectActivity.class), CrmOrderFeeSelectActivity.class).getWindow().getDecorView();
        CrmTestSupport.await("the project's fee items", () -> CrmTestSupport.showsText(feeRoot, "Labour") && CrmTestSupport.showsText(feeRoot, "Parts"));
        tapWhereDrawn(CrmTestSupport.row(feeRoot, "Labour"));
        tapWhereDrawn(CrmTestSupport.row(feeRoot, "Parts"));
        tapWhereDrawn(feeRoot.findViewById(R.id.btn_confirm));
        CrmTestSupport.await("the lamp", () -> CrmTestSupport.showsText(root, "LED lamp:"));
        // a second lamp (18.00) beside the charges of 50 and 30, then the labour charge taken off
        tapWhereDrawn(((View) CrmTestSupport.textView(root, "LED lamp:").getParent()).findViewById(com.taldabex.commonlib.R.id.iv_add));
        // Removing the Labour charge must leave the lamp's raised count as it is and keep the lamp
        // in the total.
        tapWhereDrawn(CrmTestSupport.row(root, "Labour").findViewById(R.id.iv_delete));
        CrmTestSupport.await("the charge to be taken off", () -> !CrmTestSupport.showsText(root, "Labour"));

        // The lamp's row is reached as the parent of its label text, which is where its count view
        // sits.
        View lamp = (View) CrmTestSupport.textView(root, "LED lamp:").getParent();
        assertEquals("2", ((android.widget.TextView) lamp.findViewById(com.taldabex.commonlib.R.id.tv_materiel_count)).getText().toString());
        // Worked total: two lamps at 18.00 make 36.00, and the remaining charge of 30 gives 66.00,
        // so the Labour charge that was removed was the 50 one.
        assertEquals("66.00", ((android.widget.EditText) root.findViewById(R.id.et_total_amount)).getText().toString());
    }

    /** A finish the server turns down (the order went on hold meanwhile) is sent again once the hold ends, with the collaborator's share as typed. */
    @Test
    public void aFinishTurnedDownGoesThroughWhenSentAgainWithTheSameShare() {
        CrmOrderFinishActivity screen = fromWorkbench("CRM-0003", "完成", CrmOrderFinishActivity.class);
        View root = screen.getWindow().getDecorView();
        CrmTestSupport.await("the finish form", () -> CrmTestSupport.showsText(root, "Result") && root.findViewById(R.id.btn_add) != null);
        CrmTestSupport.click(root, "Finish labels");
        pickLabel("Part replaced");
        CrmTestSupport.await("the chosen label", () -> CrmTestSupport.showsText(root, "Part replaced"));
        CrmTestSupport.type(root, "Result", "New washer fitted");
        tapWhereDrawn(root.findViewById(R.id.btn_add));
        CrmSelectPersonActivity people = CrmTestSupport.open(CrmTestSupport.started(CrmSelectPersonActivity.class), CrmSelectPersonActivity.class);
        View peopleRoot = people.getWindow().getDecorView();
        CrmTestSupport.await("the colleagues", () -> CrmTestSupport.showsText(peopleRoot, "He Jun"));
        tapWhereDrawn(CrmTestSupport.row(peopleRoot, "He Jun"));
        CrmTestSupport.await("the collaborator", () -> CrmTestSupport.showsText(root, "He Jun"));
        ((android.widget.EditText) root.findViewById(R.id.et_percent)).setText("35");

        CrmEndpoints.Order o = CrmEndpoints.ORDERS.get("o3");
        // The hold is set directly on the server's order object, so the form does not know of it
        // and submits as usual.
        o.hang = true;   // put on hold meanwhile
        // The request count before submitting lets the wait look only at requests sent after this
        // point.
        int before = server.requests().size();
        CrmTestSupport.click(root, "Submit");
        CrmTestSupport.await("the finish to be sent", () -> server.requests().subList(before, server.requests().size()).contains("POST /qdp2-mars-app/v1/api/workorder/finish"));
        // After the turned-down finish is sent, awaitQuiet runs before the state check, and the
        // order is still in TO_FINISH.
        awaitQuiet();
        assertEquals("turned down", CrmEndpoints.TO_FINISH, o.state);
        // With the hold cleared, Submit is tapped again on the same form, so the second send uses
        // everything as first typed.
        o.hang = false;  // the hold ended
        CrmTestSupport.click(root, "Submit");

        CrmTestSupport.await("the order to be finished", () -> o.state == CrmEndpoints.TO_CHECK);
        // Exactly one collaborator is recorded, so the resend did not add the collaborator twice.
        assertEquals(1, o.collaborators.size());
        // The typed 35 is sent as a fraction of one, kept as text: 35 / 100 = 0.35.
        assertEquals("0.35", ((java.util.Map<?, ?>) o.collaborators.get(0)).get("proportion"));
    }

    @Test
    public void materialsReceivedForAnOrderLeaveItsProjectsStore() {
        CrmMainActivity workbench = CrmOrderDispatchTest.workbenchListing("CRM-0003");
        CrmOrderDispatchTest.moreButton(workbench, "CRM-0003", "领取物料");
        OrderMaterielManageActivity screen = CrmTestSupport.open(CrmTestSupport.started(OrderMaterielManageActivity.class), OrderMaterielManageActivity.class);
        View root = screen.getWindow().getDecorView();
        CrmTestSupport.await("the store's materials", () -> CrmTestSupport.showsText(root, "Washer"));
        // The usable stock of mt-3 is read before issuing, so that the decrease can be checked
        // afterwards.
        int stock = OrderOpsEndpoints.STOCK.get("mt-3").usable;
        // three LED lamps added with +, one given back with −
        View lamp = CrmTestSupport.row(root, "LED lamp");
        // Three adds then one minus leave a count of 3 − 1 = 2, the amount checked as issued
        // below.
        for (int i = 0; i < 3; i++) tapWhereDrawn(lamp.findViewById(com.taldabex.commonlib.R.id.iv_add));
        tapWhereDrawn(lamp.findViewById(com.taldabex.commonlib.R.id.iv_minus));
        tapWhereDrawn(screen.getBinding().btnConfirm);

        CrmEndpoints.Order o = CrmEndpoints.ORDERS.get("o3");
        CrmTestSupport.await("the materials to be issued", () -> Integer.valueOf(2).equals(OrderOpsEndpoints.issued(o).get("mt-3")));
        // The store's usable stock falls by exactly the issued count.
        assertEquals(stock - 2, OrderOpsEndpoints.STOCK.get("mt-3").usable);
        CrmTestSupport.await("the screen to close", screen::isFinishing);
    }

    @Test
    public void theExecuteAndFinishFormsSendNothingWithoutTheirRequiredFields() {
        // executing needs the type's required field (the handling plan)
        CrmOrderExecuteActivity execute = fromWorkbench("CRM-0002", "执行", CrmOrderExecuteActivity.class);
        View root = execute.getWindow().getDecorView();
        CrmTestSupport.await("the execute form", () -> CrmTestSupport.showsText(root, "Handling plan"));
        // Requests are counted before Submit, so that only requests caused by this tap are
        // searched.
        int before = server.requests().size();
        CrmTestSupport.click(root, "Submit");
        CrmTestSupport.settle();
        // No execute request goes out, the order stays in TO_EXECUTE and the screen stays open, so
        // the missing handling plan stops the form before sending.
        assertFalse(server.requests().subList(before, server.requests().size()).contains("POST /qdp2-mars-app/v1/api/workorder/execute"));
        assertEquals(CrmEndpoints.TO_EXECUTE, CrmEndpoints.ORDERS.get("o2").state);
        assertFalse(execute.isFinishing());

        // finishing needs a finish label
        CrmOrderFinishActivity finish = fromWorkbench("CRM-0003", "完成", CrmOrderFinishActivity.class);
        View form = finish.getWindow().getDecorView();
        CrmTestSupport.await("the finish form", () -> CrmTestSupport.showsText(form, "Result"));
        CrmTestSupport.type(form, "Result", "New washer fitted");
        // The count is taken again so that requests from the execute part cannot count toward the
        // finish check.
        before = server.requests().size();
        CrmTestSupport.click(form, "Submit");
        CrmTestSupport.settle();
        assertFalse(server.requests().subList(before, server.requests().size()).contains("POST /qdp2-mars-app/v1/api/workorder/finish"));
        // The result is typed but no label is picked, so no finish is sent and the order stays in
        // TO_FINISH.
        assertEquals(CrmEndpoints.TO_FINISH, CrmEndpoints.ORDERS.get("o3").state);
    }

    @Test
    public void acceptingAFinishedOrderEndsItAndItLeavesTheToDoList() {
        CrmOrderCheckActivity screen = fromWorkbench("CRM-0004", "验收", CrmOrderCheckActivity.class);
        View root = screen.getWindow().getDecorView();
        CrmTestSupport.await("the acceptance form", () -> CrmTestSupport.showsText(root, "Acceptance note"));

        CrmTestSupport.click(root, "Acceptance result");
        pickLabel("Fixed");
        // Pass is chosen after the result label, and with both set, submitting ends the order.
        tapWhereDrawn(screen.getBinding().rbPass);
        CrmTestSupport.click(root, "Submit");

        CrmTestSupport.await("the order to end", () -> CrmEndpoints.ORDERS.get("o4").state == CrmEndpoints.END);
        CrmTestSupport.await("the screen to close", screen::isFinishing);

        CrmMainActivity workbench = CrmWorkbenchTest.openWorkbench();
        // The wait is on CRM-0002, which stays to be handled, because a wait on the accepted order
        // would never end; once the list has loaded, the absence of CRM-0004 is meaningful.
        CrmTestSupport.await("the orders to handle", () -> CrmWorkbenchTest.lists(workbench, CrmWorkbenchTest.TO_HANDLE, "CRM-0002"));
        assertFalse(CrmWorkbenchTest.lists(workbench, CrmWorkbenchTest.TO_HANDLE, "CRM-0004"));
        // The accepted order now appears under the handled tab.
        CrmTestSupport.await("the handled orders", () -> CrmWorkbenchTest.lists(workbench, CrmWorkbenchTest.HANDLED, "CRM-0004"));
    }

    @Test
    public void sendingAFinishedOrderBackReturnsItToItsHandler() {
        CrmOrderCheckActivity screen = fromWorkbench("CRM-0004", "验收", CrmOrderCheckActivity.class);
        View root = screen.getWindow().getDecorView();
        CrmTestSupport.await("the acceptance form", () -> CrmTestSupport.showsText(root, "Acceptance note"));

        CrmTestSupport.click(root, "Acceptance result");
        pickLabel("Not reproducible");
        // Choosing send-back reveals the row for picking the step to return to, which the next
        // line waits for.
        tapWhereDrawn(screen.getBinding().rbBack);
        CrmTestSupport.await("the send-back row", () -> CrmTestSupport.showsText(root, "Send back to"));
        CrmTestSupport.click(root, "Send back to");
        com.taldabex.property.crm.activity.CrmSelectNodeActivity nodes = CrmTestSupport.open(
                CrmTestSupport.started(com.taldabex.property.crm.activity.CrmSelectNodeActivity.class),
                com.taldabex.property.crm.activity.CrmSelectNodeActivity.class);
        View nodeRoot = nodes.getWindow().getDecorView();
        // Two checkboxes are waited for before picking, so that the list of steps has loaded.
        CrmTestSupport.await("the steps to send back to", () -> CrmTestSupport.views(nodeRoot, android.widget.CheckBox.class).size() == 2);
        // the second step is "Finish": its row reads "Finish <handler> <time>"
        View finishRow = CrmTestSupport.views(nodeRoot, android.widget.CheckBox.class).get(1);
        // The tap goes to the checkbox's parent, the whole step row, and picking a step closes the
        // step screen.
        tapWhereDrawn((View) finishRow.getParent());
        CrmTestSupport.await("the step screen to close", nodes::isFinishing);
        CrmTestSupport.click(root, "Submit");

        // Sent back to the finish step, the order returns to TO_FINISH with u1002 as handler.
        CrmTestSupport.await("the order to go back", () -> CrmEndpoints.ORDERS.get("o4").state == CrmEndpoints.TO_FINISH);
        assertEquals("u1002", CrmEndpoints.ORDERS.get("o4").handlerUid);
    }
}
