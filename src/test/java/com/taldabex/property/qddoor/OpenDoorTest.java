package com.taldabex.property.qddoor;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.Utils;
import com.taldabex.commonlib.service.qddoor.DoorService;
import com.taldabex.property.qddoor.activity.OpenDoorActivity;
import com.taldabex.property.qddoor.databinding.QdDoorAcOpenDoorBinding;
import com.taldabex.property.testing.AppTestBase;
import com.welvetec.opendoor.bean.QDAccessResult;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import app.router.OrderRouter;
import app.router.ServiceLocator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Open a door. The home screen's door button routes to /door/OpenDoorActivity (OrderRouter.openDoorOpen); ARouter's
 * LocationInterceptor asks for location first; the screen then opens the first of the user's doors (by Wi-Fi where
 * there is no Bluetooth), or shows the error tip (the opening from the home screen's button: HomeTest).
 */
public class OpenDoorTest extends AppTestBase {

    private Application app;
    private DoorService door;

    @Before
    public void doorUserAndTheAppAsOnADevice() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Utils.init(app);                           // on a device UtilCode's own provider does this at process start
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, false);
        door = ServiceLocator.INSTANCE.getDoorService();
    }

    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION};

    /** The door button's route from the screen on top (the home screen the button sits on); what it starts first. */
    private Intent tapDoorButton() {
        Robolectric.buildActivity(AppCompatActivity.class).setup();
        OrderRouter.INSTANCE.openDoorOpen();
        DoorTestSupport.await("a screen to start", () -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    /** With location granted the route passes the interceptor and opens the door screen. */
    private OpenDoorActivity openDoorScreen() {
        shadowOf(app).grantPermissions(LOCATION);
        Intent route = tapDoorButton();
        assertEquals(OpenDoorActivity.class.getName(), route.getComponent().getClassName());
        return Robolectric.buildActivity(OpenDoorActivity.class, route).setup().get();
    }

    /** The text of the last toast: UtilCode's ToastUtils shows it in a view of its own. */
    private static String latestToastText() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        if (toast.getView() == null) return ShadowToast.getTextOfLatestToast();
        TextView message = toast.getView().findViewById(android.R.id.message);
        return message != null ? message.getText().toString() : null;
    }

    private static void assertErrorTip(OpenDoorActivity screen, QDAccessResult expected) {
        DoorTestSupport.await("the opening's result", () -> Integer.valueOf(2).equals(screen.vm.getStatus().getValue()));
        QdDoorAcOpenDoorBinding b = screen.getBinding();
        b.executePendingBindings();
        assertEquals(expected.getUserTips(), b.tvErrorTxt.getText().toString());
        assertEquals(screen.getString(R.string.qd_door_open_error), b.tvStatus.getText().toString());
        assertEquals(View.GONE, b.odPb.getVisibility());
        assertEquals(View.VISIBLE, b.ivStatus.getVisibility());
        assertEquals(View.GONE, b.vvSuccess.getVisibility());
    }

    @Test
    public void refusingLocationKeepsTheDoorScreenClosedAndSaysWhy() throws Exception {
        door.login("u1001", "t01");

        Intent ask = tapDoorButton();                                   // the system's permission request
        assertNotEquals(OpenDoorActivity.class.getName(), ask.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> askScreen = (Class<? extends Activity>) Class.forName(ask.getComponent().getClassName());
        Activity asking = Robolectric.buildActivity(askScreen, ask).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(asking).getLastRequestedPermission();
        int[] denied = new int[request.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        asking.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);

        DoorTestSupport.await("the refusal's message",
                () -> app.getString(R.string.common_location_blue_permission).equals(latestToastText()));
        DoorTestSupport.settle();
        for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
            assertNotEquals(OpenDoorActivity.class.getName(),
                    started.getComponent() != null ? started.getComponent().getClassName() : started.getAction());
        }
    }

    @Test
    public void aStaffMemberWithoutDoorsIsToldThereIsNoDoorToOpen() throws Exception {
        DoorTestSupport.logIn(server, "u1002", "t01");

        OpenDoorActivity screen = openDoorScreen();

        assertErrorTip(screen, QDAccessResult.ERROR_BLEDEVICE_NULL);
        tapWhereDrawn(screen.getBinding().qdivClose);
        assertTrue(screen.isFinishing());
    }
}
