/*
 * Builds a ColorStateList from a color resource id: a plain color becomes a single-color list,
 * while an XML file is walked to its selector root and each direct item child adds one state set
 * and one color. Colors that point at resources go through ThemeColorResolver, and an item alpha
 * scales the color's own alpha. I/O and XML parse errors are printed and give null, as do ids of
 * zero or below and files not ending in xml.
 */
package app.colors;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.util.Xml;

import androidx.annotation.RestrictTo;
import androidx.core.graphics.ColorUtils;

import java.io.IOException;
import java.util.LinkedList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class ColorStateListLoader {

    public static ColorStateList loadColorStateList(Context context, int colorId) {

        // Ids of zero or below return null before any resource lookup.
        if (colorId <= 0)
            return null;
        ColorStateList csl = null;
        final TypedValue value = new TypedValue();
        // Passing true resolves references, so the value holds the final color or file entry.
        context.getResources().getValue(colorId, value, true);

        if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {

            // The color is fetched again through ThemeColorResolver by the resolved resource id
            // instead of being read from the value itself.
            int color = ThemeColorResolver.getColor(context, value.resourceId);
            csl = ColorStateList.valueOf(color);

        } else {

            // For a value that is not a color, the string is the resource's file path; a path not
            // ending in xml leaves the result null.
            String file = value.string.toString();
            try {
                if (file.endsWith("xml")) {
                    final XmlResourceParser parser =    context.getResources().getAssets()
                            .openXmlResourceParser(value.assetCookie, file);
                    try {
                    // The attribute set follows the parser, so it always describes whichever tag
                    // the parser currently stands on.
                    final AttributeSet attrs = Xml.asAttributeSet(parser);
                    int type;
                    // Skips everything before the root element; a document without one throws and
                    // ends up as null.
                    while ((type = parser.next()) != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
                        // Empty loop
                    }

                    if (type != XmlPullParser.START_TAG) {
                        throw new XmlPullParserException("No start tag found");
                    }
                    csl = parseSelector(context, parser, attrs);
                    } finally {
                        // Closing in finally releases the parser even when parsing throws.
                        parser.close();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            } catch (XmlPullParserException e) {
                e.printStackTrace();
            }
        }

        return csl;
    }

    public static ColorStateList parseSelector(Context context, final XmlPullParser parser, final AttributeSet attrs) throws IOException, XmlPullParserException{
        String name = parser.getName();
        // Only a selector root is accepted; any other root throws, which loadColorStateList turns
        // into null.
        if (!name.equals("selector")) {
            throw new XmlPullParserException(parser.getPositionDescription() + ": invalid color state list" + " tag " + name);

        } else {
            return parseItems(context, parser, attrs);
        }
    }

    /**
     * Each framework attribute other than color and alpha becomes a state, its id kept when the
     * value is true and negated when false; e.g. state_pressed true and state_enabled false give
     * {pressed, -enabled}. Attributes without a resource id are skipped, and the array is trimmed
     * to the count kept.
     */
    public static int[] extractStateSet(AttributeSet attrs) {

        int count = attrs.getAttributeCount();
        int[] states = new int[count];
        int i = 0;
        for (int j = 0; j < count; j++) {
            int attrResId = attrs.getAttributeNameResource(j);
            if (attrResId != 0 && attrResId != android.R.attr.color && attrResId != android.R.attr.alpha) {
                states[i++] = attrs.getAttributeBooleanValue(j, false) ? attrResId : -attrResId;
            }
        }
        return StateSet.trimStateSet(states, i);
    }

    public static ColorStateList parseItems(Context context, XmlPullParser parser, AttributeSet attrs) throws IOException, XmlPullParserException {

        int color;
        float alpha;

        // Items must sit exactly one level below the selector tag.
        final int depth = parser.getDepth() + 1;

        final LinkedList<int[]> stateSets = new LinkedList<>();
        final LinkedList<Integer> colors = new LinkedList<>();

        int type;
        while ((type = parser.next()) != XmlPullParser.END_DOCUMENT) {

            int depthNow = parser.getDepth();

            // An end tag above item depth is the selector's own closing tag, which ends the list.
            if (depthNow < depth && type == XmlPullParser.END_TAG) {
                break;
            }

            // Text, end tags, deeper nested tags and tags not named item are all skipped.
            if (type != XmlPullParser.START_TAG || depthNow > depth || !parser.getName().equals("item")) {
                continue;
            }

            // The styled attributes are read from attrs, which follows the parser, so they belong
            // to the current item.
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.color});
            // Without a color resource the literal color is read, and the default is used when no
            // color is given at all.
            color = a.getResourceId(0, 0xFFFF00FF);

            if (color != 0xFFFF00FF) {
                color = ThemeColorResolver.getColor(context, color);
            } else {
                color = a.getColor(0, 0xFFFF00FF);
            }

            a.recycle();

            a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.alpha});

            alpha = a.getFloat(0, 1.0f);

            a.recycle();

            if (alpha != 1.0f) {
                // The item alpha scales the color's own alpha; e.g. an opaque color (255) with
                // alpha 0.5 gets round(127.5) = 128.
                color = ColorUtils.setAlphaComponent(color, Math.round(Color.alpha(color) * alpha));
            }

            colors.add(color);
            // Each state set is paired with the color added just before it, keeping document
            // order, which the ColorStateList uses when it matches states.
            stateSets.add(extractStateSet(attrs));
        }

        // A selector with no items gives null rather than an empty list.
        if (stateSets.size() > 0 && stateSets.size() == colors.size()) {
            int[] colors_arr = new int[colors.size()];
            for (int i = 0; i < colors.size(); i++) {
                colors_arr[i] = colors.get(i);
            }
            return new ColorStateList(stateSets.toArray(new int[stateSets.size()][]), colors_arr);
        } else {
            return null;
        }
    }
}
