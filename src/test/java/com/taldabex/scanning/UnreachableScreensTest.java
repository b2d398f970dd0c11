/*
 * Robolectric tests that open the relation-site and select-item screens directly by their routes
 * and check their fixed lists of standards. Relation site adds one RelationSiteFragment level per
 * tap and extends its title trail. Select item lists ten entries and finishes when one is tapped.
 * Setup only starts a fresh process and inits Utils; no sign-in, permission or ScanEndpoints reset
 * is done here.
 */
package com.taldabex.scanning;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.taldabex.property.testing.AppTestBase;
import com.taldabex.scanning.activity.RelationSiteActivity;
import com.taldabex.scanning.activity.SelectItemActivity;
import com.taldabex.scanning.fragment.RelationSiteFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import app.router.OrderRouter;

import static com.taldabex.scanning.ScanTestSupport.app;
import static com.taldabex.scanning.ScanTestSupport.await;
import static com.taldabex.scanning.ScanTestSupport.open;
import static com.taldabex.scanning.ScanTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The relation-site and select-item screens. Nothing in the program opens them (OrderRouter.openRelationSite is
 * never called; no code routes to /scan/SelectItemActivity), so they are opened by their routes here: each shows its
 * fixed list of standards.
 */
public class UnreachableScreensTest extends AppTestBase {

    @Before
    public void app() {
        ScanTestSupport.freshProcess();
        Utils.init(ScanTestSupport.app());
    }

    @Test
    public void relationSiteShowsALevelOfStandardsAndATapAddsTheNext() {
        // A host activity is set up first so the route has a screen on top to start from.
        Robolectric.buildActivity(AppCompatActivity.class).setup();
        OrderRouter.INSTANCE.openRelationSite();
        RelationSiteActivity screen = open(RelationSiteActivity.class).get();

        // The first level is ready when exactly one RelationSiteFragment exists and the window
        // shows 标准1--1.
        await("the first level", () -> levels(screen).size() == 1
                && texts(screen.getWindow().getDecorView()).contains("标准1--1"));
        androidx.recyclerview.widget.RecyclerView list = ScanTestSupport.views(
                levels(screen).get(0).requireView(), androidx.recyclerview.widget.RecyclerView.class).get(0);
        // Tapping the row 标准2 must add a second level. There should be two fragments, the new one
        // listing 标准1--2, and the title trail gains " > Tab2".
        tapWhereDrawn(ScanTestSupport.rowShowing(list, "标准2"));

        await("the second level", () -> levels(screen).size() == 2);
        assertTrue(texts(levels(screen).get(1).requireView()).contains("标准1--2"));
        assertTrue(texts(screen.getWindow().getDecorView()).contains(" > Tab2"));
    }

    /** The levels (one fragment each) the screen has opened. */
    private static java.util.List<RelationSiteFragment> levels(RelationSiteActivity screen) {
        // Only RelationSiteFragment instances are kept, in the order the fragment manager returns
        // them. The test takes index 0 as the first level and index 1 as the one added by the tap.
        java.util.List<RelationSiteFragment> out = new java.util.ArrayList<>();
        for (androidx.fragment.app.Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof RelationSiteFragment) out.add((RelationSiteFragment) f);
        }
        return out;
    }

    @Test
    public void selectItemListsTheStandardsAndATapCloses() {
        Robolectric.buildActivity(AppCompatActivity.class).setup();
        // No router method leads to this screen, so ARouter is asked for the path string directly.
        ARouter.getInstance().build("/scan/SelectItemActivity").navigation();
        SelectItemActivity screen = open(SelectItemActivity.class).get();

        androidx.recyclerview.widget.RecyclerView list = screen.getBinding().recyclerView;
        // The list holds ten standards, and tapping the 标准3 row must finish the screen.
        assertEquals(10, list.getAdapter().getItemCount());
        tapWhereDrawn(ScanTestSupport.rowShowing(list, "标准3"));
        assertTrue(screen.isFinishing());
    }
}
