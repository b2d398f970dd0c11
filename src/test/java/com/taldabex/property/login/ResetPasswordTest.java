/*
 * Reaches the password-change screen the way the launcher does. A real log-in against the stub
 * server fills UserStore, WelcomeActivity is launched, and the recorded route to ResetPsdActivity
 * is built into the screen. The tests then fill in the old, new and repeated passwords and check
 * the stub's stored password, the request count and the token.
 */
package com.taldabex.property.login;

import android.content.Intent;

import com.taldabex.property.activity.WelcomeActivity;
import com.taldabex.property.login.activity.LoginActivity;
import com.taldabex.property.login.activity.ResetPsdActivity;
import com.taldabex.property.login.databinding.QdLoginAcResetPsdBinding;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import app.store.UserStore;
import stubserver.AuthEndpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The password change forced on the first log-in (the same screen changes a password from the settings). */
public class ResetPasswordTest extends LoginTestBase {

    @Before
    public void noSession() {
        UserStore.INSTANCE.clear();
    }

    /** The app started with a first-log-in session for this phone: the launcher opens the password change. */
    static ResetPsdActivity openAfterFirstLogIn(String phone, String password) throws Exception {
        LoginTestSupport.loggedInAs(phone, password);
        // Only setup is needed: the welcome screen reads the saved session and starts the next
        // screen by itself.
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        Intent route = LoginTestSupport.started(ResetPsdActivity.class);
        return Robolectric.buildActivity(ResetPsdActivity.class, route).setup().get();
    }

    static void type(QdLoginAcResetPsdBinding b, String old, String fresh, String again) {
        b.findNewOld.setText(old);
        b.findNewPsd.setText(fresh);
        b.findNewPsdAgain.setText(again);
        // Bindings run after all three fields are set, so the button's state is read with every
        // value in place.
        b.executePendingBindings();
    }

    @Test
    public void changedPasswordSendsTheUserBackToLogIn() throws Exception {
        ResetPsdActivity screen = openAfterFirstLogIn("13800000007", "Start123!");   // seeded with firstLogin = 1
        QdLoginAcResetPsdBinding b = screen.getBinding();
        type(b, "Start123!", "Chosen42x", "Chosen42x");
        assertTrue(b.goNext.isEnabled());
        tapWhereDrawn(b.goNext);
        LoginTestSupport.started(LoginActivity.class);
        assertTrue(AuthEndpoints.hasPassword("13800000007", "Chosen42x"));
        // The token is gone after the change, so the user has to log in again with the new
        // password.
        assertEquals("", UserStore.INSTANCE.getAuthToken());
    }

    @Test
    public void differentNewPasswordsSendNothing() throws Exception {
        ResetPsdActivity screen = openAfterFirstLogIn("13800000002", "Start123!");
        QdLoginAcResetPsdBinding b = screen.getBinding();
        int asked = server.requests().size();
        // The two new passwords differ only in their last character, x against y.
        type(b, "Start123!", "Chosen42x", "Chosen42y");
        tapWhereDrawn(b.goNext);
        LoginTestSupport.settle();

        assertEquals(asked, server.requests().size());
        assertNull(shadowOf(screen.getApplication()).getNextStartedActivity());
        assertTrue(AuthEndpoints.hasPassword("13800000002", "Start123!"));
        // The session is left as it was: the token saved by the log-in is still there.
        assertFalse(UserStore.INSTANCE.getAuthToken().isEmpty());
    }
}
