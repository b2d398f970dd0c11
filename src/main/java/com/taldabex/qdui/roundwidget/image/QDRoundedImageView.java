/*
 * Clips the image view's drawing to a rounded rectangle that covers the whole view.
 * setCornerRadius stores the radius and asks for a redraw, and onDraw rebuilds the clip path from
 * the current size on every pass before letting the image view draw inside it.
 */
package com.taldabex.qdui.roundwidget.image;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView whose picture is clipped to a rounded rectangle of the set corner radius.
 */
public class QDRoundedImageView extends AppCompatImageView {

    private float cornerRadius;
    private final Path clipPath = new Path();
    private final RectF clipRect = new RectF();

    public QDRoundedImageView(Context context) {
        super(context);
    }

    public QDRoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QDRoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Corner radius in pixels; 0 draws square corners. */
    public void setCornerRadius(float radius) {
        cornerRadius = radius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A radius of zero or below skips clipping entirely, so no path is built and the image
        // view draws as usual.
        if (cornerRadius <= 0) {
            super.onDraw(canvas);
            return;
        }
        clipRect.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addRoundRect(clipRect, cornerRadius, cornerRadius, Path.Direction.CW);
        // Restoring to the saved count keeps the clip from affecting anything drawn on this canvas
        // after the image.
        int saved = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(saved);
    }
}
