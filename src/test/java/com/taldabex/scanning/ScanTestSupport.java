package com.taldabex.scanning;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hms.hmsscankit.RemoteView;
import com.taldabex.commonlib.bean.LoginData;
import com.taldabex.property.login.impl.LoginImpl;
import com.taldabex.room.QdRoomDatabase;
import com.taldabex.scanning.activity.ScanActivity;
import com.taldabex.property.testing.AppTestBase;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.result.Result;
import app.store.UserStore;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the scanning tests share: a session, the screens the routes start, the scanner's read, waiting for answers. */
final class ScanTestSupport {
    private ScanTestSupport() {
    }

    /**
     * The Room database is a process-wide singleton; on a device it starts closed with each process, here every test
     * starts the app again in the same JVM, so the handle of the last test's app is let go.
     */
    static void freshProcess() {
        QdRoomDatabase.Companion.setInstance(null);
    }

    /** Runs the main thread until the condition holds (answers come from OkHttp's and the coroutines' threads). */
    static void await(String what, BooleanSupplier done) {
        AppTestBase.awaitCondition(what, done);
    }

    /** Runs the main thread for a while, for an outcome that is something not happening. */
    static void settle() {
        AppTestBase.settleMainThread();
    }

    /** The app's own log-in call against the server stand-in, and the record the log-in screen keeps. */
    static LoginData loggedInAs(String phone, String password) {
        Result<LoginData> r;
        try {
            r = BuildersKt.<Result<LoginData>>runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, cont) -> new LoginImpl(scope).loginEngine("+86", phone, password, cont));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        assertTrue("log-in of " + phone + " refused: " + r, r instanceof Result.Success);
        LoginData data = ((Result.Success<LoginData>) r).getData();
        UserStore.INSTANCE.saveLoginData(data);
        UserStore.INSTANCE.setCountryCode("+86");
        UserStore.INSTANCE.setPhone(phone);
        return data;
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Waits for the app to start something, and returns what it started. */
    static Intent next() {
        await("a screen to start", () -> shadowOf(app()).peekNextStartedActivity() != null);
        return shadowOf(app()).getNextStartedActivity();
    }

    /** Waits for the route's screen to be started (navigation runs after the interceptors), checks its class. */
    static Intent started(Class<? extends Activity> expected) {
        await("a screen to start", () -> shadowOf(app()).peekNextStartedActivity() != null);
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(expected.getName(), next.getComponent() != null ? next.getComponent().getClassName() : next.toString());
        return next;
    }

    /** Builds (create, start, resume) the screen the app started last, checked to be of the given class. */
    static <A extends Activity> ActivityController<A> open(Class<A> type) {
        return Robolectric.buildActivity(type, started(type)).setup();
    }

    /** The camera view the HMS scanner put on the scan screen. */
    static RemoteView camera(ScanActivity screen) {
        List<RemoteView> found = views(screen.getWindow().getDecorView(), RemoteView.class);
        assertEquals("one HMS camera view", 1, found.size());
        return found.get(0);
    }

    /** The camera reads this code, as a scan on the device would. */
    static void scan(ScanActivity screen, String text) {
        camera(screen).scan(text);
    }

    /** The text of the last toast (UtilCode's ToastUtils shows it in a view of its own). */
    static String latestToastText() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        if (toast.getView() == null) return ShadowToast.getTextOfLatestToast();
        TextView message = toast.getView().findViewById(android.R.id.message);
        if (message != null) return message.getText().toString();
        List<TextView> texts = views(toast.getView(), TextView.class);
        return texts.isEmpty() ? null : texts.get(0).getText().toString();
    }

    /** Lets the window lay the list out and returns its row views. */
    static List<View> rows(RecyclerView list) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        List<View> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) out.add(list.getChildAt(i));
        return out;
    }

    /** The row of the list that shows this text. */
    static View rowShowing(RecyclerView list, String text) {
        for (View row : rows(list)) if (texts(row).contains(text)) return row;
        throw new AssertionError("no row shows " + text + " in " + rowsTexts(list));
    }

    static List<List<String>> rowsTexts(RecyclerView list) {
        List<List<String>> out = new ArrayList<>();
        for (View row : rows(list)) out.add(texts(row));
        return out;
    }

    /** Taps the view under root that shows this text (or the nearest clickable view holding it). */
    static void click(View root, String text) {
        for (TextView t : views(root, TextView.class)) {
            if (text.contentEquals(t.getText())) {
                View v = t;
                while (!v.isClickable() && v.getParent() instanceof View && v != root) v = (View) v.getParent();
                com.taldabex.property.testing.AppTestBase.tapWhereDrawn(v);
                return;
            }
        }
        throw new AssertionError("nothing shows " + text + " in " + texts(root));
    }

    /** The texts shown under root. */
    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        for (TextView t : views(root, TextView.class)) if (t.getText() != null && t.length() > 0) out.add(t.getText().toString());
        return out;
    }

    /** The module chooser the scan screen shows (its rows carry their module), or null. */
    static Dialog chooser() {
        for (Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && !moduleRows(d).isEmpty()) return d;
        }
        return null;
    }

    /** The chooser's rows, each tagged with the module it opens. */
    static List<View> moduleRows(Dialog d) {
        List<View> out = new ArrayList<>();
        if (d.getWindow() == null) return out;
        for (View v : views(d.getWindow().getDecorView(), View.class)) {
            if (v.getTag() instanceof com.taldabex.commonlib.bean.Module) out.add(v);
        }
        return out;
    }

    /** The texts of the dialog's window. */
    static List<String> texts(Dialog dialog) {
        return texts(dialog.getWindow().getDecorView());
    }

    /** The views of the given class under root, in layout order. */
    static <T extends View> List<T> views(View root, Class<T> type) {
        return AppTestBase.findViews(root, type);
    }
}
