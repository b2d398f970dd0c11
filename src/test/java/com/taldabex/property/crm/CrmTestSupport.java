package com.taldabex.property.crm;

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
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.net.auth.TokenHolder;
import app.store.UserStore;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the CRM tests share: a signed-in staff member, screens opened as the app opens them (by their route), waiting
 * for the server's answer on the main thread, and the views of a screen.
 */
final class CrmTestSupport {
    private CrmTestSupport() {
    }

    /** A phone's window, held upright: what a job taps lies in it or scrolls into it. */
    static final String PHONE_SCREEN = "w360dp-h640dp-xxhdpi";

    /** Lin Wei: handles orders of the seed data (u1001). */
    static final String LIN = "13800000001";
    /** Zhou Min: another handler of the same tenant (u1002). */
    static final String ZHOU = "13800000002";
    /** He Jun: a third staff member of the same tenant (u1003). */
    static final String HE = "13800000003";

    /**
     * The app as a new process finds it: the server's seed data, no saved session and an empty event bus (its channels
     * are statics that outlive one test's app in this JVM).
     */
    static void freshApp() {
        stubserver.CrmEndpoints.reset();
        com.taldabex.base.livebus.LiveBus.getInstance().getLiveDataMap().clear();
        UserStore.INSTANCE.clear();
    }

    /** The app as a new process finds it, with the server as the last steps left it (another staff member's turn). */
    static void freshAppKeepingServer() {
        com.taldabex.base.livebus.LiveBus.getInstance().getLiveDataMap().clear();
        UserStore.INSTANCE.clear();
    }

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
        List<String> shown = new ArrayList<>();
        for (android.app.Activity a : activities()) {
            shown.add(a.getClass().getSimpleName() + texts(a.getWindow().getDecorView()));
            for (androidx.recyclerview.widget.RecyclerView rv : views(a.getWindow().getDecorView(), androidx.recyclerview.widget.RecyclerView.class)) {
                shown.add("list " + (rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount()) + "/" + rv.getChildCount() + " " + rv.getHeight()
                        + (rv.getChildCount() > 0 ? " first " + rv.getChildAt(0).getHeight() : ""));
            }
        }
        throw new AssertionError("timed out waiting for " + what + "; last toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast()
                + "; last requests: " + last(stubserver.StubServer.shared().requests(), 12) + "; screens: " + shown);
    }

    static List<String> last(List<String> all, int n) {
        return all.subList(Math.max(0, all.size() - n), all.size());
    }

    /** The activities alive now (resumed or not), for failure messages. */
    static List<android.app.Activity> activities() {
        List<android.app.Activity> out = new ArrayList<>();
        try {
            Class<?> thread = Class.forName("android.app.ActivityThread");
            Object current = thread.getMethod("currentActivityThread").invoke(null);
            java.lang.reflect.Field f = thread.getDeclaredField("mActivities");
            f.setAccessible(true);
            for (Object record : ((Map<?, ?>) f.get(current)).values()) {
                java.lang.reflect.Field a = record.getClass().getDeclaredField("activity");
                a.setAccessible(true);
                if (a.get(record) != null) out.add((android.app.Activity) a.get(record));
            }
        } catch (ReflectiveOperationException | RuntimeException e) {
            // only for messages
        }
        return out;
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
        return open(started(expected), expected);
    }

    /**
     * A module page as its item of the server's apps menu opens it (target "1": the item's route, with its menu id),
     * for the signed-in staff member.
     */
    static <T extends Activity> T openFromMenu(String route, String menuId, Class<T> expected) {
        String url = null;
        for (com.google.gson.JsonElement item : call(StubServer.shared(), "GET", "/qdp2-housekeeper/v1/api/menu/list", null).getAsJsonArray("data")) {
            JsonObject m = item.getAsJsonObject();
            if (menuId.equals(m.get("menuId").getAsString()) && "1".equals(m.get("target").getAsString())) url = m.get("url").getAsString();
        }
        assertNotNull("the menu offers no item " + menuId, url);
        String androidRoute = JsonParser.parseString(url).getAsJsonObject().get("androidRoute").getAsString();
        assertEquals(route, androidRoute);
        return openRoute(ARouter.getInstance().build(android.net.Uri.parse(androidRoute + "?menuId=" + menuId)), expected);
    }

    /** Opens the screen of an intent the app started, with its bindings applied. */
    static <T extends Activity> T open(Intent intent, Class<T> type) {
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        if (screen instanceof QdActivity) ((QdActivity<?, ?>) screen).getBinding().executePendingBindings();
        return screen;
    }

    /** The activity the app started next (waiting for it), checked to be of the given class. */
    static Intent started(Class<? extends Activity> expected) {
        // routes pass ARouter's interceptors on its own thread, then start the screen on the main thread
        await("a screen to start, expected " + expected.getSimpleName(),
                () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity started, expected " + expected.getSimpleName(), next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Whether some text view under root shows this text (list rows pad some texts with spaces). */
    static boolean showsText(View root, String text) {
        for (TextView t : views(root, TextView.class)) if (t.isShown() && t.getText().toString().trim().equals(text)) return true;
        return false;
    }

    /** The list row (the direct child of its RecyclerView) that shows this text, its list scrolled to it as a user scrolls. */
    static View row(View root, String text) {
        View row = laidOutRow(root, text);
        for (androidx.recyclerview.widget.RecyclerView list : views(root, androidx.recyclerview.widget.RecyclerView.class)) {
            for (int i = 0; row == null && list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                row = laidOutRow(list, text);
            }
        }
        if (row == null) throw new AssertionError("no list row shows \"" + text + "\"");
        return row;
    }

    private static View laidOutRow(View root, String text) {
        for (TextView t : views(root, TextView.class)) {
            if (!t.getText().toString().trim().equals(text)) continue;
            View v = t;
            while (v.getParent() instanceof View && !(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (View) v.getParent();
            if (v.getParent() instanceof androidx.recyclerview.widget.RecyclerView) return v;
        }
        return null;
    }

    /** Clicks the shown view of the row with this text (a row's buttons show their labels). */
    static void click(View root, String text) {
        for (TextView t : views(root, TextView.class)) {
            if (t.isShown() && t.getText().toString().trim().equals(text)) {
                // a tap on a label lands on the nearest view that takes clicks (the row it labels)
                View v = t;
                while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
                AppTestBase.tapWhereDrawn(v);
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
