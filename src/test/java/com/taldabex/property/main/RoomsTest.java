/*
 * Tests the Rooms tab of Main and the occupant search screen against the stub server. openRooms
 * opens Main, settles, chooses a bottom tab, and returns the RoomFragment found by tag. shown
 * reads the list that the fragment's view model feeds to its adapter. The tests check the house
 * list with its flags and summary, the switch to parking spaces, and a search by occupant that
 * opens the person's file.
 */
package com.taldabex.property.main;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.taldabex.property.main.activity.ClientInfoActivity;
import com.taldabex.property.main.activity.MainActivity;
import com.taldabex.property.main.activity.RoomDetailActivity;
import com.taldabex.property.main.activity.RoomSearchActivity;
import com.taldabex.property.main.bean.ParkingBean;
import com.taldabex.property.main.bean.RoomHomeBaseBean;
import com.taldabex.property.main.bean.RoomRecord;
import com.taldabex.property.main.bean.SearchRecord;
import com.taldabex.property.main.fragment.RoomFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.stream.Collectors;

import app.store.UserStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** House and parking-space status on the Rooms tab, and the occupant search. */
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class RoomsTest extends MainTestBase {

    private ActivityController<MainActivity> controller;

    @Before
    public void session() {
        MainTestSupport.loggedInAs("13800000001", "Passw0rd!");
    }

    @After
    public void close() {
        MainTestSupport.close(controller);
    }

    RoomFragment openRooms() {
        controller = MainTestSupport.open("/main/MainActivity", MainActivity.class);
        MainTestSupport.settle();
        MainTestSupport.drainStarted();
        // Tab index 2 is the tab whose fragment is then looked up under the tag RoomFragment.
        com.taldabex.property.point.PointQmTestSupport.chooseTab(controller.get(), controller.get().getBinding().tlBottom, 2);
        MainTestSupport.settle();
        // findFragmentByTag gives null if no fragment has that tag, and the tests would then fail
        // at their first use of the result.
        return (RoomFragment) controller.get().getSupportFragmentManager().findFragmentByTag("RoomFragment");
    }

    static List<RoomHomeBaseBean> shown(RoomFragment rooms) {
        // The list holds either houses or parking spaces depending on the chosen mode, so callers
        // cast each entry to the type they expect.
        return rooms.vm.getMAdapter().getData();
    }

    @Test
    public void theRoomsTabShowsTheHousesOfTheFirstBuildingAndUnit() {
        RoomFragment rooms = openRooms();
        // Waits because the house list is not yet filled when the tab has just been chosen.
        MainTestSupport.await("the houses", () -> !shown(rooms).isEmpty());
        List<String> houses = shown(rooms).stream().map(b -> ((RoomRecord) b).getName()).collect(Collectors.toList());
        assertEquals(List.of("101", "102"), houses);                    // Green Park, Building 1, Unit 1
        RoomRecord h101 = (RoomRecord) shown(rooms).get(0);
        assertTrue(h101.getOverdueFlag());
        assertTrue(h101.getWorkOrderFlag());
        // The summary counts one house in arrears and one paid, which fits the two houses listed,
        // with 101 flagged overdue.
        assertEquals("Arrears 1 · Paid 1", rooms.vm.getArrears().get());

        // Settling lets the list lay out, so the view holder at position 0 exists before it is
        // tapped; before layout, that lookup gives null.
        MainTestSupport.settle();
        View item = rooms.getBinding().rlApp.findViewHolderForAdapterPosition(0).itemView;
        tapWhereDrawn(item);
        Intent detail = MainTestSupport.awaitStarted(RoomDetailActivity.class);
        assertEquals("h101", detail.getStringExtra("houseId"));
        assertEquals("c01", detail.getStringExtra("communityId"));
    }

    @Test
    public void switchingToParkingShowsTheSpaces() {
        RoomFragment rooms = openRooms();
        MainTestSupport.await("the houses", () -> !shown(rooms).isEmpty());
        tapWhereDrawn(rooms.getBinding().llTitleBar.llRoom);          // the house/parking choice, then its parking row
        // The tap goes to the parent of the label text, so it lands on the row that holds the
        // label rather than on the text alone.
        tapWhereDrawn((View) AppsTest.viewWithText(rooms.getBinding().rlSheet, "Parking space").getParent());
        // Waits until the first entry is a parking space, since right after the switch the list
        // may still hold houses.
        MainTestSupport.await("the parking spaces", () -> !shown(rooms).isEmpty() && shown(rooms).get(0) instanceof ParkingBean);
        List<String> spaces = shown(rooms).stream().map(b -> ((ParkingBean) b).getName()).collect(Collectors.toList());
        assertEquals(List.of("A-001", "A-002"), spaces);                 // North car park, Area A
        assertEquals("Arrears 1 · Paid 1", rooms.vm.getArrears().get());
    }

    @Test
    public void searchingAnOccupantFindsTheirHouseAndOpensTheirFile() {
        ARouter.getInstance().build("/main/RoomSearchActivity").withString("communityId", "c01").navigation();
        RoomSearchActivity search = MainTestSupport.startedFrom(RuntimeEnvironment.getApplication(), RoomSearchActivity.class).get();
        // Opens the search-type sheet; the occupant choice is then found by its text, and its
        // parent row is tapped.
        tapWhereDrawn(search.getBinding().tvRoom);
        MainTestSupport.settle();
        TextView occupant = MainTestSupport.views(search.getBinding().rlSheet, TextView.class).stream()
                .filter(t -> "Occupant".contentEquals(t.getText())).findFirst().get();
        tapWhereDrawn(((View) occupant.getParent()));
        MainTestSupport.settle();
        assertEquals("3", search.getSearchType());

        search.getBinding().personSearch.setText("zhang");
        tapWhereDrawn(search.getBinding().search);
        MainTestSupport.await("the results", () -> !search.vm.getList().isEmpty());
        SearchRecord found = search.vm.getList().get(0);
        assertEquals("Zhang Hua", found.getCustomName());
        assertEquals("h101", found.getHouseId());
        MainTestSupport.settle();
        // Tapping the result should start the occupant's file with both the person id and the
        // occupant id from the search record.
        tapWhereDrawn(search.getBinding().roomSearchList.findViewHolderForAdapterPosition(0).itemView);
        Intent file = MainTestSupport.awaitStarted(ClientInfoActivity.class);
        assertEquals("pe101", file.getStringExtra("personId"));
        assertEquals("o101", file.getStringExtra("occupantId"));
    }
}
