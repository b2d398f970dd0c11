package com.taldabex.property.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.taldabex.commonlib.bean.LoginData;
import com.taldabex.property.login.impl.LoginImpl;
import com.taldabex.property.testing.AppTestBase;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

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

/** What the main-module tests share: a logged-in session, opening a route, waiting for the server's answers. */
final class MainTestSupport {
    private MainTestSupport() {
    }

    /** Runs the main thread until the condition holds. */
    static void await(String what, BooleanSupplier done) {
        AppTestBase.awaitCondition(what, done);
    }

    /** Runs the main thread for a while, for answers that change nothing one could wait for. */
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

    /** The signed-in staff member's profile as the server now has it, read through the app's own service. */
    static com.taldabex.property.main.bean.MineData myProfile() {
        Result<com.taldabex.property.main.bean.MineData> r;
        try {
            r = BuildersKt.<Result<com.taldabex.property.main.bean.MineData>>runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, cont) -> com.taldabex.property.main.http.MainServerCreator.INSTANCE.mainApiService().empInformation(cont));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        assertTrue("profile refused: " + r, r instanceof Result.Success);
        return ((Result.Success<com.taldabex.property.main.bean.MineData>) r).getData();
    }

    /** Navigates to the route as the app does and builds the activity it starts. */
    static <A extends Activity> ActivityController<A> open(String path, Class<A> type) {
        ARouter.getInstance().build(path).navigation();
        return startedFrom(RuntimeEnvironment.getApplication(), type);
    }

    /** Builds (create, start, resume) the activity the app started last, checked to be of the given class. */
    static <A extends Activity> ActivityController<A> startedFrom(android.content.Context from, Class<A> type) {
        long end = System.currentTimeMillis() + 5_000;        // interceptors run off the main thread before the start
        for (Intent n; ((n = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()) == null
                || String.valueOf(n.getComponent()).contains("/com.blankj.utilcode.")) && System.currentTimeMillis() < end; ) {
            if (n != null) shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();   // a permission prompt
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity started, expected " + type.getSimpleName(), next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup();
    }

    /** Closes the screen as leaving it does (Main's onDestroy clears its tab fragments, the shown pop-up, the app cache). */
    static void close(ActivityController<?> controller) {
        if (controller != null) controller.pause().stop().destroy();
    }

    static void forgetMain() {
        com.taldabex.property.main.manager.FragmentFactory.INSTANCE.clearFragment();
        com.taldabex.property.main.utils.ResourceShow.INSTANCE.setCurrentResourceBean(null);
        com.taldabex.property.main.utils.AppDataCache.INSTANCE.clearData();
    }

    /** Taps the button with this text on the dialog on screen. */
    static void clickDialogButton(String text) {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull("no dialog on screen", d);
        TextView button = views(d.getWindow().getDecorView(), TextView.class).stream()
                .filter(t -> text.contentEquals(t.getText())).findFirst()
                .orElseThrow(() -> new AssertionError("no \"" + text + "\" on the dialog: " + texts(d.getWindow().getDecorView())));
        com.taldabex.property.testing.AppTestBase.tapWhereDrawn(button);
    }

    /** Forgets the activities started so far (e.g. the first-use guide). */
    static void drainStarted() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
    }

    /** Waits for the app to start an activity of the given class (others started meanwhile are skipped) and returns its intent. */
    static Intent awaitStarted(Class<? extends Activity> type) {
        Intent[] found = new Intent[1];
        await(type.getSimpleName() + " started", () -> {
            for (Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); i != null;
                 i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) {
                if (i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** The views of the given class under root, in layout order. */
    static <T extends View> List<T> views(View root, Class<T> type) {
        return AppTestBase.findViews(root, type);
    }

    /** The texts shown under root. */
    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        for (TextView t : views(root, TextView.class)) if (t.getText() != null && t.length() > 0) out.add(t.getText().toString());
        return out;
    }
}
