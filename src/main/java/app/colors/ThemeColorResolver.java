package app.colors;

import android.content.Context;

import skin.support.content.res.SkinCompatResources;

/**
 * Colour lookups for the colour-state-list and tint inflaters: a colour resource goes through the
 * loaded skin, so a skinned colour replaces the app's own.
 */
public final class ThemeColorResolver {

    private ThemeColorResolver() {
    }

    /** The colour of resId in the current skin, or the app's own colour when no skin replaces it. */
    public static int getColor(Context context, int resId) {
        return SkinCompatResources.getColor(context, resId);
    }

    /**
     * A literal colour has no resource a skin could replace, so it is returned as given.
     */
    public static int resolveColor(Context context, int color) {
        return color;
    }
}
