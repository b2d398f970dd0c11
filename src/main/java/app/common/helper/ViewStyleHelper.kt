/*
 * Gives a view a white card background with a shadow through ShadowShapeDrawable, taking two of
 * its sizes from dimension resources.
 */
package app.common.helper

import android.graphics.Color
import android.view.View
import com.blankj.utilcode.util.Utils
import app.commonlib.widget.ShadowShapeDrawable

/**
 * 美化View
 */
object ViewStyleHelper {

    fun applyCardStyle(view: View, shadowRadius: Int) {
        // getDimension returns a pixel float, which toInt truncates before it is passed on.
        ShadowShapeDrawable.applyShadowWithBackground(
            view,
            Color.parseColor("#ffffff"),
            shadowRadius,
            Color.parseColor("#15000000"),
            Utils.getApp().resources.getDimension(com.taldabex.commonlib.R.dimen.qd_base_px5).toInt(),
            0,
            Utils.getApp().resources.getDimension(com.taldabex.commonlib.R.dimen.qd_base_px3).toInt()
        )
    }
}
