package com.taldabex.property.fm;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.Utils;
import com.google.gson.JsonObject;
import com.taldabex.commonlib.bean.LoginData;
import com.taldabex.property.testing.AppTestBase;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.router.AppRouter;
import app.store.UserStore;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** What the fm tests share: a session, opening a screen the way the app does, waiting for the server's answers. */
final class FmTestSupport {
    private FmTestSupport() {
    }

    /** The menu id of the facility and equipment orders item in the server stand-in's menu. */
    static final String MENU_ID = "m-fm-orders";

    /** Runs the main thread until the condition holds (answers come back from OkHttp's and the IO dispatcher's threads). */
    static void await(String what, BooleanSupplier done) {
        AppTestBase.awaitCondition(what, done);
    }

    /** Runs the main thread for a while, for answers that change nothing one could wait for. */
    static void settle() {
        AppTestBase.settleMainThread();
    }

    /**
     * A staff member who logged in before: the server stand-in's log-in, and the log-in record the app keeps
     * (UserStore), as the log-in screen leaves them.
     */
    static LoginData loggedInAs(StubServer server, String phone, String password) throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        JsonObject body = new JsonObject();
        body.addProperty("countryCode", "+86");
        body.addProperty("phone", phone);
        body.addProperty("password", password);
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "/base-auth/v1/api/auth/emp/login").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream os = c.getOutputStream()) {
            os.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        String reply = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject env = StubServer.GSON.fromJson(reply, JsonObject.class);
        assertEquals("log-in of " + phone + " refused: " + reply, "200", env.get("code").getAsString());
        LoginData data = StubServer.GSON.fromJson(env.get("data"), LoginData.class);
        UserStore.INSTANCE.saveLoginData(data);
        UserStore.INSTANCE.setCountryCode("+86");
        UserStore.INSTANCE.setPhone(phone);
        return data;
    }

    /**
     * Opens a module page as a menu item of the function grid does (AppRouter.routeWithMenuId, target "1"), from a
     * screen on top, and builds the activity ARouter started.
     */
    static <T extends Activity> T openFromMenu(String route, String menuId, Class<T> expected) {
        AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AppRouter.INSTANCE.routeWithMenuId(home, "1", "{\"androidRoute\":\"" + route + "\"}", menuId, () -> null);
        return started(expected);
    }

    /** Builds the activity the app started next, checked to be of the given class. */
    static <T extends Activity> T started(Class<T> expected) {
        return Robolectric.buildActivity(expected, startedIntent(expected)).setup().visible().get();
    }

    /**
     * The intent the app started next, checked to go to the given class. Restarts of the app from its launcher are
     * passed over: the crash handler starts one when the to-do tab's red dot finds no view to show in (see the report).
     */
    static Intent startedIntent(Class<? extends Activity> expected) {
        await("the screen " + expected.getSimpleName(), () -> {
            Intent n = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            while (n != null && n.hasCategory(Intent.CATEGORY_LAUNCHER)) {
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                n = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            }
            return n != null;
        });
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }
}
