/*
 * Each test clears the saved session, may log in a seeded phone, launches WelcomeActivity and
 * checks which screen it routes to. Without a session that is log-in; on a first log-in, the
 * password change; with an incomplete profile, header selection; otherwise Main.
 */
package com.taldabex.property.login;

import android.content.Intent;

import com.taldabex.property.activity.WelcomeActivity;
import com.taldabex.property.login.activity.LoginActivity;
import com.taldabex.property.login.activity.ResetPsdActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import app.store.UserStore;

import static org.junit.Assert.assertEquals;

/** The launcher screen sends the user on by the saved session. */
public class WelcomeRoutingTest extends LoginTestBase {

    @Before
    public void noSession() {
        UserStore.INSTANCE.clear();
    }

    private void launch() {
        // setup takes the activity through to resumed; the route is read afterwards from what it
        // recorded.
        Robolectric.buildActivity(WelcomeActivity.class).setup();
    }

    @Test
    public void withoutSessionOpensLogIn() {
        launch();
        LoginTestSupport.started(LoginActivity.class);
    }

    @Test
    public void firstLogInOpensPasswordChangeForThatPhone() throws Exception {
        LoginTestSupport.loggedInAs("13800000002", "Start123!");      // seeded with firstLogin = 1
        launch();
        Intent next = LoginTestSupport.started(ResetPsdActivity.class);
        assertEquals("13800000002", next.getStringExtra("phone"));
        // The phone and the +86 set by loggedInAs are passed on to the password change as extras.
        assertEquals("+86", next.getStringExtra("countryCode"));
    }

    @Test
    public void incompleteProfileOpensHeaderSelection() throws Exception {
        LoginTestSupport.loggedInAs("13800000003", "Passw0rd!");      // seeded with completeInfo = 0
        launch();
        LoginTestSupport.started("com.taldabex.property.main.activity.SelectHeaderActivity");
    }

    @Test
    public void completeSessionOpensMain() throws Exception {
        LoginTestSupport.loggedInAs("13800000001", "Passw0rd!");
        launch();
        LoginTestSupport.started("com.taldabex.property.main.activity.MainActivity");
    }
}
