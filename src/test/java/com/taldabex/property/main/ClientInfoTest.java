/*
 * Opens the occupant file screen by route for a fixed community and occupant, then waits for its
 * view models to fill from the server's answers before checking them. The first test reads the
 * header and the details page, with the ID number masked. It then chooses tabs 1 to 3 in turn and
 * reads the bill years, work orders and plates, each from the fragment that tab adds. The second
 * test edits an empty remark through the editor screen and checks that the file's header shows the
 * saved text once the editor finishes.
 */
package com.taldabex.property.main;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.taldabex.property.main.activity.ClientInfoActivity;
import com.taldabex.property.main.activity.EditRemarkActivity;
import com.taldabex.property.main.bean.BillYearBean;
import com.taldabex.property.main.bean.ClientItem;
import com.taldabex.property.main.fragment.BillFragment;
import com.taldabex.property.main.fragment.CarCardFragment;
import com.taldabex.property.main.fragment.ClientInfoFragment;
import com.taldabex.property.main.fragment.ReportFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.stream.Collectors;

import app.store.UserStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** An occupant's file — details, yearly bills, work orders, plates — and their remark. */
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class ClientInfoTest extends MainTestBase {

    @Before
    public void session() {
        MainTestSupport.loggedInAs("13800000001", "Passw0rd!");
    }

    /**
     * The default occupant used by the first test; the remark test passes other ids to get an
     * occupant with no remark yet.
     */
    static ClientInfoActivity openFile() {
        return openFile("pe101", "o101");
    }

    /**
     * The extras are put on the route before navigation, and startedFrom then builds the activity
     * from the intent ARouter started, so the screen receives them in the intent it is started
     * with.
     */
    static ClientInfoActivity openFile(String personId, String occupantId) {
        ARouter.getInstance().build("/main/ClientInfoActivity").withString("personId", personId).withInt("accPantType", 1)
                .withString("communityId", "c01").withString("occupantId", occupantId).navigation();
        return MainTestSupport.startedFrom(RuntimeEnvironment.getApplication(), ClientInfoActivity.class).get();
    }

    /**
     * Returns the first attached fragment of the class, or null; a tab's fragment is attached only
     * after its tab is chosen, which is why each tab step settles before calling this.
     */
    static <F> F page(ClientInfoActivity a, Class<F> type) {
        return a.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).map(type::cast).findFirst().orElse(null);
    }

    @Test
    public void theFileShowsTheOccupantsDetailsBillsOrdersAndPlates() {
        ClientInfoActivity a = openFile();
        // String.valueOf turns a name that is still null into "null", so the condition stays false
        // while the load is pending instead of throwing.
        MainTestSupport.await("the occupant", () -> String.valueOf(a.vm.getName().get()).startsWith("Zhang Hua"));
        assertEquals("Zhang Hua  137****0101", a.vm.getName().get());
        assertEquals("Owner", a.vm.getTypeString().get());
        assertEquals("Remark: Prefers calls after 6 pm", a.vm.getRemark().get());
        ClientInfoFragment details = page(a, ClientInfoFragment.class);
        MainTestSupport.await("the details", () -> !details.vm.getData().isEmpty());
        // Joining each row as "name=value" lets one contains check cover both label and value, and
        // the whole list is printed when it fails.
        List<String> rows = details.vm.getData().stream().map(i -> i.getName() + "=" + i.getValue()).collect(Collectors.toList());
        assertTrue(rows.toString(), rows.contains("Ownership=Sole"));
        assertTrue(rows.toString(), rows.contains("ID type=ID card"));
        ClientItem number = details.vm.getData().stream().filter(i -> i.getName().equals("ID number")).findFirst().get();
        // Only the prefix and a mask character are checked, so the assertion holds however many
        // digits are masked.
        assertTrue(number.getValue(), number.getValue().startsWith("1101") && number.getValue().contains("*"));   // masked

        com.taldabex.property.point.PointQmTestSupport.chooseTab(a, a.getBinding().createTabLayout, 1);
        MainTestSupport.settle();
        BillFragment bills = page(a, BillFragment.class);
        MainTestSupport.await("the bills", () -> !bills.vm.getMAdapter().getData().isEmpty());
        // Only the year header nodes are kept; the rows under each year are other node types, so
        // the list reads newest year first.
        List<String> years = bills.vm.getMAdapter().getData().stream().filter(n -> n instanceof BillYearBean)
                .map(n -> ((BillYearBean) n).getYear()).collect(Collectors.toList());
        assertEquals(List.of("2025", "2024"), years);

        com.taldabex.property.point.PointQmTestSupport.chooseTab(a, a.getBinding().createTabLayout, 2);
        MainTestSupport.settle();
        ReportFragment orders = page(a, ReportFragment.class);
        MainTestSupport.await("the work orders", () -> !orders.vm.getData().isEmpty());
        assertEquals("Kitchen tap leaking", orders.vm.getData().get(0).getMemo());

        com.taldabex.property.point.PointQmTestSupport.chooseTab(a, a.getBinding().createTabLayout, 3);
        MainTestSupport.settle();
        CarCardFragment plates = page(a, CarCardFragment.class);
        MainTestSupport.await("the plates", () -> !plates.vm.getData().isEmpty());
        assertEquals("京A12345", plates.vm.getData().get(0).getLicencePlates());
    }

    @Test
    public void theOccupantsRemarkIsEditedInPlace() {
        ClientInfoActivity a = openFile("pe301", "o301");                 // Sun Yue, no remark yet
        MainTestSupport.await("the occupant", () -> String.valueOf(a.vm.getName().get()).startsWith("Sun Yue"));
        assertEquals("Remark: none", a.vm.getRemark().get());
        tapWhereDrawn(a.getBinding().cardInfoTop.tvEdit);
        // The edit button starts the editor, which is built from the intent the app started, so
        // the field shows the occupant's current remark, here empty.
        EditRemarkActivity edit = MainTestSupport.startedFrom(a, EditRemarkActivity.class).get();
        assertEquals("", edit.getBinding().edEdit.getText().toString());
        edit.getBinding().edEdit.setText("Call before noon");
        tapWhereDrawn(edit.baseTitleBinding.tvRightText);
        // Saving finishes the editor, so waiting on isFinishing ties the next check to the save
        // having completed rather than to a fixed delay.
        MainTestSupport.await("the remark saved", edit::isFinishing);
        // Lets the file screen handle what the editor posted back before its remark is read.
        MainTestSupport.settle();
        assertEquals("Call before noon", a.vm.getRemark().get());            // the saved text, as the editor posts it
    }
}
