/*
 * Robolectric runs WelcomeActivity and follows up to five activity starts in a row, building each
 * started screen from its intent. When the start.phone and start.password system properties are
 * both set and the chain ends on LoginActivity, the test fills in the form and taps log in. It
 * then reports the next screen, or the toast that refused the log-in. Finally it measures and
 * draws the last screen at 1080×1920 px into a PNG file.
 */
package com.taldabex.property;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.taldabex.property.activity.WelcomeActivity;
import com.taldabex.property.login.activity.LoginActivity;
import com.taldabex.property.login.databinding.QdLoginAcLoginBinding;
import com.taldabex.qdui.widget.QDClearEditText;
import com.taldabex.property.testing.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): starts the program as a launcher does, against the server stand-in, follows the
 * screens it opens by itself, prints where it lands and saves a screenshot to target/screenshots/start.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestBase {

    @Test
    public void start() throws Exception {
        // setup() takes the activity through create, start and resume, and visible() attaches its
        // window so views are drawn and can be tapped.
        Activity current = Robolectric.buildActivity(WelcomeActivity.class).setup().visible().get();
        System.out.println("[start] launcher: " + current.getClass().getName());
        // At most five hops, so screens that keep starting one another cannot loop forever; the
        // loop stops early once no start is pending.
        for (int hop = 0; hop < 5; hop++) {
            // Reading the next started intent removes it from the queue, so each started screen is
            // built only once.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null || next.getComponent() == null) break;
            // asSubclass throws ClassCastException if the started component is not an Activity.
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            current = Robolectric.buildActivity(cls, next).setup().visible().get();
            System.out.println("[start] opened: " + cls.getName());
        }
        String phone = System.getProperty("start.phone"), password = System.getProperty("start.password");
        // If either property is missing, or the chain ended elsewhere, the log-in is skipped and
        // the screenshot shows wherever the hops stopped.
        if (phone != null && password != null && current instanceof LoginActivity) {
            // Types the phone and password into the log-in screen and taps "log in", as a user does.
            QdLoginAcLoginBinding b = ((LoginActivity) current).getBinding();
            // The phone field is a container, and the number is typed into whichever of its
            // children is a QDClearEditText.
            ViewGroup phoneRow = b.getRoot().findViewById(R.id.login_login_et_phone);
            for (int i = 0; i < phoneRow.getChildCount(); i++)
                if (phoneRow.getChildAt(i) instanceof QDClearEditText) ((QDClearEditText) phoneRow.getChildAt(i)).setText(phone);
            b.loginLoginEtPsd.setText(password);
            // The agreement box is tapped only when it is shown.
            if (b.cbAgreementStatus.getVisibility() == View.VISIBLE) tapWhereDrawn(b.cbAgreementStatus);
            // Runs pending binding updates before the log-in button is tapped.
            b.executePendingBindings();
            tapWhereDrawn(b.loginLoginBt);
            System.out.println("[start] logging in as " + phone);
            // With no started screen after the tap, the log-in counts as refused, and the latest
            // toast explains why.
            Intent next = nextStartedActivity();
            if (next != null && next.getComponent() != null) {
                current = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().visible().get();
                System.out.println("[start] opened: " + current.getClass().getName());
            } else {
                Toast toast = ShadowToast.getLatestToast();
                // Uses the toast_text view of a custom toast layout when there is one, and
                // otherwise falls back to the plain toast text.
                TextView message = toast == null || toast.getView() == null ? null : toast.getView().findViewById(R.id.toast_text);
                System.out.println("[start] log-in refused: " + (message != null ? message.getText() : ShadowToast.getTextOfLatestToast()));
            }
        }
        System.out.println("[start] landed on: " + current.getClass().getName());
        View root = current.getWindow().getDecorView();
        // Exact 1080×1920 specs fix the picture size whatever screen configuration the test runs
        // with; layout and the bitmap use the same size.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bmp = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        File out = new File("target/screenshots/start.png");
        // Creates target/screenshots relative to the working directory if it is missing.
        out.getParentFile().mkdirs();
        try (FileOutputStream fo = new FileOutputStream(out)) {
            // PNG is lossless, so Android ignores the quality value of 100.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fo);
        }
        System.out.println("[start] screenshot: " + out.getAbsolutePath());
    }
}
