/*
 * Shows an alert in one call: all four arguments go unchanged to DialogHelper.showAlert, and its
 * dialog is returned to the caller.
 */
package app.ui.dialog.helper

import android.content.Context
import app.dialog.DialogHelper
import com.taldabex.qdui.dialog.dialog.QDUIDialog

/**
 * Single-action alert dialog (see DialogHelper.showAlert).
 */
object AlertDialogHelper {

    fun showAlert(context: Context, title: String?, message: String?, listener: (QDUIDialog) -> Unit): QDUIDialog =
        DialogHelper.showAlert(context, title, message, listener)
}
