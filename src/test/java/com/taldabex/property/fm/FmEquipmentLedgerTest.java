/*
 * Drives the equipment ledger end to end against the stub server, and each test logs in first and
 * settles afterwards. Both tests open the equipment list through its menu route and wait on
 * view-model LiveData or on drawn text before asserting, because replies arrive asynchronously.
 * The first test walks from the class list to a class fragment's equipment chips, then to the
 * ledger's info fragment, then to the maintain-info form. In that form it edits a text field and a
 * date field, saves, and checks the stub server's stored equipment record. The second test opens
 * the ledger's tab 1 and hands its order fragment to the shared calendar check.
 */
package com.taldabex.property.fm;

import android.view.View;
import android.widget.NumberPicker;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.TimeUtils;
import com.taldabex.commonlib.widget.MaintenanceInfoView;
import com.taldabex.property.fm.activity.FmEquipmentListActivity;
import com.taldabex.property.fm.activity.FmMaintenanceInfoActivity;
import com.taldabex.property.fm.activity.FmStandingBookActivity;
import com.taldabex.property.fm.bean.FmEquipmentClsBean;
import com.taldabex.property.fm.bean.FmEquipmentClsChildBean;
import com.taldabex.property.fm.bean.FmEquipmentFieldBean;
import com.taldabex.property.fm.fragment.FmEquipmentClsFragment;
import com.taldabex.property.fm.fragment.FmStandingBookOrderFragment;
import com.taldabex.property.fm.fragment.FmStandingInfoFragment;
import com.taldabex.property.point.PointQmTestSupport;
import com.taldabex.property.testing.AppTestBase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import stubserver.FmEndpoints;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The equipment ledger, opened from its menu item: classes, the equipment of a class, an equipment's ledger and its info edit. */
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class FmEquipmentLedgerTest extends AppTestBase {

    /**
     * Runs before every test, so each screen opens with a logged-in session on the stub server.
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
    public void theLedgerListsClassesAndTheirEquipmentAndOpensAnEquipmentsLedger() {
        // The route and menu id "m16" pick the screen, and the call hands back the started
        // activity, already typed.
        FmEquipmentListActivity screen = FmTestSupport.openFromMenu("/fmModule/equipmentList", "m16", FmEquipmentListActivity.class);
        // The class list is filled by a reply, so reading it before it is non-null would throw
        // inside the loop below.
        FmTestSupport.await("the equipment classes", () -> screen.vm.getEquipmentNumLiveData().getValue() != null);
        List<String> classes = new ArrayList<>();
        for (FmEquipmentClsBean b : screen.vm.getEquipmentNumLiveData().getValue()) classes.add(b.getName());
        // List equality checks order and size, so a third class or a swapped order fails here.
        assertEquals(List.of("Water supply", "Heating"), classes);

        // Takes the first class fragment the manager holds and stops there. It is copied into the
        // final page below because a variable reassigned in a loop cannot be captured by the await
        // lambda.
        FmEquipmentClsFragment first = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) if (f instanceof FmEquipmentClsFragment) { first = (FmEquipmentClsFragment) f; break; }
        FmEquipmentClsFragment page = first;
        assertTrue(page != null);
        // The class fragment loads its own equipment after the screen's classes, so its adapter
        // starts out empty.
        FmTestSupport.await("the equipment of the first class", () -> !page.vm.getAdapter().getData().isEmpty());
        FmEquipmentClsBean pumps = page.vm.getAdapter().getData().get(0);
        assertEquals("Pumps", pumps.getName());
        List<String> names = new ArrayList<>();
        // Each chip becomes "name/viewState", so "Water pump 1/1" is the name "Water pump 1" with
        // view state "1".
        for (FmEquipmentClsChildBean e : pumps.getChildList()) names.add(e.getName() + "/" + e.getViewState());
        assertEquals(List.of("Water pump 1/1", "Water pump 2/2"), names);

        // A chip tapped where it is drawn opens the equipment's ledger.
        PointQmTestSupport.click(page.requireView(), "Water pump 1");
        // The tap starts a new activity, and the ledger is the instance that tap started.
        FmStandingBookActivity ledger = FmTestSupport.started(FmStandingBookActivity.class);
        FmStandingInfoFragment info = null;
        // Unlike the loop above there is no break, so if several info fragments exist the last one
        // wins, and infoPage is the final copy the lambda needs.
        for (Fragment f : ledger.getSupportFragmentManager().getFragments()) if (f instanceof FmStandingInfoFragment) info = (FmStandingInfoFragment) f;
        FmStandingInfoFragment infoPage = info;
        assertTrue(infoPage != null);
        FmTestSupport.await("the equipment's info", () -> !infoPage.vm.getDataList().isEmpty());
        List<String> rows = new ArrayList<>();
        for (FmEquipmentFieldBean f : infoPage.vm.getDataList()) rows.add(f.getFieldContent());
        // containsAll ignores order and extra rows, and the message prints every field content if
        // one is missing.
        assertTrue(rows.toString(), rows.containsAll(List.of("Sunrise Garden", "Water pump 1", "EQ-0001", "Pumps", "Pump room")));
        // The detail carries the same view state "1" that the chip showed.
        assertEquals("1", infoPage.vm.getFmEquipmentDetail().getViewState());

        // Its maintain-info button, once shown, edits the class's own fields (text and date) and saves them.
        FmTestSupport.await("the maintain-info button", () -> infoPage.getBinding().btnMaintain.isShown());
        AppTestBase.tapWhereDrawn(infoPage.getBinding().btnMaintain);
        FmMaintenanceInfoActivity edit = FmTestSupport.started(FmMaintenanceInfoActivity.class);
        View form = edit.getBinding().rlvContent;
        // The form's fields come from a reply, so the lookup below waits for "Brand" to be drawn.
        FmTestSupport.await("the class's own fields", () -> PointQmTestSupport.showsText(form, "Brand"));
        // Picks the first info row drawing "Brand", and orElseThrow fails the test if there is
        // none.
        MaintenanceInfoView brand = AppTestBase.findViews(form, MaintenanceInfoView.class).stream()
                .filter(v -> PointQmTestSupport.showsText(v, "Brand")).findFirst().orElseThrow(AssertionError::new);
        AppTestBase.tapWhereDrawn(brand.getEditTextView());
        brand.getEditTextView().setText("Grundfos");
        // the date row opens its wheels at today: the year turned a row on, Confirm puts that day a year later in the row
        MaintenanceInfoView installed = AppTestBase.findViews(form, MaintenanceInfoView.class).stream()
                .filter(v -> PointQmTestSupport.showsText(v, "Installed on")).findFirst().orElseThrow(AssertionError::new);
        // Tapping the date row opens its wheels in a window of their own, so they are searched
        // from the decor view and not from the form.
        AppTestBase.tapWhereDrawn(installed);
        View window = edit.getWindow().getDecorView();
        FmTestSupport.await("the date wheels", () -> !AppTestBase.findViews(window, NumberPicker.class).isEmpty());
        // The first picker found is taken as the year wheel.
        NumberPicker year = AppTestBase.findViews(window, NumberPicker.class).get(0);
        // Dragging by minus 0.4 of the wheel's height moves its content up less than half a row's
        // span; for a 300 px wheel that is a drag of 120 px up.
        AppTestBase.dragWhereDrawn(year, -year.getHeight() * 0.4f);
        // Confirm is looked up by id in the same window as the wheels.
        AppTestBase.tapWhereDrawn(window.findViewById(R.id.tv_sure));
        java.util.Calendar later = java.util.Calendar.getInstance();
        later.add(java.util.Calendar.YEAR, 1);
        // The expected text uses the same yyyy-MM-dd pattern the row must show.
        String date = TimeUtils.date2String(later.getTime(), "yyyy-MM-dd");
        FmTestSupport.await("the chosen day in its row", () -> PointQmTestSupport.showsText(form, date));
        AppTestBase.tapWhereDrawn(edit.getBinding().btnSave);
        // Both values are read from the stub server's stored record for "eq-1", so this passes
        // only once the save request has reached it.
        FmTestSupport.await("the saved brand and date", () -> "Grundfos".equals(FmEndpoints.EQUIPMENT.get("eq-1").brand)
                && date.equals(FmEndpoints.EQUIPMENT.get("eq-1").installedOn));
        // The name is unchanged by the save, so the fields that were not edited go back as they
        // were.
        assertEquals("Water pump 1", FmEndpoints.EQUIPMENT.get("eq-1").name);
    }

    /** Water pump 1's Inspection tab: its order calendar (FmTestSupport.checkOrderCalendar). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theInspectionTabsCalendarListsADaysOrdersAndNarrowsToAMonthAndAPeriod() {
        // Here the test waits for drawn text rather than LiveData, because the tap needs the chip
        // on screen.
        FmEquipmentListActivity screen = FmTestSupport.openFromMenu("/fmModule/equipmentList", "m16", FmEquipmentListActivity.class);
        View list = screen.getWindow().getDecorView();
        FmTestSupport.await("Water pump 1", () -> PointQmTestSupport.showsText(list, "Water pump 1"));
        PointQmTestSupport.click(list, "Water pump 1");
        FmStandingBookActivity ledger = FmTestSupport.started(FmStandingBookActivity.class);
        PointQmTestSupport.chooseTab(ledger, ledger.getBinding().standingTab, 1);
        FmTestSupport.checkTabsReadWhole(ledger.getBinding().standingTab);
        FmStandingBookOrderFragment inspections = null;
        // The inspection page is the order fragment whose "type" argument is the Integer 2.
        // Integer.valueOf(2).equals gives false for a missing or non-Integer value instead of
        // throwing.
        for (Fragment f : ledger.getSupportFragmentManager().getFragments())
            if (f instanceof FmStandingBookOrderFragment && Integer.valueOf(2).equals(f.getArguments().get("type"))) inspections = (FmStandingBookOrderFragment) f;
        FmStandingBookOrderFragment page = inspections;
        // The supplier reads the scheme LiveData each time the check asks, and "FM-0001" and
        // "fm-1" are the order code and id it expects.
        FmTestSupport.checkOrderCalendar(ledger, page.requireView(), () -> page.vm.getSchemeLiveData().getValue(), "FM-0001", "fm-1");
    }
}
