package app.util;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;

/**
 * Strings and colours of the app's resources, read through the Application.
 */
public final class ResourceUtils {

    private ResourceUtils() {
    }

    public static String getString(int resId) {
        return Utils.getApp().getString(resId);
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(Utils.getApp(), resId);
    }
}
