/*
 * Exercises the off-line path of elevator maintenance orders through the to-do page: downloading
 * them, working one without reaching the server, then sending it by commit or by the upload list.
 * The helpers build on each other. downloadedOrders opens the to-do list, taps download, switches
 * to the off-line list, and waits until that page's view model lists the code. finishOffLine then
 * executes that row and submits its one item. Each test checks both the device store, read through
 * OfflineDataRepository, and the order's state in the stub server's PlanOrderEndpoints.ORDERS.
 */
package com.taldabex.property.em;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldabex.commonlib.bean.BaseItemTypeBean;
import com.taldabex.commonlib.bean.CommonOrderDetailData;
import com.taldabex.commonlib.bean.SyncUploadBean;
import com.taldabex.commonlib.order.viewmodel.OfflineOrderListViewModel;
import com.taldabex.commonlib.widget.ProgressCircle;
import com.taldabex.property.em.activity.EmMainActivity;
import com.taldabex.property.em.activity.EmOfflineOrderListActivity;
import com.taldabex.property.em.activity.EmOrderFinishActivity;
import com.taldabex.property.em.fragment.EmOfflineOrderListFragment;
import com.taldabex.property.em.fragment.EmTodoOrderListFragment;
import com.taldabex.property.testing.AppTestBase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.store.UserStore;
import app.order.repository.OfflineDataRepository;
import stubserver.PlanOrderEndpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Elevator maintenance off line: the orders to do downloaded, worked on without the server, and sent when committed or uploaded. */
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class EmOfflineWorkTest extends AppTestBase {

    @Before
    public void signedIn() {
        // Clearing the store first means signedInAs starts from an empty user store in every test.
        UserStore.INSTANCE.clear();
        EmTestSupport.signedInAs(server, EmTestSupport.LIN);
    }

    static EmTodoOrderListFragment toDo(EmMainActivity screen) {
        // Only the activity's top-level fragments are searched, and the first to-do page found is
        // returned; if the page is not added yet the test fails at once instead of waiting.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) if (f instanceof EmTodoOrderListFragment) return (EmTodoOrderListFragment) f;
        throw new AssertionError("no to-do page");
    }

    static EmOfflineOrderListFragment offlinePage(EmMainActivity screen) {
        FragmentManager fm = toDo(screen).getChildFragmentManager();
        for (Fragment f : fm.getFragments()) if (f instanceof EmOfflineOrderListFragment) return (EmOfflineOrderListFragment) f;
        throw new AssertionError("no off-line page");
    }

    /** The codes of the downloaded orders the off-line page lists. */
    static List<String> offlineCodes(EmMainActivity screen) {
        // Only plan rows carrying an order list add codes, so headings or other row types on the
        // page contribute nothing.
        return EmOrderWorkTest.codes(offlinePage(screen).vm.getAdapterList());
    }

    /** The off-line row of an order, scrolled into view. */
    static View offlineRow(EmMainActivity screen, String code) {
        EmOfflineOrderListFragment f = offlinePage(screen);
        List<BaseItemTypeBean> items = f.vm.getAdapterList();
        // The index into the view model's adapter list is used as the RecyclerView adapter
        // position, so the two lists must stay in the same order.
        for (int i = 0; i < items.size(); i++) {
            // Wrapping one item in a list lets codes test a single row; a plan row holding several
            // orders matches if any of them has the code.
            if (EmOrderWorkTest.codes(List.of(items.get(i))).contains(code)) {
                return EmOrderWorkTest.rowAt(f.getBinding().refreshList, i);
            }
        }
        throw new AssertionError("the off-line page lists no " + code);
    }

    /** Downloads the orders to do and switches the to-do page to its off-line list. */
    static EmMainActivity downloadedOrders(String code) {
        EmMainActivity screen = EmOrderWorkTest.ordersToDoWith(code);
        // The download is started first and the off-line list shown second; only the wait below
        // shows that the downloaded code reached that list.
        AppTestBase.tapWhereDrawn(toDo(screen).getBinding().todoDownload);
        AppTestBase.tapWhereDrawn(toDo(screen).getBinding().todoOffline);
        // Downloading finishes asynchronously, so the page is polled until the code appears rather
        // than read once.
        EmTestSupport.await("the downloaded orders", () -> offlineCodes(screen).contains(code));
        return screen;
    }

    /** Executes an order from the off-line list: answers its one item and submits it. */
    static void finishOffLine(EmMainActivity screen, String code) {
        // The row's "执行" button; the started intent is checked before the screen is opened.
        EmTestSupport.click(offlineRow(screen, code), "执行");
        Intent started = EmTestSupport.started(EmOrderFinishActivity.class);
        // The extra defaults to false, so an intent without "forceInOffline" fails this assertion.
        assertTrue("the order is worked on off line", started.getBooleanExtra("forceInOffline", false));
        EmOrderFinishActivity finish = EmTestSupport.open(started, EmOrderFinishActivity.class);
        RecyclerView items = EmOrderWorkTest.items(finish);
        // Row 0 of the finish list is the heading, row 1 the order's single item, row 2 its submit
        // row.
        EmTestSupport.click(EmOrderWorkTest.rowAt(items, 1), "Yes");   // its word, 'Brake checked' answered
        EmTestSupport.click(EmOrderWorkTest.rowAt(items, 2), "Submit");
        // Settling lets the work posted by the submit run before callers read the device store or
        // the server.
        EmTestSupport.settle();
    }

    static List<String> savedOffLine() {
        List<String> out = new ArrayList<>();
        // Reads the device store directly, independent of any screen, for the fixed key given to
        // getOfflineOrders, keeping the repository's order.
        for (CommonOrderDetailData o : new OfflineDataRepository().getOfflineOrders("S016")) out.add(o.getCode());
        return out;
    }

    @Test
    public void anOrderDoneOffLineReachesTheServerWhenCommitted() {
        EmMainActivity screen = downloadedOrders("EM-0021");
        // the download tells how many orders it kept
        int kept = offlineCodes(screen).size();
        EmTestSupport.await("the download's count", () -> EmTestSupport.toastShows(screen, "下载离线工单" + kept + "条"));
        finishOffLine(screen, "EM-0021");

        // kept on the device: the server still waits for it
        assertTrue(savedOffLine().contains("EM-0021"));
        // The order is in the device store while the server still holds it as TO_FINISH, so
        // finishing off line sent nothing.
        assertEquals(PlanOrderEndpoints.TO_FINISH, PlanOrderEndpoints.ORDERS.get("em-21").state);

        // Commit is what uploads the stored order; the server state is polled because the upload
        // runs asynchronously.
        AppTestBase.tapWhereDrawn(toDo(screen).getBinding().todoCommit);
        EmTestSupport.await("the upload", () -> PlanOrderEndpoints.FINISHED.equals(PlanOrderEndpoints.ORDERS.get("em-21").state));
        // The item answered "Yes" arrives at the server as actualValue "1" on the order's first
        // item.
        assertEquals("1", PlanOrderEndpoints.ORDERS.get("em-21").items.get(0).actualValue);
        // After a successful upload the order is removed from the device store.
        EmTestSupport.await("the order to leave the device", () -> !savedOffLine().contains("EM-0021"));
    }

    /** The download shows its progress circle in a dialog, drawn as the device draws it while the orders come in. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theDownloadDrawsItsProgressDialog() {
        // The download is not run through downloadedOrders, because the dialog must be caught
        // right after the tap, while it is still showing.
        EmMainActivity screen = EmOrderWorkTest.ordersToDoWith("EM-0021");
        AppTestBase.tapWhereDrawn(toDo(screen).getBinding().todoDownload);
        // The newest dialog is taken to be the one the download tap opened.
        Dialog progress = ShadowDialog.getLatestDialog();
        View root = progress.getWindow().getDecorView();
        assertEquals(1, AppTestBase.findViews(root, ProgressCircle.class).size());
        // Under native graphics the window is really drawn, so the ProgressCircle's drawing code
        // runs rather than being skipped.
        AppTestBase.draw(progress.getWindow());

        // The download is then allowed to finish, and its result is checked on the off-line page.
        AppTestBase.tapWhereDrawn(toDo(screen).getBinding().todoOffline);
        EmTestSupport.await("the downloaded orders", () -> offlineCodes(screen).contains("EM-0021"));
    }

    @Test
    public void theOrdersWaitingForUploadAreListedAndUploadedOneByOne() {
        EmMainActivity screen = downloadedOrders("EM-0023");
        finishOffLine(screen, "EM-0023");

        // the done tab leads to the orders waiting for upload (its page, loaded with the screen, counts again once selected)
        com.taldabex.property.point.PointQmTestSupport.chooseTab(screen, screen.getBinding().tabLayout, EmScreens.DONE);
        // Every condition is checked from the start because the done page may be missing or still
        // hold its earlier rows; the upload row is a SyncUploadBean at position 0 whose count
        // reads "(1)" for the one stored order.
        EmTestSupport.await("the upload row of one order", () -> EmScreens.page(screen, EmScreens.DONE) != null
                && !EmScreens.page(screen, EmScreens.DONE).vm.getAdapterList().isEmpty()
                && EmScreens.page(screen, EmScreens.DONE).vm.getAdapterList().get(0) instanceof SyncUploadBean
                && "(1)".equals(((SyncUploadBean) EmScreens.page(screen, EmScreens.DONE).vm.getAdapterList().get(0)).getSyncCount()));
        View row = EmOrderWorkTest.rowAt(EmScreens.page(screen, EmScreens.DONE).getBinding().refreshList, 0);
        // Tapping the sync row's rl_sync_item area starts the off-line order list activity.
        AppTestBase.tapWhereDrawn(row.findViewById(com.taldabex.property.em.R.id.rl_sync_item));

        EmOfflineOrderListActivity list = EmTestSupport.open(EmTestSupport.started(EmOfflineOrderListActivity.class), EmOfflineOrderListActivity.class);
        OfflineOrderListViewModel vm = list.vm;
        // codesOf reads the LiveData, which is empty until the activity's load posts a value.
        EmTestSupport.await("the orders waiting for upload", () -> codesOf(vm).contains("EM-0023"));
        // The position within the LiveData list is used as the adapter position of
        // recyclerViewList.
        View listed = EmOrderWorkTest.rowAt(list.getBinding().recyclerViewList, codesOf(vm).indexOf("EM-0023"));
        EmTestSupport.click(listed, "Upload");

        // The per-order "Upload" sends it to the server without the to-do page's commit.
        EmTestSupport.await("the upload", () -> PlanOrderEndpoints.FINISHED.equals(PlanOrderEndpoints.ORDERS.get("em-23").state));
        // Once uploaded, the order drops out of the activity's list.
        EmTestSupport.await("the order to leave the list", () -> !codesOf(vm).contains("EM-0023"));
    }

    static List<String> codesOf(OfflineOrderListViewModel vm) {
        List<String> out = new ArrayList<>();
        // A LiveData with no value yet yields an empty list, so an await keeps polling instead of
        // failing on null.
        if (vm.getDataListLiveData().getValue() != null) for (CommonOrderDetailData o : vm.getDataListLiveData().getValue()) out.add(o.getCode());
        return out;
    }
}
