package app.binding.convert;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads a typeface from an asset path (for example the value of R.string.font_bold) and keeps it,
 * so each font file is read once per process.
 */
public final class TypefaceProvider {
    private static final Map<String, Typeface> CACHE = new HashMap<>();

    private TypefaceProvider() {
    }

    /**
     * Throws when the asset cannot be read as a font; nothing is cached then.
     */
    public static synchronized Typeface getTypeface(String assetPath, Context context) {
        Typeface typeface = CACHE.get(assetPath);
        if (typeface == null) {
            typeface = Typeface.createFromAsset(context.getAssets(), assetPath);
            CACHE.put(assetPath, typeface);
        }
        return typeface;
    }
}
