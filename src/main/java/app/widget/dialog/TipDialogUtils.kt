/*
 * Shows a tip dialog in one call: all four arguments go unchanged to DialogHelper.showTipDialog,
 * and its dialog is returned to the caller.
 */
package app.widget.dialog

import android.content.Context
import app.dialog.DialogHelper
import com.taldabex.qdui.dialog.dialog.QDUIDialog

/**
 * Single-action tip dialog (see DialogHelper.showTipDialog).
 */
object TipDialogUtils {

    fun showTipDialog(context: Context, title: String?, message: String?, listener: (QDUIDialog) -> Unit): QDUIDialog =
        DialogHelper.showTipDialog(context, title, message, listener)
}
