/*
 * Checks the on-device cache of code-to-module answers. syncCodes calls the upload provider looked
 * up through ARouter and waits for its callback, and cached() reads rows back from Room on a
 * worker thread, keyed by the signed-in user. Network loss is simulated through the
 * ConnectivityManager shadow plus a system broadcast, after which the main looper is drained so
 * receivers run. Tests compare the stub server's request log before and after a scan to tell
 * whether a scan went to the server or was answered from the cache.
 */
package com.taldabex.scanning;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.taldabex.commonlib.service.scanning.UploadQrCodeService;
import com.taldabex.property.testing.AppTestBase;
import com.taldabex.room.QdRoomDatabase;
import com.taldabex.room.table.QrCodeEntity;
import com.taldabex.scanning.activity.ScanActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

import app.router.OrderRouter;
import stubserver.ScanEndpoints;

import static com.taldabex.scanning.ScanTestSupport.app;
import static com.taldabex.scanning.ScanTestSupport.await;
import static com.taldabex.scanning.ScanTestSupport.latestToastText;
import static com.taldabex.scanning.ScanTestSupport.open;
import static com.taldabex.scanning.ScanTestSupport.scan;
import static com.taldabex.scanning.ScanTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The offline sync caches the QR-code-to-module map (the /scan/uploadQrCode provider, UploadQrCodeService), and
 * the scan screen reads it when the network is gone.
 */
public class QrCodeCacheTest extends AppTestBase {

    /**
     * Cache rows are keyed by user and code, so lookups need the id of the signed-in user.
     */
    private String userId;

    @Before
    public void staffMemberSignedIn() {
        ScanEndpoints.reset();
        ScanTestSupport.freshProcess();
        Utils.init(app());
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        userId = ScanTestSupport.loggedInAs("13800000001", "Passw0rd!").getUserId();
    }

    /** The offline sync's call: the provider by its interface, the codes of the orders it took offline. */
    private static void syncCodes(String... codes) {
        UploadQrCodeService uploader = ARouter.getInstance().navigation(UploadQrCodeService.class);
        assertNotNull("the upload provider is registered", uploader);
        // The flag is set from the provider's callback thread and read on the main thread inside
        // await, hence an AtomicBoolean.
        AtomicBoolean done = new AtomicBoolean();
        uploader.uploadQrCodes(Arrays.asList(codes), () -> {
            done.set(true);
            // The callback is a Kotlin function returning Unit, so the Java lambda must return
            // Unit.INSTANCE.
            return kotlin.Unit.INSTANCE;
        });
        await("the upload", done::get);
    }

    /** A row of the cache, read off the main thread as Room requires. */
    private QrCodeEntity cached(String code) throws Exception {
        // Room rejects queries on the main thread, so the lookup runs on a one-off thread and
        // get() blocks until it finishes.
        ExecutorService io = Executors.newSingleThreadExecutor();
        try {
            // The DAO returns null when the code has no row for this user, which is what the test
            // expects for a code never synced.
            Future<QrCodeEntity> row = io.submit(() -> QdRoomDatabase.Companion.getDatabase(app()).qrCodeDao().selectQrCode(userId, code));
            return row.get();
        } finally {
            // The executor is shut down in finally, so its thread is released even when the query
            // throws.
            io.shutdown();
        }
    }

    /** The connection drops, as the system tells the app. */
    private static void goOffline() {
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // The active network becomes a disconnected wifi network.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        // The legacy connectivity broadcast is sent by hand because Robolectric does not send it
        // when the shadow's state changes.
        app().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Draining the main looper lets the receivers run before the caller checks the screen.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Wifi goes (or is off) while mobile data stays connected, as the system tells the app. */
    private static void wifiGoesOnMobileData() {
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // Mobile data stays the active, connected network, while the broadcast below reports only
        // that wifi has gone.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED);
        app().sendBroadcast(new Intent(android.net.wifi.WifiManager.NETWORK_STATE_CHANGED_ACTION)
                .putExtra(android.net.wifi.WifiManager.EXTRA_NETWORK_INFO, wifi));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static ScanActivity openScanner() {
        Robolectric.buildActivity(AppCompatActivity.class).setup();
        OrderRouter.INSTANCE.openScanActivity(false);
        return open(ScanActivity.class).get();
    }

    @Test
    public void syncedCodesAreKeptWithTheirModules() throws Exception {
        // Two bound codes and one unbound code are synced. HELLO-9 is never synced, so it must
        // have no row.
        syncCodes("QR-EQ-0001", "QR-SP-0005", "QD-NEW-0003");

        QrCodeEntity pt = cached("QR-SP-0005");
        // The cached status is the stub's BOUND constant, and QD-NEW-0003 keeps its UNBOUND
        // status, so unbound codes are cached too.
        assertEquals(Integer.valueOf(ScanEndpoints.BOUND), pt.getCodeStatus());
        assertTrue(pt.getModules(), pt.getModules().contains("Patrol point") && pt.getModules().contains("Security patrol"));
        assertEquals(Integer.valueOf(ScanEndpoints.UNBOUND), cached("QD-NEW-0003").getCodeStatus());
        assertNull(cached("HELLO-9"));
    }

    @Test
    public void offlineAScanIsAnsweredFromTheCache() {
        syncCodes("QR-SP-0005");
        ScanActivity screen = openScanner();
        goOffline();
        assertEquals(View.VISIBLE, screen.getBinding().llNoNet.getVisibility());
        // The request count before the scan marks where to start looking, so requests made during
        // setup are ignored.
        int asked = server.requests().size();

        scan(screen, "QR-SP-0005");

        // The chooser is filled from the cached modules, since the scan made no /qrcode/scan
        // request.
        await("the module chooser", () -> ScanTestSupport.chooser() != null);
        Dialog chooser = ScanTestSupport.chooser();
        List<String> shown = texts(chooser);
        assertTrue(shown.toString(), shown.contains("Patrol point") && shown.contains("Security patrol"));
        assertFalse("nothing asked of the server", server.requests().subList(asked, server.requests().size()).stream()
                .anyMatch(r -> r.contains("/qrcode/scan")));
    }

    @Test
    public void withoutWifiOnMobileDataAScanIsStillAskedOfTheServer() {
        ScanActivity screen = openScanner();
        wifiGoesOnMobileData();
        // Losing wifi while mobile data is connected must not show the no-network bar.
        assertNotEquals("no 'no network' bar", View.VISIBLE, screen.getBinding().llNoNet.getVisibility());
        int asked = server.requests().size();

        scan(screen, "QR-EQ-0001");

        await("the server to be asked", () -> server.requests().subList(asked, server.requests().size()).stream()
                .anyMatch(r -> r.contains("/qrcode/scan")));
    }

    @Test
    public void offlineACodeNotCachedCannotBeRecognised() {
        // The stub was reset and nothing was synced here, so QR-EQ-0001 has no cached row.
        ScanActivity screen = openScanner();
        goOffline();

        scan(screen, "QR-EQ-0001");

        await("the tip", () -> screen.getString(R.string.qd_scanning_scan_error).equals(latestToastText()));
        // No chooser appears when the code is not in the cache.
        assertNull(ScanTestSupport.chooser());
    }
}
