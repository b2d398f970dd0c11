package app.update.core

/** 下载进度与结果回调 */
interface DownloadListener {

    /** 下载开始 */
    fun onStart()

    /** 下载进度 */
    fun onProgress(progress: Int)

    /** 下载成功 */
    fun onSuccess(path: String)

    /** 下载失败 */
    fun onError(errorInfo: String)
}
