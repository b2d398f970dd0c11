/*
 * Shows custom toasts by inflating layouts with the app-wide context from Utils.getApp() and
 * handing the views to ToastUtils. showText uses a text-only layout with default placement.
 * showIconText adds an icon and shows it centered for a long duration, and showWarningText calls
 * it with a fixed warning icon.
 */
package app.common.helper

import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ToastUtils
import com.taldabex.commonlib.R

object ToastHelper {

    // Callers reach this object as ToastHelper.instance.
    val instance: ToastHelper
        get() = this

    fun showText(text: String) {
        // Empty text shows no toast at all.
        if (text.isEmpty()) {
            return
        }
        val toast = LayoutInflater.from(Utils.getApp())
            .inflate(R.layout.common_toast_only_text, null)
        val toastText = toast.findViewById<TextView>(R.id.toast_text)
        toastText.text = text

        // Each call builds a fresh ToastUtils, so the gravity and duration set in showIconText do
        // not carry over.
        val toastUtils = ToastUtils.make()
        toastUtils.show(toast)
    }

    fun showIconText(iconRes: Int, text: String) {
        val toast = LayoutInflater.from(Utils.getApp())
            .inflate(R.layout.common_toast_with_icon, null)
        val toastText = toast.findViewById<TextView>(R.id.toast_text)
        val toastIcon = toast.findViewById<ImageView>(R.id.toast_icon)
        toastIcon.setImageResource(iconRes)
        toastText.text = text

        val toastUtils = ToastUtils.make()
        toastUtils.setGravity(Gravity.CENTER, 0, 0)
        toastUtils.setDurationIsLong(true)
        toastUtils.show(toast)
    }

    fun showWarningText(text: String) {
        showIconText(R.drawable.common_icon_toast_waring, text)
    }
}
