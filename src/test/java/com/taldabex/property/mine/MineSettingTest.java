/*
 * Exercises the settings screen and the screens it leads to under Robolectric against the stub
 * server. Each test signs in, opens settings through its ARouter path, and follows one path:
 * clearing the cache, downloading an update, the hidden tap sequence in About, notification
 * settings, account security or log-out. Screens started from settings are either built from the
 * intent the app started, or only checked through that intent when the target module's route group
 * is not built into the test. Tests that change the stub server's shared state put it back before
 * they end.
 */
package com.taldabex.property.mine;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;

import com.google.gson.JsonObject;
import com.taldabex.property.mine.activity.MineAboutActivity;
import com.taldabex.property.mine.activity.MineAccountSecurityActivity;
import com.taldabex.property.mine.activity.MinePushSetActivity;
import com.taldabex.property.mine.activity.MineSettingActivity;
import com.taldabex.property.mine.activity.TestConfigActivity;
import com.taldabex.property.testing.AppTestBase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import app.store.UserStore;
import stubserver.MainEndpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The settings screen and what it leads to: the cache, the update (with the download of the new release), notifications,
 * account security, log-out and the way into the test settings.
 */
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class MineSettingTest extends AppTestBase {

    @Before
    public void appStarted() {
        // Only the libraries are started here; each test signs in itself, because the log-in is
        // part of what some tests check.
        MineTestSupport.startLibraries();
    }

    static MineSettingActivity openSettings() {
        // openRoute navigates to the path and builds the activity the app started, asserting that
        // it is MineSettingActivity.
        return MineTestSupport.openRoute("/mine/MineSettingActivity", MineSettingActivity.class);
    }

    /**
     * The value a settings row shows, such as the cache size, sits in the right-hand text of its
     * QDSingleCell.
     */
    static String right(com.taldabex.qdui.widget.QDSingleCell cell) {
        return cell.getQdSingleCellRightTv().getText().toString();
    }

    @Test
    public void clearingTheCacheEmptiesTheCacheFolderAndShowsTheNewSize() throws IOException {
        MineTestSupport.signedInAs(server, "13800000001", "Passw0rd!");
        MineSettingActivity screen = openSettings();
        // The file goes under the app's cache directory, which the cache row measures and clears.
        File dir = new File(screen.getCacheDir(), "pictures");
        // mkdirs() returns false when the folder already exists, so isDirectory() accepts a folder
        // left from an earlier run.
        assertTrue(dir.mkdirs() || dir.isDirectory());
        try (FileOutputStream out = new FileOutputStream(new File(dir, "a.jpg"))) {
            // Writes 3 MB of zero bytes, enough that the shown size cannot round down to "0.00MB".
            out.write(new byte[3 * 1024 * 1024]);
        }
        // A second screen is opened because the size is read only when the screen opens; the first
        // screen still shows the size from before the file was written.
        MineSettingActivity again = openSettings();                   // the size is read when the screen opens
        // Data binding pushes its values into the views only when pending bindings run, so they
        // are run before the text is read.
        again.getBinding().executePendingBindings();
        assertNotEquals("0.00MB", right(again.getBinding().mineSettingCache));

        tapWhereDrawn(MineTestSupport.textView(again.getWindow().getDecorView(), "Clear cache"));     // the row, found by its word
        // The main thread is run for two seconds so the clearing can finish and the size can be
        // recalculated.
        MineTestSupport.runFor(Duration.ofSeconds(2));
        again.getBinding().executePendingBindings();
        assertFalse(new File(dir, "a.jpg").exists());
        // After clearing, the file is gone and the row shows zero again.
        assertEquals("0.00MB", right(again.getBinding().mineSettingCache));
    }

    @Test
    public void aNewerReleaseIsDownloadedAndOfferedForInstall() {
        MineTestSupport.signedInAs(server, "13800000001", "Passw0rd!");
        // The stub's release is raised to 1.1.0 so the update check finds a newer version; the
        // finally block puts 1.0.0 back so later tests on the same stub see no update.
        MainEndpoints.publishRelease("1.1.0", "Faster offline sync", false);
        try {
            MineSettingActivity settings = openSettings();
            tapWhereDrawn(settings.getBinding().mineSettingUpdateRl);
            // The offer is a dialog that shows after the server answers, so the test waits until
            // the latest dialog is showing.
            MineTestSupport.await("the update offer", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            tapWhereDrawn(MineTestSupport.shownDialog().findViewById(com.taldabex.function.downloadapk.R.id.tv_download));

            // After the download, the app starts a view intent with the APK MIME type, which is
            // how Android opens the package installer.
            Intent install = MineTestSupport.nextStarted("the installer");
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            // The downloaded package must be non-empty in the app's external Downloads folder
            // under the name update.apk.
            assertTrue("the package was downloaded", new File(settings.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "update.apk").length() > 0);
        } finally {
            MainEndpoints.publishRelease("1.0.0", "First release", false);
        }
    }

    @Test
    public void aboutShowsTheVersionAndFiveQuickTapsOpenTheTestSettings() {
        MineTestSupport.signedInAs(server, "13800000001", "Passw0rd!");
        MineSettingActivity settings = openSettings();
        tapWhereDrawn(settings.getBinding().mineSettingAbout);
        MineAboutActivity about = MineTestSupport.open(MineTestSupport.started(settings, MineAboutActivity.class), MineAboutActivity.class);
        about.getBinding().executePendingBindings();
        // The version text comes from the app's own version, which this test build has as 1.0.0.
        assertEquals("Version 1.0.0", about.getBinding().tvVersion.getText().toString());

        // Four taps start nothing; peekNextStartedActivity looks without taking the intent, so the
        // check does not consume anything.
        for (int i = 0; i < 4; i++) tapWhereDrawn(about.getBinding().appText);
        assertEquals(null, shadowOf(about.getApplication()).peekNextStartedActivity());
        // The fifth tap opens the test settings; getNextStartedActivity takes the intent it
        // returns.
        tapWhereDrawn(about.getBinding().appText);
        Intent next = shadowOf(about.getApplication()).getNextStartedActivity();
        assertEquals(TestConfigActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void pushSettingsShowWhetherNotificationsAreOnAndLeadToTheSystemPage() {
        MineTestSupport.signedInAs(server, "13800000001", "Passw0rd!");
        MineSettingActivity settings = openSettings();
        tapWhereDrawn(MineTestSupport.textView(settings.getWindow().getDecorView(), "Notifications"));     // the row, found by its word
        // The push settings screen is built by hand below, so the notification switch can be set
        // before its first frame.
        Intent start = MineTestSupport.started(settings, MinePushSetActivity.class);

        NotificationManager nm = (NotificationManager) settings.getSystemService(Context.NOTIFICATION_SERVICE);
        // The shadow's switch stands for the system's notification permission; the state text is
        // compared with the app's own string resources.
        shadowOf(nm).setNotificationsEnabled(true);
        ActivityController<MinePushSetActivity> push = Robolectric.buildActivity(MinePushSetActivity.class, start).setup();
        assertEquals(settings.getString(R.string.qd_mine_log_true), push.get().getBinding().tvState.getText().toString());

        shadowOf(nm).setNotificationsEnabled(false);
        // Pausing and resuming stands for coming back from the system page; the shown state is
        // read again on resume, so the text changes.
        push.pause().resume();                                         // back from the system page
        assertEquals(settings.getString(R.string.qd_mine_log_false), push.get().getBinding().tvState.getText().toString());

        tapWhereDrawn(push.get().getBinding().settingSubscribeLayout);
        Intent system = shadowOf(push.get().getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, system.getAction());
        // The system page is the app-details settings of this package, addressed by a "package:"
        // URI.
        assertEquals(Uri.fromParts("package", push.get().getPackageName(), null), system.getData());
    }

    @Test
    public void accountSecurityShowsThePhoneAndLeadsToThePasswordChange() {
        MineTestSupport.signedInAs(server, "13800000001", "Passw0rd!");
        MineSettingActivity settings = openSettings();
        tapWhereDrawn(MineTestSupport.textView(settings.getWindow().getDecorView(), "Account security"));     // the row, found by its word
        MineAccountSecurityActivity account = MineTestSupport.open(
                MineTestSupport.started(settings, MineAccountSecurityActivity.class), MineAccountSecurityActivity.class);
        // The phone number is shown with the country code in front.
        assertEquals("+8613800000001", account.vm.getPhoneRight().get());
        android.view.View rows = account.getWindow().getDecorView();
        assertTrue(MineTestSupport.textView(rows, "Real-name verification").isShown());    // each row, found by its word
        assertTrue(MineTestSupport.textView(rows, "Phone number").isShown());

        tapWhereDrawn(MineTestSupport.textView(rows, "Change password"));
        // The password change screen belongs to the login module; its intent is checked only when
        // that module's route group is part of this build.
        if (MineTestSupport.routeGroupBuilt("login")) {
            Intent reset = MineTestSupport.nextStarted("the password change");
            assertEquals("com.taldabex.property.login.activity.ResetPsdActivity", reset.getComponent().getClassName());
            // The country code and the phone number travel as separate extras.
            assertEquals("+86", reset.getStringExtra("countryCode"));
            assertEquals("13800000001", reset.getStringExtra("phone"));
        }
    }

    @Test
    public void logOutEndsTheSessionHereAndOnTheServer() {
        MineTestSupport.signedInAs(server, "13800000001", "Passw0rd!");
        // The token is kept so that the server can be asked afterwards whether it still accepts
        // it.
        String token = UserStore.INSTANCE.getAuthToken();
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/mine/MineSettingActivity").navigation();
        // An ActivityController is kept so the finishing screen can be paused, stopped and
        // destroyed after log-out.
        ActivityController<MineSettingActivity> screen = Robolectric.buildActivity(MineSettingActivity.class,
                MineTestSupport.nextStarted("the settings")).setup();
        MineSettingActivity settings = MineTestSupport.bound(screen.get());

        tapWhereDrawn(settings.getBinding().qdSettingLogout);
        Dialog confirm = MineTestSupport.shownDialog();
        // The confirm button is found by the shared dialog string, so the test follows the app's
        // own wording.
        tapWhereDrawn(MineTestSupport.textView(confirm.getWindow().getDecorView(),
                settings.getString(com.taldabex.commonlib.R.string.common_dialog_confirm)));

        // Log-out leaves the stored token as an empty string, which is what the wait checks.
        MineTestSupport.await("the session to end", () -> UserStore.INSTANCE.getAuthToken().isEmpty());
        assertTrue(settings.isFinishing());
        // The closing screen is taken through its remaining lifecycle steps before the server's
        // log is read.
        screen.pause().stop().destroy();
        // The stub server records each request as method and path, so the log-out call can be
        // looked up directly.
        assertTrue(server.requests().contains("GET /base-auth/v1/api/auth/emp/logout"));
        JsonObject refused = MineTestSupport.get(server, "/qdp2-housekeeper/v1/api/user/getEmpInfo", token);
        // The old token is refused with code "401", which shows the session ended on the server as
        // well as on the device.
        assertEquals("401", refused.get("code").getAsString());
        if (MineTestSupport.routeGroupBuilt("login")) {
            // After log-out the app starts the log-in screen, which can be checked only when the
            // login module is built into the test.
            Intent login = MineTestSupport.nextStarted("the log-in screen");
            assertEquals("com.taldabex.property.login.activity.LoginActivity", login.getComponent().getClassName());
        }
    }
}
