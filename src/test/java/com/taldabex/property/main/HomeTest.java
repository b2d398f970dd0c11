/*
 * Opens the main screen by its route and waits until the home view model holds the to-do, banner
 * and notice sections and a project name, then checks the dashboard's content and section order.
 * Further tests check the function grid and the removal of the data report card once it is read.
 * One switches company through the title's bottom sheet and follows the reload into the Apps and
 * Mine tabs. Others pull the Mine tab down and count profile requests, open a door after a full
 * log-in, and tap the bell. The controller is kept so close() destroys Main after each test;
 * MainTestBase then finishes what is left and clears the shared caches.
 */
package com.taldabex.property.main;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldabex.property.login.repository.LoginRepository;
import com.taldabex.property.main.activity.MainActivity;
import com.taldabex.property.main.activity.MainInformationActivity;
import com.taldabex.property.main.bean.BannerBean;
import com.taldabex.property.main.bean.DataReportBean;
import com.taldabex.property.main.bean.FunctionBean;
import com.taldabex.property.main.bean.HomeBaseBean;
import com.taldabex.property.main.bean.HomeWaitTask;
import com.taldabex.property.main.bean.NoticeBean;
import com.taldabex.property.main.fragment.AppFragment;
import com.taldabex.property.main.fragment.HomeFragment;
import com.taldabex.property.main.fragment.MineFragment;
import com.taldabex.property.main.viewmodel.HomeViewModel;
import com.taldabex.property.qddoor.QdDoorManager;
import com.taldabex.property.qddoor.activity.OpenDoorActivity;
import com.taldabex.qdui.dialog.actionsheet.QDBottomSheet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

