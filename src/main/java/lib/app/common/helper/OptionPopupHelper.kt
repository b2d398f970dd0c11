package lib.app.common.helper

import app.common.helper.ToastHelper

/**
 * Short result messages after an order operation, shown as the app's toast.
 */
object OptionPopupHelper {

    fun showText(text: String) {
        ToastHelper.showText(text)
    }
}
