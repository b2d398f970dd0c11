// Stand-in for skin-support (skin.support): the colours an app puts over colour resources at run time; SkinCompatResources
// answers them before the loaded skin's and the app's own resources.
package skin.support.content.res;

import android.content.res.ColorStateList;
import android.graphics.Color;

import java.util.HashMap;
import java.util.Map;

public class SkinCompatUserThemeManager {
    private static final SkinCompatUserThemeManager INSTANCE = new SkinCompatUserThemeManager();

    private final Map<Integer, ColorStateList> colors = new HashMap<>();

    public static SkinCompatUserThemeManager get() {
        return INSTANCE;
    }

    public synchronized void addColorState(int colorRes, String colorDefault) {
        colors.put(colorRes, ColorStateList.valueOf(Color.parseColor(colorDefault)));
    }

    public synchronized void clearColors() {
        colors.clear();
    }

    public synchronized ColorStateList getColorStateList(int colorRes) {
        return colors.get(colorRes);
    }
}
