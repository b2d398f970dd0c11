/*
 * Drives the bind flow end to end under Robolectric against the stub server: each test routes or
 * scans to a screen, builds the activity the app started, taps views where they are drawn and runs
 * the main thread until the server's answers arrive. The private helpers chain in a fixed order,
 * scanToResultPage, bindButtonOf, then chooseTemplate, chooseProject and chooseNode, because each
 * one builds the screen the previous tap started. ScanEndpoints.CODES is the shared state read
 * back afterwards to check what the server recorded for a code. The last two tests open the
 * template preview directly, once with a template the stub knows and once with one it refuses.
 */
package com.taldabex.scanning;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.Utils;
import com.taldabex.property.testing.AppTestBase;
import com.taldabex.scanning.activity.DataCollectActivity;
import com.taldabex.scanning.activity.LookActivity;
import com.taldabex.scanning.activity.ScanActivity;
import com.taldabex.scanning.activity.ScanResultActivity;
import com.taldabex.scanning.activity.SelectEquipmentActivity;
import com.taldabex.scanning.activity.SelectProjectActivity;
import com.taldabex.scanning.activity.SelectTemplateActivity;
import com.taldabex.scanning.databinding.QdScanningActDataCollectBinding;
import com.taldabex.scanning.databinding.QdScanningActScanReslutBinding;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.router.OrderRouter;
import stubserver.ScanEndpoints;

import static com.taldabex.scanning.ScanTestSupport.app;
import static com.taldabex.scanning.ScanTestSupport.await;
import static com.taldabex.scanning.ScanTestSupport.click;
import static com.taldabex.scanning.ScanTestSupport.latestToastText;
import static com.taldabex.scanning.ScanTestSupport.open;
import static com.taldabex.scanning.ScanTestSupport.rowShowing;
import static com.taldabex.scanning.ScanTestSupport.rows;
import static com.taldabex.scanning.ScanTestSupport.scan;
import static com.taldabex.scanning.ScanTestSupport.started;
import static com.taldabex.scanning.ScanTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Bind an unbound QR code. Scanning it opens the result page (/scan/ScanResultActivity) with the bind button;
 * binding (/scan/DataCollectActivity) picks a template, a project and a piece of equipment or a site, then binds.
 */
public class BindQrCodeTest extends AppTestBase {

    /**
     * Runs before every test, and the order matters: the stub and the Room singleton are reset
     * before any app code runs, and Utils gets the Application before UtilCode helpers such as its
     * toasts are used.
     */
    @Before
    public void staffMemberSignedIn() {
        // Binding writes into the static ScanEndpoints.CODES, so without this reset a code bound
        // by an earlier test would no longer reach the bind button.
        ScanEndpoints.reset();
        ScanTestSupport.freshProcess();
        Application app = app();
        Utils.init(app);
        // Granted up front, so no test meets a camera permission request when the scan screen
        // opens.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ScanTestSupport.loggedInAs("13800000001", "Passw0rd!");
    }

    /** Scans the code on the scan screen the home screen opens, and builds the result page it leads to. */
    private static ScanResultActivity scanToResultPage(String code) {
        // A bare resumed activity stands in for the home screen, the foreground screen the route
        // is started from.
        Robolectric.buildActivity(AppCompatActivity.class).setup();
        OrderRouter.INSTANCE.openScanActivity(false);
        ScanActivity scanner = open(ScanActivity.class).get();
        // Hands the text to the HMS camera view on the scan screen, as a real read would.
        scan(scanner, code);
        // The result page starts only after the stub answers the scan's lookup; open() waits for
        // that start and builds the page from the started intent.
        return open(ScanResultActivity.class).get();
    }

    /** The data-collection screen, as the result page's bind button opens it. */
    private static DataCollectActivity bindButtonOf(ScanResultActivity page) {
        QdScanningActScanReslutBinding b = page.getBinding();
        // Pending data-binding updates are flushed, so the visibility checked next reflects the
        // page's current data and not a stale layout.
        b.executePendingBindings();
        assertEquals(View.VISIBLE, b.btBinding.getVisibility());
        tapWhereDrawn(b.btBinding);
        // started() consumes the intent and checks its class. Building from that same intent gives
        // the collect screen the extras the result page put on it, which is how the scanned code
        // reaches it.
        Intent collect = started(DataCollectActivity.class);
        return Robolectric.buildActivity(DataCollectActivity.class, collect).setup().get();
    }

    /** Picks the template of that name on the template screen the template cell opens. */
    private static void chooseTemplate(DataCollectActivity collect, String name) {
        tapWhereDrawn(collect.getBinding().qdModelName);
        SelectTemplateActivity templates = open(SelectTemplateActivity.class).get();
        // The template list is loaded from the stub asynchronously, so rowShowing would throw on
        // an empty list if it ran before any row arrived.
        await("the templates", () -> templates.getBinding().rlvContent.getAdapter().getItemCount() > 0);
        tapWhereDrawn(rowShowing(templates.getBinding().rlvContent, name));
        // The picked row finishing the screen is the sign that the choice was taken.
        assertTrue(templates.isFinishing());
    }

