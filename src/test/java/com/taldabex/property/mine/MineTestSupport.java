package com.taldabex.property.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.taldabex.base.activity.QdActivity;
import com.taldabex.commonlib.bean.LoginData;
import com.taldabex.property.testing.AppTestBase;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.net.auth.TokenHolder;
import app.store.UserStore;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the mine and phone-book tests share: a signed-in staff member, screens opened as the app opens them, waiting
 * for the server's answer on the main thread, and the server's own view of a staff member's profile.
 */
public final class MineTestSupport {
    private MineTestSupport() {
    }

    /**
     * What the libraries' own manifest entries do when the app starts on a device: UtilCode's file provider hands it
     * the application (Utils.init). Robolectric merges no library manifest, so it is done here for each test's
     * application; otherwise UtilCode keeps the first test's application and its activities.
     */
    public static void startLibraries() {
        Utils.init(RuntimeEnvironment.getApplication());
    }

    /** Runs the main thread until the condition holds (the app answers on the main thread once the server replied). */
    public static void await(String what, BooleanSupplier done) {
        AppTestBase.awaitCondition(what, done);
    }

    /** Runs the main thread (and its clock) on for the given time. */
    public static void runFor(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    /** Signs in with the app's own log-in call shape and keeps the record the log-in screen keeps (UserStore). */
    public static LoginData signedInAs(StubServer server, String phone, String password) {
        return com.taldabex.property.testing.AppTestBase.signedInAs(server, phone, password);
    }

    /** The profile the server now keeps for the signed-in staff member (what the next getEmpInfo returns). */
    public static JsonObject serverProfile(StubServer server) {
        JsonObject reply = get(server, "/qdp2-housekeeper/v1/api/user/getEmpInfo", UserStore.INSTANCE.getAuthToken());
        assertEquals("getEmpInfo refused: " + reply, "200", reply.get("code").getAsString());
        return reply.getAsJsonObject("data").getAsJsonObject("empInfoDTO");
    }

    /** The server's whole reply (envelope) to a GET with the given token. */
    public static JsonObject get(StubServer server, String path, String token) {
        return call(server, "GET", path, null, token);
    }

    private static JsonObject call(StubServer server, String method, String path, String json, String token) {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(server.url() + path)).header("Content-Type", "application/json");
        if (token != null) b.header("Authorization", token);
        b.method(method, json == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(json));
        try {
            String text = HttpClient.newHttpClient().send(b.build(), HttpResponse.BodyHandlers.ofString()).body();
            return JsonParser.parseString(text).getAsJsonObject();
        } catch (IOException | InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** The screen a route opens, as ARouter starts it, created and shown. */
    public static <T extends Activity> T openRoute(String path, Class<T> expected) {
        ARouter.getInstance().build(path).navigation();
        Intent route = nextStarted("the screen of route " + path);
        assertEquals(expected.getName(), route.getComponent().getClassName());
        return bound(Robolectric.buildActivity(expected, route).setup().get());
    }

    /**
     * The activity the app starts next. A route passes ARouter's interceptors on a worker thread and starts its
     * screen on the main thread, so this runs the main thread until a start arrives.
     */
    public static Intent nextStarted(String what) {
        await(what, () -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            if (next != null && isPermissionPrompt(next)) shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return next != null && !isPermissionPrompt(next);
        });
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The screen UtilCode's PermissionUtils opens to ask for a permission (not a screen of the app's own). */
    static boolean isPermissionPrompt(Intent intent) {
        return intent.getComponent() != null && intent.getComponent().getClassName().startsWith("com.blankj.utilcode.");
    }

    /** The screen with its bindings applied (as after its first frame). */
    public static <T extends Activity> T bound(T screen) {
        if (screen instanceof QdActivity) ((QdActivity<?, ?>) screen).getBinding().executePendingBindings();
        return screen;
    }

    /** The activity the app started last, checked to be of the given class. */
    public static Intent started(Activity from, Class<? extends Activity> expected) {
        Intent next = nextStarted(expected.getSimpleName());
        assertNotNull("no activity started, expected " + expected.getSimpleName(), next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Opens the screen of an intent the app started. */
    public static <T extends Activity> T open(Intent intent, Class<T> type) {
        return bound(Robolectric.buildActivity(type, intent).setup().get());
    }

    /** Whether the route group of another part (login, door…) is in this build. */
    public static boolean routeGroupBuilt(String group) {
        try {
            Class.forName("com.alibaba.android.arouter.routes.ARouter$$Group$$" + group);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /** The dialog shown last. */
    public static Dialog shownDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog shown", d);
        return d;
    }

    /** The text view under root whose text is the given one. */
    public static TextView textView(View root, String text) {
        for (TextView t : views(root, TextView.class)) if (text.contentEquals(t.getText())) return t;
        throw new AssertionError("no view shows \"" + text + "\"");
    }

    /** The views of the given class under root, in layout order. */
    public static <T extends View> List<T> views(View root, Class<T> type) {
        return AppTestBase.findViews(root, type);
    }
}
