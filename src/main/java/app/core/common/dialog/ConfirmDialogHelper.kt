package app.core.common.dialog

import android.content.Context
import app.dialog.DialogHelper
import com.taldabex.qdui.dialog.dialog.QDUIDialog

/**
 * Confirm dialogs (see DialogHelper.showDialog): cancel runs [onCancel], confirm runs [onConfirm].
 */
object ConfirmDialogHelper {

    fun showDialog(context: Context, message: String?, onCancel: () -> Unit, onConfirm: () -> Unit): QDUIDialog =
        DialogHelper.showDialog(context, message, onCancel, onConfirm)
}
