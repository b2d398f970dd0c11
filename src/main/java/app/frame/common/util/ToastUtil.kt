package app.frame.common.util

import app.common.helper.ToastHelper

/**
 * The app's toasts (ToastHelper) under the name some screens call them by.
 */
object ToastUtil {

    fun showText(text: String) = ToastHelper.showText(text)

    fun showWarningText(text: String) = ToastHelper.showWarningText(text)
}
