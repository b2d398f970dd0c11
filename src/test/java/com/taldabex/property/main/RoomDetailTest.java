/*
 * Exercises the house detail screen against the stub server: opening a house by route, reading
 * occupants, bills and work orders, moving to an occupant's file, showing the payment QR, and
 * editing the house remark. openHouse is the shared entry: it routes with a house id and a
 * community, starts the activity, and waits for a fresh house-state request and a filled house
 * number. saveRemark builds on it by going through the remark editor. Assertions read on-screen
 * text, the adapter data and the stub server's recorded requests, remarks and QR payloads.
 */
package com.taldabex.property.main;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.taldabex.property.main.activity.ClientInfoActivity;
import com.taldabex.property.main.activity.EditRemarkActivity;
import com.taldabex.property.main.activity.RoomDetailActivity;
import com.taldabex.property.main.bean.RoomWorkOrderBean;
import com.taldabex.qdui.dialog.actionsheet.QDBottomSheet;
import com.taldabex.qdui.roundwidget.QDRoundTextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.store.UserStore;
import stubserver.MainEndpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A house's state (occupants, bills, work orders), its remark, and the payment QR for what is owed. */
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class RoomDetailTest extends MainTestBase {

    @Before
    public void session() {
        MainTestSupport.loggedInAs("13800000001", "Passw0rd!");
    }

    RoomDetailActivity openHouse(String houseId) {
        // Counts earlier house-state requests so the wait below needs a new one; otherwise a
        // second openHouse in the same test could pass on the first house's request.
        long before = server.requests().stream().filter(r -> r.endsWith("/house/state/getHouseStateInfo")).count();
        ARouter.getInstance().build("/main/RoomDetailActivity").withString("houseId", houseId).withString("communityId", "c01").navigation();
        RoomDetailActivity a = MainTestSupport.startedFrom(RuntimeEnvironment.getApplication(), RoomDetailActivity.class).get();
        // The new request alone is not enough, since the house number must also be bound before
        // the tests read the screen.
        MainTestSupport.await("the house state", () -> server.requests().stream().filter(r -> r.endsWith("/house/state/getHouseStateInfo")).count() > before
                && !((TextView) a.findViewById(R.id.house_nb)).getText().toString().isEmpty());
        MainTestSupport.settle();
        return a;
    }

    /** Opens the remark editor from the house's edit button and saves {@code remark}. */
    void saveRemark(RoomDetailActivity a, String remark) {
        tapWhereDrawn(a.findViewById(R.id.tv_edit));
        // The editor is taken as the activity the detail screen started, so it carries whatever
        // extras that screen passed.
        EditRemarkActivity edit = MainTestSupport.startedFrom(a, EditRemarkActivity.class).get();
        edit.getBinding().edEdit.setText(remark);
        tapWhereDrawn(edit.baseTitleBinding.tvRightText);
        // A finishing editor is taken as the sign that the save went through; if the save were
        // refused, the editor would stay open and this wait would not be met.
        MainTestSupport.await("the remark saved", () -> edit.isFinishing());
    }

    @Test
    public void houseShowsItsOccupantsBillsAndOrders() {
        RoomDetailActivity a = openHouse("h101");
        List<String> texts = MainTestSupport.texts(a.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("101"));
        assertTrue(texts.toString(), texts.contains("Key kept at the front desk"));
        assertTrue(texts.toString(), texts.contains("Zhang Hua"));
        assertTrue(texts.toString(), texts.contains("\uffe5686.50"));           // 320 + 320 + 46.50 still owed
        // Work orders are one entry in the adapter's mixed list, picked out by type; the first
        // such entry holds the order menu read below.
        RoomWorkOrderBean orders = (RoomWorkOrderBean) a.vm.getMAdapter().getData().stream()
                .filter(b -> b instanceof RoomWorkOrderBean).findFirst().get();
        assertEquals("Kitchen tap leaking", orders.getMenuList().get(0).getMemo());
    }

    @Test
    public void aSecondHouseOpensItsOwnPage() {
        RoomDetailActivity first = openHouse("h101");
        // Finds the occupant row by its id anywhere in the window, and fails the test at once if
        // it is absent.
        tapWhereDrawn(MainTestSupport.views(first.getWindow().getDecorView(), View.class).stream()
                .filter(v -> v.getId() == R.id.ct_item_house_holder).findFirst().orElseThrow(AssertionError::new));
        assertEquals("pe101", MainTestSupport.awaitStarted(ClientInfoActivity.class).getStringExtra("personId"));

        RoomDetailActivity second = openHouse("h102");
        assertEquals("102", ((TextView) second.findViewById(R.id.house_nb)).getText().toString());
        // No further activity is queued after the second house opens, so the earlier tap did not
        // start the first occupant's file again.
        assertNull("the first house's occupant opened again", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void collectShowsThePaymentQrForWhatIsOwed() {
        RoomDetailActivity a = openHouse("h101");
        View collect = a.getWindow().getDecorView().findViewById(R.id.tv_receive);
        assertNotNull("no collect button", collect);
        // The number of QR payloads issued so far; the new payload is then read at this index.
        int issued = MainEndpoints.PAYMENT_QRS.size();
        tapWhereDrawn(collect);
        MainTestSupport.await("the payment QR", () -> ShadowDialog.getLatestDialog() instanceof QDBottomSheet
                && ShadowDialog.getLatestDialog().isShowing());

        Dialog sheet = ShadowDialog.getLatestDialog();
        ImageView qr = MainTestSupport.views(sheet.getWindow().getDecorView(), ImageView.class).stream()
                .filter(i -> i.getDrawable() instanceof BitmapDrawable).findFirst().orElse(null);
        assertNotNull("no QR image shown", qr);
        assertEquals(240, ((BitmapDrawable) qr.getDrawable()).getBitmap().getWidth());
        assertTrue(MainTestSupport.texts(sheet.getWindow().getDecorView()).contains("\uffe5686.50"));
        assertEquals(issued + 1, MainEndpoints.PAYMENT_QRS.size());
        // The payload carries the house id, a customer id and the owed amount, and the amount
        // matches the total shown in the sheet.
        assertEquals("pay://collect?space=h101&customers=cc101&amount=686.50", MainEndpoints.PAYMENT_QRS.get(issued));
    }

    @Test
    public void editingTheRemarkSavesItAndShowsIt() {
        RoomDetailActivity a = openHouse("h102");
        saveRemark(a, "Dog at home, ring twice");

        assertEquals("Dog at home, ring twice", MainEndpoints.remarkOf("h102"));
        // Settling after the stored remark is checked lets the screen refresh before its remark
        // text is read.
        MainTestSupport.settle();
        assertEquals("Dog at home, ring twice", ((TextView) a.findViewById(R.id.tv_remark_value)).getText().toString());
    }

    @Test
    public void theEditorOpensWithThisHousesSavedRemark() {
        RoomDetailActivity a = openHouse("h102");
        saveRemark(a, "Spare key with the neighbour");
        // Lets the detail screen take in the saved remark before the editor is opened a second
        // time.
        MainTestSupport.settle();
        tapWhereDrawn(a.findViewById(R.id.tv_edit));
        EditRemarkActivity again = MainTestSupport.startedFrom(a, EditRemarkActivity.class).get();
        MainTestSupport.settle();
        assertEquals("Spare key with the neighbour", again.getBinding().edEdit.getText().toString());

        RoomDetailActivity other = openHouse("h301");                       // a house with no remark
        tapWhereDrawn(other.findViewById(R.id.tv_edit));
        EditRemarkActivity blank = MainTestSupport.startedFrom(other, EditRemarkActivity.class).get();
        MainTestSupport.settle();
        // An empty field shows that the editor does not carry over another house's saved remark.
        assertEquals("", blank.getBinding().edEdit.getText().toString());
    }

    @Test
    public void anEmptyRemarkIsNotSent() {
        // Opens the editor directly by route, with empty content and modify type 1, without going
        // through a house screen.
        ARouter.getInstance().build("/main/EditRemarkActivity").withString("id", "h102").withInt("modifyType", 1).withString("content", "").navigation();
        EditRemarkActivity edit = MainTestSupport.startedFrom(RuntimeEnvironment.getApplication(), EditRemarkActivity.class).get();
        // Request count before the save tap; an unchanged count afterwards means the empty text
        // was not sent.
        int asked = server.requests().size();
        tapWhereDrawn(edit.baseTitleBinding.tvRightText);
        MainTestSupport.settle();
        assertEquals(asked, server.requests().size());
        assertTrue(!edit.isFinishing());
    }
}
