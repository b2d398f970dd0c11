/*
 * Reports whether the skin keeps the app's main colour: true when the skin manager throws
 * IllegalStateException, returns no colour, or returns the same value as the app's own resource.
 */
package app.config2;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;
import com.taldabex.commonlib.R;

import app.lib.skin.support.manager.SkinManager;

/**
 * Whether the skin keeps the app's own main colour (qd_base_c8).
 */
public final class ThemeColorChecker {

    private ThemeColorChecker() {
    }

    public static boolean isDefaultMainColor() {
        Integer color;
        try {
            color = SkinManager.getInstance().getColor(R.color.qd_base_c8);
        } catch (IllegalStateException notStarted) {
            return true;
        }
        return color == null || color == ContextCompat.getColor(Utils.getApp(), R.color.qd_base_c8);
    }
}
