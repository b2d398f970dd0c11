/*
 * Closed set of download states: idle, progress carrying lengths, success carrying a Uri, failure
 * carrying its Throwable.
 */
package app.update.core

import android.net.Uri

sealed class DownloadState {
    object DownloadIdle : DownloadState()  // 下载前
    class DownloadProgress(val currentLength: Long, val length: Long, val process: Int) : DownloadState()  // 下载中
    class DownloadSuccess(val uri: Uri) : DownloadState()   // 下载成功
    class DownloadFailure(val t: Throwable) : DownloadState()   // 下载失败
}
