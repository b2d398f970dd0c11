package com.taldabex.property.mine.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

/**
 * The camera preview of the face-photo screen. This host has no camera: the preview is a plain dark
 * view, and capturing takes a picture of what the view shows, stops the preview and hands the picture
 * to the {@link CameraListener}; {@link #startPreview()} shows the preview again for a retake.
 */
public class CameraPreview extends View {

    private CameraListener cameraListener;
    private boolean previewing;
    private boolean released;

    public CameraPreview(Context context) {
        super(context);
        setBackgroundColor(Color.DKGRAY);
    }

    public void setCameraListener(CameraListener cameraListener) {
        this.cameraListener = cameraListener;
    }

    public CameraListener getCameraListener() {
        return cameraListener;
    }

    public boolean isPreviewing() {
        return previewing;
    }

    /** Shows the live preview (again, after a capture). */
    public void startPreview() {
        if (released) {
            return;
        }
        previewing = true;
        setVisibility(VISIBLE);
        invalidate();
    }

    /** Takes a picture of the preview; the preview stops until {@link #startPreview()}. */
    public void captureImage() {
        if (released || !previewing) {
            return;
        }
        int width = getWidth() > 0 ? getWidth() : 1;
        int height = getHeight() > 0 ? getHeight() : 1;
        Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        draw(new Canvas(picture));
        previewing = false;
        if (cameraListener != null) {
            cameraListener.onCaptured(picture);
        }
    }

    /** Lets the camera go; the preview can't be started again. */
    public void releaseCamera() {
        previewing = false;
        released = true;
    }
}
