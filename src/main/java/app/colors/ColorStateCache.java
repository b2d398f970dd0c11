package app.colors;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.SparseArray;

/**
 * Colour state lists loaded through {@link ColorStateListLoader}, kept per resource id so each
 * selector file is parsed once.
 */
public final class ColorStateCache {
    private static volatile ColorStateCache instance;

    private final Context context;
    private final SparseArray<ColorStateList> cache = new SparseArray<>();

    private ColorStateCache(Context context) {
        this.context = context.getApplicationContext();
    }

    public static ColorStateCache getInstance(Context context) {
        if (instance == null) {
            synchronized (ColorStateCache.class) {
                if (instance == null) {
                    instance = new ColorStateCache(context);
                }
            }
        }
        return instance;
    }

    /**
     * Null when the id cannot be loaded as a colour or selector; a null result is not kept.
     */
    public synchronized ColorStateList getColorStateList(int resId) {
        ColorStateList list = cache.get(resId);
        if (list == null) {
            list = ColorStateListLoader.loadColorStateList(context, resId);
            if (list != null) {
                cache.put(resId, list);
            }
        }
        return list;
    }
}
