package com.taldabex.property.enterprise;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.JsonObject;
import com.taldabex.base.livebus.LiveBus;
import com.taldabex.commonlib.bean.BaseItemTypeBean;
import com.taldabex.commonlib.bean.CommonOrderDetailData;
import com.taldabex.commonlib.bean.PlanPageDataBean;
import com.taldabex.commonlib.order.activity.OrderFilterActivity;
import com.taldabex.commonlib.order.bean.CrmOrderFilterBean;
import com.taldabex.commonlib.widget.WeekDayView;
import com.taldabex.enterprise.R;
import com.taldabex.enterprise.activity.EnterpriseMainActivity;
import com.taldabex.enterprise.activity.EnterpriseOrderFinishActivity;
import com.taldabex.enterprise.activity.EnterpriseSubmitActivity;
import com.taldabex.enterprise.activity.EnterpriseUnfoldOrderListActivity;
import com.taldabex.enterprise.fragment.EnterpriseOfflineOrderListFragment;
import com.taldabex.enterprise.fragment.EnterpriseOrderInfoFragment;
import com.taldabex.enterprise.fragment.EnterpriseOrderListFragment;
import com.taldabex.enterprise.fragment.EnterpriseTodoOrderListFragment;
import com.taldabex.property.crm.activity.CrmCustomerSignatureActivity;
import com.taldabex.property.point.PointQmTestSupport;
import com.taldabex.property.testing.AppTestBase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.util.List;

