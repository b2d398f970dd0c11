/*
 * Drives the forgotten-password flow from the log-in screen's link. The first screen takes a
 * phone, gets an SMS code from the stub server and checks it, then passes phone and code to the
 * second screen, which sets the new password and returns to log-in. Robolectric only records
 * started activities, so each step takes the recorded intent through LoginTestSupport.started and
 * builds the next screen from it. The stub's CODES map, keyed by phone, is what the tests poll to
 * learn the issued code and to see it used up.
 */
package com.taldabex.property.login;

import android.content.Intent;
import android.widget.EditText;

import com.taldabex.property.login.activity.FindPsdActivity;
import com.taldabex.property.login.activity.FindPsdLastActivity;
import com.taldabex.property.login.activity.LoginActivity;
import com.taldabex.property.login.databinding.QdLoginAcFindPsdBinding;
import com.taldabex.property.login.databinding.QdLoginAcFindPsdLastBinding;

import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.AuthEndpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Recover a forgotten password with the SMS code, then log in again. */
public class FindPasswordTest extends LoginTestBase {

    static final String PHONE = "13800000004";      // seeded staff, password Passw0rd!

    /** The screen the log-in screen's "forgot password" opens. */
    static FindPsdActivity openFindPassword() {
        tapWhereDrawn(LoginTest.openLogIn().getBinding().loginForgetPsd);
        // The tap only records the intent. started waits for it, checks its class and consumes it,
        // and the screen is then built and taken to resumed from that same intent.
        return Robolectric.buildActivity(FindPsdActivity.class, LoginTestSupport.started(FindPsdActivity.class)).setup().get();
    }

    static EditText phoneField(QdLoginAcFindPsdBinding b) {
        // Fields come back in layout order, and the code field is the only EditText ruled out, so
        // the first one left is taken as the phone. With none left, the test fails here.
        for (EditText e : LoginTestSupport.views(b.getRoot(), EditText.class)) if (e != b.findEtPsd) return e;
        throw new AssertionError("no phone field");
    }

    @Test
    public void smsCodeLetsTheUserSetANewPassword() {
        FindPsdActivity first = openFindPassword();
        QdLoginAcFindPsdBinding b = first.getBinding();
        phoneField(b).setText(PHONE);
        b.executePendingBindings();
        assertTrue("get-code stays off for an 11-digit +86 number", b.getCode.isEnabled());
        tapWhereDrawn(b.getCode);
        LoginTestSupport.await("the SMS code", () -> AuthEndpoints.CODES.containsKey(PHONE));

        String code = AuthEndpoints.CODES.get(PHONE);
        b.findEtPsd.setText(code);
        b.executePendingBindings();
        tapWhereDrawn(b.loginLoginBt);
        Intent next = LoginTestSupport.started(FindPsdLastActivity.class);
        assertEquals(PHONE, next.getStringExtra("phone"));
        assertEquals(code, next.getStringExtra("code"));

        FindPsdLastActivity last = Robolectric.buildActivity(FindPsdLastActivity.class, next).setup().get();
        QdLoginAcFindPsdLastBinding lb = last.getBinding();
        lb.findNewPsd.setText("Fresh2024");
        lb.findNewPsdAgain.setText("Fresh2024");
        lb.executePendingBindings();
        tapWhereDrawn(lb.goNext);
        LoginTestSupport.started(LoginActivity.class);
        assertTrue(AuthEndpoints.hasPassword(PHONE, "Fresh2024"));
        // Once the new password is set, the stub no longer holds a code for this phone.
        assertFalse(AuthEndpoints.CODES.containsKey(PHONE));
    }

    @Test
    public void wrongCodeKeepsTheUserOnTheScreen() {
        FindPsdActivity first = openFindPassword();
        QdLoginAcFindPsdBinding b = first.getBinding();
        phoneField(b).setText("13800000001");
        b.executePendingBindings();
        tapWhereDrawn(b.getCode);
        LoginTestSupport.await("the SMS code", () -> AuthEndpoints.CODES.containsKey("13800000001"));

        int asked = server.requests().size();
        // Picks a code sure to differ from the issued one: if the stub issued 000000 the test
        // types 111111, otherwise it types 000000.
        b.findEtPsd.setText("000000".equals(AuthEndpoints.CODES.get("13800000001")) ? "111111" : "000000");
        b.executePendingBindings();
        tapWhereDrawn(b.loginLoginBt);
        // The request count taken before the tap shows when the check reached the server. settle
        // then lets the app handle the reply on the main thread before the asserts run.
        LoginTestSupport.await("the server's answer", () -> server.requests().size() > asked);
        LoginTestSupport.settle();

        assertNull(shadowOf(first.getApplication()).getNextStartedActivity());
        assertTrue(AuthEndpoints.hasPassword("13800000001", "Passw0rd!"));
    }
}
