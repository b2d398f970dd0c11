package app.util;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/**
 * The running Application, for code that has no Context at hand. getApp, getApplication,
 * getContext and get all return the same Application.
 */
public final class AppContextHolder {

    private AppContextHolder() {
    }

    public static Application getApp() {
        return Utils.getApp();
    }

    public static Application getApplication() {
        return getApp();
    }

    public static Application getContext() {
        return getApp();
    }

    public static Application get() {
        return getApp();
    }
}