import app.order.model.OrderModule;
import app.order.repository.OfflineDataRepository;
import app.sync.OfflineOrderSync;
import stubserver.EnterpriseEndpoints;
import stubserver.PlanOrderEndpoints;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** An enterprise fire-safety inspection executed from the to-do list, finished with its rectification, signed by the customer. */
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class EnterpriseInspectionTest extends AppTestBase {
    /**
     * The tabType argument that marks the to-do tab's list fragment. The grab pool test looks for
     * the value 1 in the same way.
     */
    static final int TO_DO = 2;

    @Before
    public void signedIn() {
        // Runs before the sign-in, so each test starts from the stub's state after reset and not
        // from what an earlier test submitted or grabbed.
        EnterpriseEndpoints.reset();
        EpTestSupport.signedInAs(server, EpTestSupport.LIN);
    }

    /** The inspection list as its menu item opens it, once the to-do tab lists the order with this code. */
    static EnterpriseOrderListFragment toDoListing(String code) {
        // The same route and menuId extra are used again by the grab pool test, which needs the
        // main screen but not the to-do tab.
        EnterpriseMainActivity main = EpTestSupport.openRoute(
                ARouter.getInstance().build("/module_enterprise/EnterpriseMainActivity").withString("menuId", "m21"), EnterpriseMainActivity.class);
        // A one-element array, because the lambda can only capture effectively final locals and
        // still has to hand the fragment it found back out.
        EnterpriseOrderListFragment[] page = new EnterpriseOrderListFragment[1];
        EpTestSupport.await("the inspections to do", () -> {
            // The fragment is looked up again on every poll, because it may not exist yet when the
            // screen first shows. Among the tab fragments, the predicate keeps only the one whose
            // tabType argument is TO_DO.
            page[0] = EpTestSupport.fragment(main.getSupportFragmentManager(), EnterpriseOrderListFragment.class,
                    f -> f.getArguments().getInt("tabType") == TO_DO);
            // The wait ends only once the code's row is in the adapter list, so callers can pass
            // position() straight to rowAt without getting -1.
            return page[0] != null && position(page[0], code) >= 0;
        });
        awaitQuiet();
        return page[0];
    }

    /** The position of the plan row holding the order with this code, or -1. */
    static int position(EnterpriseOrderListFragment page, String code) {
        // The index returned is an adapter position, which is why execute and the other tests can
        // hand it to rowAt on the fragment's refreshList.
        return position(page.vm.getAdapterList(), code);
    }

    static int position(List<BaseItemTypeBean> items, String code) {
        // Only plan records hold orders; other item types in the list are skipped. A plan holding
        // several orders gives the same index for each of them. For example, with items [header,
        // plan (EP-0001, EP-0002), plan], position of "EP-0002" is 1.
        for (int i = 0; i < items.size(); i++) {
            if (!(items.get(i) instanceof PlanPageDataBean.RecordsBean)) continue;
            List<CommonOrderDetailData> orders = ((PlanPageDataBean.RecordsBean) items.get(i)).getOrderList();
            // A plan whose order list is null is passed over instead of failing the search.
            if (orders != null) for (CommonOrderDetailData o : orders) if (code.equals(o.getCode())) return i;
        }
        return -1;
    }

    /** The item list of the finish screen, once it shows the order's items. */
    static RecyclerView items(EnterpriseOrderFinishActivity finish) {
        RecyclerView[] list = new RecyclerView[1];
        // The list is read off the finish screen's info fragment, because that fragment holds the
        // items and not the activity.
        EpTestSupport.await("the inspection's items", () -> {
            // The info fragment may not be attached yet, so null keeps the poll going instead of
            // throwing.
            EnterpriseOrderInfoFragment f = EpTestSupport.fragment(finish.getSupportFragmentManager(), EnterpriseOrderInfoFragment.class, x -> true);
            list[0] = f == null ? null : f.getBinding().recyclerView;
            // A non-empty adapter is the sign that the items have arrived from the server after
            // the screen opened.
            return list[0] != null && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() > 0;
        });
        return list[0];
    }

    /** The finish screen of an inspection to do, opened with the execute button of its row. */
    static EnterpriseOrderFinishActivity execute(String code) {
        EnterpriseOrderListFragment page = toDoListing(code);
        // The click searches only the shown texts of that one row for the label "执行", so another
        // row's button of the same name is never hit.
        EpTestSupport.click(EpTestSupport.rowAt(page.getBinding().refreshList, position(page, code)), "执行");
        // started checks that the last activity the app started is the finish screen before
        // Robolectric builds it from that same intent.
        return EpTestSupport.open(EpTestSupport.started(EnterpriseOrderFinishActivity.class), EnterpriseOrderFinishActivity.class);
    }

    /** Answers every yes/no item of the finish screen with yes and taps its last row ("Next"). */
    static void answerAll(EnterpriseOrderFinishActivity finish) {
        RecyclerView items = items(finish);
        // The adapter's last row is the one with the "Next" button, so the loop leaves it out and
        // taps it separately afterwards.
        int n = items.getAdapter().getItemCount();
        for (int i = 0; i < n - 1; i++) {
            // Rows with no R.id.rb_yes RadioButton are skipped. The tap goes where the view is
            // drawn, so the row's own touch handling records the answer.
            View yes = EpTestSupport.rowAt(items, i).findViewById(R.id.rb_yes);
            if (yes instanceof RadioButton) AppTestBase.tapWhereDrawn(yes);
        }
        PointQmTestSupport.tap(EpTestSupport.rowAt(items, n - 1), "Next");
    }

    /** Answers every item of the finish screen, then goes on to the rectification form. */
    static EnterpriseSubmitActivity answerAllAndGoOn(EnterpriseOrderFinishActivity finish) {
        answerAll(finish);
        // Tapping "Next" is what starts the rectification form; opening it here builds the intent
        // the app actually sent.
        return EpTestSupport.open(EpTestSupport.started(EnterpriseSubmitActivity.class), EnterpriseSubmitActivity.class);
    }

    /** Types into the text field of a row of the rectification form. */
    static void type(RecyclerView form, int position, String text) {
        // The row's first EditText is taken as its input; rowAt works with adapter positions 0 to
        // 4 of the form.
        EditText field = EpTestSupport.views(EpTestSupport.rowAt(form, position), EditText.class).get(0);
        // Focus goes to the field before its text is set, as it would when a person types into it.
        field.requestFocus();
        field.setText(text);
    }

    /** A finger drawn across the pad, through its window. */
    static void stroke(View pad) {
        int[] at = new int[2];
        pad.getLocationInWindow(at);
        // Window coordinates are used because the events go to the root view. The stroke starts a
        // quarter of the way across and halfway down. For a 400×300 pad at window point (0,200),
        // it starts at (100,350).
        float x = at[0] + pad.getWidth() / 4f, y = at[1] + pad.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // There are three events 20 ms apart: DOWN at x, MOVE at x plus a quarter width, and UP at
        // x plus half the width. In the 400-wide example these fall at 100, 200 and 300.
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, 1}, {MotionEvent.ACTION_UP, 2}})
            pad.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + step[1] * 20, step[0], x + step[1] * pad.getWidth() / 4f, y, 0));
    }

    @Test
    public void anInspectionIsFinishedWithItsRectificationAndSignedByTheCustomer() throws Exception {
        // EP-0001 is taken from the to-do list through all its items to the rectification form in
        // one chain.
        EnterpriseSubmitActivity submit = answerAllAndGoOn(execute("EP-0001"));
        RecyclerView form = submit.getBinding().contentList;
        // There are five rows: three text fields at positions 0–2, the period row at 3 and the
        // yes/no row at 4, which is the order the steps below fill them in.
        EpTestSupport.await("the rectification form", () -> form.getAdapter() != null && form.getAdapter().getItemCount() == 5);
        type(form, 0, "Extinguisher expired");
        type(form, 1, "Replace it");
        type(form, 2, "Shop owner");
        // the period's row opens the date wheels at today: the year's turned a row on, Confirm hands on that day a year later
        AppTestBase.tapWhereDrawn(EpTestSupport.rowAt(form, 3).findViewById(R.id.miv));
        // The first NumberPicker in the window is taken to be the year wheel of the date dialog.
        android.widget.NumberPicker year = AppTestBase.findViews(submit.getWindow().getDecorView(), android.widget.NumberPicker.class).get(0);
        AppTestBase.dragWhereDrawn(year, -year.getHeight() * 0.4f);
        EpTestSupport.click(submit.getWindow().getDecorView(), "Confirm");
        // the yes/no row opens a sheet of its two choices: the first ticked, then OK
        AppTestBase.tapWhereDrawn(EpTestSupport.rowAt(form, 4).findViewById(R.id.miv));
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        EpTestSupport.click(sheet, "是");
        EpTestSupport.click(sheet, "OK");
        // Saving sends the whole form; nothing is checked on screen until the server's order state
        // changes.
        AppTestBase.tapWhereDrawn(submit.getBinding().saveButton);

        // The wait is on the stub's order state, so it ends only once the server has recorded the
        // finish.
        EpTestSupport.await("the inspection to be finished", () -> PlanOrderEndpoints.FINISHED.equals(PlanOrderEndpoints.ORDERS.get("ep-1").state));
        // The stub keeps each submission under the order's id, and "ep-1" is the id the stub uses
        // for EP-0001.
        JsonObject sent = EnterpriseEndpoints.SUBMITTED.get("ep-1");
        assertEquals("Extinguisher expired", sent.get("problem").getAsString());
        java.util.Calendar later = java.util.Calendar.getInstance();
        // The expected period is worked out the same way as the dialog's result, today plus one
        // year, formatted yyyy-MM-dd like the value sent.
        later.add(java.util.Calendar.YEAR, 1);
        assertEquals(TimeUtils.date2String(later.getTime(), "yyyy-MM-dd"), sent.get("rectificationPeriod").getAsString());
        assertEquals("是", sent.get("keepOnRecord").getAsString());
        // The item standards answered on the finish screen travel with the rectification form in
        // enterpriseOrderItemStandardBOS.
        assertEquals(2, sent.getAsJsonArray("enterpriseOrderItemStandardBOS").size());

        // the finished inspection opens the customer's signature pad: a stroke on it, then Confirm saves and hands on the image
        CrmCustomerSignatureActivity pad = EpTestSupport.open(EpTestSupport.started(CrmCustomerSignatureActivity.class), CrmCustomerSignatureActivity.class);
        stroke(pad.getBinding().crmSignView);
        AppTestBase.tapWhereDrawn(pad.getBinding().btnConfirm);
        EpTestSupport.await("the signature to reach the server", () -> EnterpriseEndpoints.SIGNATURES.containsKey("ep-1"));
        // The address the server keeps for the signature is a presigned-key address on the stub's
        // oss path, not a local file path.
        assertTrue(EnterpriseEndpoints.SIGNATURES.get("ep-1").contains("/v2/api/oss/getPresigned?key="));
        // the image is served at the address the app keeps for it
        HttpResponse<byte[]> shown = HttpClient.newHttpClient().send(
                HttpRequest.newBuilder(URI.create(EnterpriseEndpoints.SIGNATURES.get("ep-1"))).build(), HttpResponse.BodyHandlers.ofByteArray());
        // The LiveBus value under this key is read as the path of the file the pad saved. Matching
        // its bytes with the downloaded body shows that the uploaded image is that same file.
        File signature = new File(LiveBus.getInstance().getOrCreate("key_live_bus_crm_signature_success", String.class).getValue());
        assertArrayEquals(Files.readAllBytes(signature.toPath()), shown.body());
    }

    /** The to-do tab of the inspection list, once its download has ended. */
    static EnterpriseTodoOrderListFragment downloaded(String code) {
        EnterpriseOrderListFragment online = toDoListing(code);
        EnterpriseTodoOrderListFragment todo = EpTestSupport.fragment(online.requireActivity().getSupportFragmentManager(),
                EnterpriseTodoOrderListFragment.class, f -> true);
        // The sync time kept under "S024" is read before the tap, because its growth is the only
        // sign that the download has ended.
        long before = OfflineOrderSync.getInstance().getSyncTime("S024");
        AppTestBase.tapWhereDrawn(todo.getBinding().todoDownload);
        EpTestSupport.await("the offline download", () -> OfflineOrderSync.getInstance().getSyncTime("S024") > before);
        return todo;
    }

    /** The enterprise side of the offline download: the to-do tab's download keeps today's inspections of the caller for work without network. */
    @Test
    public void theToDoTabDownloadsTodaysInspectionsForOfflineWork() {
        downloaded("EP-0002");

        // Today's date in yyyy-MM-dd, the form in which the offline store is asked for stored plan
        // data.
        String day = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"));
        List<String> codes = new java.util.ArrayList<>();
        // Orders without a standard list are left out, so the count matches the orders kept with
        // their items.
        for (PlanPageDataBean.RecordsBean r : OfflineOrderSync.getInstance().loadPlanPageData("S024", day, "1").getPlanPageData().getRecords())
            for (CommonOrderDetailData o : r.getOrderList()) if (o.getStandardList() != null && !o.getStandardList().isEmpty()) codes.add(o.getCode());
        assertTrue(codes.toString(), codes.contains("EP-0002"));
        // EP-0003 lies in the grab pool, so its absence shows the download keeps only the caller's
        // own orders.
        assertFalse("an order of the grab pool is not the caller's to do", codes.contains("EP-0003"));
        // The toast's number has to equal the count worked out above from what the store actually
        // kept.
        assertEquals("the toast gives the number kept", "下载离线工单" + codes.size() + "条", PointQmTestSupport.lastToast());
    }

    /** The enterprise side of the offline upload: a downloaded inspection finished off line stays on the device until the to-do tab's upload. */
    @Test
    public void anInspectionFinishedOffLineReachesTheServerWhenUploaded() {
        EnterpriseTodoOrderListFragment todo = downloaded("EP-0001");
        AppTestBase.tapWhereDrawn(todo.getBinding().todoOffline);
        EnterpriseOfflineOrderListFragment offline = EpTestSupport.fragment(todo.getChildFragmentManager(), EnterpriseOfflineOrderListFragment.class, f -> true);
        EpTestSupport.await("the downloaded inspection", () -> position(offline.vm.getAdapterList(), "EP-0001") >= 0);
        EpTestSupport.click(EpTestSupport.rowAt(offline.getBinding().refreshList, position(offline.vm.getAdapterList(), "EP-0001")), "执行");
        Intent started = EpTestSupport.started(EnterpriseOrderFinishActivity.class);
        // The forceInOffline extra set to true shows the order is being worked from its offline
        // copy.
        assertTrue("worked on off line", started.getBooleanExtra("forceInOffline", false));
        answerAll(EpTestSupport.open(started, EnterpriseOrderFinishActivity.class));
        // No change can be waited for here, since the point is that nothing reaches the server, so
        // the main thread is simply run a while.
        EpTestSupport.settle();
        // The server still has the order as TO_FINISH, while the device holds exactly one offline
        // order under S024.
        assertEquals("kept on the device", PlanOrderEndpoints.TO_FINISH, PlanOrderEndpoints.ORDERS.get("ep-1").state);
        assertEquals(1, new OfflineDataRepository().getOfflineOrders("S024").size());

        AppTestBase.tapWhereDrawn(todo.getBinding().todoCommit);
        EpTestSupport.await("the upload", () -> PlanOrderEndpoints.FINISHED.equals(PlanOrderEndpoints.ORDERS.get("ep-1").state));
        EpTestSupport.await("the upload dialog's end", () -> EpTestSupport.showsText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                todo.getString(com.taldabex.commonlib.R.string.common_upload_success)));
        // Each item's actualValue on the server is "1", the value every yes answer given in
        // answerAll arrives as.
        for (PlanOrderEndpoints.Item i : PlanOrderEndpoints.ORDERS.get("ep-1").items) assertEquals("1", i.actualValue);
        // The offline copy is removed only after the upload, so this is waited for rather than
        // asserted at once.
        EpTestSupport.await("the inspection to leave the device", () -> new OfflineDataRepository().getOfflineOrders("S024").isEmpty());
    }

    /** A plan of the grab pool unfolds into its inspections, and the chosen one is grabbed. */
    @Test
    public void theGrabPoolsUnfoldedPlanGrabsTheChosenInspection() {
        EnterpriseMainActivity main = EpTestSupport.openRoute(
                ARouter.getInstance().build("/module_enterprise/EnterpriseMainActivity").withString("menuId", "m21"), EnterpriseMainActivity.class);
        EnterpriseOrderListFragment[] pool = new EnterpriseOrderListFragment[1];
        // The assignment inside the condition stores the fragment for later use. tabType 1 picks
        // the grab pool, and EP-0006 must be listed before the wait ends.
        EpTestSupport.await("the grab pool", () -> (pool[0] = EpTestSupport.fragment(main.getSupportFragmentManager(), EnterpriseOrderListFragment.class,
                f -> f.getArguments().getInt("tabType") == 1)) != null && position(pool[0], "EP-0006") >= 0);
        awaitQuiet();
        // Tab 1 is chosen so that the pool's list is the one drawn, because tapWhereDrawn needs
        // its row on screen.
        com.taldabex.property.point.PointQmTestSupport.chooseTab(main, main.getBinding().tabLayout, 1);
        AppTestBase.tapWhereDrawn(EpTestSupport.rowAt(pool[0].getBinding().refreshList, position(pool[0], "EP-0006")));
        EnterpriseUnfoldOrderListActivity unfold = EpTestSupport.open(EpTestSupport.started(EnterpriseUnfoldOrderListActivity.class),
                EnterpriseUnfoldOrderListActivity.class);
        // The unfolded plan must list exactly two inspections before one is chosen.
        EpTestSupport.await("the plan's inspections", () -> unfold.vm.getPlanAdapter() != null && unfold.vm.getPlanAdapter().getItemCount() == 2);
        assertEquals("Grab selected", unfold.getBinding().unfoldRightFirstButton.getText().toString());

        // Tapping the second row's info area selects that inspection for the "Grab selected"
        // button.
        AppTestBase.tapWhereDrawn(EpTestSupport.rowAt(unfold.getBinding().recyclerView, 1).findViewById(R.id.item_unfold_info_rl));
        AppTestBase.tapWhereDrawn(unfold.getBinding().unfoldRightFirstButton);
        // The grab is confirmed by the stub setting ep-6's handlerId to u1001, the signed-in staff
        // member's id.
        EpTestSupport.await("the grab", () -> "u1001".equals(PlanOrderEndpoints.ORDERS.get("ep-6").handlerId));
        assertEquals(PlanOrderEndpoints.TO_FINISH, PlanOrderEndpoints.ORDERS.get("ep-6").state);
        // ep-3 is the other inspection in the plan; it must still be TO_RESPOND, so only the
        // chosen one was grabbed.
        assertEquals("the other stays in the pool", PlanOrderEndpoints.TO_RESPOND, PlanOrderEndpoints.ORDERS.get("ep-3").state);
    }

    /** The week bar under the list's header shows its days on its own colour; the day tapped where drawn reloads the list for it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theWeekBarShowsItsDaysAndADayTappedReloadsTheListForIt() {
        EnterpriseOrderListFragment page = toDoListing("EP-0001");
        EnterpriseMainActivity main = (EnterpriseMainActivity) page.requireActivity();
        WeekDayView week = main.getBinding().weekDayView;
        // The bar is drawn into an ARGB_8888 bitmap. Under NATIVE graphics mode the pixels come
        // from real drawing.
        Bitmap bar = Bitmap.createBitmap(week.getWidth(), week.getHeight(), Bitmap.Config.ARGB_8888);
        week.draw(new Canvas(bar));
        // Pixel (1,1) sits near the top-left corner, outside any label. It must be fully opaque
        // with red below 0x80, which a white background cannot pass.
        int corner = bar.getPixel(1, 1);
        assertTrue("the bar's white day labels lie on its own colour, not on white: " + Integer.toHexString(corner),
                Color.alpha(corner) == 255 && Color.red(corner) < 0x80);

        AppTestBase.tapWhereDrawn(week);                        // the middle of the bar: the fifth of its eight cells, Thursday
        // Index 4 of the bar's dates is the cell the tap in the middle landed on, and the screen's
        // selected date must match it.
        String day = week.getWeekDates().get(4);
        assertEquals(day, main.vm.getSelectedDate());
        // from is local midnight of that day and to is the last millisecond of it: 24 × 3,600,000
        // = 86,400,000 ms, minus 1.
        long from = TimeUtils.string2Millis(day + " 00:00:00"), to = from + 24 * 3600_000L - 1;
        PlanOrderEndpoints.Order o = PlanOrderEndpoints.ORDERS.get("ep-1");
        // The order counts for the day if its planned span overlaps it, meaning it starts by the
        // day's end and ends no earlier than the day's start.
        boolean onThatDay = o.planStartTime <= to && o.planEndTime >= from;
        // EP-0001 must be listed exactly when it falls on the tapped day; otherwise the wait
        // expects its row to go away.
        EpTestSupport.await("the to-do list of " + day, () -> (position(page, "EP-0001") >= 0) == onThatDay);
    }

    /** The enterprises of the inspections a list shows. */
    static java.util.Set<String> enterprises(EnterpriseOrderListFragment page) {
        // A TreeSet drops repeated enterprise names and keeps them sorted for the failure message.
        java.util.Set<String> names = new java.util.TreeSet<>();
        for (BaseItemTypeBean item : page.vm.getAdapterList())
            if (item instanceof PlanPageDataBean.RecordsBean && ((PlanPageDataBean.RecordsBean) item).getOrderList() != null)
                for (CommonOrderDetailData o : ((PlanPageDataBean.RecordsBean) item).getOrderList()) names.add(o.getEnterpriseName());
        return names;
    }

    /** A name typed in the header's search field and sent with the keyboard's action key lists only that enterprise's inspections. */
    @Test
    public void aNameSentFromTheSearchFieldListsOnlyThatEnterprisesInspections() {
        EnterpriseOrderListFragment page = toDoListing("EP-0002");
        // Before the search, the list shows all three enterprises, so the later narrowing has an
        // effect to show.
        assertTrue(enterprises(page).toString(), enterprises(page).containsAll(List.of("Noodle shop", "Paper warehouse", "Corner pharmacy")));
        EditText search = ((EnterpriseMainActivity) page.requireActivity()).getBinding().searchInput;
        AppTestBase.tapWhereDrawn(search);
        search.setText("Noodle");
        // The action key is simulated by calling onEditorAction with the action bits of the
        // field's imeOptions.
        search.onEditorAction(search.getImeOptions() & EditorInfo.IME_MASK_ACTION);
        // Comparing whole sets means any inspection of another enterprise still listed keeps the
        // wait going.
        EpTestSupport.await("only Noodle shop's inspections", () -> enterprises(page).equals(java.util.Set.of("Noodle shop")));
    }

    /** The word typed in the header's search field goes with the filter its icon opens. */
    @Test
    public void theFilterIconOpensTheFilterWithTheWordSearchedFor() {
        EnterpriseMainActivity main = (EnterpriseMainActivity) toDoListing("EP-0001").requireActivity();
        AppTestBase.tapWhereDrawn(main.getBinding().searchInput);
        main.getBinding().searchInput.setText("Noodle");
        // The filter icon is tapped without sending the search, so the typed word reaches the
        // filter only through the field's current text.
        AppTestBase.tapWhereDrawn(main.getBinding().filterButton);
        Intent filter = EpTestSupport.started(OrderFilterActivity.class);
        assertEquals("m21", filter.getStringExtra("menuId"));
        // The moduleType extra must be OrderModule.ENTERPRISE, and the filter bean carries the
        // typed word as its search keyword.
        assertEquals(OrderModule.ENTERPRISE, filter.getSerializableExtra("moduleType"));
        assertEquals("Noodle", ((CrmOrderFilterBean) filter.getParcelableExtra("crmOrderFilterBean")).getDgjSearchKeyWord());
    }
}
