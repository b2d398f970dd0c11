package com.taldabex.property.qddoor;

import com.taldabex.property.testing.AppTestBase;
import com.welvetec.opendoor.UserInfo;
import com.welvetec.opendoor.UserManager;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

import app.router.ServiceLocator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The door SDK's session follows the app's: log-in and a tenant switch log the staff member into the door SDK
 * (ServiceLocator.getDoorService().login, as LoginRepository and MineUserInfoViewModel call it) and fetch their doors,
 * log-out clears the door user before the next log-in, and the devices the SDK syncs are those of the current user and
 * tenant.
 */
public class DoorSessionTest extends AppTestBase {

    @Test
    public void logInGivesTheSdkTheStaffMemberAndFetchesTheirDoors() throws Exception {
        DoorTestSupport.logIn(server, "u1001", "t01");

        assertTrue(UserManager.getInstance().isLogin());
        UserInfo user = UserManager.getInstance().getUserInfo();
        assertEquals("u1001", user.getPersonId());
        assertEquals("t01", user.getTenantId());
        assertEquals(Arrays.asList("D-P01-GATE", "D-P01-B2"), DoorTestSupport.doorCodes("p01"));
        assertEquals(Collections.singletonList("D-P02-GATE"), DoorTestSupport.doorCodes("p02"));
    }

    @Test
    public void tenantSwitchLogsTheSdkIntoTheNewTenant() throws Exception {
        DoorTestSupport.logIn(server, "u1001", "t01");
        assertEquals(3, DoorTestSupport.doorCodes("0").size());

        DoorTestSupport.logIn(server, "u1001", "t02");

        assertEquals("t02", UserManager.getInstance().getUserInfo().getTenantId());
        assertEquals(Collections.singletonList("D-P11-GATE"), DoorTestSupport.doorCodes("0"));
        assertEquals(Collections.emptyList(), DoorTestSupport.doorCodes("p01"));
    }

    @Test
    public void logOutClearsTheDoorUserAndTheNextStaffMemberGetsOnlyTheirOwnDoors() throws Exception {
        DoorTestSupport.logIn(server, "u1001", "t01");

        ServiceLocator.INSTANCE.getDoorService().logout();
        assertFalse(UserManager.getInstance().isLogin());
        assertNull(UserManager.getInstance().getUserInfo().getPersonId());

        DoorTestSupport.logIn(server, "u1003", "t01");
        assertEquals("u1003", UserManager.getInstance().getUserInfo().getPersonId());
        assertEquals(Collections.singletonList("D-P02-GATE"), DoorTestSupport.doorCodes("0"));
    }
}
