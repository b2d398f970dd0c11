package com.taldabex.property.tm;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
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

/** What the patrol task tests share: a signed-in staff member, a screen opened by its route, waiting for answers. */
final class TmTestSupport {
    private TmTestSupport() {
    }

    /** Lin Wei, staff of tenant t01 (u1001). */
    static final String LIN = "13800000001";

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
        throw new AssertionError("timed out waiting for " + what + "; requests: " + StubServer.shared().requests());
    }

    /** A staff member who logged in: the log-in call the app makes, and the record the log-in screen keeps. */
    static LoginData signedInAs(StubServer server, String phone) {
        return com.taldabex.property.testing.AppTestBase.signedInAs(server, phone, "Passw0rd!");
    }

    /** The screen a route opens, as ARouter starts it, created and shown. */
    static <T extends Activity> T openRoute(Postcard route, Class<T> expected) {
        route.navigation();
        Intent started = com.taldabex.property.testing.AppTestBase.nextStartedActivity();
        assertNotNull("route " + route.getPath() + " started nothing", started);
        assertEquals(expected.getName(), started.getComponent().getClassName());
        T screen = Robolectric.buildActivity(expected, started).setup().get();
        if (screen instanceof QdActivity) ((QdActivity<?, ?>) screen).getBinding().executePendingBindings();
        return screen;
    }

    /** Whether some shown text view under root reads this text. */
    static boolean showsText(View root, String text) {
        for (TextView t : views(root, TextView.class)) if (t.isShown() && t.getText().toString().trim().equals(text)) return true;
        return false;
    }

    /** The views of the given class under root, in layout order. */
    static <T extends View> List<T> views(View root, Class<T> type) {
        return AppTestBase.findViews(root, type);
    }
}