    /** Picks the project of that name on the project screen the project cell opens. */
    private static void chooseProject(DataCollectActivity collect, String name) {
        tapWhereDrawn(collect.getBinding().qdProject);
        SelectProjectActivity projects = open(SelectProjectActivity.class).get();
        await("the projects", () -> projects.getBinding().projectList.getAdapter().getItemCount() > 0);
        tapWhereDrawn(rowShowing(projects.getBinding().projectList, name));
        assertTrue(projects.isFinishing());
    }

    /** Walks the equipment (or site) tree of the cell's picker down the given names. */
    private static void chooseNode(View cell, String... path) {
        tapWhereDrawn(cell);
        SelectEquipmentActivity picker = open(SelectEquipmentActivity.class).get();
        // Each name is one level of the tree, and a tapped branch loads its children. For "Pump
        // room", "Water pump 2" the loop waits for "Pump room", taps it, then waits for "Water
        // pump 2" and taps that.
        for (String name : path) {
            // The name is accepted either as a text anywhere in the list or inside one of its
            // rows, whichever shows up first.
            await(name + " in the list", () -> texts(picker.getBinding().equipmentList).contains(name)
                    || rows(picker.getBinding().equipmentList).stream().anyMatch(r -> texts(r).contains(name)));
            tapWhereDrawn(rowShowing(picker.getBinding().equipmentList, name));
        }
        // Only a leaf ends the picker, so a path that stops at a branch fails here.
        assertTrue(picker.isFinishing());
    }

    @Test
    public void anUnboundCodeIsBoundToAPieceOfEquipmentAndThenScansToItsModule() {
        // The stub holds QD-NEW-0003 unbound, so the page shows the unrecognised block and hides
        // the authority block.
        ScanResultActivity page = scanToResultPage("QD-NEW-0003");
        assertEquals(View.VISIBLE, page.getBinding().llUnrecognized.getVisibility());
        assertEquals(View.GONE, page.getBinding().llAuthority.getVisibility());

        DataCollectActivity collect = bindButtonOf(page);
        QdScanningActDataCollectBinding b = collect.getBinding();
        b.executePendingBindings();
        assertTrue(texts(b.getRoot()).contains("QD-NEW-0003"));
        // The action button stays disabled until a template, a project and a node have all been
        // chosen.
        assertFalse("nothing chosen yet", b.actionButton.isEnabled());

        chooseTemplate(collect, "Equipment code");
        b.executePendingBindings();
        // The "Equipment code" template shows the device cell and hides the site cell. The patrol
        // point template in the next test does the reverse.
        assertEquals(View.VISIBLE, b.qdDevice.getVisibility());
        assertEquals(View.GONE, b.qdSite.getVisibility());

        chooseProject(collect, "Sunrise Garden");
        chooseNode(b.qdDevice, "Pump room", "Water pump 2");
        b.executePendingBindings();
        List<String> shown = texts(b.getRoot());
        // The list of shown texts is the failure message, so a failing run prints everything on
        // the screen.
        assertTrue(shown.toString(), shown.contains("Equipment code") && shown.contains("Sunrise Garden") && shown.contains("Water pump 2"));
        assertTrue(b.actionButton.isEnabled());

        tapWhereDrawn(b.actionButton);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The bind waits for a confirmation dialog. click() finds the shared confirm string among
        // the dialog's texts and taps it, or its nearest clickable parent.
        click(confirm.getWindow().getDecorView(), collect.getString(com.taldabex.commonlib.R.string.common_dialog_confirm));

        // The collect screen finishes only once the stub has answered the bind request.
        await("the binding", () -> collect.isFinishing());
        assertEquals(collect.getString(R.string.qd_scanning_binding_tips), latestToastText());
        assertTrue("the result page closes with it", page.isFinishing());
        ScanEndpoints.Code code = ScanEndpoints.CODES.get("QD-NEW-0003");
        assertTrue(code.bound);
        // The stub stores the id of the picked node, n12 for "Water pump 2" in its tree, along
        // with the chosen template's code.
        assertEquals("n12", code.nodeId);
        assertEquals("TPL-EQ", code.templateCode);

        // scanned again, the code now opens its template's module
        Robolectric.buildActivity(AppCompatActivity.class).setup();
        OrderRouter.INSTANCE.openScanActivity(false);
        ScanActivity scanner = open(ScanActivity.class).get();
        scan(scanner, "QD-NEW-0003");
        // The app sets the menu id on BaseApplication when it picks the module for a bound code.
        // The test waits for the value the stub's module carries.
        await("the module's menu to be chosen", () -> "m08".equals(com.taldabex.commonlib.app.BaseApplication.Companion.getMenuId()));
        // UniversalScanTest's shared check confirms that the module's screen route was asked for
        // with this code.
        UniversalScanTest.assertModuleRouteAskedFor("FmScanOrderActivity", "QD-NEW-0003");
    }

