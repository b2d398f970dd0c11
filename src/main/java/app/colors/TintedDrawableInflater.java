/*
 * Creates a drawable for an XML inflation hook and applies a tint taken from the element's tint
 * attribute. inflateDrawable resolves the tint first. It then either parses the drawable at the
 * parser's current position or, when a resource id was given, loads that vector resource instead.
 * The tint is set only when both the drawable and the tint exist.
 */
package app.colors;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.core.content.res.TypedArrayUtils;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class TintedDrawableInflater implements DrawableInflater {

    /**
     * Zero means the drawable is parsed from the XML. Any other value names a vector resource that
     * is loaded in its place.
     */
    private int drawableResId;

    public TintedDrawableInflater(int drawableResId) {
        this.drawableResId = drawableResId;
    }

    private ColorStateList getTintList(Context c, AttributeSet attrs, int attrId) {
        ColorStateList tint = null;
        TypedArray a = TypedArrayUtils.obtainAttributes(c.getResources(), c.getTheme(), attrs, new int[]{attrId});

        // A resource reference is looked up through ColorStateCache. A literal color goes through
        // ThemeColorResolver, and a resolved value of 0 leaves the tint null.
        if (a.hasValue(0)) {
            int resourceId = a.getResourceId(0, 0);
            if (resourceId != 0) {
                tint = ColorStateCache.getInstance(c).getColorStateList(resourceId);
            } else {
                int tintColor = a.getColor(0, 0);
                tintColor = ThemeColorResolver.resolveColor(c, tintColor);
                if (tintColor != 0)
                    tint = new ColorStateList(new int[][]{new int[0]}, new int[]{tintColor});
            }
        }
        // The TypedArray is released before returning, so it must not be read after this point.
        a.recycle();
        return tint;
    }

    @Override
    public Drawable inflateDrawable(Context context, XmlPullParser parser, AttributeSet attrs) throws IOException, XmlPullParserException {
        ColorStateList tint = getTintList(context, attrs, android.R.attr.tint);
        Drawable drawable = null;
        // With a resource id set, the parser and attrs are used only for the tint, not for the
        // drawable itself.
        if (drawableResId == 0) {
            drawable = Drawable.createFromXmlInner(context.getResources(), parser, attrs);
        } else {
            drawable = VectorDrawableCompat.create(context.getResources(), drawableResId, context.getTheme());
        }
        if (drawable != null && tint != null) {
            DrawableCompat.setTintList(drawable, tint);
        }
        return drawable;
    }
}
