package app.ui;

import app.core.ui.util.DensityUtils;

/**
 * dp to px (see DensityUtils).
 */
public final class DimensionUtils {

    private DimensionUtils() {
    }

    public static int dpToPx(int dp) {
        return DensityUtils.dp2px(dp);
    }
}
