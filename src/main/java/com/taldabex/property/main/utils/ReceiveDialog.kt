/*
 * Shows a bottom sheet with a bitmap above a large, centred red amount. The constructor calls
 * init, which creates the views and builds the sheet once. setData then fills those same views, so
 * it works before or after show. show displays the sheet that init built.
 */
package com.taldabex.property.main.utils

import android.content.Context
import android.graphics.Bitmap
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.luck.picture.lib.tools.ScreenUtils
import com.taldabex.property.main.R
import com.taldabex.qdui.dialog.actionsheet.QDBottomSheet

import app.core.ui.util.DensityUtils

class ReceiveDialog(context: Context) {
    var context: Context? = context
    private lateinit var bootomSheet: QDBottomSheet
    var image: ImageView? = null
    var textView: TextView? = null

    init {
        init()
    }

    fun init() {
        val dialog = QDBottomSheet.BottomListSheetBuilder(context)
        val linearLayout = LinearLayout(context)
        textView = TextView(context)
        // The colour is looked up through the context's resources. If context is null, the text
        // keeps its default colour.
        context?.resources?.getColor(R.color.qd_base_color_FF3B30)?.let { textView?.setTextColor(it) }
        textView?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 34f)
        textView?.gravity = Gravity.CENTER
        textView?.setPadding(0, 0, 0, ScreenUtils.dip2px(context, 20F))
        image = ImageView(context)
        // The square image size comes from the qd_base_px160 dimension, truncated to Int. It falls
        // back to 200 pixels only when context is null.
        val params = LinearLayout.LayoutParams(
            context?.getResources()?.getDimension(R.dimen.qd_base_px160)?.toInt() ?: 200,
            context?.getResources()?.getDimension(R.dimen.qd_base_px160)?.toInt() ?: 200
        )
        params.topMargin = ScreenUtils.dip2px(context, 30F)
        params.bottomMargin = ScreenUtils.dip2px(context, 20F)
        params.gravity = Gravity.CENTER_HORIZONTAL
        image?.setLayoutParams(params)

        val containerParams =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        containerParams.gravity = Gravity.CENTER_HORIZONTAL
        linearLayout.setOrientation(LinearLayout.VERTICAL)
        linearLayout.addView(image)
        linearLayout.addView(textView)
        linearLayout.layoutParams = containerParams
        // The sheet gets a title bar, a cancel button, a 650dp maximum height converted to pixels
        // and corner radius 30. Any item click just dismisses it. setGravityCenter receives true,
        // because CENTER_HORIZONTAL is a nonzero constant.
        dialog.setShowTitleBar(true)
            .setTitle(context?.resources?.getString(R.string.qd_main_weixin))
            .setTitleColor(R.color.qd_base_color_354052)
            .setAddCancelBtn(true)
            .setMaxHeight(DensityUtils.dp2px(context, 650))
            .setCornerRadius(30)
            .addContentView(linearLayout)
            .setGravityCenter(Gravity.CENTER_HORIZONTAL != 0)
            .setOnSheetItemClickListener { sheet, view, position, text ->
                sheet.dismiss()
            }
        // show depends on this lateinit sheet, so it must be built here in init. Calling init
        // again replaces the views and the sheet, and earlier references to image and textView go
        // stale.
        bootomSheet = dialog.build()
    }

    fun setData(bitmap: Bitmap, value: String) {
        image?.setImageBitmap(bitmap)
        // The value is shown as given, only prefixed. For example, "12.50" displays as "￥12.50".
        textView?.text = "￥$value"
    }

    fun show() {
        bootomSheet.show()
    }
}
