/*
 * Tests releasing an item pass at the gate. The test opens the main screen by route and waits
 * until the to-release tab lists ip01 and ip02. It taps the first row, follows the started intent
 * into the detail screen, enters a location and taps execute. It then checks the stub server's
 * pass record, that the detail closes, and that the list reloads with only ip02.
 */
package com.taldabex.property.open;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.taldabex.property.R;
import com.taldabex.property.open.activity.OpDetailActivity;
import com.taldabex.property.open.activity.OpMainActivity;
import com.taldabex.property.open.bean.Record;
import com.taldabex.property.open.fragment.OpenListFragment;
import com.taldabex.property.revisit.RvOpTestSupport;
import com.taldabex.property.testing.AppTestBase;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.OpenEndpoints;

import static com.taldabex.property.revisit.RvOpTestSupport.await;
import static org.junit.Assert.assertEquals;

/** Check an item-pass request at the gate and release it. */
public class ItemPassTest extends AppTestBase {

    @Before
    public void signedIn() {
        RvOpTestSupport.startLibraries();
        RvOpTestSupport.signedInAs(server, "13800000001", "Passw0rd!");
    }

    /** The list of the first tab (requests waiting for release). */
    static OpenListFragment toRelease(OpMainActivity main) {
        // Finds the to-release tab by its passStatus argument 3. It returns null until that
        // fragment is attached; ids then gives an empty list, so awaitRows keeps waiting instead
        // of failing.
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof OpenListFragment && f.getArguments().getInt("passStatus") == 3) return (OpenListFragment) f;
        return null;
    }

    static List<String> ids(OpenListFragment list) {
        List<String> out = new ArrayList<>();
        if (list != null) for (Record r : list.vm.getData()) out.add(r.getItemPassId());
        return out;
    }

    static void awaitRows(OpMainActivity main, List<String> expected) {
        await("item passes " + expected, () -> {
            // Lays out the window on every check. List.equals compares in order, so the rows must
            // arrive exactly in the expected order.
            RvOpTestSupport.layOut(main.getWindow().getDecorView());
            return expected.equals(ids(toRelease(main)));
        });
    }

    /** Opens the detail of a request by its route and waits for its rows. */
    static OpDetailActivity detail(Intent intent) {
        OpDetailActivity d = RvOpTestSupport.open(intent, OpDetailActivity.class);
        // Waits for the detail data, then lays out so the rows can be found by their text.
        await("the item pass detail", () -> d.vm.getData().size() > 0);
        RvOpTestSupport.layOut(d.getWindow().getDecorView());
        return d;
    }

    @Test
    public void aRequestInsideItsWindowIsReleasedAtTheGate() {
        OpMainActivity main = RvOpTestSupport.openRoute("/open/OpMainActivity", OpMainActivity.class);
        awaitRows(main, List.of("ip01", "ip02"));

        RecyclerView list = RvOpTestSupport.views(toRelease(main).getView(), RecyclerView.class).get(0);
        RvOpTestSupport.layOut(list);
        // The first laid-out row is ip01, as the orderId extra checked below confirms.
        tapWhereDrawn(list.getChildAt(0));
        Intent toDetail = RvOpTestSupport.started(OpDetailActivity.class);
        assertEquals("ip01", toDetail.getStringExtra("orderId"));
        OpDetailActivity d = detail(toDetail);
        assertEquals(View.VISIBLE, d.getBinding().llBt.getVisibility());
        RvOpTestSupport.textView(d.getWindow().getDecorView(), "Sofa(Furniture)");

        ((EditText) d.findViewById(R.id.et_input_location)).setText("North gate");
        tapWhereDrawn(d.getBinding().itemExecuteBtn);

        OpenEndpoints.ItemPass pass = OpenEndpoints.PASSES.get("ip01");
        await("the request released", () -> pass.status == OpenEndpoints.RELEASED);
        // The first record holds the entered location and the signed-in staff member's name as
        // creator.
        Map<String, Object> record = pass.records.get(0);
        assertEquals("North gate", record.get("location"));
        assertEquals("Lin Wei", record.get("creator"));
        // After releasing, the detail finishes and the list reloads without ip01.
        await("the detail closed", d::isFinishing);
        awaitRows(main, List.of("ip02"));
    }
}
