package foundation.platform.skin.resource.helper;

import android.content.Context;

import app.lib.skin.support.manager.SkinManager;
import skin.support.content.res.SkinCompatResources;

/**
 * Colours read through the skin: a colour the skin config put over the resource first, then the
 * loaded skin's resources, then the app's own resource. getColor and getSkinColor are the same
 * lookup.
 */
public final class SkinResourceManager {

    private SkinResourceManager() {
    }

    public static int getColor(Context context, int resId) {
        try {
            Integer userColor = SkinManager.getInstance().getColor(resId);
            if (userColor != null) {
                return userColor;
            }
        } catch (IllegalStateException notStarted) {
            // no skin manager yet: the skin resources decide
        }
        return SkinCompatResources.getColor(context, resId);
    }

    public static int getSkinColor(Context context, int resId) {
        return getColor(context, resId);
    }
}
