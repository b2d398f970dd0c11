/*
 * Robolectric tests drive the CRM report screens against a stub server and check what reaches it.
 * Before each test, the app is reset and signed in as LIN. After each test, pending work is
 * settled. The helpers find a screen's current page by scanning its fragments. `picker` and `pick`
 * tap through a chooser screen one row at a time. Tests that create an order read it back from the
 * shared static `CrmEndpoints.ORDERS` map under the key o8. The listing test relies on orders o4
 * to o6 that the stub already holds.
 */
package com.taldabex.property.crm;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.taldabex.property.crm.activity.CrmMineOrderActivity;
import com.taldabex.property.crm.activity.CrmOrderTypeSelectActivity;
import com.taldabex.property.crm.activity.CrmProjectSelectActivity;
import com.taldabex.property.crm.activity.CrmReportCreateActivity;
import com.taldabex.property.crm.activity.CrmSelectReportLocationActivity;
import com.taldabex.property.crm.fragment.CrmMineOrderListFragment;
import com.taldabex.property.crm.fragment.CrmReportSelfFragment;
import com.taldabex.property.testing.AppTestBase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubserver.CrmEndpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Reporting an issue (project, location, order type, form) and finding it, and the others, under "my reports". */
@Config(qualifiers = CrmTestSupport.PHONE_SCREEN)
public class CrmReportTest extends AppTestBase {

    /** Lets the last replies of this test's screens arrive before the next test starts the app again. */
    @After
    public void drain() {
        CrmTestSupport.settle();
    }

    /**
     * Runs before every test. The app is reset first and only then signed in as LIN through
     * `server`, so the sign-in lands on the fresh app state the test goes on to drive.
     */
    @Before
    public void signedIn() {
        CrmTestSupport.freshApp();
        CrmTestSupport.signedInAs(server, CrmTestSupport.LIN);
    }

    /** "My reports" as its menu item (m51) opens it. */
    static CrmMineOrderActivity openMyReports() {
        // Goes through the menu route and its item id rather than starting the activity directly,
        // so the list opens the way the app's menu opens it.
        return CrmTestSupport.openFromMenu("/cmModule/create/orderlist", "m51", CrmMineOrderActivity.class);
    }

