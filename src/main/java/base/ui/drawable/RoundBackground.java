package base.ui.drawable;

import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;

/**
 * A filled rectangle with per-corner radii whose fill follows a colour state list.
 */
public class RoundBackground extends GradientDrawable {

    public void setSolidColor(ColorStateList colors) {
        setColor(colors);
    }
}
