/*
 * Draws an image span centered vertically on its text line instead of resting on the baseline. The
 * draw method only works out a vertical offset for the drawable that ImageSpan provides.
 */
package app.commonlib.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ImageSpan

class CenteredImageSpan(context: Context, bitmap: Bitmap) : ImageSpan(context, bitmap) {
    var context: Context
    var bitmap: Bitmap

    init {
        this.context = context
        this.bitmap = bitmap
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val drawable = drawable
        // Ascent is negative from baseline y. With y=100, ascent=-30 and descent=10, the middle is
        // 90, so a 40-high drawable starts at 70.
        val fm = paint.fontMetricsInt
        // Center the image vertically on the middle of the text line
        val transY = ((y + fm.descent + y + fm.ascent) / 2f
                - drawable.bounds.bottom / 2f)
        canvas.save()
        canvas.translate(x, transY)
        drawable.draw(canvas)
        canvas.restore()
    }
}
