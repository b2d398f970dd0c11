/*
 * Tests the public-area facility ledger in the same way as the equipment ledger: log in, open the
 * facility list through its menu route with id "m17", wait, then assert. The first test checks the
 * area types, the first type fragment's first group and child, and then the ledger opened from
 * "Lobby": its area id, its five tabs, its tab flags and its info rows. The second test picks a
 * project with no areas through the filter and waits for both the view-model list and the drawn
 * list to lose the earlier types. The third test opens tab 1 of the ledger for "Pump room" and
 * hands its inspection fragment to the shared calendar check.
 */
package com.taldabex.property.fm;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.taldabex.commonlib.order.activity.OrderFiltrateProjectActivity;
import com.taldabex.property.fm.activity.FmFacilityListActivity;
import com.taldabex.property.fm.activity.FmFacilityStandingBookActivity;
import com.taldabex.property.fm.bean.FmFacilityClsBean;
import com.taldabex.property.fm.bean.FmFacilityClsChildBean;
import com.taldabex.property.fm.fragment.FmFacilityClsFragment;
import com.taldabex.property.fm.fragment.FmFacilityInfoFragment;
import com.taldabex.property.fm.fragment.FmFacilityInspectionFragment;
import com.taldabex.property.point.PointQmTestSupport;
import com.taldabex.property.repository.fire.bean.FmFacilityFieldBean;
import com.taldabex.property.testing.AppTestBase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The facility (public-area) ledger, opened from its menu item: the area tree, a facility's ledger. */
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class FmFacilityLedgerTest extends AppTestBase {

    /**
     * Runs before every test, so each screen opens logged in.
     */
    @Before
    public void loggedIn() throws Exception {
        FmTestSupport.loggedInAs(server, "13800000001", "Passw0rd!");
    }

    /** Lets the last replies of this test's screens arrive before the next test starts the app again. */
    @After
    public void drain() {
        FmTestSupport.settle();
    }

    @Test
    public void theLedgerListsAreaTypesAndOpensAFacilitysLedger() {
        FmFacilityListActivity screen = FmTestSupport.openFromMenu("/fmModule/facilityList", "m17", FmFacilityListActivity.class);
        // The type list arrives by reply, so it is read only once it is non-null.
        FmTestSupport.await("the facility types", () -> screen.vm.getFacilityDataList().getValue() != null);
        List<String> groups = new ArrayList<>();
        for (FmFacilityClsBean b : screen.vm.getFacilityDataList().getValue()) groups.add(b.getName());
        // Exact list equality, so both the order and the count of types matter.
        assertEquals(List.of("Public areas", "Outdoor"), groups);

        // The first type fragment is kept and the loop breaks; the final copy in page lets the
        // await lambda capture it.
        FmFacilityClsFragment first = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) if (f instanceof FmFacilityClsFragment) { first = (FmFacilityClsFragment) f; break; }
        FmFacilityClsFragment page = first;
        assertTrue(page != null);
        FmTestSupport.await("the areas of the first type", () -> !page.vm.getAdapter().getData().isEmpty());
        FmFacilityClsBean lobbies = page.vm.getAdapter().getData().get(0);
        assertEquals("Lobbies", lobbies.getName());
        // The first second-level area of the first group, the row the tap below targets.
        FmFacilityClsChildBean lobby = lobbies.getPublicArea2LevelList().get(0);
        assertEquals("Lobby", lobby.getName());

        PointQmTestSupport.click(page.requireView(), "Lobby");
        FmFacilityStandingBookActivity ledger = FmTestSupport.started(FmFacilityStandingBookActivity.class);
        // Tapping "Lobby" must hand the ledger the area id "sp-2".
        assertEquals("sp-2", ledger.publicAreaId);
        // info, the inspection records of the three modules the menu names, and the work orders
        FmTestSupport.await("the ledger tabs", () -> ledger.getBinding().standingTab.getTabCount() == 5);
        // Three flags, each 1, compared by list equality, so an extra or missing flag fails.
        assertEquals(List.of(1, 1, 1), ledger.vm.getArrayTab().getValue());
        FmFacilityInfoFragment info = null;
        // No break here, so the last info fragment found is kept.
        for (Fragment f : ledger.getSupportFragmentManager().getFragments()) if (f instanceof FmFacilityInfoFragment) info = (FmFacilityInfoFragment) f;
        FmFacilityInfoFragment infoPage = info;
        assertTrue(infoPage != null);
        FmTestSupport.await("the facility's info", () -> !infoPage.vm.getDataList().isEmpty());
        List<String> values = new ArrayList<>();
        for (FmFacilityFieldBean f : infoPage.vm.getDataList()) values.add(f.getValue());
        // Only containment is checked; the message lists every value if one is missing.
        assertTrue(values.toString(), values.containsAll(List.of("Sunrise Garden", "Lobby", "Lobbies", "Building 1 ground floor")));
    }

    /** A project without public areas chosen in the ledger's filter: the earlier project's area types leave the list. */
    @Test
    public void aProjectWithoutAreasEmptiesTheLedger() {
        // Here the test waits for drawn text on the list view itself, because the later check
        // needs the drawn rows to change.
        FmFacilityListActivity screen = FmTestSupport.openFromMenu("/fmModule/facilityList", "m17", FmFacilityListActivity.class);
        View list = screen.getBinding().facilityList;
        FmTestSupport.await("the facility types", () -> PointQmTestSupport.showsText(list, "Public areas"));
        // The filter icon starts the project picker activity, whose window is then searched for
        // texts.
        AppTestBase.tapWhereDrawn(screen.getBinding().ivFilter);
        View projects = PointQmTestSupport.open(PointQmTestSupport.started(OrderFiltrateProjectActivity.class),
                OrderFiltrateProjectActivity.class).getWindow().getDecorView();
        // Choosing "Lakeside Court" and then "Confirm" applies the new project to the ledger.
        PointQmTestSupport.tap(projects, "Lakeside Court");
        PointQmTestSupport.tap(projects, "Confirm");
        // Both halves must hold: the view model's list empty and "Public areas" no longer drawn,
        // so a stale drawn list still fails the test.
        FmTestSupport.await("no area types", () -> screen.vm.getFacilityDataList().getValue().isEmpty()
                && !PointQmTestSupport.showsText(list, "Public areas"));
    }

    /** Pump room's facility inspection tab: its order calendar (FmTestSupport.checkOrderCalendar). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theFacilityInspectionCalendarListsADaysOrdersAndNarrowsToAMonthAndAPeriod() {
        FmFacilityListActivity screen = FmTestSupport.openFromMenu("/fmModule/facilityList", "m17", FmFacilityListActivity.class);
        View list = screen.getWindow().getDecorView();
        FmTestSupport.await("Pump room", () -> PointQmTestSupport.showsText(list, "Pump room"));
        PointQmTestSupport.click(list, "Pump room");
        FmFacilityStandingBookActivity ledger = FmTestSupport.started(FmFacilityStandingBookActivity.class);
        // Tab 1 can only be chosen once the five tabs exist, so this wait comes first.
        FmTestSupport.await("the ledger tabs", () -> ledger.getBinding().standingTab.getTabCount() == 5);
        PointQmTestSupport.chooseTab(ledger, ledger.getBinding().standingTab, 1);
        FmTestSupport.checkTabsReadWhole(ledger.getBinding().standingTab);
        FmFacilityInspectionFragment inspections = null;
        for (Fragment f : ledger.getSupportFragmentManager().getFragments())
            if (f instanceof FmFacilityInspectionFragment && Integer.valueOf(1).equals(f.getArguments().get("type"))) inspections = (FmFacilityInspectionFragment) f;
        FmFacilityInspectionFragment page = inspections;
        FmTestSupport.checkOrderCalendar(ledger, page.requireView(), () -> page.vm.getSchemeLiveData().getValue(), "FM-0001", "fm-1");
    }
}
