/*
 * Maps a business type code to a viewing hint string and opens a URL with a view intent, both
 * through the application context rather than a caller's context.
 */
package app.scanning.helper

import android.content.Intent
import android.net.Uri
import com.taldabex.scanning.R
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils

/**
 * 扫码相关辅助
 */
object ScanLookHelper {
    /**
     * 按类型返回查看提示文案
     */
    fun getLookText(businessType: Int, time: Int): String =
        when (businessType) {
            // Type 2 and any unlisted type fall through to an empty string.
            0 -> {
                Utils.getApp().getString(R.string.qd_scanning_look_long)
            }
            1 -> {
                // Only type 1 formats time into its text; the other types ignore it.
                Utils.getApp().getString(R.string.qd_scanning_look_fen, time)
            }
            3 -> {
                Utils.getApp().getString(R.string.qd_scanning_look_today)
            }
            4 -> {
                Utils.getApp().getString(R.string.qd_scanning_look_week)
            }
            else -> {
                ""
            }
        }

    fun openUrl(url: String) {
        val uri: Uri = Uri.parse(url)
        // ACTION_VIEW lets the system pick whichever app handles the URI's scheme.
        val intent = Intent(Intent.ACTION_VIEW, uri)
        ActivityUtils.startActivity(intent)
    }

}
