package com.taldabex.property.revisit;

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
 * What the revisit, item-pass and push tests share: a signed-in staff member, screens opened as the app opens them
 * (by route), waiting on the main thread for the server's answer, and finding views.
 */
public final class RvOpTestSupport {
    private RvOpTestSupport() {
    }

    /** UtilCode's file provider hands it the application on a device; Robolectric merges no library manifest. */
    public static void startLibraries() {
        Utils.init(RuntimeEnvironment.getApplication());
    }

    /** Runs the main thread until the condition holds. */
    public static void await(String what, BooleanSupplier done) {
        AppTestBase.awaitCondition(what, done);
    }

    /** Runs the main thread (and its clock) on for the given milliseconds. */
    public static void runFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Signs in with the app's own log-in call and keeps the record the log-in screen keeps. */
    public static LoginData signedInAs(StubServer server, String phone, String password) {
        return com.taldabex.property.testing.AppTestBase.signedInAs(server, phone, password);
    }

    /** The screen a route opens, as ARouter starts it, created and shown. */
    public static <T extends Activity> T openRoute(String path, Class<T> expected) {
        ARouter.getInstance().build(path).navigation();
        return open(started(expected), expected);
    }

    /** The next activity the app starts (routes start their screen on the main thread after the interceptors). */
    public static Intent nextStarted(String what) {
        await(what, () -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            if (next != null && isPermissionPrompt(next)) shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return next != null && !isPermissionPrompt(next);
        });
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static boolean isPermissionPrompt(Intent intent) {
        return intent.getComponent() != null && intent.getComponent().getClassName().startsWith("com.blankj.utilcode.");
    }

    /** The activity the app started next, checked to be of the given class. */
    public static Intent started(Class<? extends Activity> expected) {
        Intent next = nextStarted(expected.getSimpleName());
        assertNotNull("no activity started, expected " + expected.getSimpleName(), next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Skips the screens the app starts until one of the given class; fails if none comes. */
    public static Intent startedSkipping(Class<? extends Activity> expected) {
        List<String> seen = new ArrayList<>();
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end) {
            await("a started screen", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next.getComponent() != null && expected.getName().equals(next.getComponent().getClassName())) return next;
            seen.add(String.valueOf(next.getComponent()));
        }
        throw new AssertionError(expected.getSimpleName() + " not started; started instead " + seen);
    }

    /** Opens the screen of an intent the app started, with its bindings applied. */
    public static <T extends Activity> T open(Intent intent, Class<T> type) {
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        if (screen instanceof QdActivity) ((QdActivity<?, ?>) screen).getBinding().executePendingBindings();
        return screen;
    }

    /** Lays the view tree out at a phone's size, so lists bind their rows. */
    public static void layOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
    }

    /** Clicks the button of the dialog shown last that says the given text. */
    public static void clickInDialog(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog shown", d);
        com.taldabex.property.testing.AppTestBase.tapWhereDrawn(textView(d.getWindow().getDecorView(), text));
    }

    /** The text view under root whose text is the given one. */
    public static TextView textView(View root, String text) {
        List<String> seen = new ArrayList<>();
        for (TextView t : views(root, TextView.class)) {
            if (text.contentEquals(t.getText())) return t;
            seen.add(String.valueOf(t.getText()));
        }
        throw new AssertionError("no view shows \"" + text + "\" among " + seen);
    }

    /** The views of the given class under root, in layout order. */
    public static <T extends View> List<T> views(View root, Class<T> type) {
        return AppTestBase.findViews(root, type);
    }
}
