/*
 * Builds a scan result dialog through ScanResultDialog.show2, displays it and returns it, so the
 * caller can later dismiss it.
 */
package app.scanning.dialog

import android.app.Activity
import com.taldabex.commonlib.dialog.CustomizeDialog
import com.taldabex.scanning.bean.QrData
import com.taldabex.scanning.dialog.ScanResultDialog

/**
 * 扫码结果选择弹窗
 */
object ScanDialogs {
    /**
     * 扫码结果选择弹窗
     * @param qrData 扫码结果
     */
    fun <T> showScanResultDialog(
        act: Activity,
        qrData: QrData,
        dismiss: () -> Unit,
        onItemClick: (T) -> Unit,
    ): CustomizeDialog {
        val dialog = ScanResultDialog(act, qrData, dismiss, onItemClick).show2()
        // The dialog returned by show2 is shown here before being handed back.
        dialog.show()
        return dialog
    }
}
