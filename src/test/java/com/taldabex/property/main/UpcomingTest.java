/*
 * Tests the to-do centre, both when opened from Main's home to-do card and when opened directly on
 * its finished tab. upcoming picks the top-level UpcomingFragment pages in fragment-manager order.
 * pages gathers the UpcomingChildFragment lists from each top-level fragment's child manager, and
 * titles reads a page's task names from its view model. The first test follows the card's count to
 * the waiting tasks by module and then into a house; the second checks the finished tasks per
 * module.
 */
package com.taldabex.property.main;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.taldabex.property.main.activity.MainActivity;
import com.taldabex.property.main.activity.RoomDetailActivity;
import com.taldabex.property.main.activity.UpcomingActivity;
import com.taldabex.property.main.bean.HomeWaitTask;
import com.taldabex.property.main.bean.WaitTaskBean;
import com.taldabex.property.main.fragment.HomeFragment;
import com.taldabex.property.main.fragment.UpcomingChildFragment;
import com.taldabex.property.main.fragment.UpcomingFragment;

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
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The to-do centre, reached from the home to-do card — waiting and finished tasks by module. */
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class UpcomingTest extends MainTestBase {

    private ActivityController<MainActivity> controller;

    @Before
    public void session() {
        MainTestSupport.loggedInAs("13800000001", "Passw0rd!");
    }

    @After
    public void close() {
        MainTestSupport.close(controller);
    }

    static List<String> titles(UpcomingChildFragment page) {
        return page.vm.getData().stream().map(WaitTaskBean::getTaskName).collect(Collectors.toList());
    }

    /**
     * Callers take index 0 as the waiting tab and index 1 as the finished tab, which relies on the
     * order in which the fragments were added.
     */
    static List<UpcomingFragment> upcoming(UpcomingActivity a) {
        return a.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof UpcomingFragment)
                .map(f -> (UpcomingFragment) f).collect(Collectors.toList());
    }

    static List<UpcomingChildFragment> pages(UpcomingActivity a) {
        // Searches one level of child fragments, so pages from both top-level tabs are mixed
        // together; callers tell them apart by contents or by parent.
        return a.getSupportFragmentManager().getFragments().stream()
                .flatMap(f -> f.getChildFragmentManager().getFragments().stream())
                .filter(f -> f instanceof UpcomingChildFragment).map(f -> (UpcomingChildFragment) f).collect(Collectors.toList());
    }

    @Test
    public void theHomeCardOpensTheToDoCentreWithTheWaitingTasksByModule() {
        controller = MainTestSupport.open("/main/MainActivity", MainActivity.class);
        HomeFragment home = (HomeFragment) controller.get().getSupportFragmentManager().findFragmentByTag("HomeFragment");
        // Waits for the home view model to hold its to-do section before looking for the card on
        // screen.
        MainTestSupport.await("the to-do card", () -> HomeTest.section(home.vm, HomeWaitTask.class) != null);
        MainTestSupport.settle();
        MainTestSupport.drainStarted();
        RecyclerView list = controller.get().findViewById(R.id.rl_home);
        View all = null;
        // Scans the rows the list has laid out; the last row holding a count view wins, and the
        // result stays null if none is laid out.
        for (int i = 0; i < list.getChildCount(); i++) if (list.getChildAt(i).findViewById(R.id.tv_count) != null) all = list.getChildAt(i).findViewById(R.id.tv_count);
        assertNotNull("no to-do card on screen", all);
        // The card's label shows a total of four, which matches the module counts 2 + 1 + 1 in the
        // tabs below.
        assertEquals("全部(4)", ((android.widget.TextView) all).getText().toString());
        tapWhereDrawn(all);

        Intent opened = MainTestSupport.awaitStarted(UpcomingActivity.class);
        // The started intent is built into a real activity so that its fragments can be inspected,
        // since awaitStarted returns only the intent.
        UpcomingActivity a = Robolectric.buildActivity(UpcomingActivity.class, opened).setup().get();
        UpcomingFragment waiting = upcoming(a).get(0);
        MainTestSupport.await("the module tabs", () -> waiting.getBinding().createTabLayout.getTabCount() == 3);
        List<String> tabs = MainTestSupport.texts(waiting.getBinding().createTabLayout);
        assertEquals(List.of("Work orders(2)", "Inspection(1)", "Item pass(1)"), tabs);
        // The work-order tab counts two tasks and the others one each, so the page with two titles
        // is taken as the work-order page.
        MainTestSupport.await("the first module's tasks", () -> pages(a).stream().anyMatch(p -> titles(p).size() == 2));
        UpcomingChildFragment first = pages(a).stream().filter(p -> titles(p).size() == 2).findFirst().get();
        assertEquals(List.of("Repair: kitchen tap leaking", "Repair: parking barrier"), titles(first));

        MainTestSupport.settle();
        // The first RecyclerView in the page holds the tasks; tapping its first row should open
        // the house that the task refers to.
        RecyclerView tasks = MainTestSupport.views(first.getView(), RecyclerView.class).get(0);
        tapWhereDrawn(tasks.findViewHolderForAdapterPosition(0).itemView);
        Intent detail = MainTestSupport.awaitStarted(RoomDetailActivity.class);
        assertEquals("h101", detail.getStringExtra("houseId"));
    }

    @Test
    public void theFinishedTabListsTheFinishedTasks() {
        UpcomingActivity a = Robolectric.buildActivity(UpcomingActivity.class).setup().get();
        // Index 1 selects the finished tab, whose fragment is the second entry returned by
        // upcoming.
        com.taldabex.property.point.PointQmTestSupport.chooseTab(a, a.getBinding().createTabLayout, 1);
        MainTestSupport.settle();
        UpcomingFragment finished = upcoming(a).get(1);
        MainTestSupport.await("the finished modules", () -> finished.getBinding().createTabLayout.getTabCount() == 2);
        assertEquals(List.of("Work orders(1)", "Inspection(1)"), MainTestSupport.texts(finished.getBinding().createTabLayout));
        MainTestSupport.await("finished tasks", () -> pages(a).stream().anyMatch(p -> titles(p).contains("Repair: corridor light")));
        // The waiting task must not appear on any page belonging to the finished tab; a match on
        // the waiting tab's own pages is allowed.
        assertTrue(pages(a).stream().noneMatch(p -> titles(p).contains("Repair: kitchen tap leaking")
                && p.getParentFragment() == finished));
    }
}
