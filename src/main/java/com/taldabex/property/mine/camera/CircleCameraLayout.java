/*
 * Shows a camera preview through a circle. One CameraPreview child is kept filling the whole
 * layout, and setCameraPreview or startView starts it. dispatchDraw clips every child to a circle
 * centred in the view, with a diameter equal to the shorter side. release removes the children and
 * forgets the preview.
 */
package com.taldabex.property.mine.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Holds the {@link CameraPreview} and shows it through a circle (the face frame of the photo screen).
 */
public class CircleCameraLayout extends FrameLayout {

    /**
     * Reused on every draw and reset before it is rebuilt, so the circle follows size changes.
     */
    private final Path circle = new Path();
    private CameraPreview cameraPreview;

    public CircleCameraLayout(Context context) {
        super(context);
    }

    public CircleCameraLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleCameraLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CameraPreview getCameraPreview() {
        return cameraPreview;
    }

    /** Puts the preview into the circle. */
    public void setCameraPreview(CameraPreview cameraPreview) {
        // Taking the old preview out first keeps at most one preview child.
        if (this.cameraPreview != null) {
            removeView(this.cameraPreview);
        }
        this.cameraPreview = cameraPreview;
        if (cameraPreview != null) {
            addView(cameraPreview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            cameraPreview.startPreview();
        }
    }

    /** Starts showing the preview. */
    public void startView() {
        if (cameraPreview != null) {
            cameraPreview.startPreview();
            requestLayout();
        }
    }

    /** Drops the preview. */
    public void release() {
        // Removes every child, not only the preview.
        removeAllViews();
        cameraPreview = null;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // For a 1080x1920 view the radius is 540 and the centre is (540, 960), so the circle
        // touches the left and right edges.
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        circle.reset();
        circle.addCircle(getWidth() / 2f, getHeight() / 2f, radius, Path.Direction.CW);
        // Save and restore keep the clip limited to the children's drawing.
        canvas.save();
        canvas.clipPath(circle);
        super.dispatchDraw(canvas);
        canvas.restore();
    }
}
