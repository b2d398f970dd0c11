/*
 * Declares a single hook for building a Drawable from an XML pull parser and its attributes;
 * implementations may throw I/O or parse errors.
 */
package app.colors;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public interface DrawableInflater {

    Drawable inflateDrawable(
            Context context,
            XmlPullParser parser,
            AttributeSet attrs)throws IOException, XmlPullParserException;
}
