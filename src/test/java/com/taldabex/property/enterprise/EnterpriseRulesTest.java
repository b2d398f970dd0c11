/*
 * Checks, under Robolectric against the stub server, the gates an enterprise inspection must pass.
 * Executing an order that needs a scan opens the scan interceptor, which carries the finish
 * screen's route and the code it expects. The finish screen holds back the rectification form
 * until every item is answered. An empty form is not submitted, and a ledger with an uncontrolled
 * risk is not saved. Each test starts signed in through the @Before hook and checks both what the
 * screens show and the stub endpoints' static maps.
 */
package com.taldabex.property.enterprise;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.taldabex.enterprise.R;
import com.taldabex.enterprise.activity.EnterpriseLedgerActivity;
import com.taldabex.enterprise.activity.EnterpriseOrderFinishActivity;
import com.taldabex.enterprise.activity.EnterpriseSubmitActivity;
import com.taldabex.property.testing.AppTestBase;
import com.taldabex.scanning.activity.ScanInterceptorActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.EnterpriseEndpoints;
import stubserver.PlanOrderEndpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The rules the enterprise jobs rest on: the scan before executing, every item answered, a filled form, a controlled risk. */
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class EnterpriseRulesTest extends AppTestBase {

    @Before
    public void signedIn() {
        // Clears the stored user and logs in over HTTP against the stub server, then stores the
        // reply's login data and token, so the screens' calls go out as that staff member.
        EpTestSupport.signedInAs(server, EpTestSupport.LIN);
    }

    static Intent peekStarted() {
        // Peeks rather than takes, so a start stays queued; returns null when the app started
        // nothing, which the "no rectification form" assertion relies on.
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    @Test
    public void anInspectionGoesOnOnlyAfterItsScanWithEveryItemAnsweredAndAFilledForm() {
        // an inspection that needs a scan: executing it opens the scan gate, not the finish screen
        com.taldabex.enterprise.fragment.EnterpriseOrderListFragment page = EnterpriseInspectionTest.toDoListing("EP-0002");
        // The row is found by the order's code rather than a fixed position, so the test does not
        // depend on the listing's order.
        EpTestSupport.click(EpTestSupport.rowAt(page.getBinding().refreshList, EnterpriseInspectionTest.position(page, "EP-0002")), "执行");
        // Waits on the main thread until a start arrives and asserts it is the scan interceptor,
        // not the finish screen.
        Intent gate = EpTestSupport.started(ScanInterceptorActivity.class);
        // The gate carries the route to open after a matching scan, plus the bundle for that route
        // with the code the scan must match.
        assertEquals("/module_enterprise/EnterpriseOrderFinishActivity", gate.getStringExtra("Path"));
        Bundle target = gate.getParcelableExtra("Bundle");
        assertEquals("QR-EP-0002", target.getString("scan_qrCode"));

        // the matching scan opens the finish screen; with an item unanswered it does not go on
        EnterpriseOrderFinishActivity finish = EpTestSupport.openRoute(
                ARouter.getInstance().build(gate.getStringExtra("Path")).with(target), EnterpriseOrderFinishActivity.class);
        // Waits until the finish screen's item list has loaded before reading its size.
        RecyclerView items = EnterpriseInspectionTest.items(finish);
        // The last row holds Next; with four rows, for example, the items are rows 0 to 2 and Next
        // is row 3.
        int next = items.getAdapter().getItemCount() - 1;
        EpTestSupport.click(EpTestSupport.rowAt(items, next), "Next");
        EpTestSupport.settle();
        // Nothing started after Next means the unanswered items blocked the form.
        assertNull("no rectification form before every item is answered", peekStarted());

        for (int i = 0; i < next; i++) {
            View yes = EpTestSupport.rowAt(items, i).findViewById(R.id.rb_yes);
            // Rows without a yes radio button (findViewById gives null) are skipped, so only
            // answerable items are tapped.
            if (yes instanceof RadioButton) AppTestBase.tapWhereDrawn(yes);
        }
        EpTestSupport.click(EpTestSupport.rowAt(items, next), "Next");
        EnterpriseSubmitActivity submit = EpTestSupport.open(EpTestSupport.started(EnterpriseSubmitActivity.class), EnterpriseSubmitActivity.class);

        // an empty rectification form is not sent
        EpTestSupport.await("the rectification form", () -> submit.getBinding().contentList.getAdapter().getItemCount() == 5);
        AppTestBase.tapWhereDrawn(submit.getBinding().saveButton);
        EpTestSupport.settle();
        // The order stays to-finish and no submission is recorded for it.
        assertEquals(PlanOrderEndpoints.TO_FINISH, PlanOrderEndpoints.ORDERS.get("ep-2").state);
        assertFalse(EnterpriseEndpoints.SUBMITTED.containsKey("ep-2"));
    }

    @Test
    public void aLedgerWithAnUncontrolledRiskIsNotSavedWithoutItsReason() {
        EnterpriseLedgerActivity ledger = EpTestSupport.openRoute(ARouter.getInstance().build("/module_enterprise/EnterpriseLedgerActivity")
                .withString("thirdPartId", "tp-ep-2"), EnterpriseLedgerActivity.class);
        // More than 20 adapter rows means the ledger's form has loaded.
        EpTestSupport.await("the ledger's form", () -> ledger.vm.getAdapter().getData().size() > 20);
        // Counts the update requests already made, so the check below compares counts and ignores
        // requests made while loading.
        long sentBefore = server.requests().stream().filter(r -> r.endsWith("/enterprise/appUpdate")).count();
        AppTestBase.tapWhereDrawn(ledger.getBinding().btnSave);
        EpTestSupport.settle();
        assertEquals("nothing is sent", sentBefore, server.requests().stream().filter(r -> r.endsWith("/enterprise/appUpdate")).count());
        // The stored risk status is still the seed value "2".
        assertEquals("2", EnterpriseEndpoints.LEDGERS.get("tp-ep-2").get("riskStatus").getAsString());
    }
}
