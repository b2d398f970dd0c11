/*
 * Tests the door SDK's own rules through the app's DoorService and QdDoorManager, with the stub
 * server answering. They cover who counts as a signed-in door user, refusing a second device sync
 * while one runs, which QR codes open a door, and the shape of a visitor password. Several tests
 * note the server's request count or the recorded passes first, then compare afterwards, to show
 * that a call sent nothing or opened nothing.
 */
package com.taldabex.property.qddoor;

import com.taldabex.commonlib.service.qddoor.DoorService;
import com.taldabex.property.qddoor.bean.DoorVisitInfoData;
import com.taldabex.property.qddoor.bean.OpenDoorResult;
import com.taldabex.property.testing.AppTestBase;
import com.welvetec.opendoor.UserManager;
import com.welvetec.opendoor.bean.QDAccessResult;
import com.welvetec.opendoor.bean.VisitReason;

import org.junit.Before;
import org.junit.Test;

import app.router.ServiceLocator;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import stubserver.DoorEndpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The door SDK's rules that opening and the session rest on: who counts as signed in, one sync at a time, codes. */
public class DoorSdkRulesTest extends AppTestBase {

    /**
     * Tests append a twelve-character device code to this prefix. The lower-case code and the
     * other path below both come back as invalid, so the code must match both the prefix and the
     * case.
     */
    private static final String QR = "https://door.example/qdh-cloud-web/qdh-wx-mp/sentry/oauthBind?mac=";

    private DoorService door;

    @Before
    public void doorService() {
        // Set fresh before each test, so every test logs in through the same service the app uses.
        door = ServiceLocator.INSTANCE.getDoorService();
    }

    private static OpenDoorResult openByQrCode(String code) throws InterruptedException {
        // runBlocking turns the suspend function openDoorByQRcode into a blocking call, and the
        // lambda passes on the continuation it is given. The test thread waits here until the
        // result comes back.
        return BuildersKt.<OpenDoorResult>runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> QdDoorManager.INSTANCE.openDoorByQRcode(code, cont));
    }

    @Test
    public void anEmptyStaffIdIsNoDoorUserAndSyncAsksNothing() throws Exception {
        // A blank staff id still goes through login. The next line shows the SDK then treats
        // nobody as signed in.
        door.login(" ", "t01");
        assertFalse(UserManager.getInstance().isLogin());
        // The count is taken after the login, so the check after the sync sees only what the sync
        // itself sent.
        int asked = server.requests().size();

        assertEquals(QDAccessResult.ERROR_SZ_APP_USER_ID_NULL, DoorTestSupport.sync());
        assertEquals(asked, server.requests().size());
    }

    @Test
    public void aSecondSyncWhileOneRunsIsTurnedAwayAsBusy() throws Exception {
        long synced = DoorTestSupport.syncs(server);
        door.login("u1001", "t01");                                     // the log-in starts the first sync

        // Runs while the login's own sync is still waiting for its answer, so the SDK reports busy
        // instead of starting a second request.
        assertEquals(QDAccessResult.ERROR_NETWORK_REQUEST_BUSY, DoorTestSupport.sync());

        DoorTestSupport.await("the log-in's sync", () -> DoorTestSupport.syncs(server) > synced);
        // The sync request has been seen but may not have been answered yet. Waiting for quiet
        // lets the lock be released before the next sync.
        AppTestBase.awaitQuiet();
        assertEquals(QDAccessResult.OK, DoorTestSupport.sync());    // the lock is free again once the first answered
    }

    @Test
    public void aDoorQrCodeOpensOnlyADoorOfTheStaffMember() throws Exception {
        DoorTestSupport.logIn(server, "u1003", "t01");
        int passes = DoorEndpoints.PASSES.size();
        int asked = server.requests().size();

        assertEquals(QDAccessResult.ERROR_INVALID_QRCODE, openByQrCode(QR + "a1b2c3d4e5f6").getResult());
        assertEquals(QDAccessResult.ERROR_INVALID_QRCODE, openByQrCode("https://door.example/other?mac=B1B2C3D4E5F6").getResult());
        // Neither invalid code reached the server: the SDK rejects them before sending anything.
        assertEquals(asked, server.requests().size());

        assertEquals(QDAccessResult.ERROR_QRCODE_OPENDOOR_FAILURE, openByQrCode(QR + "A1B2C3D4E5F6").getResult());
        // A well-formed code whose door does not open records no pass on the stub server.
        assertEquals(passes, DoorEndpoints.PASSES.size());

        OpenDoorResult opened = openByQrCode(QR + "B1B2C3D4E5F6");
        assertEquals(QDAccessResult.OK, opened.getResult());
        assertEquals("B1B2C3D4E5F6", opened.getMac());
        // The most recent pass is the one the successful opening recorded. Pass type "3" is what a
        // QR-code opening is recorded as.
        DoorEndpoints.Pass pass = DoorEndpoints.PASSES.get(DoorEndpoints.PASSES.size() - 1);
        assertEquals("u1003", pass.personId);
        assertEquals("3", pass.passType);
    }

    @Test
    public void aVisitorPasswordForTheWholeStayIsAMultiUsePassword() throws Exception {
        door.login("u1001", "t01");
        DoorVisitInfoData info = BuildersKt.<DoorVisitInfoData>runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> QdDoorManager.INSTANCE.getVisitorPassword("p01", "r-0101", "u1001", true, 3600L,
                        VisitReason.DELIVERY, cont));

        assertTrue(info.getData().matches("\\d{6}"));
        DoorEndpoints.Grant grant = DoorEndpoints.PASSWORDS.get(info.getData());
        assertEquals("multiPwd", grant.kind);
        assertEquals("p01", grant.target);
        assertEquals("DELIVERY", grant.reason);
        // The duration of 3600L is in seconds and the grant is stored in milliseconds: 3600 × 1000
        // = 3 600 000 between validFrom and validTo.
        assertEquals(3600_000L, grant.validTo - grant.validFrom);
    }
}
