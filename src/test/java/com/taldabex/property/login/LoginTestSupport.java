package com.taldabex.property.login;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.taldabex.commonlib.bean.LoginData;
import com.taldabex.property.login.impl.LoginImpl;
import com.taldabex.property.testing.AppTestBase;

import org.robolectric.RuntimeEnvironment;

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

/** What the log-in tests share: waiting for the server's answer on the main thread, a session, the screens' views. */
final class LoginTestSupport {
    private LoginTestSupport() {
    }

    /** Runs the main thread until the condition holds (the app answers on the main thread once the server replied). */
    static void await(String what, BooleanSupplier done) {
        AppTestBase.awaitCondition(what, done);
    }

    /** Runs the main thread for a while, for answers that change nothing one could wait for. */
    static void settle() {
        long end = System.currentTimeMillis() + 500;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * A user who logged in before: the app's own log-in call against the server stand-in, and the record the log-in
     * screen keeps (UserStore), as the app leaves them after a log-in.
     */
    static LoginData loggedInAs(String phone, String password) throws InterruptedException {
        Result<LoginData> r = BuildersKt.<Result<LoginData>>runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> new LoginImpl(scope).loginEngine("+86", phone, password, cont));
        assertTrue("log-in of " + phone + " refused: " + r, r instanceof Result.Success);
        LoginData data = ((Result.Success<LoginData>) r).getData();
        UserStore.INSTANCE.saveLoginData(data);
        UserStore.INSTANCE.setCountryCode("+86");
        UserStore.INSTANCE.setPhone(phone);
        return data;
    }

    /**
     * The next activity the app starts, checked to be of the given class. ARouter runs the route interceptors on its
     * own threads and starts the activity on the main thread after them, so this waits for it.
     */
    static Intent started(Class<? extends Activity> expected) {
        return started(expected.getName());
    }

    /** As above, for an activity named by its class name (one of another module). */
    static Intent started(String expectedClass) {
        Application app = RuntimeEnvironment.getApplication();
        String name = expectedClass.substring(expectedClass.lastIndexOf('.') + 1);
        try {
            await(name + " to start", () -> shadowOf(app).peekNextStartedActivity() != null);
        } catch (AssertionError e) {
            // reported below
        }
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("no activity started, expected " + name, next);
        assertEquals(expectedClass, next.getComponent().getClassName());
        return next;
    }

    /** The views of the given class under root, in layout order. */
    static <T extends View> List<T> views(View root, Class<T> type) {
        return AppTestBase.findViews(root, type);
    }
}
