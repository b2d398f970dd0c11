package app.sharing

import android.content.Context
import app.sharing.data.ShareData
import com.blankj.utilcode.util.LogUtils

/**
 * Stand-in for the WeChat share channels (the WeChat SDK is not used here): a share is only
 * recorded, with the channel it went to.
 */
object ShareChannel {

    const val SESSION = "session"
    const val TIMELINE = "timeline"

    var lastShare: Pair<String, ShareData>? = null
        private set

    fun shareToSession(context: Context, data: ShareData) = share(SESSION, data)

    fun shareToTimeline(context: Context, data: ShareData) = share(TIMELINE, data)

    private fun share(channel: String, data: ShareData) {
        lastShare = channel to data
        LogUtils.i("ShareChannel", "share to " + channel + ": " + data.title)
    }
}
