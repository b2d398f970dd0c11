package util.common.app.tools;

import com.blankj.utilcode.util.SPUtils;

/**
 * Reads the app's plain preferences (UtilCode's default SharedPreferences).
 */
public final class SpUtil {

    private static final SpUtil INSTANCE = new SpUtil();

    private SpUtil() {
    }

    public static SpUtil getInstance() {
        return INSTANCE;
    }

    public int getInt(String key, int defaultValue) {
        return SPUtils.getInstance().getInt(key, defaultValue);
    }
}
