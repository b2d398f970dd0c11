/*
 * Opens the log-in screen through its ARouter route, types into its bound fields and taps the
 * button. Each result is judged by the next activity Robolectric recorded and by what UserStore
 * holds. openLogIn and logIn are also used by the other log-in tests to reach this screen.
 */
package com.taldabex.property.login;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.taldabex.base.constant.ViewStatus;
import com.taldabex.property.login.activity.LoginActivity;
import com.taldabex.property.login.databinding.QdLoginAcLoginBinding;
import com.taldabex.qdui.widget.QDClearEditText;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import app.store.UserStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Log in with country code, phone and password. */
public class LoginTest extends LoginTestBase {

    @Before
    public void noSession() {
        UserStore.INSTANCE.clear();
    }

    /** The log-in screen as the app opens it: the route /login/LoginActivity. */
    static LoginActivity openLogIn() {
        // navigation only records the start. started waits until ARouter's interceptors let it
        // through and returns the intent the screen is built from.
        ARouter.getInstance().build("/login/LoginActivity").navigation();
        Intent route = LoginTestSupport.started(LoginActivity.class);
        return Robolectric.buildActivity(LoginActivity.class, route).setup().get();
    }

    /** Types phone and password into the screen's fields, ticks the agreement where it shows, taps "log in". */
    static void logIn(LoginActivity screen, String phone, String password) {
        QdLoginAcLoginBinding b = screen.getBinding();
        LoginTestSupport.views(b.getRoot(), QDClearEditText.class).get(0).setText(phone);
        b.loginLoginEtPsd.setText(password);
        // The box is tapped only while it is visible, because a log-in with the agreement unticked
        // is not sent.
        if (b.cbAgreementStatus.getVisibility() == View.VISIBLE) tapWhereDrawn(b.cbAgreementStatus);
        b.executePendingBindings();
        assertTrue("log-in button stays off with phone and password typed", b.loginLoginBt.isEnabled());
        tapWhereDrawn(b.loginLoginBt);
    }

    @Test
    public void logInSavesTheTokenAndOpensMain() {
        LoginActivity screen = openLogIn();
        logIn(screen, "13800000001", "Passw0rd!");
        // Main belongs to another module, so it is named by its class name rather than by a class
        // reference.
        LoginTestSupport.started("com.taldabex.property.main.activity.MainActivity");
        assertTrue(UserStore.INSTANCE.getAuthToken().startsWith("tk-"));
        assertEquals("13800000001", UserStore.INSTANCE.getPhone());
        assertEquals("+86", UserStore.INSTANCE.getCountryCode());
    }

    @Test
    public void wrongPasswordStaysOnTheScreenWithoutToken() {
        LoginActivity screen = openLogIn();
        int asked = server.requests().size();
        logIn(screen, "13800000001", "Wrong0ne!");
        // The request count alone is not enough here. The load status returning to SHOW_CONTENT
        // shows the view model has finished handling the refusal before the asserts look.
        LoginTestSupport.await("the server's refusal", () -> server.requests().size() > asked
                && screen.vm.loadEvent.getValue() == ViewStatus.SHOW_CONTENT);

        assertNull(shadowOf(screen.getApplication()).getNextStartedActivity());
        assertFalse(screen.isFinishing());
        assertEquals("", UserStore.INSTANCE.getAuthToken());
    }

    @Test
    public void thePhoneFieldsClearButtonEmptiesItAndTurnsLogInOff() {
        QdLoginAcLoginBinding b = openLogIn().getBinding();
        QDClearEditText phone = LoginTestSupport.views(b.getRoot(), QDClearEditText.class).get(0);
        phone.setText("13800000001");
        b.loginLoginEtPsd.setText("Passw0rd!");
        phone.requestFocus();
        // Measured at exactly 800 px wide with a free height, then laid out, so the field has a
        // real width and height from which to compute the touch point.
        phone.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        phone.layout(0, 0, 800, phone.getMeasuredHeight());
        b.executePendingBindings();
        assertTrue(b.loginLoginBt.isEnabled());

        // a tap on the cross at the field's end
        float x = phone.getWidth() - phone.getPaddingRight() - 2, y = phone.getHeight() / 2f;
        // x = width − right padding − 2 lands 2 px inside the padding edge at the field's end;
        // with an 800 px width and 30 px padding, that is 768. Down and up share one down time and
        // are 50 ms apart, which makes a short tap.
        long t = SystemClock.uptimeMillis();
        phone.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        phone.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        b.executePendingBindings();
        assertEquals("", phone.getText().toString());
        assertFalse(b.loginLoginBt.isEnabled());
    }
}
