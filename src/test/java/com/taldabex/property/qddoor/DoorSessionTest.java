package com.taldabex.property.qddoor;

import com.taldabex.commonlib.service.qddoor.DoorService;
import com.taldabex.property.testing.AppTestBase;
import com.welvetec.opendoor.UserInfo;
import com.welvetec.opendoor.UserManager;
import com.welvetec.opendoor.bean.QDAccessResult;

import org.junit.Before;
import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

import app.router.ServiceLocator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * D2: the door SDK's session follows the app's: log-in and a tenant switch log the staff member into the door SDK
 * (ServiceLocator.getDoorService().login, as LoginRepository and MineUserInfoViewModel call it), log-out comes before
 * the next log-in, and the devices the SDK syncs are those of the current user and tenant.
 */
public class DoorSessionTest extends AppTestBase {

    private DoorService door;

    @Before
    public void doorService() {
        DoorTestSupport.pointDoorSdkAt(server);
        door = ServiceLocator.INSTANCE.getDoorService();
    }

    @Test
    public void logInGivesTheSdkTheStaffMemberAndTheirDoors() throws Exception {
        door.login("u1001", "t01");

        assertTrue(UserManager.getInstance().isLogin());
        UserInfo user = UserManager.getInstance().getUserInfo();
        assertEquals("u1001", user.getPersonId());
        assertEquals("t01", user.getTenantId());

        assertEquals(QDAccessResult.OK, DoorTestSupport.sync());
        assertTrue(server.requests().contains("POST /qd-iot-saas/v1/api/sdk/doorctl/getUserCanOpenDeviceList"));
        assertEquals(Arrays.asList("D-P01-GATE", "D-P01-B2"), DoorTestSupport.doorCodes("p01"));
        assertEquals(Collections.singletonList("D-P02-GATE"), DoorTestSupport.doorCodes("p02"));
    }

    @Test
    public void tenantSwitchLogsTheSdkIntoTheNewTenant() throws Exception {
        door.login("u1001", "t01");
        assertEquals(QDAccessResult.OK, DoorTestSupport.sync());
        assertEquals(3, DoorTestSupport.doorCodes("0").size());

        door.login("u1001", "t02");

        assertEquals("t02", UserManager.getInstance().getUserInfo().getTenantId());
        assertEquals(QDAccessResult.OK, DoorTestSupport.sync());
        assertEquals(Collections.singletonList("D-P11-GATE"), DoorTestSupport.doorCodes("0"));
        assertEquals(Collections.emptyList(), DoorTestSupport.doorCodes("p01"));
    }

    @Test
    public void afterLogOutTheNextStaffMemberGetsOnlyTheirOwnDoors() throws Exception {
        door.login("u1001", "t01");
        assertEquals(QDAccessResult.OK, DoorTestSupport.sync());

        door.logout();
        door.login("u1003", "t01");

        assertEquals("u1003", UserManager.getInstance().getUserInfo().getPersonId());
        assertEquals(QDAccessResult.OK, DoorTestSupport.sync());
        assertEquals(Collections.singletonList("D-P02-GATE"), DoorTestSupport.doorCodes("0"));
    }
}
