/*
 * Returns the given context's package name through a static helper that cannot be instantiated.
 */
package lib.base.kit.util;

import android.content.Context;

/**
 * The app's package name.
 */
public final class PackageUtils {

    private PackageUtils() {
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }
}
