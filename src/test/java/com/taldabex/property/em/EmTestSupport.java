package com.taldabex.property.em;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.taldabex.base.activity.QdActivity;
import com.taldabex.commonlib.bean.LoginData;
import com.taldabex.property.testing.AppTestBase;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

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
 * What the equipment maintenance tests share: a signed-in staff member, screens opened as the app opens them (by their route), waiting
 * for the server's answer on the main thread, and the views of a screen.
 */
final class EmTestSupport {
    private EmTestSupport() {
    }

    /** Lin Wei: handles the elevator orders of the seed data (u1001, tenant t01). */
    static final String LIN = "13800000001";
    /** He Jun: another staff member of the same tenant (u1003). */
    static final String HE = "13800000003";

    /** Runs the main thread until the condition holds (the app answers on the main thread once the server replied). */
    static void await(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (done.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out waiting for " + what + "; requests: " + stubserver.StubServer.shared().requests());
    }

    /** Runs the main thread a while, for answers that change nothing one could wait for. */
    static void settle() {
        AppTestBase.settleMainThread();
    }

    /**
     * A staff member who logged in before: the log-in call the app makes, and the record the log-in screen keeps
     * (UserStore, and the token the app sends).
     */
    static LoginData signedInAs(StubServer server, String phone) {
        // ActivityUtils starts screens from the app utilcode holds: this test's (each test has a new Application)
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication());
        JsonObject reply = com.taldabex.property.testing.AppTestBase.logInReply(server, phone, "Passw0rd!");
        if (!"200".equals(reply.get("code").getAsString())) {
            reply = com.taldabex.property.testing.AppTestBase.logInReply(server, phone, "Start123!");
        }
        return com.taldabex.property.testing.AppTestBase.keep(phone, reply);
    }

    /** The server's whole reply (envelope) to a call made with the signed-in staff member's token. */
    static JsonObject call(StubServer server, String method, String path, String json) {
        return call(server, method, path, json, UserStore.INSTANCE.getAuthToken());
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
    static <T extends Activity> T openRoute(Postcard route, Class<T> expected) {
        route.navigation();
        Intent started = com.taldabex.property.testing.AppTestBase.nextStartedActivity();
        assertNotNull("route " + route.getPath() + " started nothing", started);
        assertEquals(expected.getName(), started.getComponent().getClassName());
        return open(started, expected);
    }

    static <T extends Activity> T openRoute(String path, Class<T> expected) {
        return openRoute(ARouter.getInstance().build(path), expected);
    }

    /** Opens the screen of an intent the app started, with its bindings applied. */
    static <T extends Activity> T open(Intent intent, Class<T> type) {
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        if (screen instanceof QdActivity) ((QdActivity<?, ?>) screen).getBinding().executePendingBindings();
        return screen;
    }

    /** The activity the app started last, checked to be of the given class. */
    static Intent started(Class<? extends Activity> expected) {
        Intent next = com.taldabex.property.testing.AppTestBase.nextStartedActivity();
        assertNotNull("no activity started, expected " + expected.getSimpleName(), next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Whether some text view under root shows this text (list rows pad some texts with spaces). */
    static boolean showsText(View root, String text) {
        for (TextView t : views(root, TextView.class)) if (t.isShown() && t.getText().toString().trim().equals(text)) return true;
        return false;
    }

    /** The list row (the direct child of its RecyclerView) that shows this text. */
    static View row(View root, String text) {
        for (TextView t : views(root, TextView.class)) {
            if (!t.getText().toString().trim().equals(text)) continue;
            View v = t;
            while (v.getParent() instanceof View && !(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (View) v.getParent();
            if (v.getParent() instanceof androidx.recyclerview.widget.RecyclerView) return v;
        }
        throw new AssertionError("no list row shows \"" + text + "\"");
    }

    /** Taps the shown view with this text where it is drawn (a row's buttons show their labels). */
    static void click(View root, String text) {
        for (TextView t : views(root, TextView.class)) {
            if (t.isShown() && t.getText().toString().trim().equals(text)) {
                // a tap on a label lands on the nearest view that takes clicks (the row it labels)
                AppTestBase.tapWhereDrawn(t);
                return;
            }
        }
        throw new AssertionError("nothing shown reads \"" + text + "\"");
    }

    /** The texts shown under root, for failure messages. */
    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        for (TextView t : views(root, TextView.class)) if (t.isShown() && t.getText().length() > 0) out.add(t.getText().toString().trim());
        return out;
    }

    /** Types text into the edit field of the form row whose title is the given one. */
    static void type(View root, String rowTitle, String text) {
        android.widget.EditText field = views(row(root, rowTitle), android.widget.EditText.class).get(0);
        field.setText(text);
    }

    /** Whether a toast with this text was shown over the screen (as a system toast or in the screen's window). */
    static boolean toastShows(Activity screen, String text) {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast != null && toast.getView() != null && shows(toast.getView(), text)) return true;
        if (text.equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())) return true;
        return shows(screen.getWindow().getDecorView(), text);
    }

    /** Whether some text view under root shows exactly this text. */
    static boolean shows(View root, String text) {
        for (TextView t : views(root, TextView.class)) if (text.contentEquals(t.getText())) return true;
        return false;
    }

    /** The text view under root whose text is the given one. */
    static TextView textView(View root, String text) {
        for (TextView t : views(root, TextView.class)) if (text.contentEquals(t.getText())) return t;
        throw new AssertionError("no view shows \"" + text + "\"");
    }

    /** The views of the given class under root, in layout order. */
    static <T extends View> List<T> views(View root, Class<T> type) {
        return AppTestBase.findViews(root, type);
    }
}
