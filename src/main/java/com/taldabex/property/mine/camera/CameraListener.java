/*
 * Callback contract that hands a captured Bitmap to whoever registered for it.
 */
package com.taldabex.property.mine.camera;

import android.graphics.Bitmap;

public interface CameraListener{
    void onCaptured(Bitmap data);
}
