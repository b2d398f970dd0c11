/*
 * Shows a share dialog and sends the shared data to the channel the user picks.
 */
package app.share

import androidx.appcompat.app.AppCompatActivity
import app.dialog.DialogHelper
import app.sharing.ShareChannel
import app.sharing.data.ShareData

object ShareHelper {
    fun share(context: AppCompatActivity, shareData: ShareData) {
        DialogHelper.showShareDialog(context) { which ->
            if (which == 1) {
                ShareChannel.shareToSession(context, shareData)
            } else {
                ShareChannel.shareToTimeline(context, shareData)
            }
        }
    }
}
