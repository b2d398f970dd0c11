package com.taldabex.property.meter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.taldabex.commonlib.bean.LoginData;
import com.taldabex.property.testing.AppTestBase;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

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
 * What the meter reading tests share: a signed-in staff member, screens opened as the app opens them, waiting for the
 * server's answer on the main thread, and the views of a screen and of its dialogs.
 */
final class MeterTestSupport {
    private MeterTestSupport() {
    }

    /** Lin Wei (u1001, tenant t01): reads the meters of Sunrise Garden. */
    static final String LIN = "13800000001";

    /** The app started afresh by a staff member who logged in before: the log-in call the app makes, and the record the log-in screen keeps. */
    static void signedIn(StubServer server) {
        // on a device UtilCode's own provider hands it the application at process start (its top activity, its context)
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication());
        // a fresh start of the app: its process begins with an empty event bus and no open meter database
        com.taldabex.base.livebus.LiveBus.getInstance().getLiveDataMap().clear();
        try {
            java.lang.reflect.Field db = com.taldabex.property.meter.db.MeterDatabase.class.getDeclaredField("INSTANCE");
            db.setAccessible(true);
            db.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        UserStore.INSTANCE.clear();
        JsonObject body = new JsonObject();
        body.addProperty("countryCode", "+86");
        body.addProperty("phone", LIN);
        body.addProperty("password", "Passw0rd!");
        JsonObject d = call(server, "POST", "/base-auth/v1/api/auth/emp/login", body.toString(), null).getAsJsonObject("data");
        LoginData data = new LoginData(d.get("auth").getAsString(), d.get("completeInfo").getAsInt(),
                d.get("firstLogin").getAsInt(), d.get("tenantId").getAsString(), d.get("userId").getAsString(),
                d.get("name").getAsString());
        UserStore.INSTANCE.saveLoginData(data);
        TokenHolder.setToken(data.getAuth());
    }

    /** The server's whole reply (envelope) to a call, with the signed-in staff member's token. */
    static JsonObject call(StubServer server, String method, String path, String json) {
        return call(server, method, path, json, UserStore.INSTANCE.getAuthToken());
    }

    private static JsonObject call(StubServer server, String method, String path, String json, String token) {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(server.url() + path)).header("Content-Type", "application/json");
        if (token != null) b.header("Authorization", token);
        b.method(method, json == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(json));
        try {
            return JsonParser.parseString(HttpClient.newHttpClient().send(b.build(), HttpResponse.BodyHandlers.ofString()).body()).getAsJsonObject();
        } catch (IOException | InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main thread until the condition holds. */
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
        throw new AssertionError("timed out waiting for " + what + "; requests: " + StubServer.shared().requests());
    }

    /** Runs the main thread a while, for answers that change nothing one could wait for. */
    static void settle() {
        AppTestBase.settleMainThread();
    }

    /** The screen a route opens, as ARouter starts it, created and shown. */
    static <T extends Activity> T openRoute(Postcard route, Class<T> expected) {
        route.navigation();
        return open(started(expected), expected);
    }

    /** The activity the app started last, checked to be of the given class. */
    static Intent started(Class<? extends Activity> expected) {
        Intent next = com.taldabex.property.testing.AppTestBase.nextStartedActivity();
        assertNotNull("no activity started, expected " + expected.getSimpleName(), next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Opens the screen of an intent the app started, its first frame drawn. */
    static <T extends Activity> T open(Intent intent, Class<T> type) {
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** The row of a list with a text that contains the given one, the list scrolled to it as a user scrolls. */
    static View row(RecyclerView list, String text) {
        int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
        for (int pos = 0; pos < Math.max(count, 1); pos++) {
            list.scrollToPosition(pos);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            for (int i = 0; i < list.getChildCount(); i++) for (String t : texts(list.getChildAt(i))) if (t.contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row shows \"" + text + "\": " + texts(list));
    }

    /** A tap on the shown text: it lands on the nearest view that takes clicks. */
    static void click(View root, String text) {
        for (TextView t : views(root, TextView.class)) {
            if (t.isShown() && t.getText().toString().trim().equals(text)) {
                AppTestBase.tapWhereDrawn(t);   // it lands on the nearest view that takes clicks
                return;
            }
        }
        throw new AssertionError("nothing shown reads \"" + text + "\": " + texts(root));
    }

    /** The dialog shown last, its action with the given text tapped. */
    static void answerDialog(String action) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog shown", dialog);
        click(dialog.getWindow().getDecorView(), action);
    }

    /** The texts of the dialog shown last. */
    static List<String> dialogTexts() {
        return texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    /** The text of the last toast (the app's toasts carry their own view). */
    static String lastToast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast.getView() != null) {
            List<String> t = texts(toast.getView());
            if (!t.isEmpty()) return t.get(0);
        }
        return ShadowToast.getTextOfLatestToast();
    }

    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        for (TextView t : views(root, TextView.class)) if (t.getText() != null && t.length() > 0) out.add(t.getText().toString().trim());
        return out;
    }

    static <T extends View> List<T> views(View root, Class<T> type) {
        return AppTestBase.findViews(root, type);
    }
}
