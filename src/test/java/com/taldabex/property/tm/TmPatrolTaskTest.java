package com.taldabex.property.tm;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.taldabex.commonlib.order.activity.OrderFilterActivity;
import com.taldabex.commonlib.order.activity.OrderFiltrateProjectActivity;
import com.taldabex.property.point.PointQmTestSupport;
import com.taldabex.property.testing.AppTestBase;
import com.taldabex.property.tm.activity.TmMainActivity;
import com.taldabex.property.tm.R;
import com.taldabex.property.tm.bean.TmOrderInfoBean;
import com.taldabex.property.tm.fragment.TmOrderListFragment;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import app.order.action.OrderFilterStore;
import app.order.model.OrderModule;
import app.store.UserStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The patrol tasks as the menu opens them: the server's task tabs, each tab's tasks, the filter and paging. */
public class TmPatrolTaskTest extends AppTestBase {

    @Before
    public void signedIn() {
        UserStore.INSTANCE.clear();
        OrderFilterStore.INSTANCE.saveOrderFilter(OrderModule.TM, null);
        TmTestSupport.signedInAs(server, TmTestSupport.LIN);
    }

    /** The task list as its menu item opens it (target 1: its route with the menu id). */
    static TmMainActivity openTasks() {
        return TmTestSupport.openRoute(ARouter.getInstance().build("/tmModule/orderList").withString("menuId", "m13"), TmMainActivity.class);
    }

    /** The list page of the tab of one module, once it is shown. */
    static TmOrderListFragment page(TmMainActivity screen, int module) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof TmOrderListFragment && f.getArguments() != null && f.getArguments().getInt("module") == module && f.getView() != null) {
                return (TmOrderListFragment) f;
            }
        }
        return null;
    }

    /** The task codes the page of a module lists. */
    static List<String> codes(TmMainActivity screen, int module) {
        List<String> out = new ArrayList<>();
        TmOrderListFragment f = page(screen, module);
        if (f != null) for (TmOrderInfoBean t : f.vm.getAdapter().getData()) out.add(t.getCode());
        return out;
    }

    /** The list's filter icon tapped where drawn: the project ticked in the filter's project list (if given), then the states. */
    static void filter(TmMainActivity screen, String project, String... states) {
        tapWhereDrawn(screen.findViewById(R.id.iv_right_icon));
        OrderFilterActivity filter = PointQmTestSupport.open(PointQmTestSupport.started(OrderFilterActivity.class), OrderFilterActivity.class);
        View root = filter.getBinding().getRoot();
        if (project != null) {
            PointQmTestSupport.tap(root, "Project");
            View projects = PointQmTestSupport.open(PointQmTestSupport.started(OrderFiltrateProjectActivity.class),
                    OrderFiltrateProjectActivity.class).getWindow().getDecorView();
            PointQmTestSupport.tap(projects, project);
            PointQmTestSupport.tap(projects, "Confirm");
            TmTestSupport.await("the chosen project", () -> TmTestSupport.showsText(root, "1 projects selected"));
        }
        for (String state : states) PointQmTestSupport.tap(root, state);
        tapWhereDrawn(filter.getBinding().btnConfirm);
    }

    @Test
    public void theTaskListOpensOnTheTabsTheServerSends() {
        TmMainActivity screen = openTasks();
        View tabs = screen.getBinding().tmMainTab;
        TmTestSupport.await("the task tabs", () -> TmTestSupport.showsText(tabs, "Point patrol"));
        assertTrue(TmTestSupport.showsText(tabs, "Equipment patrol"));
        assertFalse("another tenant's tab is never shown", TmTestSupport.showsText(tabs, "Security patrol"));
        assertEquals(2, screen.getBinding().tmMainTab.getTabCount());

        // the first tab lists its module's tasks, shown with their names
        TmTestSupport.await("the point patrol tasks", () -> codes(screen, 1).contains("TM-0001"));
        List<String> point = codes(screen, 1);
        assertTrue(point.contains("TM-0002"));
        assertTrue(point.contains("TM-0003"));
        assertFalse("a task of another module is not on this tab", point.contains("TM-0004"));
        View list = page(screen, 1).getView();
        TmTestSupport.await("the task rows", () -> TmTestSupport.showsText(list, "Lobby patrol"));
        assertTrue(TmTestSupport.showsText(list, "待响应"));
    }

    @Test
    public void theListLoadsTwentyTasksAPageAndTheNextPageOnLoadMore() {
        TmMainActivity screen = openTasks();
        TmTestSupport.await("the first page", () -> codes(screen, 1).size() == 20);
        TmOrderListFragment f = page(screen, 1);
        // pulling up loads the next page, which is added below the first
        f.getBinding().tmOrderRefresh.autoLoadMore();
        TmTestSupport.await("the second page", () -> codes(screen, 1).size() == 26);
        assertEquals("TM-0001", codes(screen, 1).get(0));
        assertEquals(2, f.vm.getPageNum());
    }

    @Test
    public void aFilterNarrowsTheTasksToItsCommunitiesAndAnEmptyResultShowsTheEmptyList() {
        TmMainActivity screen = openTasks();
        TmTestSupport.await("the point patrol tasks", () -> codes(screen, 1).contains("TM-0001"));
        // as when the filter screen is opened from the shown list, both tabs' pages have loaded before the filter comes
        TmTestSupport.await("the equipment tasks", () -> codes(screen, 5).contains("TM-0005"));
        awaitQuiet();

        filter(screen, "Lakeside Court");                               // c02
        TmTestSupport.await("the filtered tasks", () -> codes(screen, 1).equals(List.of("TM-0003")));
        TmTestSupport.await("the equipment tasks of c02", () -> codes(screen, 5).equals(List.of("TM-0005")));

        // the filter reopens with its project kept; c02 has no task to respond to
        filter(screen, null, "待响应");
        TmTestSupport.await("the empty list", () -> codes(screen, 1).isEmpty() && codes(screen, 5).isEmpty());
        View list = page(screen, 1).getView();
        TmTestSupport.await("the empty view", () -> TmTestSupport.showsText(list, "No data"));
    }
}
