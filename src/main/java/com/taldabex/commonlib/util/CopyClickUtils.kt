/*
 * Shows text followed by a copy icon in a TextView. Tapping the icon puts the original text on the
 * clipboard and shows a toast.
 */
package com.taldabex.commonlib.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.BitmapFactory
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import app.commonlib.widget.CenteredImageSpan
import app.common.helper.ToastHelper
import app.core.ui.util.DensityUtils
import app.lib.tools.util.BitmapUtils
import com.taldabex.commonlib.R

object CopyClickUtils {
    fun dealCopy(tv: TextView, content: String?, imageHeightDp: Int, imageWidthDp: Int = 36) {
        // Null or empty content hides the view; other content leaves visibility unchanged.
        if (content.isNullOrEmpty()) {
            tv.visibility = View.GONE
            return
        }

        // 在文本末尾添加额外的内容
        val textWithIcon = "$content   "

        // Example: "AB12" becomes "AB12   " with length 7. Both spans cover only index 6, the last
        // space, so the icon replaces that space and the other two spaces keep it apart from the
        // text.
        val spannableString = SpannableString(textWithIcon)
        // 获取要插入到TextView中的图标并转换为Bitmap
        val icon = BitmapFactory.decodeResource(tv.context.resources, R.drawable.common_icon_copy)
        // 计算图标的宽度和高度
        val iconWidth = DensityUtils.dp2px(imageWidthDp)
        // Both sizes are given in dp and converted to pixels. Width defaults to 36 dp, and height
        // has no default.
        val iconHeight = DensityUtils.dp2px(imageHeightDp)

        // 调整图标的大小
        val scaledIcon = BitmapUtils.scale(icon, iconWidth, iconHeight)
        spannableString.setSpan(
            CenteredImageSpan(tv.context, scaledIcon),
            spannableString.length - 1,
            spannableString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 在图标上设置点击监听器
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // 将内容复制到剪贴板
                val clipboard =
                    widget.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Copies content rather than the padded string, so the trailing spaces never reach
                // the clipboard.
                val clip = ClipData.newPlainText("data", content)
                clipboard.setPrimaryClip(clip)
                ToastHelper.instance.showText("已复制到剪贴板")

            }
        }, spannableString.length - 1, spannableString.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

        // 设置TextView的movementMethod为LinkMovementMethod，以便能够处理点击事件
        tv.movementMethod = LinkMovementMethod.getInstance()
        tv.text = spannableString
    }
}
