package com.taldabex.property.qddoor;

import android.os.Looper;

import com.welvetec.opendoor.OpenDoorManager;
import com.welvetec.opendoor.api.ServerConfig;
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

import stubserver.StubServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the door tests share: the door SDK's server pointed at the stand-in, waiting for the SDK's answers. */
final class DoorTestSupport {
    private DoorTestSupport() {
    }

    /** The door SDK reads its server from its own environments: each is pointed at the server stand-in. */
    static void pointDoorSdkAt(StubServer server) {
        for (ServerConfig.Environment2 e : ServerConfig.Environment2.values()) e.setUrl(server.url());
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
