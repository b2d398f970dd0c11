/*
 * Supplies drawables to the skin library as a loader strategy. getDrawable first swaps five
 * empty-state icons for their _default variants whenever the main color is not the default.
 * Otherwise, from Lollipop on, it tints vector drawables with qd_base_c8 unless the id is on a
 * fixed exclusion list, and it returns null in every other case. loadSkinInBackground registers
 * this object with SkinCompatResources, and getType reports the same type id that the companion
 * exposes. No colors are supplied here, since both color methods return null.
 */
package app.colors

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.VectorDrawable
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import app.config2.ThemeColorChecker
import com.taldabex.commonlib.R
import skin.support.SkinCompatManager
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatHelper

/**
 * App层 SkinDrawableProvider
 * 功能：按主色替换空数据类图标，并给矢量图标着色
 */
class SkinDrawableProvider: SkinCompatManager.SkinLoaderStrategy {
    /**
     * Holds the one type id read by getType, getSkinTypeId and default, so all three always agree.
     */
    companion object {
        // 自定义换肤加载类型（Int.MAX_VALUE - 10）
        private val skinTypeId:Int = 2147483637

        fun getSkinTypeId(): Int {
            return skinTypeId
        }

        // Callers also read the type id as SkinDrawableProvider.default.
        val default: Int
            get() = skinTypeId
    }

    /**
     * The swap check runs before the tint path, so a swapped icon is returned untinted; e.g.
     * common_icon_no_net with a changed main color yields common_icon_no_net_default straight from
     * SkinCompatResources.
     */
    override fun getDrawable(context: Context, skinName: String, resId: Int): Drawable? {
        // 判断是否修改了主色，修改了主色的话需要显示对应主色的空数据、没有信息putong图片
        if (!ThemeColorChecker.isDefaultMainColor()) {
            if (resId == R.drawable.common_icon_empty_data) {
                return SkinCompatResources.getDrawable(
                    context,
                    R.drawable.common_icon_empty_data_default
                )
            } else if (resId == R.drawable.common_icon_no_msg) {
                return SkinCompatResources.getDrawable(
                    context,
                    R.drawable.common_icon_no_msg_default
                )
            } else if (resId == R.drawable.common_icon_no_net) {
                return SkinCompatResources.getDrawable(
                    context,
                    R.drawable.common_icon_no_net_default
                )
            } else if (resId == R.drawable.common_icon_no_search) {
                return SkinCompatResources.getDrawable(
                    context,
                    R.drawable.common_icon_no_search_default
                )
            } else if (resId == R.drawable.common_icon_no_permission) {
                return SkinCompatResources.getDrawable(
                    context,
                    R.drawable.common_icon_no_permission_default
                )
            }
        }

        // Below Lollipop nothing is tinted and the method falls through to null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val colorType = SkinCompatHelper.checkResourceId(resId)
            // A zero result from SkinCompatHelper.checkResourceId ends with null before the drawable is loaded.
            if (colorType == 0) return null
            // 不着色的图标
            if (resId == R.drawable.qd_main_vector_tab_home
                || resId == R.drawable.qd_main_vector_tab_app
                || resId == R.drawable.qd_main_vector_tab_room
                || resId == R.drawable.qd_main_vector_tab_mine
                || resId == R.drawable.qd_main_home_vetor_scan_icon
                || resId == R.drawable.qd_main_home_vector_message_white
                || resId == R.drawable.qd_main_mine_item_right_icon
                || resId == R.drawable.common_icon_calendar_white
                || resId == R.drawable.checkbox_vector_drawable_unchecked
                || resId == R.drawable.common_vector_drawable_push_whitebackground
                || resId == R.drawable.qd_common_vector_arrow_white_up
                || resId == R.drawable.qd_common_vector_arrow_white_down
                || resId == R.drawable.common_icon_cb_unable
                || resId == R.drawable.qd_main_vector_room_item_icon1
                || resId == R.drawable.qd_main_vector_room_item_icon2
                || resId == R.drawable.qd_main_vector_client_arrow_up
                || resId == R.drawable.qd_main_vector_client_arrow_down
                || resId == R.drawable.qd_main_vector_search
                || resId == R.drawable.common_icon_minus
                || resId == R.drawable.common_icon_add
                || resId == R.drawable.vd_vip
            ) {
                // 非以下情况才改变图标颜色
            } else {
                // Loads the app's own drawable for the id; a null load ends the method with null.
                val drawable: Drawable = ContextCompat.getDrawable(context, resId) ?: return null
                // Only VectorDrawable instances are tinted; any other drawable type falls through
                // to null.
                if (drawable is VectorDrawable) {
                    // mutate() gives the wrapped drawable its own state, so setting the tint does
                    // not change other drawables loaded from the same resource.
                    val tintDrawable =
                        DrawableCompat.wrap(drawable).mutate()
                    // The tint color comes through SkinCompatResources, so it follows the
                    // currently loaded skin's qd_base_c8.
                    DrawableCompat.setTint(tintDrawable, SkinCompatResources.getColor(context, R.color.qd_base_c8))
                    return tintDrawable
                }
            }
        }
        // Reached for excluded ids, non-vector drawables, a failed load and any call below
        // Lollipop.
        return null

    }

    /**
     * Passes this provider, with the app's resources, package name and skin name, to
     * SkinCompatResources.setupSkin.
     * The skin name is returned unchanged.
     */
    override fun loadSkinInBackground(context: Context, skinName: String): String {
        SkinCompatResources.getInstance().setupSkin(
            context.getResources(),
            context.packageName,
            skinName,
            this
        )


        return skinName
    }

    override fun getColor(context: Context?, skinName: String?, resId: Int): ColorStateList? {
        return null
    }

    override fun getTargetResourceEntryName(context: Context, skinName: String, resId: Int): String {
        // Maps a resource to its skin-specific name by appending an underscore and the skin name;
        // e.g. entry common_icon_add with skin night gives common_icon_add_night.
        // getResourceEntryName throws Resources.NotFoundException for an unknown id.
        return context.getResources().getResourceEntryName(resId) + "_" + skinName
    }

    override fun getColorStateList(context: Context?, skinName: String?, resId: Int): ColorStateList? {
        return null
    }

    /**
     * Same value as getSkinTypeId() and default, so the id callers read from the companion matches
     * what this strategy reports.
     */
    override fun getType(): Int {
        return skinTypeId
    }

}
