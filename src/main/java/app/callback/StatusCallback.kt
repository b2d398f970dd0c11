package app.callback

/**
 * @description app状态回调
 */
interface StatusCallback {

    /**
     * 状态
     * @param status Int
     */
    fun onStatus(status: Int)

    /**
     * 异常message回调
     * @param code Int
     * @param message String
     */
    fun onMessage(code: Int, message: String)
}
