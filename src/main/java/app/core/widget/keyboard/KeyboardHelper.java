package app.core.widget.keyboard;

import android.app.Activity;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;

/**
 * Soft keyboard helpers over UtilCode's KeyboardUtils.
 */
public final class KeyboardHelper {

    private KeyboardHelper() {
    }

    /** Focuses the view and shows the soft keyboard for it. */
    public static void showSoftInput(Activity activity, View view) {
        view.requestFocus();
        KeyboardUtils.showSoftInput(view);
    }
}