    @Test
    public void aSiteCodeIsBoundToASiteOfTheProject() {
        // QD-NEW-0004 is another code the stub holds unbound.
        DataCollectActivity collect = bindButtonOf(scanToResultPage("QD-NEW-0004"));
        QdScanningActDataCollectBinding b = collect.getBinding();

        chooseTemplate(collect, "Patrol point code");
        b.executePendingBindings();
        assertEquals(View.VISIBLE, b.qdSite.getVisibility());
        assertEquals(View.GONE, b.qdDevice.getVisibility());
        chooseProject(collect, "Sunrise Garden");
        // The site tree is one level deep, so "North gate" alone ends the picker, and the stub
        // records its id as n4.
        chooseNode(b.qdSite, "North gate");

        tapWhereDrawn(b.actionButton);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                collect.getString(com.taldabex.commonlib.R.string.common_dialog_confirm));
        await("the binding", () -> collect.isFinishing());
        assertEquals("n4", ScanEndpoints.CODES.get("QD-NEW-0004").nodeId);
    }

    @Test
    public void aSiteOrDeviceCannotBeChosenBeforeTheProject() {
        DataCollectActivity collect = bindButtonOf(scanToResultPage("QD-NEW-0003"));
        chooseTemplate(collect, "Equipment code");

        // No project has been chosen yet, so tapping the device cell must be refused.
        tapWhereDrawn(collect.getBinding().qdDevice);

        assertEquals(collect.getString(R.string.qd_scanning_community_tip), latestToastText());
        // An outcome that is something not happening: the main thread is run for a while first, so
        // a late picker start would still be seen.
        ScanTestSupport.settle();
        assertEquals(null, shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void aNewTemplateClearsTheProjectAndEquipmentChosenBefore() {
        DataCollectActivity collect = bindButtonOf(scanToResultPage("QD-NEW-0003"));
        QdScanningActDataCollectBinding b = collect.getBinding();
        chooseTemplate(collect, "Equipment code");
        chooseProject(collect, "Sunrise Garden");
        chooseNode(b.qdDevice, "Elevator bank", "Elevator 1");
        b.executePendingBindings();
        assertTrue(b.actionButton.isEnabled());

        // Picking again through the same template cell replaces the earlier template with a new
        // one.
        chooseTemplate(collect, "Patrol point code");
        b.executePendingBindings();

        List<String> shown = texts(b.getRoot());
        // The new template must clear both the project and the node, and the button goes back to
        // disabled until they are chosen again.
        assertFalse(shown.toString(), shown.contains("Sunrise Garden") || shown.contains("Elevator 1"));
        assertFalse(b.actionButton.isEnabled());
    }

    @Test
    public void theTemplatePreviewShowsWhatACodeOfTheTemplateOpens() {
        Robolectric.buildActivity(AppCompatActivity.class).setup();
        OrderRouter.INSTANCE.openLook("QD-NEW-0003", "TPL-PT");       // the template list's preview action
        LookActivity look = open(LookActivity.class).get();

        // The template's name appearing is the sign that the stub's template data has loaded and
        // been drawn.
        await("the template", () -> texts(look.getBinding().getRoot()).contains("Patrol point code"));
        List<String> shown = texts(look.getBinding().getRoot());
        assertTrue(shown.toString(), shown.contains("Patrol system"));
        assertTrue(shown.toString(), shown.contains("Point QR code"));
        assertTrue(shown.toString(), shown.contains("点位巡检/Patrol point"));
        assertTrue(shown.toString(), shown.contains("秩序巡更/Security patrol"));
        // The resource string formatted with 30 must appear verbatim, so a change to that string's
        // format or to the value the stub sends breaks this check.
        assertTrue(shown.toString(), shown.contains(look.getString(R.string.qd_scanning_look_fen, 30)));
    }

    @Test
    public void aTemplateTheServerNoLongerKnowsEndsThePreviewsLoadingWithItsMessage() {
        Robolectric.buildActivity(AppCompatActivity.class).setup();
        // The stub does not know TPL-RETIRED and refuses it.
        OrderRouter.INSTANCE.openLook("QD-NEW-0003", "TPL-RETIRED");
        open(LookActivity.class).get();

        await("the server's refusal", () -> "unknown template".equals(latestToastText()));
        // The loading dialog must have been dismissed. The assertion's message describes the
        // failure case.
        assertFalse("the loading dialog still covers the screen", ShadowDialog.getLatestDialog().isShowing());
    }
}
