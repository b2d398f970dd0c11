/*
 * Checks the log-in and find-password view models without any screen. Text is fed straight to
 * their text watchers, and a tap is the click command run with a bare View that carries the log-in
 * button's id. Whether anything was sent is judged by the stub server's request count and by the
 * token UserStore keeps.
 */
package com.taldabex.property.login;

import android.text.SpannableStringBuilder;
import android.view.View;

import com.taldabex.property.login.viewmodel.FindPsdViewModel;
import com.taldabex.property.login.viewmodel.LoginViewModel;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import app.store.UserStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The rules the log-in jobs rest on, through the screens' view models as the fields and buttons drive them. */
public class LoginRulesTest extends LoginTestBase {

    private LoginViewModel login;

    @Before
    public void screen() {
        // The store is cleared first, so an empty token means no log-in has happened in this test.
        UserStore.INSTANCE.clear();
        login = new LoginViewModel();
    }

    private void type(String phone, String password) {
        login.getMPhoneChanged().afterTextChanged(new SpannableStringBuilder(phone));
        login.getMPsdClearChanged().afterTextChanged(new SpannableStringBuilder(password));
    }

    private void tapLogIn() {
        // The view is never attached to anything; only its id matters to the click command.
        View button = new View(RuntimeEnvironment.getApplication());
        button.setId(R.id.login_login_bt);
        login.getCommandOnClick().executeWithParam(button);
    }

    @Test
    public void logInButtonNeedsPhoneAndPassword() {
        type("13800000001", "");
        assertFalse(login.getLoginEnabled().get());
        type("", "Passw0rd!");
        assertFalse(login.getLoginEnabled().get());
        type("13800000001", "Passw0rd!");
        assertTrue(login.getLoginEnabled().get());
    }

    @Test
    public void malformedPhoneIsNotSent() {
        // The agreement is ticked, so the phone's form is the only thing left that can stop the
        // send.
        login.setCheck(true);
        int asked = server.requests().size();
        type("23800000001", "Passw0rd!");          // a +86 mobile number starts with 1
        tapLogIn();
        // settle gives any send time to reach the server before the count is compared with the one
        // taken before the tap.
        LoginTestSupport.settle();
        assertEquals(asked, server.requests().size());
        assertEquals("", UserStore.INSTANCE.getAuthToken());
    }

    @Test
    public void agreementNotTickedIsNotSent() {
        login.setCheck(false);
        int asked = server.requests().size();
        type("13800000001", "Passw0rd!");
        tapLogIn();
        LoginTestSupport.settle();
        assertEquals(asked, server.requests().size());
        assertEquals("", UserStore.INSTANCE.getAuthToken());
    }

    @Test
    public void smsCodeNeedsAFullNumberForTheCountry() {
        FindPsdViewModel find = new FindPsdViewModel();
        find.getMPhoneChanged().afterTextChanged(new SpannableStringBuilder("1380000000"));
        assertFalse(find.getGetCodeEnable().get());
        find.getMPhoneChanged().afterTextChanged(new SpannableStringBuilder("13800000001"));
        assertTrue(find.getGetCodeEnable().get());
        // The country code is set before the next number is fed in. Under +86, ten digits
        // (1380000000) left get-code off and eleven turned it on; under +855 the nine-digit
        // 012345678 turns it on.
        find.getMCountryCode().set("+855");
        find.getMPhoneChanged().afterTextChanged(new SpannableStringBuilder("012345678"));
        assertTrue(find.getGetCodeEnable().get());
    }
}
