package app.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ActivityUtils
import com.taldabex.commonlib.R
import com.taldabex.commonlib.dialog.CustomizeDialog
import com.taldabex.qdui.dialog.dialog.QDUIDialog

/**
 * The app's dialogs in one place: message dialogs (QDUIDialog) with a confirm action, or with a
 * single acknowledge action, and the CustomizeDialog screens (sync progress, upload result,
 * input, share). Confirm dialogs close on any action; the cancel action only closes.
 */
object DialogHelper {

    val instance: DialogHelper
        get() = this

    private fun text(context: Context, resId: Int): String = context.getString(resId)

    private fun confirm(
        context: Context,
        title: String?,
        message: String?,
        confirmText: String?,
        onConfirm: ((QDUIDialog) -> Unit)?,
        onCancel: ((QDUIDialog) -> Unit)?
    ): QDUIDialog = QDUIDialog.MessageDialogBuilder(context)
        .setTitle(title)
        .setMessage(message)
        .addAction(text(context, R.string.common_dialog_cancel)) { dialog, _ -> onCancel?.invoke(dialog) }
        .addAction(confirmText ?: text(context, R.string.common_dialog_confirm)) { dialog, _ -> onConfirm?.invoke(dialog) }
        .show()

    private fun alert(
        context: Context,
        title: String?,
        message: String?,
        buttonText: String?,
        listener: ((QDUIDialog) -> Unit)?
    ): QDUIDialog = QDUIDialog.MessageDialogBuilder(context)
        .setTitle(title)
        .setMessage(message)
        .setCancelable(false)
        .addAction(buttonText ?: text(context, R.string.common_dialog_known)) { dialog, _ -> listener?.invoke(dialog) }
        .show()

    // ---------------------------------------------------------------- confirm dialogs

    /**
     * Two actions, cancel and confirm; [listener] runs on confirm.
     */
    fun showConfirmDialog(context: Context, title: String?, msg: String?, listener: (QDUIDialog) -> Unit): QDUIDialog =
        confirm(context, title, msg, null, listener, null)

    fun showConfirmDialog(
        context: Context,
        title: String?,
        content: String?,
        confirmText: String? = null,
        onConfirm: (QDUIDialog) -> Unit
    ): QDUIDialog = confirm(context, title, content, confirmText, onConfirm, null)

    fun showConfirmDialog(
        context: Context,
        title: String?,
        content: String?,
        leftClick: (QDUIDialog) -> Unit,
        confirmText: String? = null
    ): QDUIDialog = confirm(context, title, content, confirmText, leftClick, null)

    fun showConfirmDialogWithListener(context: Context, title: String?, content: String?, listener: (QDUIDialog) -> Unit): QDUIDialog =
        confirm(context, title, content, null, listener, null)

    fun showConfirmDialogOnActivity(context: Context, title: String?, content: String?, listener: (QDUIDialog) -> Unit): QDUIDialog =
        confirm(context, title, content, null, listener, null)

    fun showMessageDialog(context: Context, title: String?, message: String?, listener: (QDUIDialog) -> Unit): QDUIDialog =
        confirm(context, title, message, null, listener, null)

    /**
     * Confirm with its own confirm text; [negativeActionListener] runs on cancel.
     */
    fun showConfirmDialogWithName(
        context: Context,
        title: String?,
        content: String?,
        confirmText: String?,
        positiveActionListener: (QDUIDialog) -> Unit,
        negativeActionListener: ((QDUIDialog) -> Unit)? = null
    ): QDUIDialog = confirm(context, title, content, confirmText, positiveActionListener, negativeActionListener)

    fun createConfirmDialog(
        context: Context,
        title: String?,
        content: String?,
        positiveListener: (QDUIDialog) -> Unit,
        negativeListener: (QDUIDialog) -> Unit
    ): QDUIDialog = confirm(context, title, content, null, positiveListener, negativeListener)

    /**
     * Cancel runs [onCancel], confirm runs [onConfirm].
     */
    fun showDialog(context: Context, message: String?, onCancel: () -> Unit, onConfirm: () -> Unit): QDUIDialog =
        confirm(context, null, message, null, { onConfirm() }, { onCancel() })

    fun showTwoButtonDialog(context: Context, onCancel: () -> Unit, onConfirm: () -> Unit): QDUIDialog =
        confirm(context, null, null, null, { onConfirm() }, { onCancel() })

    // ---------------------------------------------------------------- single-action dialogs

    /**
     * One acknowledge action; the dialog can't be closed otherwise.
     */
    fun showAlert(context: Context, title: String?, message: String?, listener: (QDUIDialog) -> Unit): QDUIDialog =
        alert(context, title, message, null, listener)

    fun showAlertDialog(context: Context, title: String?, message: String?, listener: (QDUIDialog) -> Unit): QDUIDialog =
        alert(context, title, message, null, listener)

    fun showTipDialog(context: Context, title: String?, message: String?, listener: (QDUIDialog) -> Unit): QDUIDialog =
        alert(context, title, message, null, listener)

    fun showMessageDialog(context: Context, message: String?, listener: (QDUIDialog) -> Unit, buttonText: String?): QDUIDialog =
        alert(context, null, message, buttonText, listener)

    /**
     * A single-action dialog whose panel takes the colour [colorRes].
     */
    fun showColoredDialog(
        context: Context,
        colorRes: Int,
        title: String?,
        message: String?,
        buttonText: String?,
        listener: (QDUIDialog) -> Unit
    ): QDUIDialog {
        val dialog = alert(context, title, message, buttonText, listener)
        val content = dialog.findViewById<ViewGroup>(android.R.id.content)
        (content?.getChildAt(0)?.background as? GradientDrawable)?.setColor(ContextCompat.getColor(context, colorRes))
        return dialog
    }

    // ---------------------------------------------------------------- CustomizeDialog screens

    /**
     * The sync progress dialog (not shown yet); its interrupt button closes it and runs [onCancel].
     */
    fun showCancelableDialog(context: Context, onCancel: () -> Unit): CustomizeDialog =
        CustomizeDialog(context, onCancel).createSyncDialog(true)

    /**
     * The upload progress/result dialog (not shown yet); closing it passes 0 before the result was
     * shown and 1 after.
     */
    fun showItemDialog(context: Context, onClose: (Int) -> Unit): CustomizeDialog =
        CustomizeDialog(context).createUploadDialog(onClose)

    /**
     * A text input dialog on the top activity; [onConfirm] gets the non-empty text.
     */
    fun showInputDialog(title: String, hint: String, warn: String, onConfirm: (String) -> Unit): CustomizeDialog? {
        val activity = ActivityUtils.getTopActivity() ?: return null
        return CustomizeDialog(activity).createInputDialog(title, hint, warn, onConfirm).apply { show() }
    }

    /**
     * Share sheet: 1 = WeChat friends, 2 = WeChat Moments.
     */
    fun showShareDialog(context: Context, onItemClick: (Int) -> Unit): CustomizeDialog =
        CustomizeDialog(context).createShareDialog(R.layout.common_dialog_share, onItemClick).apply { show() }

    /**
     * Sets a dialog to 80% of the screen width.
     */
    fun adjustDialogWidth(context: Context, dialog: Dialog) {
        val window = dialog.window ?: return
        val width = (context.resources.displayMetrics.widthPixels * 0.8f).toInt()
        window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
    }
}