    /** The list page of "ongoing" (0) or "finished" (1) reports. */
    static View page(CrmMineOrderActivity screen, int tabType) {
        // One list fragment can exist per tab, so each is matched by its tabType argument.
        // Fragments whose view is still null are skipped, because they have nothing to search yet.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof CrmMineOrderListFragment && f.getArguments() != null && f.getArguments().getInt("tabType") == tabType && f.getView() != null) {
                return f.getView();
            }
        }
        // Fails with an `AssertionError` instead of returning null, so direct callers fail loudly
        // while `lists` can catch it.
        throw new AssertionError("no list page for tab " + tabType);
    }

    /**
     * Suits polling: it is false both while the tab's page is missing and while the code is
     * absent, so `await` keeps retrying instead of failing on the first pass.
     */
    static boolean lists(CrmMineOrderActivity screen, int tabType, String code) {
        try {
            return CrmTestSupport.showsText(page(screen, tabType), code);
        } catch (AssertionError notYet) {
            return false;
        }
    }

    /**
     * The create screen also hosts the customer page, found by `customerPage`. Only the self-check
     * fragment with a created view is returned.
     */
    static View selfReport(CrmReportCreateActivity screen) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof CrmReportSelfFragment && f.getView() != null) return f.getView();
        }
        throw new AssertionError("no self-check report page");
    }

    /** Picks the row with this text on a picker screen the app just started, and waits for it to close. */
    static <T extends android.app.Activity> T picker(Class<T> type, String... rows) {
        // Takes the activity of this type that the app has just started, brings it up, and passes
        // it to `pick`. With no rows it only opens the screen, as the location step does before
        // switching tabs.
        return pick(CrmTestSupport.open(CrmTestSupport.started(type), type), rows);
    }

    static <T extends android.app.Activity> T pick(T screen, String... rows) {
        // The decor view is looked up once. Each row is then searched from it again, since earlier
        // taps replace the rows shown.
        View root = screen.getWindow().getDecorView();
        for (String row : rows) {
            // Rows may only appear after the stub server replies, so each row is awaited before it
            // is tapped.
            CrmTestSupport.await("\"" + row + "\" to pick", () -> CrmTestSupport.showsText(root, row));
            draw(screen);                                               // the room list's floor bar draws its arrows
            tapWhereDrawn(CrmTestSupport.row(root, row));
            // Settling after every tap lets the next level load before its row is awaited. For
            // example, "Building 1" leads to "Unit 1", which leads to "102".
            CrmTestSupport.settle();
        }
        return screen;
    }

    /**
     * Walks the whole self-check report: project, description, two-level order type, room,
     * equipment, then submit. It checks that each choice reaches the stub as its id.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void reportingAnIssueCreatesAnOrderListedUnderMyReports() {
        CrmMineOrderActivity mine = openMyReports();
        CrmTestSupport.click(mine.getWindow().getDecorView(), "Report an issue");
        // The "Report an issue" button starts the create screen; this picks up that started
        // activity.
        CrmReportCreateActivity create = CrmTestSupport.open(CrmTestSupport.started(CrmReportCreateActivity.class), CrmReportCreateActivity.class);
        CrmTestSupport.settle();
        // The create screen opens on its self-check page, which holds every field used below.
        View form = selfReport(create);

        // the project
        tapWhereDrawn(form.findViewById(com.taldabex.property.crm.R.id.report_project_ly));
        // Choosing a project closes its picker, and the form then shows the project's name.
        CrmProjectSelectActivity projects = picker(CrmProjectSelectActivity.class, "Sunrise Garden");
        CrmTestSupport.await("the project screen to close", projects::isFinishing);
        CrmTestSupport.await("the chosen project", () -> CrmTestSupport.showsText(form, "Sunrise Garden"));

        // what happened
        ((android.widget.EditText) form.findViewById(com.taldabex.property.crm.R.id.et_report_des)).setText("Water on the stairs");

        // the order type: a first-level type, then one of its own
        tapWhereDrawn(form.findViewById(com.taldabex.property.crm.R.id.report_order_type_ly));
        // "Repair" is only selected on the first level. "Next" shows its sub-types, and tapping
        // "Plumbing" closes the screen.
        CrmOrderTypeSelectActivity types = picker(CrmOrderTypeSelectActivity.class, "Repair");
        CrmTestSupport.click(types.getWindow().getDecorView(), "Next");
        CrmTestSupport.await("the second level", () -> CrmTestSupport.showsText(types.getWindow().getDecorView(), "Plumbing"));
        tapWhereDrawn(CrmTestSupport.row(types.getWindow().getDecorView(), "Plumbing"));
        CrmTestSupport.await("the type screen to close", types::isFinishing);

        // the type's form: its location row opens the location picker
        CrmTestSupport.await("the type's form", () -> CrmTestSupport.showsText(form, "Location"));
        CrmTestSupport.click(CrmTestSupport.row(form, "Location"), "Location");
        CrmSelectReportLocationActivity location = picker(CrmSelectReportLocationActivity.class);   // it opens on the public area
        // Tab 0 is chosen so the building, unit and room rows can be picked.
        com.taldabex.property.point.PointQmTestSupport.chooseTab(location, location.getBinding().selectPositionTabLayout, 0);
        // Each tap opens the next level, so the order of these names matters.
        pick(location, "Building 1", "Unit 1", "102");
        CrmTestSupport.await("the location screen to close", location::isFinishing);
        CrmTestSupport.await("the chosen room", () -> CrmTestSupport.showsText(form, "102"));

        // the equipment concerned
        CrmTestSupport.click(CrmTestSupport.row(form, "Equipment"), "Equipment");
        com.taldabex.property.crm.activity.CrmEquipmentSelectActivity equipment =
                picker(com.taldabex.property.crm.activity.CrmEquipmentSelectActivity.class, "Elevators", "Elevator 1");
        CrmTestSupport.await("the equipment screen to close", equipment::isFinishing);
        CrmTestSupport.await("the chosen equipment", () -> CrmTestSupport.showsText(form, "Elevator 1"));

        tapWhereDrawn(form.findViewById(com.taldabex.property.crm.R.id.self_commit_btn));
        // A new order is expected under the key o8 in the stub's shared map.
        CrmTestSupport.await("the new order", () -> CrmEndpoints.ORDERS.containsKey("o8"));
        CrmEndpoints.Order created = CrmEndpoints.ORDERS.get("o8");
        // Each choice maps to a stub id. The description becomes `memo`, "Plumbing" becomes ot11,
        // "Sunrise Garden" becomes c01, room 102 becomes h102, the signed-in LIN becomes u1001,
        // and "Elevator 1" becomes eq11.
        assertEquals("Water on the stairs", created.memo);
        assertEquals("ot11", created.orderDetailTypeId);
        assertEquals("c01", created.communityId);
        assertEquals("h102", created.informSpaceId);
        assertEquals("u1001", created.creatorUid);
        assertEquals("eq11", created.equipmentId);
        CrmTestSupport.await("the report screen to close", create::isFinishing);

        // The list is opened again so it loads after the create request.
        CrmMineOrderActivity again = openMyReports();
        // Tab 0 holds ongoing reports, and the code to look for comes from the stored order.
        CrmTestSupport.await("the new order among my ongoing reports", () -> lists(again, 0, created.code));
        draw(again);                                                    // rows show their code with a copy icon
    }

    /**
     * Submitting with only a description must neither send the create request nor close the
     * screen. The type row must also stay inert while no project is chosen.
     */
    @Test
    public void aReportNeedsItsProjectDescriptionAndType() {
        CrmReportCreateActivity create = CrmTestSupport.openFromMenu("/crm/CrmReportCreateActivity", "m52", CrmReportCreateActivity.class);
        CrmTestSupport.settle();
        View form = selfReport(create);
        // Request count before the submit, so only requests made afterwards are checked.
        int before = server.requests().size();

        ((android.widget.EditText) form.findViewById(com.taldabex.property.crm.R.id.et_report_des)).setText("Water on the stairs");
        tapWhereDrawn(form.findViewById(com.taldabex.property.crm.R.id.self_commit_btn));
        CrmTestSupport.settle();

        assertFalse(server.requests().subList(before, server.requests().size()).contains("POST /qdp2-mars-app/v1/api/workorder/create"));
        assertFalse(create.isFinishing());
        // the order type can't be chosen before the project
        tapWhereDrawn(form.findViewById(com.taldabex.property.crm.R.id.report_order_type_ly));
        CrmTestSupport.settle();
        // With no activity queued to start, the tap on the type row opened nothing.
        assertTrue(org.robolectric.Shadows.shadowOf(create.getApplication()).peekNextStartedActivity() == null);
    }

    /**
     * Relies on the stub's seeded orders: CRM-0006 and CRM-0004 are on the ongoing tab, and
     * CRM-0005 is on the finished tab only.
     */
    @Test
    public void myReportsListOngoingAndFinishedOnesAndAnOngoingOneCanBeUrged() {
        CrmMineOrderActivity mine = openMyReports();
        CrmTestSupport.await("my ongoing reports", () -> lists(mine, 0, "CRM-0006"));
        assertTrue("a report I must accept is still ongoing", CrmTestSupport.showsText(page(mine, 0), "CRM-0004"));
        assertFalse(CrmTestSupport.showsText(page(mine, 0), "CRM-0005"));
        CrmTestSupport.await("my finished reports", () -> lists(mine, 1, "CRM-0005"));

        // The tap goes to the row's `ll_item` view, which opens the order's detail screen.
        tapWhereDrawn(CrmTestSupport.row(page(mine, 0), "CRM-0006").findViewById(com.taldabex.property.crm.R.id.ll_item));
        com.taldabex.property.crm.activity.CrmOrderDetailActivity detail = CrmTestSupport.open(
                CrmTestSupport.started(com.taldabex.property.crm.activity.CrmOrderDetailActivity.class),
                com.taldabex.property.crm.activity.CrmOrderDetailActivity.class);
        View root = detail.getWindow().getDecorView();
        // The button with this text is awaited because it appears only once the detail has loaded.
        // Clicking it must raise o6's `urgingTimes` to 1.
        CrmTestSupport.await("the order's buttons", () -> CrmTestSupport.showsText(root, "催办"));
        CrmTestSupport.click(root, "催办");
        CrmTestSupport.await("the reminder", () -> CrmEndpoints.ORDERS.get("o6").urgingTimes == 1);
        // The urge must also add a history entry titled "Reminder".
        assertNotNull(CrmEndpoints.ORDERS.get("o6").history.stream().filter(h -> "Reminder".equals(h.get("title"))).findFirst().orElse(null));
    }

    /**
     * On the customer tab, the occupant of the chosen room becomes the reporter. The test checks
     * `informUserId`, `source`, type and `informType` on the created order.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void reportingForAnOwnerRecordsTheOwnerAsTheReporter() {
        CrmReportCreateActivity create = CrmTestSupport.openFromMenu("/crm/CrmReportCreateActivity", "m52", CrmReportCreateActivity.class);
        // Tab 1 switches the create screen to the customer page.
        com.taldabex.property.point.PointQmTestSupport.chooseTab(create, create.getBinding().createTabLayout, 1);
        View form = customerReport(create);

        // the owner: community, building, unit, then the room (its only occupant)
        tapWhereDrawn(form.findViewById(com.taldabex.property.crm.R.id.report_person_ly));
        // Four levels are picked: community, building, unit and room. Room 102 has one occupant,
        // who becomes the reporter.
        CrmSelectReportLocationActivity owner = picker(CrmSelectReportLocationActivity.class, "Sunrise Garden", "Building 1", "Unit 1", "102");
        CrmTestSupport.await("the owner screen to close", owner::isFinishing);
        com.taldabex.property.crm.fragment.CrmReportCustomerFragment page = customerPage(create);
        // The page's view model is polled until it holds the picked community; only then is the
        // occupant name checked.
        CrmTestSupport.await("the owner's community", () -> "c01".equals(page.vm.getCommunityId()));
        assertEquals("Wang Fang", page.vm.getMReportLocation().getOccupantname());

        ((android.widget.EditText) form.findViewById(com.taldabex.property.crm.R.id.et_report_phone)).setText("13900000102");
        ((android.widget.EditText) form.findViewById(com.taldabex.property.crm.R.id.et_report_des)).setText("Neighbours play loud music at night");
        tapWhereDrawn(form.findViewById(com.taldabex.property.crm.R.id.report_order_type_ly));
        CrmOrderTypeSelectActivity types = picker(CrmOrderTypeSelectActivity.class, "Complaint");
        CrmTestSupport.click(types.getWindow().getDecorView(), "Next");
        CrmTestSupport.await("the second level", () -> CrmTestSupport.showsText(types.getWindow().getDecorView(), "Noise"));
        tapWhereDrawn(CrmTestSupport.row(types.getWindow().getDecorView(), "Noise"));
        CrmTestSupport.await("the type screen to close", types::isFinishing);
        CrmTestSupport.await("the type's form", () -> CrmTestSupport.showsText(form, "Location"));

        CrmTestSupport.click(form, "Submit");
        CrmTestSupport.await("the new order", () -> CrmEndpoints.ORDERS.containsKey("o8"));
        CrmEndpoints.Order created = CrmEndpoints.ORDERS.get("o8");
        // The room's occupant is stored as oc102, with `source` S008 and "Noise" as type ot21.
        assertEquals("oc102", created.informUserId);
        assertEquals("S008", created.source);
        assertEquals("ot21", created.orderDetailTypeId);
        assertEquals(0, created.informType);
        CrmTestSupport.await("the report screen to close", create::isFinishing);
    }

    /** An owner's report with an appointment time turned on its wheels, a later day, keeps that time. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aReportKeepsTheAppointmentTimeTurnedOnItsWheels() {
        CrmReportCreateActivity create = CrmTestSupport.openFromMenu("/crm/CrmReportCreateActivity", "m52", CrmReportCreateActivity.class);
        com.taldabex.property.point.PointQmTestSupport.chooseTab(create, create.getBinding().createTabLayout, 1);
        View form = customerReport(create);
        tapWhereDrawn(form.findViewById(com.taldabex.property.crm.R.id.report_person_ly));
        CrmSelectReportLocationActivity owner = picker(CrmSelectReportLocationActivity.class, "Sunrise Garden", "Building 1", "Unit 1", "102");
        CrmTestSupport.await("the owner screen to close", owner::isFinishing);
        ((android.widget.EditText) form.findViewById(com.taldabex.property.crm.R.id.et_report_phone)).setText("13900000102");
        ((android.widget.EditText) form.findViewById(com.taldabex.property.crm.R.id.et_report_des)).setText("Come and fix the door");
        tapWhereDrawn(form.findViewById(com.taldabex.property.crm.R.id.report_order_type_ly));
        CrmOrderTypeSelectActivity types = picker(CrmOrderTypeSelectActivity.class, "Complaint");
        CrmTestSupport.click(types.getWindow().getDecorView(), "Next");
        CrmTestSupport.await("the second level", () -> CrmTestSupport.showsText(types.getWindow().getDecorView(), "Noise"));
        tapWhereDrawn(CrmTestSupport.row(types.getWindow().getDecorView(), "Noise"));
        CrmTestSupport.await("the type's form", () -> CrmTestSupport.showsText(form, "Appointment"));

        // the appointment row opens wheels on now (year, month, day, hour, minute): the day turned a row on (on a
        // month's last day the month, on the year's the year), then its confirm
        long opened = System.currentTimeMillis();
        // The `opened` time is taken before the wheels open, so the later-day check compares
        // against a moment no later than the wheels' start.
        CrmTestSupport.click(form, "Appointment");
        View window = create.getWindow().getDecorView();
        // The wheels are collected in layout order, which the indexes below use: 0 to 4 run from
        // year to minute.
        java.util.List<android.widget.NumberPicker> wheels = CrmTestSupport.views(window, android.widget.NumberPicker.class);
        android.widget.NumberPicker turned = wheels.get(2);
        // Starts at the day wheel and moves left while the current wheel sits at its maximum. On a
        // month's last day the month wheel is turned. If that is also at its maximum, the year
        // wheel is turned. The loop stops at index 0.
        for (int i = 2; i > 0 && turned.getValue() == turned.getMaxValue(); i--) turned = wheels.get(i - 1);
        // Drags upward by 40% of the wheel's height; the test relies on this moving the wheel on
        // by one row.
        dragWhereDrawn(turned, -turned.getHeight() * 0.4f);
        java.util.function.ToIntFunction<android.widget.NumberPicker> shownOn =
                w -> Integer.parseInt(w.getDisplayedValues()[w.getValue() - w.getMinValue()].replaceAll("\\D", ""));
        // Formats year, then month, day, hour and minute with two-digit padding, the same way the
        // form row and `millis2String` show them.
        String shown = String.format(java.util.Locale.ROOT, "%d-%02d-%02d %02d:%02d", shownOn.applyAsInt(wheels.get(0)),
                shownOn.applyAsInt(wheels.get(1)), shownOn.applyAsInt(wheels.get(2)), shownOn.applyAsInt(wheels.get(3)), shownOn.applyAsInt(wheels.get(4)));
        tapWhereDrawn(window.findViewById(com.taldabex.property.crm.R.id.appointment_wheel_sure));
        // The form row must show exactly the text read off the wheels.
        CrmTestSupport.await("the chosen time in its row", () -> CrmTestSupport.showsText(form, shown));

        CrmTestSupport.click(form, "Submit");
        CrmTestSupport.await("the new order", () -> CrmEndpoints.ORDERS.containsKey("o8"));
        // The stored milliseconds, formatted back, must match the wheels' text.
        long kept = CrmEndpoints.ORDERS.get("o8").appointmentTime;
        assertEquals(shown, com.blankj.utilcode.util.TimeUtils.millis2String(kept, "yyyy-MM-dd HH:mm"));
        // Turning by one day moves the time about 24 hours ahead, and turning the month or year
        // moves it further. The 23-hour bound leaves room for the minutes and seconds that the
        // wheels drop.
        assertTrue("a later day", kept - opened > 23 * 3600_000L);
    }

    /**
     * Returns the fragment itself rather than its view, so tests can read its `vm` state.
     */
    static com.taldabex.property.crm.fragment.CrmReportCustomerFragment customerPage(CrmReportCreateActivity screen) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.taldabex.property.crm.fragment.CrmReportCustomerFragment && f.getView() != null) {
                return (com.taldabex.property.crm.fragment.CrmReportCustomerFragment) f;
            }
        }
        throw new AssertionError("no customer report page");
    }

    /**
     * Throws the same `AssertionError` as `customerPage` when no customer page exists.
     */
    static View customerReport(CrmReportCreateActivity screen) {
        return customerPage(screen).getView();
    }
}
