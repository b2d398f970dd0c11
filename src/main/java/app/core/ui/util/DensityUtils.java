/*
 * Converts dp to pixels by multiplying by the display density, and reads the screen size in
 * pixels. Every overload funnels into metrics, so passing a null context means the system display
 * metrics are used. The int forms round half up; the float forms return the exact product.
 */
package app.core.ui.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * dp to px conversion and screen size, from the display metrics of the given context (or the
 * system resources when none is given). dp2px, dpToPx, dp and dip2px are the same conversion.
 */
public final class DensityUtils {

    private DensityUtils() {
    }

    private static DisplayMetrics metrics(Context context) {
        return context != null ? context.getResources().getDisplayMetrics()
                : Resources.getSystem().getDisplayMetrics();
    }

    public static float dpToPxF(Context context, float dp) {
        return dp * metrics(context).density;
    }

    public static float dpToPxF(float dp) {
        return dpToPxF(null, dp);
    }

    /**
     * Rounded to the nearest pixel.
     */
    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel for positive values: 10 dp at
        // density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dpToPxF(context, dp) + 0.5f);
    }

    public static int dp2px(float dp) {
        return dp2px(null, dp);
    }

    public static int dp2px(Context context, int dp) {
        return dp2px(context, (float) dp);
    }

    /**
     * The int forms widen to float first, so they share the one rounding step in dp2px(Context,
     * float).
     */
    public static int dp2px(int dp) {
        return dp2px(null, (float) dp);
    }

    public static int dpToPx(int dp) {
        return dp2px(dp);
    }

    public static int dpToPx(Context context, int dp) {
        return dp2px(context, dp);
    }

    public static int dp(int dp) {
        return dp2px(dp);
    }

    public static int dp(Context context, int dp) {
        return dp2px(context, dp);
    }

    public static int dip2px(int dp) {
        return dp2px(dp);
    }

    /**
     * Unlike dip2px(int), this form returns the unrounded float.
     */
    public static float dip2px(Context context, float dp) {
        return dpToPxF(context, dp);
    }

    public static float dpToPxF(int dp) {
        return dpToPxF(null, (float) dp);
    }

    public static int getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }
}
