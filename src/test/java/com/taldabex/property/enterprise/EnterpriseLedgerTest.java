package com.taldabex.property.enterprise;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.taldabex.commonlib.bean.PrefabField;
import com.taldabex.enterprise.activity.EnterpriseLedgerActivity;
import com.taldabex.property.testing.AppTestBase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.List;

import stubserver.EnterpriseEndpoints;

import static org.junit.Assert.assertEquals;

/** F13: the enterprise ledger opened by its route, one of its fields changed and saved to the server. */
@Config(qualifiers = "w360dp-h1280dp")
public class EnterpriseLedgerTest extends AppTestBase {

    @Before
    public void signedIn() {
        EpTestSupport.signedInAs(server, EpTestSupport.LIN);
    }

    /** The ledger screen of an enterprise, once its form is built from the server's ledger. */
    static EnterpriseLedgerActivity openLedger(String thirdPartId) {
        EnterpriseLedgerActivity ledger = EpTestSupport.openRoute(ARouter.getInstance().build("/module_enterprise/EnterpriseLedgerActivity")
                .withString("thirdPartId", thirdPartId), EnterpriseLedgerActivity.class);
        EpTestSupport.await("the ledger's form", () -> ledger.vm.getAdapter().getData().size() > 20);
        return ledger;
    }

    /** The position of the form field with this title. */
    static int field(EnterpriseLedgerActivity ledger, String name) {
        List<PrefabField> fields = ledger.vm.getAdapter().getData();
        for (int i = 0; i < fields.size(); i++) if (name.equals(fields.get(i).getName())) return i;
        throw new AssertionError("no field " + name);
    }

    @Test
    public void aLedgerFieldIsChangedAndSaved() {
        EnterpriseLedgerActivity ledger = openLedger("tp-ep-1");
        RecyclerView form = ledger.getBinding().rlvContent;
        EditText area = EpTestSupport.views(EpTestSupport.rowAt(form, field(ledger, "存储面积：")), EditText.class).get(0);
        assertEquals("the ledger shows what the server keeps", "40", area.getText().toString());
        area.requestFocus();
        area.setText("55");
        ledger.getBinding().btnSave.performClick();

        EpTestSupport.await("the ledger to be saved", () -> "55".equals(EnterpriseEndpoints.LEDGERS.get("tp-ep-1").get("storageArea").getAsString()));
        assertEquals("Noodle shop", EnterpriseEndpoints.LEDGERS.get("tp-ep-1").get("enterpriseName").getAsString());
    }
}