import app.store.UserStore;
import kotlin.Unit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home dashboard, the tenant switch, the title bar's message bell (the way into the message centre), the door button
 * (the way into door opening) and the Mine tab pulled down.
 */
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class HomeTest extends MainTestBase {

    @Before
    public void session() {
        MainTestSupport.loggedInAs("13800000001", "Passw0rd!");
    }

    /**
     * Main adds its home tab under this tag; the cast and the later vm access assume Main is
     * already set up.
     */
    static HomeFragment home(MainActivity main) {
        return (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("HomeFragment");
    }

    /**
     * Each section is a bean of its own class in one adapter list; this returns the first of a
     * class, or null, and null is how the tests tell that a section has not arrived yet or has
     * been removed.
     */
    static <T extends HomeBaseBean> T section(HomeViewModel vm, Class<T> type) {
        return vm.getHomeAdapter().getData().stream().filter(type::isInstance).map(type::cast).findFirst().orElse(null);
    }

    /**
     * Set only by openMain; it stays null in tests that never open Main, and MainTestSupport.close
     * then does nothing.
     */
    private ActivityController<MainActivity> controller;

    /** Leaves no Main behind for the next test: its tab fragments are kept by FragmentFactory until Main is destroyed. */
    @After
    public void close() {
        MainTestSupport.close(controller);
    }

    /**
     * The awaited sections arrive from separate answers, so the assertions after openMain don't
     * race the loads; the function grid and data report card are awaited separately by the tests
     * that use them.
     */
    MainActivity openMain() {
        controller = MainTestSupport.open("/main/MainActivity", MainActivity.class);
        MainActivity main = controller.get();
        HomeViewModel vm = home(main).vm;
        MainTestSupport.await("the home sections", () -> section(vm, HomeWaitTask.class) != null && section(vm, BannerBean.class) != null
                && section(vm, NoticeBean.class) != null && vm.getProjectName().getValue() != null);
        return main;
    }

    @Test
    public void mainOpensOnHomeWithTheServersSummary() {
        MainActivity main = openMain();
        HomeViewModel vm = home(main).vm;

        HomeWaitTask todo = section(vm, HomeWaitTask.class);
        // The count comes from the to-do summary the server returns for the logged-in user's
        // project.
        assertEquals(Integer.valueOf(4), todo.getNum());                 // Lin Wei's open tasks in Green Park
        assertEquals("Repair: kitchen tap leaking", todo.getTaskList().get(0).getTaskName());
        assertEquals("1 overdue", todo.getTips());
        BannerBean boards = section(vm, BannerBean.class);
        assertEquals(3, boards.getContents().size());                   // one page a board; the first one is filled
        assertNotNull(boards.getContents().get(0).getWeekDashboard());
        assertEquals("Holiday notice", section(vm, NoticeBean.class).getContent().getNoticeDTO().getName());
        assertEquals("Green Park Property", vm.getProjectName().getValue());
        // The unread dot is set from its own answer, so it is awaited even after openMain; the
        // visibility field is read only once it is set.
        MainTestSupport.await("the unread dot", () -> Boolean.TRUE.equals(vm.getShowRedDot().getValue()));
        assertEquals(View.VISIBLE, vm.getRedPointIsShow().get());
        // Section codes are collected in adapter order, so the index checks prove the order in
        // which the sections are laid out.
        List<String> order = vm.getHomeAdapter().getData().stream().map(HomeBaseBean::getCode).collect(Collectors.toList());
        assertEquals(0, order.indexOf("DASHBOARD"));                     // sections stay in their index order
        assertTrue(order.indexOf("NOTICE") < order.indexOf("TODO_LIST"));
    }

    @Test
    public void theFunctionGridHoldsTheChosenAppsAndMore() {
        MainActivity main = openMain();
        HomeViewModel vm = home(main).vm;
        // The grid is not part of openMain's wait, so it is awaited here.
        MainTestSupport.await("the function grid", () -> section(vm, FunctionBean.class) != null);
        FunctionBean grid = section(vm, FunctionBean.class);
        List<String> names = grid.getContent().getMenuList().stream().map(m -> m.getName()).collect(Collectors.toList());
        // with no apps chosen yet the first three of the menu are shown, then the "more" entry
        assertEquals(List.of("Phone book", "Work orders", "Quality inspection", "更多"), names);
    }

    @Test
    public void readingTheDataReportRemovesItsCard() {
        MainActivity main = openMain();
        HomeViewModel vm = home(main).vm;
        MainTestSupport.await("the data report card", () -> section(vm, DataReportBean.class) != null);
        // A RecyclerView's children are only its bound rows, so the card is looked for among them;
        // when more than one row holds a card, the last one found is used.
        RecyclerView list = main.findViewById(R.id.rl_home);
        View card = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            View c = list.getChildAt(i).findViewById(R.id.layout_card);
            if (c != null) card = c;
        }
        // When the report section is off screen, scrolling to its adapter index binds its row, and
        // the search is repeated once.
        if (card == null) {                                               // below the fold: scroll it into view
            list.scrollToPosition(vm.getHomeAdapter().getData().indexOf(section(vm, DataReportBean.class)));
            MainTestSupport.settle();
            for (int i = 0; i < list.getChildCount(); i++) {
                View c = list.getChildAt(i).findViewById(R.id.layout_card);
                if (c != null) card = c;
            }
        }
        assertNotNull("no data report card on screen", card);
        tapWhereDrawn(card);
        // Tapping the card reads the report; the test passes only once the section has left the
        // adapter list.
        MainTestSupport.await("the card removed", () -> section(vm, DataReportBean.class) == null);
    }

    @Test
    public void switchingTheCompanyReloadsHomeForIt() {
        MainActivity main = openMain();
        HomeFragment home = home(main);
        HomeViewModel vm = home.vm;
        // Tapping the title opens the company switch, which is expected to be the latest dialog
        // and a QDBottomSheet.
        tapWhereDrawn(home.getBinding().tvTitle);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof QDBottomSheet);
        RecyclerView companies = MainTestSupport.views(sheet.getWindow().getDecorView(), RecyclerView.class).get(0);
        // Two companies are listed; position 1 is the other one, and the choice is applied only
        // when OK is tapped.
        assertEquals(2, companies.getAdapter().getItemCount());
        tapWhereDrawn(companies.findViewHolderForAdapterPosition(1).itemView);
        TextView ok = MainTestSupport.views(sheet.getWindow().getDecorView(), TextView.class).stream()
                .filter(t -> "OK".contentEquals(t.getText())).findFirst().get();
        tapWhereDrawn(ok);

        // Both the stored tenant id and the project name are awaited, so the switch has been saved
        // and home's reload has answered.
        MainTestSupport.await("the other company", () -> "t02".equals(UserStore.INSTANCE.getTenantId())
                && "River View Services".equals(vm.getProjectName().getValue()));
        // The old tenant's to-do section may still be in the list, so the wait holds until its
        // count has changed to the new tenant's.
        MainTestSupport.await("its to-do summary", () -> section(vm, HomeWaitTask.class) != null
                && Integer.valueOf(1).equals(section(vm, HomeWaitTask.class).getNum()));
        assertEquals("Night patrol, Block 5", section(vm, HomeWaitTask.class).getTaskList().get(0).getTaskName());
        assertEquals(Integer.valueOf(0), vm.getOpenDoorTag().getValue());    // River View has no door opening
        MainTestSupport.await("its apps on home", () -> section(vm, FunctionBean.class) != null
                && AppsTest.names(section(vm, FunctionBean.class).getContent().getMenuList()).equals(List.of("Phone book", "秩序巡更", "更多")));
        com.taldabex.property.point.PointQmTestSupport.chooseTab(main, main.getBinding().tlBottom, 1);   // the Apps tab, first opened now
        AppFragment apps = (AppFragment) main.getSupportFragmentManager().findFragmentByTag("AppFragment");
        // The Apps tab lists two groups once loaded, and the second holds the chosen apps in
        // order.
        MainTestSupport.await("its apps on the Apps tab", () -> apps.vm.getAppAdapter().getData().size() == 2);
        assertEquals(List.of("Phone book", "秩序巡更"), AppsTest.names(apps.vm.getAppAdapter().getData().get(1).getChildList()));
        main.getBinding().tlBottom.getTabAt(3).select();                      // the profile is the new company's too
        MainTestSupport.settle();
        MineFragment mine = (MineFragment) main.getSupportFragmentManager().findFragmentByTag("MineFragment");
        // The profile's company text is awaited, because the Mine tab loads its profile only when
        // first selected.
        MainTestSupport.await("the profile's company", () -> "River View Services".equals(mine.vm.getMCompanyText().get()));
    }

    @Test
    public void theMineTabPulledDownReloadsTheProfileFromTheServer() {
        MainActivity main = openMain();
        MainTestSupport.drainStarted();                                  // the first-use guide
        com.taldabex.property.point.PointQmTestSupport.chooseTab(main, main.getBinding().tlBottom, 3);
        MineFragment mine = (MineFragment) main.getSupportFragmentManager().findFragmentByTag("MineFragment");
        MainTestSupport.await("the profile", () -> mine.getBinding().company.isShown() && "Green Park Property".contentEquals(mine.getBinding().company.getText()));
        // Fails if any text shown on the page starts with the refresh layout's content-view
        // message.
        assertTrue(MainTestSupport.texts(mine.getView()).stream().noneMatch(t -> t.startsWith("The content view in SmartRefreshLayout")));
        // Earlier requests are let finish so that the profile request count is a stable baseline,
        // which the pull must then raise.
        awaitQuiet();
        long loads = server.requests().stream().filter(PROFILE::equals).count();

        dragWhereDrawn(mine.getBinding().rlCard, 600);                  // the page pulled down
        // A new profile request and the refresh state back at None are both required, so the pull
        // has finished and not merely started.
        MainTestSupport.await("the profile reloaded", () -> server.requests().stream().filter(PROFILE::equals).count() > loads
                && mine.getBinding().refreshLayout.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None);
        assertTrue(mine.getBinding().company.isShown());
    }

    /**
     * Requests are recorded as the method and path, so these keys are compared with equals.
     */
    private static final String PROFILE = "GET /qdp2-housekeeper/v1/api/user/getEmpInfo";

    private static final String DOOR_SYNC = "POST /qd-iot-saas/v1/api/sdk/doorctl/getUserCanOpenDeviceList";

    @Test
    public void theDoorButtonOpensTheFirstOfTheDoorsFetchedAtLogIn() {
        // Counted before logging in, so that only a door sync caused by this log-in satisfies the
        // later wait.
        long synced = server.requests().stream().filter(DOOR_SYNC::equals).count();
        String[] landed = {null};
        // The repository's log-in runs as the log-in screen's does; its callback receives the path
        // it would go to, and the array lets the lambda hand that path out.
        new LoginRepository().startLogin("+86", "13800000001", "Passw0rd!", path -> {   // the log-in screen's log-in
            landed[0] = path;
            return Unit.INSTANCE;
        });
        MainTestSupport.await("the log-in", () -> landed[0] != null);
        MainActivity main = openMain();
        MainTestSupport.await("the door devices fetched", () -> server.requests().stream().filter(DOOR_SYNC::equals).count() > synced);
        awaitQuiet();
        android.app.Application app = RuntimeEnvironment.getApplication();
        // With Bluetooth LE reported missing and the location permissions granted, the door
        // opening meets no permission prompt.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, false);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION);

        QdDoorManager.INSTANCE.debugLog(true);                   // the door SDK's log names the controller that answered
        tapWhereDrawn(home(main).getBinding().flvDoor);
        // awaitStarted returns the door screen's intent, and building from it passes the screen
        // its extras.
        OpenDoorActivity door = Robolectric.buildActivity(OpenDoorActivity.class,
                MainTestSupport.awaitStarted(OpenDoorActivity.class)).setup().get();

        // The view model's status is awaited first; executePendingBindings then pushes it into the
        // bound views before they are read.
        MainTestSupport.await("the door screen's answer", () -> Integer.valueOf(1).equals(door.vm.getStatus().getValue()));
        door.getBinding().executePendingBindings();               // no Bluetooth here: over Wi-Fi the first of Lin Wei's doors opens
        assertEquals(door.getString(com.taldabex.property.qddoor.R.string.qd_door_open_success), door.getBinding().tvStatus.getText().toString());
        assertEquals(View.VISIBLE, door.getBinding().vvSuccess.getVisibility());
        // The door SDK's log line, with the MAC and an OK result, shows which controller answered.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("mac:A1B2C3D4E5F6, result:OK")));
    }

    @Test
    public void theBellOpensTheMessageCentre() {
        MainActivity main = openMain();
        MainTestSupport.drainStarted();                                  // the first-use guide
        tapWhereDrawn(home(main).getBinding().tvBells);
        assertNotNull(MainTestSupport.awaitStarted(MainInformationActivity.class));
        // The bell starts the message centre while leaving Main open under it.
        assertFalse(main.isFinishing());
    }
}
