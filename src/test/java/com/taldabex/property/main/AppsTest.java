/*
 * Opens Main through its route with a seeded user logged in, then works its bottom tabs, the apps
 * page and the app editor. Pages are fragments looked up by tag, labels are TextViews found by
 * their exact text, and taps land on a label's parent view. A function that opens is checked
 * through the next recorded activity, its raw route URI and the menu id the application keeps. The
 * editor's choice is checked through AppDataCache on disk and the home page's function grid.
 */
package com.taldabex.property.main;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.taldabex.commonlib.order.bean.AppDataItem;
import com.taldabex.property.fm.activity.FmEquipmentListActivity;
import com.taldabex.property.fm.activity.FmFacilityListActivity;
import com.taldabex.property.main.activity.EditAppActivity;
import com.taldabex.property.main.activity.MainActivity;
import com.taldabex.property.main.activity.MainInformationActivity;
import com.taldabex.property.main.bean.AppBaseBean;
import com.taldabex.property.main.bean.FunctionBean;
import com.taldabex.property.main.fragment.AppFragment;
import com.taldabex.property.main.fragment.HomeFragment;
import com.taldabex.property.main.utils.AppDataCache;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.stream.Collectors;

import app.store.UserStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Open a function from the apps menu, choose the frequently used apps; the bottom tabs of Main. */
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class AppsTest extends MainTestBase {

    private ActivityController<MainActivity> controller;

    @Before
    public void session() {
        MainTestSupport.loggedInAs("13800000001", "Passw0rd!");
    }

    @After
    public void close() {
        MainTestSupport.close(controller);
    }

    MainActivity openMain() {
        controller = MainTestSupport.open("/main/MainActivity", MainActivity.class);
        // settle lets Main start its pages. The activities started meanwhile are then drained, so
        // the later awaitStarted calls look only at what the taps start.
        MainTestSupport.settle();
        MainTestSupport.drainStarted();
        return controller.get();
    }

    static List<String> names(List<AppDataItem> apps) {
        return apps.stream().map(AppDataItem::getName).collect(Collectors.toList());
    }

    static View viewWithText(View root, String text) {
        // Matches the whole text, using contentEquals because getText returns a CharSequence.
        // Returns null when no TextView matches.
        return MainTestSupport.views(root, TextView.class).stream().filter(t -> text.contentEquals(t.getText())).findFirst().orElse(null);
    }

    @Test
    public void theTabsFollowTheTabConfig() {
        MainActivity main = openMain();
        assertEquals(4, main.getBinding().tlBottom.getTabCount());
        List<String> labels = MainTestSupport.texts(main.getBinding().tlBottom);
        assertEquals(List.of("Home", "Apps", "Rooms", "Mine"), labels);
        // Tab index 1 is the apps tab, the second of Home, Apps, Rooms, Mine.
        com.taldabex.property.point.PointQmTestSupport.chooseTab(main, main.getBinding().tlBottom, 1);
        MainTestSupport.settle();
        // Pages are looked up by tags equal to their class names.
        AppFragment apps = (AppFragment) main.getSupportFragmentManager().findFragmentByTag("AppFragment");
        assertNotNull("the apps tab shows no page", apps);
        assertTrue(apps.isVisible());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("HomeFragment").isHidden());
        // each page dismisses the base title bar and shows its own header: no empty bar above it
        String[] pages = {"HomeFragment", "AppFragment", "RoomFragment", "MineFragment"};
        // Entry i of pages belongs to tab i, so each tab is chosen in turn and its own page is
        // checked.
        for (int tab = 0; tab < pages.length; tab++) {
            com.taldabex.property.point.PointQmTestSupport.chooseTab(main, main.getBinding().tlBottom, tab);
            View page = main.getSupportFragmentManager().findFragmentByTag(pages[tab]).getView();
            assertFalse(pages[tab] + " shows an empty title bar", page.findViewById(R.id.title_layout).isShown());
        }
    }

    @Test
    public void theAppsTabListsTheMenuAndOpensAFunction() {
        MainActivity main = openMain();
        com.taldabex.property.point.PointQmTestSupport.chooseTab(main, main.getBinding().tlBottom, 1);
        MainTestSupport.settle();
        AppFragment apps = (AppFragment) main.getSupportFragmentManager().findFragmentByTag("AppFragment");
        // Two groups are expected: the often-used apps first, then the full menu.
        MainTestSupport.await("the menu", () -> apps.vm.getAppAdapter().getData().size() == 2);
        List<AppBaseBean> groups = apps.vm.getAppAdapter().getData();
        assertEquals("often_use", groups.get(0).getCode());
        // the seeded menu in its order (the modules' own menu items follow)
        assertEquals(List.of("Phone book", "Work orders", "Quality inspection", "Meter reading", "Item pass", "Visitor guide", "Messages"),
                names(groups.get(1).getChildList()).subList(0, 7));
        // settle lets the lists lay out before a label is looked up and tapped.
        MainTestSupport.settle();

        View messages = MainTestSupport.views(apps.getView(), TextView.class).stream()
                .filter(t -> "Messages".contentEquals(t.getText())).findFirst().get();
        // The tap goes to the label's parent, the item view around it.
        tapWhereDrawn(((View) messages.getParent()));
        Intent opened = MainTestSupport.awaitStarted(MainInformationActivity.class);
        // The route carries the menu id of the tapped item: m07 for Messages.
        assertTrue(opened.getStringExtra(com.alibaba.android.arouter.launcher.ARouter.RAW_URI).endsWith("?menuId=m07"));
        assertEquals("m07", com.taldabex.commonlib.app.BaseApplication.Companion.getMenuId());   // sent with every later call

        // the equipment and facility ledgers are menu items too
        tapWhereDrawn(((View) viewWithText(apps.getView(), "Equipment ledger").getParent()));
        assertNotNull(MainTestSupport.awaitStarted(FmEquipmentListActivity.class));
        tapWhereDrawn(((View) viewWithText(apps.getView(), "Facility ledger").getParent()));
        assertNotNull(MainTestSupport.awaitStarted(FmFacilityListActivity.class));
    }

    @Test
    public void chosenAppsAreSavedAndShownOnHome() {
        MainActivity main = openMain();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("HomeFragment");
        MainTestSupport.await("the function grid", () -> HomeTest.section(home.vm, FunctionBean.class) != null);

        // The editor is built directly. It loads its own lists, so the test waits for the two
        // groups again.
        ActivityController<EditAppActivity> edit = Robolectric.buildActivity(EditAppActivity.class).setup();
        EditAppActivity e = edit.get();
        MainTestSupport.await("the apps to choose from", () -> e.vm.getAppAdapter().getData().size() == 2);
        MainTestSupport.settle();
        // add "Messages" from all apps, drop "Work orders" from the chosen ones
        View all = e.getBinding().rlApp.findViewHolderForAdapterPosition(1).itemView;
        tapWhereDrawn(((View) viewWithText(all, "Messages").getParent()));
        MainTestSupport.settle();
        View chosen = e.getBinding().rlApp.findViewHolderForAdapterPosition(0).itemView;
        tapWhereDrawn(((View) viewWithText(chosen, "Work orders").getParent()));
        MainTestSupport.settle();
        // Save closes the editor, and the disk and home are read only after it has finished.
        tapWhereDrawn(e.getBinding().tvSave);
        MainTestSupport.await("the editor closed", e::isFinishing);

        // Dropping Work orders and adding Messages (m07) leaves three ids. They match Phone book,
        // Quality inspection and Messages on home.
        assertEquals(List.of("m01", "m03", "m07"), AppDataCache.INSTANCE.getAppMenuIdDataListFromDisk());
        // Home is polled until its grid shows the new choice: the three apps in saved order,
        // followed by the 更多 item.
        MainTestSupport.await("the new grid on home", () -> names(HomeTest.section(home.vm, FunctionBean.class).getContent().getMenuList())
                .equals(List.of("Phone book", "Quality inspection", "Messages", "更多")));
    }
}
