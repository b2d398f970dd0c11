package lib.core.ui.drawable;

import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;

/**
 * A filled rectangle with per-corner radii whose fill follows a colour state list.
 */
public class ColorCornerDrawable extends GradientDrawable {

    public void setColorStateList(ColorStateList colors) {
        setColor(colors);
    }
}
