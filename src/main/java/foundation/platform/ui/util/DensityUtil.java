/*
 * Converts dp to pixels as a float by handing the context and value to DensityUtils.dpToPxF.
 */
package foundation.platform.ui.util;

import android.content.Context;

import app.core.ui.util.DensityUtils;

/**
 * dp to px (see DensityUtils).
 */
public final class DensityUtil {

    private DensityUtil() {
    }

    public static float dpToPx(Context context, float dp) {
        return DensityUtils.dpToPxF(context, dp);
    }
}
