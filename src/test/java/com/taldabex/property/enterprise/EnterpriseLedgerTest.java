/*
 * Opens the enterprise ledger from the finish screen of inspection EP-0004 and checks how its form
 * loads from and saves to the stub's record LEDGERS "tp-ep-4". Each path first reuses
 * EnterpriseInspectionTest.execute and waits for the inspection to show "Corner pharmacy". It then
 * taps the ledger icon and waits for more than 20 form fields before reading any row. Some tests
 * first change the stub record inside a synchronized block on EnterpriseEndpoints.class to set up
 * a missing or empty value. The plan-date test puts the old value back in a finally block.
 */
package com.taldabex.property.enterprise;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.taldabex.commonlib.bean.PrefabField;
import com.taldabex.enterprise.activity.EnterpriseLedgerActivity;
import com.taldabex.enterprise.activity.EnterpriseOrderFinishActivity;
import com.taldabex.property.testing.AppTestBase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.List;

import stubserver.EnterpriseEndpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The enterprise ledger opened with the ledger icon of an inspection, one of its fields changed and saved to the server. */
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class EnterpriseLedgerTest extends AppTestBase {

    @Before
    public void signedIn() {
        EpTestSupport.signedInAs(server, EpTestSupport.LIN);
    }

    /** The position of the form field with this title. */
    static int field(EnterpriseLedgerActivity ledger, String name) {
        // Data index and adapter position are the same here, so the result is passed straight to
        // rowAt. Names must match exactly, trailing "：" included.
        List<PrefabField> fields = ledger.vm.getAdapter().getData();
        for (int i = 0; i < fields.size(); i++) if (name.equals(fields.get(i).getName())) return i;
        throw new AssertionError("no field " + name);
    }

    @Test
    public void aLedgerFieldIsChangedAndSaved() {
        EnterpriseOrderFinishActivity inspection = EnterpriseInspectionTest.execute("EP-0004");
        // Waiting for the enterprise name shows the inspection has loaded before its ledger icon
        // is tapped.
        EpTestSupport.await("the inspection's enterprise", () -> "Corner pharmacy".equals(inspection.vm.getEquipmentName().get()));
        AppTestBase.tapWhereDrawn(inspection.getBinding().ivEditIcon);   // the ledger icon beside its name
        EnterpriseLedgerActivity ledger = EpTestSupport.open(EpTestSupport.started(EnterpriseLedgerActivity.class), EnterpriseLedgerActivity.class);
        // More than 20 fields is taken as the sign that the ledger form has been filled from the
        // server.
        EpTestSupport.await("the ledger's form", () -> ledger.vm.getAdapter().getData().size() > 20);
        RecyclerView form = ledger.getBinding().rlvContent;
        EditText area = EpTestSupport.views(EpTestSupport.rowAt(form, field(ledger, "存储面积：")), EditText.class).get(0);
        // "40" and "24" are the values the stub's record holds; the second check shows counts come
        // back as plain numbers.
        assertEquals("the ledger shows what the server keeps", "40", area.getText().toString());
        assertEquals("its counts are numbers", "24", EpTestSupport.views(EpTestSupport.rowAt(form, field(ledger, "喷淋数量：")), EditText.class).get(0).getText().toString());
        area.requestFocus();
        area.setText("55");
        AppTestBase.tapWhereDrawn(ledger.getBinding().btnSave);

        // The wait ends once the stub's storageArea reads "55". Then plNum, which was not touched,
        // must still be "24".
        EpTestSupport.await("the ledger to be saved", () -> "55".equals(EnterpriseEndpoints.LEDGERS.get("tp-ep-4").get("storageArea").getAsString()));
        assertEquals("the counts go back as they were", "24", EnterpriseEndpoints.LEDGERS.get("tp-ep-4").get("plNum").getAsString());
        assertEquals("Corner pharmacy", EnterpriseEndpoints.LEDGERS.get("tp-ep-4").get("enterpriseName").getAsString());
    }

    /** The date a row of the form shows (yyyy-MM-dd), or null. */
    static String shownDate(EnterpriseLedgerActivity ledger, String name) {
        // Only shown texts of the row are searched, and the first one matching \d{4}-\d{2}-\d{2}
        // is returned. A blank or digits-only text does not match, which gives null.
        for (TextView t : EpTestSupport.views(EpTestSupport.rowAt(ledger.getBinding().rlvContent, field(ledger, name)), TextView.class))
            if (t.isShown() && t.getText().toString().trim().matches("\\d{4}-\\d{2}-\\d{2}")) return t.getText().toString().trim();
        return null;
    }

    /** The pharmacy's inspection, opened once it shows its enterprise. */
    private static EnterpriseOrderFinishActivity pharmacyInspection() {
        EnterpriseOrderFinishActivity inspection = EnterpriseInspectionTest.execute("EP-0004");
        EpTestSupport.await("the inspection's enterprise", () -> "Corner pharmacy".equals(inspection.vm.getEquipmentName().get()));
        return inspection;
    }

    /** Opens the ledger of the pharmacy's inspection from its ledger icon. */
    private static EnterpriseLedgerActivity pharmacyLedger() {
        // Both helpers are needed by the plan-date test, which opens the ledger twice from the
        // same inspection.
        return openLedger(pharmacyInspection());
    }

    /** The ledger of an inspection, opened with the ledger icon beside its name, once its form is filled. */
    static EnterpriseLedgerActivity openLedger(EnterpriseOrderFinishActivity inspection) {
        AppTestBase.tapWhereDrawn(inspection.getBinding().ivEditIcon);
        EnterpriseLedgerActivity ledger = EpTestSupport.open(EpTestSupport.started(EnterpriseLedgerActivity.class), EnterpriseLedgerActivity.class);
        // This is the same threshold the first test uses for a filled form.
        EpTestSupport.await("the ledger's form", () -> ledger.vm.getAdapter().getData().size() > 20);
        return ledger;
    }

    @Test
    public void anOptionalCountClearedAfterAnOutOfRangeEntryIsSaved() {
        EnterpriseLedgerActivity ledger = pharmacyLedger();
        EditText stored = EpTestSupport.views(EpTestSupport.rowAt(ledger.getBinding().rlvContent, field(ledger, "存储数量：")), EditText.class).get(0);
        stored.requestFocus();
        stored.setText("200000");                                // above its range: the field is marked wrong
        stored.setText("");                                      // cleared again: an optional count may stay empty
        AppTestBase.tapWhereDrawn(ledger.getBinding().btnSave);

        // What is saved is the empty string, not the rejected 200000, so the out-of-range entry
        // left nothing behind.
        EpTestSupport.await("the ledger to be saved", () -> "".equals(EnterpriseEndpoints.LEDGERS.get("tp-ep-4").get("storageNum").getAsString()));
    }

    @Test
    public void aCountTheLedgerHasNotGotStaysEmpty() {
        // The stub's record is edited under a lock on EnterpriseEndpoints.class, the same lock
        // each of these tests takes for such edits.
        synchronized (EnterpriseEndpoints.class) {
            EnterpriseEndpoints.LEDGERS.get("tp-ep-4").remove("xfzjNum");   // no fire alarm panels counted yet
        }
        EnterpriseLedgerActivity ledger = pharmacyLedger();
        EditText panels = EpTestSupport.views(EpTestSupport.rowAt(ledger.getBinding().rlvContent, field(ledger, "消防主机数量：")), EditText.class).get(0);
        assertEquals("no count is shown", "", panels.getText().toString());
        AppTestBase.tapWhereDrawn(ledger.getBinding().btnSave);

        // The key was removed above, so its return shows the save reached the server; its value
        // must then be empty rather than a number.
        EpTestSupport.await("the ledger to be saved", () -> EnterpriseEndpoints.LEDGERS.get("tp-ep-4").has("xfzjNum"));
        assertEquals("no count is saved", "", EnterpriseEndpoints.LEDGERS.get("tp-ep-4").get("xfzjNum").getAsString());
    }

    @Test
    public void aLedgerWithoutAPlanDateShowsNone() {
        JsonElement planned;
        synchronized (EnterpriseEndpoints.class) {
            // The old element is kept so that the finally block can put it back, leaving later
            // tests the record with its plan date.
            planned = EnterpriseEndpoints.LEDGERS.get("tp-ep-4").get("ndxdjTime");
            EnterpriseEndpoints.LEDGERS.get("tp-ep-4").addProperty("ndxdjTime", "");   // no plan date set yet
        }
        try {
            assertNull("no plan date is shown", shownDate(pharmacyLedger(), "年度消电检计划完成时间："));
        } finally {
            synchronized (EnterpriseEndpoints.class) {
                EnterpriseEndpoints.LEDGERS.get("tp-ep-4").add("ndxdjTime", planned);
            }
        }
    }

    /** The yearly check's plan date goes back in the form the ledger keeps it, so the saved ledger opens with the same day. */
    @Test
    public void aSavedLedgerOpensAgainWithItsPlanDate() {
        EnterpriseOrderFinishActivity inspection = pharmacyInspection();
        EnterpriseLedgerActivity ledger = openLedger(inspection);
        // The date shown on first opening becomes the expected value after the save and the
        // reopening.
        String planDate = shownDate(ledger, "年度消电检计划完成时间：");
        assertNotNull("the ledger shows its plan date", planDate);
        AppTestBase.tapWhereDrawn(ledger.getBinding().btnSave);
        // The ledger closing itself is taken as the sign that its save has finished.
        EpTestSupport.await("the ledger to be saved", ledger::isFinishing);
        String kept = EnterpriseEndpoints.LEDGERS.get("tp-ep-4").get("ndxdjTime").getAsString();
        // A digits-only value means the plan date went back as a millisecond count, not as the
        // yyyy-MM-dd text shown.
        assertTrue("the plan date is kept in millis, as the ledger reads it back: " + kept, kept.matches("\\d+"));

        // The ledger is reopened from the same inspection, so it reads back the record just saved.
        EnterpriseLedgerActivity again = openLedger(inspection);
        assertEquals("the saved ledger shows the same plan date", planDate, shownDate(again, "年度消电检计划完成时间："));
    }
}
