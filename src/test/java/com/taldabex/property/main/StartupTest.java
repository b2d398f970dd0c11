/*
 * Covers what MainActivity does by itself once open: the full-screen notice, the release offer,
 * the company skin, the first-use guides, location and the back-key exit. openMain stores its
 * controller so that close() can end it after each test. close() also republishes release 1.0.0,
 * so a newer release set by one test does not carry into the next. guidesSeen marks six guide
 * flags as shown so that pop-ups are not held back, and dialogShowing waits for a shown dialog
 * whose text contains a given string and returns it.
 */
package com.taldabex.property.main;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.KeyEvent;

import com.taldabex.commonlib.util.LocationUtils;
import com.taldabex.property.main.activity.GuideActivity;
import com.taldabex.property.main.activity.MainActivity;
import com.taldabex.property.main.service.ScheduleService;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import android.content.Intent;
import android.os.Looper;

import app.core.storage.cache.CacheStore;
import app.store.UserStore;
import stubserver.MainEndpoints;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start-up pop-ups, skin, first-use guide, location and exit: what Main does by itself once open. */
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class StartupTest extends MainTestBase {

    private ActivityController<MainActivity> controller;

    @After
    public void close() {
        MainTestSupport.close(controller);
        MainEndpoints.publishRelease("1.0.0", "First release", false);
    }

    /** A returning user: the first-use guides were shown (the pop-up queue waits while any is still due). */
    static void guidesSeen() {
        // Guide keys are the numbers 1 to 6 as strings; the tests that check the guides themselves
        // skip this call.
        for (int g = 1; g <= 6; g++) CacheStore.putBoolean("QD_GUIDE", "" + g, true);
    }

    MainActivity openMain() {
        controller = MainTestSupport.open("/main/MainActivity", MainActivity.class);
        return controller.get();
    }

    static Dialog dialogShowing(String text) {
        // A one-element array lets the lambda hand back the dialog it found, since a lambda cannot
        // assign a local variable.
        Dialog[] found = new Dialog[1];
        MainTestSupport.await("a dialog with \"" + text + "\"", () -> {
            for (Dialog d : ShadowDialog.getShownDialogs())
                if (d.isShowing() && MainTestSupport.texts(d.getWindow().getDecorView()).stream().anyMatch(t -> t.contains(text))) {
                    found[0] = d;
                    return true;
                }
            return false;
        });
        return found[0];
    }

    @Test
    public void theFullScreenNoticeIsShownOnceAndMarkedRead() {
        MainTestSupport.loggedInAs("13800000001", "Passw0rd!");
        guidesSeen();
        // The notice must start unread; otherwise the later wait for it to be read would pass at
        // once.
        assertTrue(MainEndpoints.isUnread(5004));
        MainActivity main = openMain();
        Dialog notice = dialogShowing("Holiday notice");
        Intent poll = shadowOf(main.getApplication()).getNextStartedService();         // the notice poll runs as declared
        assertEquals(ScheduleService.class.getName(), poll.getComponent().getClassName());
        // A non-null resolveService result shows that the package manager knows the started
        // service.
        assertNotNull(main.getPackageManager().resolveService(poll, 0));
        String refused = main.getString(com.taldabex.property.main.R.string.common_permission_phone_failure2);   // storage asked for as declared
        // No toast carries the refused-permission text, which shows that the storage request was
        // not refused.
        assertTrue(shadowOf(main.getApplication()).getShownToasts().stream().noneMatch(t -> MainTestSupport.texts(t.getView()).contains(refused)));
        assertTrue(MainTestSupport.texts(notice.getWindow().getDecorView()).contains("The office is closed on Monday."));
        MainTestSupport.clickDialogButton("I know");
        // Waiting on the server state, not on the dialog, checks that the button actually reported
        // the notice as read.
        MainTestSupport.await("the notice read", () -> !MainEndpoints.isUnread(5004));
        assertFalse(notice.isShowing());
    }

    @Test
    public void aNewerReleaseIsOfferedUntilIgnored() {
        MainTestSupport.loggedInAs("13800000005", "Start123!");       // Ma Tao has no full-screen notice
        guidesSeen();
        // Published before Main opens so that the first update check finds a version newer than
        // the 1.0.0 set in close().
        MainEndpoints.publishRelease("1.1.0", "Faster offline sync", false);
        openMain();
        Dialog offer = dialogShowing("V1.1.0");
        assertTrue(MainTestSupport.texts(offer.getWindow().getDecorView()).contains("Faster offline sync"));
        tapWhereDrawn(offer.findViewById(com.taldabex.property.R.id.tv_no_notify));
        assertFalse(offer.isShowing());
        // Closing and reopening Main stands for the next launch after the user chose not to be
        // told again.
        MainTestSupport.close(controller);

        // Dialogs shown so far are skipped below, so only dialogs from the second opening are
        // searched.
        int shown = ShadowDialog.getShownDialogs().size();
        openMain();
        // Two upgrade requests in total mean the second opening did check again, so the missing
        // offer comes from the ignore choice and not from a skipped check.
        MainTestSupport.await("the update check", () -> server.requests().stream().filter(r -> r.endsWith("/appUpgrade")).count() >= 2);
        MainTestSupport.settle();
        assertTrue(ShadowDialog.getShownDialogs().stream().skip(shown)
                .noneMatch(d -> MainTestSupport.texts(d.getWindow().getDecorView()).contains("V1.1.0")));
    }

    @Test
    public void theCompanysSkinIsAppliedAndKept() {
        MainTestSupport.loggedInAs("13800000005", "Start123!");
        MainActivity main = openMain();
        // The skin is stored as a JSON array of colour strings; a non-empty value means it has
        // been stored.
        MainTestSupport.await("the skin", () -> !CacheStore.getString("APP_CONFIG_FILE", "key_skin_config_app", "").isEmpty());
        List<String> colours = com.alibaba.fastjson.JSON.parseArray(CacheStore.getString("APP_CONFIG_FILE", "key_skin_config_app", ""), String.class);
        assertEquals("#2D7CF6", colours.get(0));
        assertEquals("#00B4FF", colours.get(2));
        assertEquals("#0084FF", colours.get(4));
        // the main colour (the week bars' selected day, tab names, counts) reads on white
        assertEquals(Color.parseColor("#0084FF"), skin.support.content.res.SkinCompatResources.getColor(main, com.taldabex.commonlib.R.color.qd_base_c8));
        GradientDrawable header = (GradientDrawable) HomeTest.home(main).getBinding().ivTopBg.getDrawable();
        // The home header gradient is expected to use the stored colours at positions 0 and 2.
        assertArrayEquals(new int[]{Color.parseColor("#2D7CF6"), Color.parseColor("#00B4FF")}, header.getColors());
    }

    @Test
    public void theGuideIsShownOnTheFirstVisitOnly() {
        MainTestSupport.loggedInAs("13800000005", "Start123!");
        openMain();
        // With no guide flags set, opening Main is expected to start the home message guide.
        Intent guide = MainTestSupport.awaitStarted(GuideActivity.class);
        assertEquals(GuideActivity.GUIDE_HOME_MESSAGE, guide.getIntExtra(GuideActivity.GUIDE, 0));
        MainTestSupport.close(controller);

        // The second opening sees the flags stored by the first, so every started activity is
        // checked, and none may be the home message guide.
        openMain();
        MainTestSupport.settle();
        for (Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); i != null;
             i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity())
            assertFalse(GuideActivity.class.getName().equals(i.getComponent().getClassName())
                    && i.getIntExtra(GuideActivity.GUIDE, 0) == GuideActivity.GUIDE_HOME_MESSAGE);
    }

    @Test
    public void theToDoGuideFollowsTheOthersOnTheFirstVisit() {
        MainTestSupport.loggedInAs("13800000001", "Passw0rd!");
        MainActivity main = openMain();
        androidx.recyclerview.widget.RecyclerView home = main.findViewById(R.id.rl_home);
        MainTestSupport.await("the to-do row", () -> home.findViewById(R.id.upComingLayout) != null);
        // Each guide is closed by feeding a cancelled result back to Main, which is expected to
        // start the next guide in this order.
        for (int step : new int[]{GuideActivity.GUIDE_HOME_MESSAGE, GuideActivity.GUIDE_HOME_DOORBELL, GuideActivity.GUIDE_HOME_APP}) {
            Intent guide = MainTestSupport.awaitStarted(GuideActivity.class);
            assertEquals(step, guide.getIntExtra(GuideActivity.GUIDE, 0));
            shadowOf(main).receiveResult(guide, android.app.Activity.RESULT_CANCELED, null);    // the guide closed
        }
        // The to-do guide comes fourth, after the three above have been closed.
        assertEquals(GuideActivity.GUIDE_HOME_UPCOMING, MainTestSupport.awaitStarted(GuideActivity.class).getIntExtra(GuideActivity.GUIDE, 0));
    }

    @Test
    public void locationStartsWithThePermissionAndStopsOnExit() {
        MainTestSupport.loggedInAs("13800000005", "Start123!");
        // Permissions are granted before Main opens so that its location request can go ahead.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        MainActivity main = openMain();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));   // Main asks two seconds after it opens
        assertNotNull(LocationUtils.INSTANCE.getLocationClient());

        assertFalse(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(main.isFinishing());                                   // the first press only warns
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertNull(LocationUtils.INSTANCE.getLocationClient());             // the second stops location and closes everything
        assertTrue(main.isFinishing());
    }
}
