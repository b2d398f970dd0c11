package app.util;

import com.blankj.utilcode.util.SPUtils;

/**
 * The app's plain preferences (environment, log switch, ignored updates), in UtilCode's default
 * SharedPreferences.
 */
public final class PrefsStore {

    private static final PrefsStore INSTANCE = new PrefsStore();

    private PrefsStore() {
    }

    public static PrefsStore getInstance() {
        return INSTANCE;
    }

    public String getString(String key, String defaultValue) {
        return SPUtils.getInstance().getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        SPUtils.getInstance().put(key, value);
    }

    public int getInt(String key, int defaultValue) {
        return SPUtils.getInstance().getInt(key, defaultValue);
    }

    public void putInt(String key, int value) {
        SPUtils.getInstance().put(key, value);
    }

    public void put(String key, int value) {
        putInt(key, value);
    }
}
