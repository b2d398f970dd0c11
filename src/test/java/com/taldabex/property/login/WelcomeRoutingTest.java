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
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** A2: the launcher screen sends the user on by the saved session. */
public class WelcomeRoutingTest extends LoginTestBase {

    @Before
    public void noSession() {
        UserStore.INSTANCE.clear();
    }

    private WelcomeActivity launch() {
        return Robolectric.buildActivity(WelcomeActivity.class).setup().get();
    }

    @Test
    public void withoutSessionOpensLogIn() {
        LoginTestSupport.started(launch(), LoginActivity.class);
    }

    @Test
    public void firstLogInOpensPasswordChangeForThatPhone() throws Exception {
        LoginTestSupport.loggedInAs("13800000002", "Start123!");      // seeded with firstLogin = 1
        Intent next = LoginTestSupport.started(launch(), ResetPsdActivity.class);
        assertEquals("13800000002", next.getStringExtra("phone"));
        assertEquals("+86", next.getStringExtra("countryCode"));
    }

    @Test
    public void incompleteProfileOpensHeaderSelection() throws Exception {
        LoginTestSupport.loggedInAs("13800000003", "Passw0rd!");      // seeded with completeInfo = 0
        Intent next = shadowOf(launch().getApplication()).getNextStartedActivity();
        assertNotNull("nothing opened: the main module's /main/selectHeaderActivity is not registered", next);
        assertEquals("com.taldabex.property.main.activity.SelectHeaderActivity", next.getComponent().getClassName());
    }

    @Test
    public void completeSessionOpensMain() throws Exception {
        LoginTestSupport.loggedInAs("13800000001", "Passw0rd!");
        Intent next = shadowOf(launch().getApplication()).getNextStartedActivity();
        assertNotNull("nothing opened: the main module's /main/MainActivity is not registered", next);
        assertEquals("com.taldabex.property.main.activity.MainActivity", next.getComponent().getClassName());
    }
}
