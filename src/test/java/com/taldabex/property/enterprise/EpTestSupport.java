package com.taldabex.property.enterprise;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.taldabex.base.activity.QdActivity;
import com.taldabex.commonlib.bean.LoginData;
import com.taldabex.property.testing.AppTestBase;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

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

/** What the enterprise tests share: a signed-in staff member, screens opened as the app opens them, waiting on the main thread. */
final class EpTestSupport {
    private EpTestSupport() {
    }

    /** Lin Wei: handles the enterprise inspections of the seed data (u1001, tenant t01). */
    static final String LIN = "13800000001";

    /** Runs the main thread until the condition holds (the app answers on the main thread once the server replied). */
    static void await(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (done.getAsBoolean()) return;
            sleep();
        }
        throw new AssertionError("timed out waiting for " + what + "; requests: " + StubServer.shared().requests());
    }

    /** Runs the main thread a while, for answers that change nothing one could wait for. */
    static void settle() {
        AppTestBase.settleMainThread();
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** A staff member who logged in before: the log-in call the app makes, and the record the log-in screen keeps. */
    static void signedInAs(StubServer server, String phone) {
        UserStore.INSTANCE.clear();
        JsonObject body = new JsonObject();
        body.addProperty("countryCode", "+86");
        body.addProperty("phone", phone);
        body.addProperty("password", "Passw0rd!");
        HttpRequest req = HttpRequest.newBuilder(URI.create(server.url() + "/base-auth/v1/api/auth/emp/login"))
                .header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(body.toString())).build();
        JsonObject reply;
        try {
            reply = JsonParser.parseString(HttpClient.newHttpClient().send(req, HttpResponse.BodyHandlers.ofString()).body()).getAsJsonObject();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        assertEquals("log-in refused: " + reply, "200", reply.get("code").getAsString());
        JsonObject d = reply.getAsJsonObject("data");
        LoginData data = new LoginData(d.get("auth").getAsString(), d.get("completeInfo").getAsInt(), d.get("firstLogin").getAsInt(),
                d.get("tenantId").getAsString(), d.get("userId").getAsString(), d.get("name").getAsString());
        UserStore.INSTANCE.saveLoginData(data);
        TokenHolder.setToken(data.getAuth());
    }

    /** The screen a route opens, as ARouter starts it, created and shown. */
    static <T extends Activity> T openRoute(Postcard route, Class<T> expected) {
        route.navigation();
        return open(started(expected), expected);
    }

    /** Opens the screen of an intent the app started, with its bindings applied. */
    static <T extends Activity> T open(Intent intent, Class<T> type) {
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        if (screen instanceof QdActivity) ((QdActivity<?, ?>) screen).getBinding().executePendingBindings();
        return screen;
    }

    /**
     * The activity the app starts next, checked to be of the given class. A route passes ARouter's interceptors on a
     * worker thread and starts its screen on the main thread, so this runs the main thread until a start arrives.
     */
    static Intent started(Class<? extends Activity> expected) {
        Intent[] next = new Intent[1];
        await("the start of " + expected.getSimpleName(),
                () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(expected.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** The shown fragment of a class (in the screen or nested in its fragments) that passes the test, or null. */
    static <F extends Fragment> F fragment(FragmentManager fm, Class<F> type, java.util.function.Predicate<F> test) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.getView() != null && test.test(type.cast(f))) return type.cast(f);
            if (f.isAdded()) {
                F inner = fragment(f.getChildFragmentManager(), type, test);
                if (inner != null) return inner;
            }
        }
        return null;
    }

    /** The row at a position of a list, scrolled into view. */
    static View rowAt(RecyclerView list, int position) {
        list.scrollToPosition(position);
        settle();
        if (list.findViewHolderForAdapterPosition(position) == null) {
            // lays the list out again at once, for a scroll the next frame has not applied yet
            list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
            list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        }
        RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row at " + position + " of " + list.getAdapter().getItemCount() + ", list height " + list.getHeight(), h);
        return h.itemView;
    }

    /** Whether some shown text view under root reads this text. */
    static boolean showsText(View root, String text) {
        for (TextView t : views(root, TextView.class)) if (t.isShown() && t.getText().toString().trim().equals(text)) return true;
        return false;
    }

    /** Taps the shown view reading this text where it is drawn (the touch reaches the nearest view that takes clicks). */
    static void click(View root, String text) {
        for (TextView t : views(root, TextView.class)) {
            if (t.isShown() && t.getText().toString().trim().equals(text)) {
                AppTestBase.tapWhereDrawn(t);   // it lands on the nearest view that takes clicks
                return;
            }
        }
        throw new AssertionError("nothing shown reads \"" + text + "\"; shown: " + texts(root));
    }

    /** The texts shown under root, for failure messages. */
    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        for (TextView t : views(root, TextView.class)) if (t.isShown() && t.getText().length() > 0) out.add(t.getText().toString().trim());
        return out;
    }

    /** The views of the given class under root, in layout order. */
    static <T extends View> List<T> views(View root, Class<T> type) {
        return AppTestBase.findViews(root, type);
    }
}
