/*
 * Drives the push handler screen with a notification body built as JSON and follows the screens it
 * starts: the handler leads to Welcome, Welcome to Main, and Main to the route the body names,
 * while the stub server records the mark-read and token-binding calls. A second tap replays the
 * same intent while Main is still open. Bodies that are absent, empty or not JSON must start no
 * screen.
 */
package com.taldabex.property.umengpush;

import android.content.Intent;
import android.content.pm.ActivityInfo;

import com.taldabex.property.activity.WelcomeActivity;
import com.taldabex.property.main.activity.MainActivity;
import com.taldabex.property.revisit.RvOpTestSupport;
import com.taldabex.property.revisit.activity.RvMainActivity;
import com.taldabex.property.testing.AppTestBase;
import com.taldabex.umengpush.UMPushMsgHandlerActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.core.storage.cache.CacheStore;
import stubserver.MainEndpoints;

import static com.taldabex.property.revisit.RvOpTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A tapped push notification opens the app and then the page the message points at, and marks it read; Main binds
 * the device token the push SDK gave this install to the user.
 */
public class PushClickTest extends AppTestBase {

    @Before
    public void signedIn() {
        RvOpTestSupport.startLibraries();
        RvOpTestSupport.signedInAs(server, "13800000011", "Passw0rd!");
        for (int g = 1; g <= 6; g++) CacheStore.putBoolean("QD_GUIDE", "" + g, true);     // a returning user
    }

    @Test
    public void aTappedPushOpensItsTargetThroughWelcomeAndMain() throws Exception {
        // The stub server seeds message 5901 as unread, so the later wait shows that the tap, not
        // the seed, changed it.
        assertTrue(MainEndpoints.isUnread(5901));
        // Only requests made after this count are searched for the bind call, so one sent during
        // sign-in cannot satisfy the wait.
        int asked = server.requests().size();
        // The message nests JSON inside strings twice: params is a JSON string inside skip, and
        // custom is a whole JSON object serialised to a string inside body, so the handler has to
        // parse each level.
        JSONObject skip = new JSONObject().put("android", "/revisit/RvMainActivity")
                .put("params", "{\"menuId\":\"m31\",\"messageId\":\"5901\"}");
        String custom = new JSONObject().put("skipType", 1).put("skip", skip).toString();
        String body = new JSONObject().put("body", new JSONObject().put("custom", custom)).toString();
        Intent tap = new Intent(RuntimeEnvironment.getApplication(), UMPushMsgHandlerActivity.class).putExtra("body", body);
        Robolectric.buildActivity(UMPushMsgHandlerActivity.class, tap).setup();

        RvOpTestSupport.open(RvOpTestSupport.started(WelcomeActivity.class), WelcomeActivity.class);
        // Main is kept as a controller so the second tap can hand its intent to this same
        // instance.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, RvOpTestSupport.startedSkipping(MainActivity.class)).setup();
        Intent target = RvOpTestSupport.startedSkipping(RvMainActivity.class);
        assertEquals("m31", target.getStringExtra("menuId"));
        await("the message marked read", () -> !MainEndpoints.isUnread(5901));
        await("this install's push token bound", () -> server.requests().stream().skip(asked)
                .anyMatch("POST /qdp2-housekeeper/v1/api/message/bindToken"::equals));

        // tapped again while the main screen is open: the main screen the manifest's launch mode keeps to one takes it
        Robolectric.buildActivity(UMPushMsgHandlerActivity.class, tap).setup();
        RvOpTestSupport.open(RvOpTestSupport.started(WelcomeActivity.class), WelcomeActivity.class);
        Intent again = RvOpTestSupport.startedSkipping(MainActivity.class);
        int launchMode = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(again.getComponent(), 0).launchMode;
        // A single-task Main is paused, given the new intent and resumed instead of being created
        // again, as on a device; any other launch mode gets a fresh Main.
        if (launchMode == ActivityInfo.LAUNCH_SINGLE_TASK) main.pause().stop().newIntent(again).restart().resume();
        else Robolectric.buildActivity(MainActivity.class, again).setup();
        assertEquals("m31", RvOpTestSupport.startedSkipping(RvMainActivity.class).getStringExtra("menuId"));
    }

    @Test
    public void aPushWithoutAReadableMessageOpensNothing() {
        // A null body leaves the extra unset, the empty string gives an empty body, and the third
        // is not JSON; none of them may start a screen.
        for (String body : new String[]{null, "", "not json"}) {
            Intent tap = new Intent(RuntimeEnvironment.getApplication(), UMPushMsgHandlerActivity.class);
            if (body != null) tap.putExtra("body", body);
            Robolectric.buildActivity(UMPushMsgHandlerActivity.class, tap).setup();
            // Half a second of main-thread running gives a delayed start time to appear before the
            // check.
            RvOpTestSupport.runFor(500);
            assertNull("a push with body " + body + " opened a screen", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        }
    }
}
