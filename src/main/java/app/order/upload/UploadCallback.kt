package app.order.upload

/**
 * 上传结果回调接口
 */
interface UploadCallback {
    /**
     * 上传成功
     */
    fun onUploadSuccess()

    /**
     * 上传失败
     *
     * @param errorMsg 错误信息
     */
    fun onUploadFailure(errorMsg: String)

    /**
     * 开始上传
     *
     * @param totalCount 上传数据总数
     */
    fun onUploadStart(totalCount: Int)

    /**
     * 上传进度
     *
     * @param progress 当前进度
     * @param max 总数
     */
    fun onUploadProgress(progress: Int, max: Int)

    /**
     * 上传取消
     */
    fun onUploadCancel()
}
