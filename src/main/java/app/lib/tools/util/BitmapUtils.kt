package app.lib.tools.util

import android.graphics.Bitmap

/**
 * Bitmap helpers.
 */
object BitmapUtils {

    /**
     * A copy of the bitmap scaled (filtered) to the given size in pixels.
     */
    fun scale(src: Bitmap, width: Int, height: Int): Bitmap = Bitmap.createScaledBitmap(src, width, height, true)
}
