package com.taldabex.property.qddoor;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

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

import app.router.OrderRouter;
import app.router.ServiceLocator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * D1: open a door. The home screen's door button routes to /door/OpenDoorActivity (OrderRouter.openDoorOpen); ARouter's
 * LocationInterceptor asks for location first; the screen then opens the door by Bluetooth. This machine has no
 * Bluetooth, so the screen ends on the error tip.
 */
public class OpenDoorTest extends AppTestBase {

    private Application app;
    private DoorService door;

    @Before
    public void doorUserWithLocationGranted() throws Exception {
        DoorTestSupport.pointDoorSdkAt(server);
        DoorTestSupport.registerDoorBindings();
        app = RuntimeEnvironment.getApplication();
        Utils.init(app);                           // on a device UtilCode's own provider does this at process start
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, false);
        door = ServiceLocator.INSTANCE.getDoorService();
    }

    /** The door button's route, from a screen on top (the home screen the button sits on), through the interceptor. */
    private OpenDoorActivity openDoorScreen() {
        Robolectric.buildActivity(AppCompatActivity.class).setup();
        OrderRouter.INSTANCE.openDoorOpen();
        DoorTestSupport.await("the door screen", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent route = shadowOf(app).getNextStartedActivity();
        assertEquals(OpenDoorActivity.class.getName(), route.getComponent().getClassName());
        return Robolectric.buildActivity(OpenDoorActivity.class, route).setup().get();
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
    public void withoutBluetoothTheDoorScreenShowsThatNoDoorIsInReach() throws Exception {
        door.login("u1001", "t01");
        assertEquals(QDAccessResult.OK, DoorTestSupport.sync());

        OpenDoorActivity screen = openDoorScreen();
        assertNotNull(screen.getBinding());

        assertErrorTip(screen, QDAccessResult.ERROR_WIFI_DEVICE_NOT_FOUND);
    }

    @Test
    public void aStaffMemberWithoutDoorsIsToldThereIsNoDoorToOpen() throws Exception {
        door.login("u1002", "t01");
        assertEquals(QDAccessResult.OK, DoorTestSupport.sync());

        OpenDoorActivity screen = openDoorScreen();

        assertErrorTip(screen, QDAccessResult.ERROR_BLEDEVICE_NULL);
    }
}
