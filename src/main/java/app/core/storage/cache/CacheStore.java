package app.core.storage.cache;

import android.app.Application;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

/**
 * The app's key/value cache. Each "file" is its own MMKV instance (mmkvWithID); values are
 * strings, booleans and longs, objects are kept as their JSON. Call {@link #init} once from the
 * Application before any other use.
 */
public final class CacheStore {

    private static final Gson GSON = new Gson();

    private CacheStore() {
    }

    public static void init(Application app) {
        MMKV.initialize(app);
    }

    private static MMKV file(String file) {
        return MMKV.mmkvWithID(file);
    }

    // ------------------------------------------------------------------ strings

    /**
     * @return the stored string, or null when the key was never written
     */
    public static String getString(String file, String key) {
        return file(file).decodeString(key, null);
    }

    public static String getString(String file, String key, String defaultValue) {
        return file(file).decodeString(key, defaultValue);
    }

    public static void putString(String file, String key, String value) {
        file(file).encode(key, value);
    }

    /**
     * @return the stored string, or "" when the key was never written
     */
    public static String getValue(String file, String key) {
        return getString(file, key, "");
    }

    public static String getValue(String file, String key, String defaultValue) {
        return getString(file, key, defaultValue);
    }

    public static void putValue(String file, String key, String value) {
        putString(file, key, value);
    }

    public static String get(String file, String key) {
        return getString(file, key);
    }

    public static String get(String file, String key, String defaultValue) {
        return getString(file, key, defaultValue);
    }

    // ------------------------------------------------------------------ objects (as JSON)

    /**
     * Stores a string as it is and any other object as its JSON.
     */
    public static void put(String file, String key, Object value) {
        if (value == null) {
            remove(file, key);
        } else if (value instanceof String) {
            putString(file, key, (String) value);
        } else {
            putString(file, key, GSON.toJson(value));
        }
    }

    public static void putData(String file, String key, Object value) {
        put(file, key, value);
    }

    public static void save(String file, String key, Object value) {
        put(file, key, value);
    }

    /**
     * @return the object read back from its JSON, or null when absent or unreadable
     */
    public static <T> T get(String file, String key, Class<T> cls) {
        String json = getString(file, key);
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return GSON.fromJson(json, cls);
        } catch (Exception e) {
            return null;
        }
    }

    public static <T> T getData(String file, String key, Class<T> cls) {
        return get(file, key, cls);
    }

    public static <T> T getCache(String file, String key, Class<T> cls) {
        return get(file, key, cls);
    }

    // ------------------------------------------------------------------ booleans, longs

    public static boolean getBoolean(String file, String key) {
        return getBoolean(file, key, false);
    }

    public static boolean getBoolean(String file, String key, boolean defaultValue) {
        return file(file).decodeBool(key, defaultValue);
    }

    public static void putBoolean(String file, String key, boolean value) {
        file(file).encode(key, value);
    }

    public static long getLong(String file, String key, long defaultValue) {
        return file(file).decodeLong(key, defaultValue);
    }

    public static void putLong(String file, String key, long value) {
        file(file).encode(key, value);
    }

    // ------------------------------------------------------------------ removal

    public static void remove(String file, String key) {
        file(file).removeValueForKey(key);
    }

    /**
     * Removes the whole file.
     */
    public static void remove(String file) {
        clear(file);
    }

    public static void clear(String file) {
        file(file).clearAll();
    }
}
