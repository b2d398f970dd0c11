// Stand-in for skin-support (skin.support): only the loader-strategy contract an app implements to supply skin resources.
package skin.support;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

public class SkinCompatManager {
    public interface SkinLoaderStrategy {
        /** Prepares the skin (normally by calling SkinCompatResources.setupSkin) and returns its name. */
        String loadSkinInBackground(Context context, String skinName);

        /** Entry name of the skin resource that replaces resId, or null for none. */
        String getTargetResourceEntryName(Context context, String skinName, int resId);

        ColorStateList getColor(Context context, String skinName, int resId);

        ColorStateList getColorStateList(Context context, String skinName, int resId);

        Drawable getDrawable(Context context, String skinName, int resId);

        int getType();
    }
}
