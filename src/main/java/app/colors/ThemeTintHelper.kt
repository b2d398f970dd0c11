/*
 * Applies skin colors in code: it tints the checked-checkbox vector with qd_base_c8 and fills an
 * ImageView with a left-to-right gradient from qd_base_c1 to qd_base_c10.
 */
package app.colors

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import com.taldabex.commonlib.R
import skin.support.content.res.SkinCompatResources

// 换肤相关的图标着色工具
object ThemeTintHelper {

    // 用主色给勾选框图标着色
    fun tintCheckedIcon(context: Context) {
        // If SkinCompatResources.getDrawable returns null, the safe call turns the tint into a no-op.
        val primaryColor = SkinCompatResources.getColor(context, R.color.qd_base_c8)
        SkinCompatResources.getDrawable(context, R.drawable.checkbox_vector_drawable_checked)
            ?.setTint(primaryColor)
    }

    // 设置渐变色的图片
    fun setGradientImage(context: Context, imageView: ImageView) {
        val colors = intArrayOf(
            SkinCompatResources.getColor(context, R.color.qd_base_c1),
            SkinCompatResources.getColor(context, R.color.qd_base_c10)
        )
        imageView.setImageDrawable(GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors))
        // Runs after the gradient is set, so every gradient refresh also re-tints the checked
        // checkbox icon.
        tintCheckedIcon(context)
    }
}
