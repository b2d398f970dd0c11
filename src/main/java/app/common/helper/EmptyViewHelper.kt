/*
 * Inflates an empty-state view and fills its image and text, swapping the default empty icon for
 * another drawable when the theme's main color isn't the default.
 */
package app.common.helper

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import app.config2.ThemeColorChecker
import com.taldabex.commonlib.R
import com.blankj.utilcode.util.Utils

object EmptyViewHelper {


    fun createEmptyView(
        @DrawableRes icon: Int = R.drawable.common_icon_empty_data,
        @LayoutRes layout: Int = R.layout.layout_empty,
        content: String
    ): View {

        // Inflated with the application context and no parent, so the layout's root params are
        // ignored and the layout must contain image and tv_empty.
        val emptyView = LayoutInflater.from(Utils.getApp()).inflate(layout, null)



        val finalIcon = if (!ThemeColorChecker.isDefaultMainColor() && icon == R.drawable.common_icon_empty_data) {
            R.drawable.common_icon_empty_data_default
        } else {
            icon
        }
        emptyView.findViewById<ImageView>(R.id.image).setImageResource(finalIcon)
        emptyView.findViewById<TextView>(R.id.tv_empty).text = content
        return emptyView
    }

}
