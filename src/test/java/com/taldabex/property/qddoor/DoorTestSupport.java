package com.taldabex.property.qddoor;

import android.os.Looper;

import com.welvetec.opendoor.OpenDoorManager;
import com.welvetec.opendoor.bean.QDAccessResult;
import com.welvetec.opendoor.bean.QDoor;
import com.taldabex.property.testing.AppTestBase;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import app.router.ServiceLocator;
import stubserver.StubServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the door tests share: the door user's log-in and its device sync, waiting for the SDK's answers. */
final class DoorTestSupport {
    private DoorTestSupport() {
    }

    /** How many device syncs the server has been asked for. */
    static long syncs(StubServer server) {
        return server.requests().stream().filter("POST /qd-iot-saas/v1/api/sdk/doorctl/getUserCanOpenDeviceList"::equals).count();
    }

    /** The door user logged in as the app does it (DoorService.login), and the device sync that log-in starts answered. */
    static void logIn(StubServer server, String personId, String tenantId) {
        long synced = syncs(server);
        ServiceLocator.INSTANCE.getDoorService().login(personId, tenantId);
        await("the log-in's device sync", () -> syncs(server) > synced);
        AppTestBase.awaitQuiet();
    }

    /** Runs the main thread until the condition holds (answers come from the SDK's and OkHttp's threads). */
    static void await(String what, BooleanSupplier done) {
        AppTestBase.awaitCondition(what, done);
    }

    /** Runs the main thread for a while, for an outcome that is something not happening. */
    static void settle() {
        long end = System.currentTimeMillis() + 500;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** One device sync of the signed-in door user, as QdDoorManager.syncDeviceFromServer asks for it; its result. */
    static QDAccessResult sync() throws InterruptedException {
        AtomicReference<QDAccessResult> result = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);
        OpenDoorManager.getInstance().syncDeviceFromServer(r -> {
            result.set(r);
            done.countDown();
        });
        assertTrue("device sync never answered", done.await(15, TimeUnit.SECONDS));
        return result.get();
    }

    /** The device codes of the doors the SDK now offers in a project ("0": every project). */
    static List<String> doorCodes(String projectId) throws InterruptedException {
        AtomicReference<List<QDoor>> doors = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);
        OpenDoorManager.getInstance().getOpenableDoorsByProjectId(projectId, d -> {
            doors.set(d);
            done.countDown();
        });
        assertTrue("door lookup never answered", done.await(15, TimeUnit.SECONDS));
        List<String> codes = new ArrayList<>();
        for (QDoor door : doors.get()) codes.add(door.getDevice().getDeviceCode());
        return codes;
    }
}
