package com.taldabex.qdui.roundwidget;

import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * The rounded background of the round widgets: a GradientDrawable whose fill, gradient and border
 * can be changed after inflation. With {@code radiusAdjustBounds} the corner radius follows the
 * bounds (half of the shorter side), which gives pill-shaped tags and buttons.
 */
public class QDRoundDrawable extends GradientDrawable {

    private boolean radiusAdjustBounds;
    private int strokeWidth;

    public QDRoundDrawable(boolean radiusAdjustBounds, float radius) {
        this.radiusAdjustBounds = radiusAdjustBounds;
        setShape(GradientDrawable.RECTANGLE);
        setCornerRadius(radius);
        setColor(0);
    }

    /**
     * Returns the view's QDRoundDrawable, putting one in place first when the view has none. A
     * plain colour background that the view already has becomes the fill of the new drawable.
     */
    public static QDRoundDrawable of(View view, boolean radiusAdjustBounds, float radius) {
        Drawable current = view.getBackground();
        if (current instanceof QDRoundDrawable) {
            return (QDRoundDrawable) current;
        }
        QDRoundDrawable drawable = new QDRoundDrawable(radiusAdjustBounds, radius);
        if (current instanceof ColorDrawable) {
            drawable.setColor(((ColorDrawable) current).getColor());
        }
        view.setBackground(drawable);
        return drawable;
    }

    /** Fill colours by state, e.g. a different colour while disabled. */
    public void setBgData(ColorStateList colors) {
        setColor(colors);
    }

    /** Two-colour left-to-right gradient fill; equal colours give a plain fill. */
    public void setBgColors(int startColor, int endColor) {
        setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        setColors(new int[]{startColor, endColor});
    }

    public void setStrokeData(int width, ColorStateList colors) {
        strokeWidth = width;
        setStroke(width, colors);
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    @Override
    protected void onBoundsChange(Rect r) {
        super.onBoundsChange(r);
        if (radiusAdjustBounds) {
            setCornerRadius(Math.min(r.width(), r.height()) / 2f);
        }
    }
}
