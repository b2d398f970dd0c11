/*
 * Passes every call straight to DialogHelper, which builds and shows the dialog.
 */
package app.core.common.dialog

import android.content.Context
import app.dialog.DialogHelper
import com.taldabex.qdui.dialog.dialog.QDUIDialog

/**
 * Cancel/confirm dialog (see DialogHelper.showConfirmDialog).
 */
object CommonDialogHelper {

    /**
     * The listener runs only on confirm; the cancel action gets no callback.
     */
    fun showConfirmDialog(context: Context, title: String?, msg: String?, listener: (QDUIDialog) -> Unit): QDUIDialog =
        DialogHelper.showConfirmDialog(context, title, msg, listener)
}
