package app.core.widget.dialog.util

import android.content.Context
import app.dialog.DialogHelper
import com.taldabex.qdui.dialog.dialog.QDUIDialog

/**
 * A message dialog with one action labelled [buttonText] (see DialogHelper.showMessageDialog).
 */
object DialogUtils {

    fun showConfirmDialog(context: Context, message: String?, listener: (QDUIDialog) -> Unit, buttonText: String?): QDUIDialog =
        DialogHelper.showMessageDialog(context, message, listener, buttonText)
}
