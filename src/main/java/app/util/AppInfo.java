package app.util;

import com.blankj.utilcode.util.AppUtils;

/**
 * The installed app's version, and restarting it from its launcher screen.
 */
public final class AppInfo {

    private AppInfo() {
    }

    public static String getAppVersionName() {
        return AppUtils.getAppVersionName();
    }

    /**
     * Starts the app over from its launcher activity (used after the environment changes).
     */
    public static void clear() {
        AppUtils.relaunchApp();
    }
}
