package com.taldabex.property.testing;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.Utils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.huawei.hms.hmsscankit.RemoteView;
import com.taldabex.commonlib.bean.LoginData;
import com.taldabex.scanning.activity.ScanActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.List;
import java.util.ArrayList;
import java.util.Collections;

import app.env.Environment2;
import app.net.auth.TokenHolder;
import app.router.OrderRouter;
import app.store.UserStore;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs a test in the app as the manifest starts it (its Application, ARouter with the route classes the shadow
 * lists), with every host of every environment (the app's and the door SDK's) pointed at the server stand-in on this
 * machine.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected StubServer server;

    /** What any thread of the app (the main thread's tasks, OkHttp's, the IO dispatcher's, Rx's) let go uncaught. */
    private static final List<AssertionError> uncaught = Collections.synchronizedList(new ArrayList<>());
    private Thread.UncaughtExceptionHandler handlerBefore;

    /**
     * The device's zone, chosen once a run so that its clock reads about noon: the seeded orders of today, a few hours
     * either side of now, then lie within one day whatever the hour the tests run at.
     */
    private static final java.util.TimeZone NOON_ZONE = java.util.TimeZone.getTimeZone(
            java.time.ZoneOffset.ofHours(12 - java.time.ZonedDateTime.now(java.time.ZoneOffset.UTC).getHour()));

    @Before
    public void pointHostsAtStubServer() {
        java.util.TimeZone.setDefault(NOON_ZONE);
        uncaught.clear();
        handlerBefore = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> uncaught.add(new AssertionError("thread " + thread.getName() + " threw", e)));
        // each test starts as a new process of the app does: with an empty event bus, no token kept in memory and no
        // main screen's tab fragments kept (a main screen a former test left open never ran onDestroy, which drops them)
        com.taldabex.base.livebus.LiveBus.getInstance().getLiveDataMap().clear();
        TokenHolder.setToken(null);
        com.taldabex.property.main.manager.FragmentFactory.INSTANCE.clearFragment();
        server = StubServer.shared();
        String url = server.url();
        for (Environment2 e : Environment2.values()) {
            e.setHost(url);
            e.setLoginHost(url);
            e.setFmHost(url);
            e.setCrmHost(url);
            e.setQdH5Host(url);
            e.setImageServer(url);
            e.setMinIoEndpoint(url);
            e.setVisitHost(url);
            e.setMaterielHost(url);
            e.setGeminiHost(url);
        }
        for (com.welvetec.opendoor.api.ServerConfig.Environment2 e : com.welvetec.opendoor.api.ServerConfig.Environment2.values()) e.setUrl(url);
    }

    /**
     * Lets the server's answers still on their way land while this test's app is up: once the test ends, a late
     * answer would reach the main thread of the next test's app before it has started.
     */
    @After
    public void letLastRepliesLand() {
        awaitQuiet();
        Thread.setDefaultUncaughtExceptionHandler(handlerBefore);
        synchronized (uncaught) {
            if (!uncaught.isEmpty()) throw uncaught.get(0);
        }
    }

    /**
     * Runs the main thread until the app's calls have ended and the server has heard nothing new for a moment, as
     * when a user looks at a list before tapping in it: a list's load still on its way would otherwise land after,
     * and undo, what the tap changes.
     */
    public static void awaitQuiet() {
        StubServer server = StubServer.shared();
        long end = System.currentTimeMillis() + 5_000, quietSince = System.currentTimeMillis();
        int asked = server.requests().size();
        okhttp3.Dispatcher calls = app.network.client.HttpClientHolder.INSTANCE.getClient().dispatcher();
        while (System.currentTimeMillis() < end
                && (System.currentTimeMillis() - quietSince < 250 || calls.runningCallsCount() + calls.queuedCallsCount() > 0)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            if (server.requests().size() != asked) {
                asked = server.requests().size();
                quietSince = System.currentTimeMillis();
            }
        }
    }

    /**
     * The next activity the app started, or null after five seconds: ARouter runs its interceptors off the main
     * thread before it starts a route's screen, so the main looper is run until the start arrives.
     */
    public static Intent nextStartedActivity() {
        long end = System.currentTimeMillis() + 5_000;
        while (shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * The home screen's scan icon (OrderRouter.openScanActivity with the business chips), tapped from a screen on top:
     * the scanner opens and its camera (the HMS scan view) reads this text. Returns the scanner.
     */
    public static ScanActivity scanFromHome(String text) {
        Utils.init(RuntimeEnvironment.getApplication());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Robolectric.buildActivity(AppCompatActivity.class).setup();
        OrderRouter.INSTANCE.openScanActivity(true);
        Intent scan = nextStartedActivity();
        assertEquals(ScanActivity.class.getName(), scan.getComponent().getClassName());
        ScanActivity scanner = Robolectric.buildActivity(ScanActivity.class, scan).setup().get();
        findViews(scanner.getWindow().getDecorView(), RemoteView.class).get(0).scan(text);
        return scanner;
    }

    /**
     * Lays the screen out at its display's size and draws it, as the start command draws it for its screenshot (a
     * test that draws runs with Robolectric's native graphics, which decode and draw as a device does).
     */
    public static void draw(Activity screen) {
        draw(screen.getWindow());
    }

    /** Lays a window (a screen's or a dialog's) out at its display's size and draws it, as {@link #draw(Activity)}. */
    public static void draw(Window window) {
        View root = window.getDecorView();
        DisplayMetrics size = window.getContext().getResources().getDisplayMetrics();
        root.measure(View.MeasureSpec.makeMeasureSpec(size.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(size.heightPixels, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, size.widthPixels, size.heightPixels);
        root.draw(new Canvas(Bitmap.createBitmap(size.widthPixels, size.heightPixels, Bitmap.Config.ARGB_8888)));
    }

    /**
     * Taps the view where it is drawn, as a finger does: its scrolling parents bring it into sight, then a touch at its
     * centre goes through its window, so a view that lies under another gets nothing, and one that has no size, is not
     * shown or lies outside its window fails the test.
     */
    public static void tapWhereDrawn(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view + " is not shown", view.isShown());
        assertTrue(view + " has no size", view.getWidth() > 0 && view.getHeight() > 0);
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        View window = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        assertTrue(view + " lies outside its window at " + x + "," + y,
                x >= 0 && y >= 0 && x < window.getWidth() && y < window.getHeight());
        tapAt(window, x, y);
    }

    /** A finger's tap at this point of the window: a touch down and up sent through it. */
    public static void tapAt(View window, float x, float y) {
        long down = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Drags the view from its centre by dy pixels (up when negative), as a finger turns a wheel: touches through its
     * window, moving slowly enough not to fling, held still before it lifts.
     */
    public static void dragWhereDrawn(View view, float dy) {
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view + " is not shown", view.isShown() && view.getHeight() > 0);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis(), t = down;
        int steps = (int) Math.ceil(Math.abs(dy) / 10);
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= steps + 1; i++)
            view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, t += 100, MotionEvent.ACTION_MOVE, x, y + dy * Math.min(i, steps) / steps, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, t, MotionEvent.ACTION_UP, x, y + dy, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The reply of the server stand-in to the log-in call the app makes. */
    public static JsonObject logInReply(StubServer server, String phone, String password) {
        JsonObject body = new JsonObject();
        body.addProperty("countryCode", "+86");
        body.addProperty("phone", phone);
        body.addProperty("password", password);
        HttpRequest request = HttpRequest.newBuilder(URI.create(server.url() + "/base-auth/v1/api/auth/emp/login"))
                .header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(body.toString())).build();
        try {
            return JsonParser.parseString(HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body()).getAsJsonObject();
        } catch (IOException | InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** A staff member who logged in: the log-in call the app makes, and the record the log-in screen keeps. */
    public static LoginData signedInAs(StubServer server, String phone, String password) {
        return keep(phone, logInReply(server, phone, password));
    }

    /** Keeps an accepted log-in as the log-in screen does: the user, the token and the phone. */
    public static LoginData keep(String phone, JsonObject reply) {
        assertEquals("log-in of " + phone + " refused: " + reply, "200", reply.get("code").getAsString());
        JsonObject d = reply.getAsJsonObject("data");
        LoginData data = new LoginData(d.get("auth").getAsString(), d.get("completeInfo").getAsInt(),
                d.get("firstLogin").getAsInt(), d.get("tenantId").getAsString(), d.get("userId").getAsString(),
                d.get("name").getAsString());
        UserStore.INSTANCE.saveLoginData(data);
        TokenHolder.setToken(data.getAuth());               // the app keeps the token the log-in reply sends back
        UserStore.INSTANCE.setCountryCode("+86");
        UserStore.INSTANCE.setPhone(phone);
        return data;
    }

    /** Runs the main thread until the condition holds (answers come back from OkHttp's and the IO dispatcher's threads). */
    public static void awaitCondition(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (done.getAsBoolean()) return;
            pause();
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /** Runs the main thread for a while, for answers that change nothing one could wait for. */
    public static void settleMainThread() {
        long end = System.currentTimeMillis() + 600;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            pause();
        }
    }

    private static void pause() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** The views of the given class under root, in layout order. */
    public static <T extends View> List<T> findViews(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        collect(root, type, out);
        return out;
    }

    private static <T extends View> void collect(View v, Class<T> type, List<T> out) {
        if (type.isInstance(v)) out.add(type.cast(v));
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), type, out);
        }
    }
}
