/*
 * Routes a scanned string: login codes go to the scan-login route, and links whose address is in
 * the cached pass list open as a web page on the top activity.
 */
package app.scanning.helper

import app.activity.ActivityStack
import app.common.helper.PassUrlCache
import app.router.OrderRouter
import app.web.nav.WebNavigator

/**
 * 扫码结果处理
 */
object ScanResultHandler {
    /** 扫码登录前缀 */
    private const val LOGIN_PREFIX = "SCAN_LOGIN:"

    /**
     * 处理扫码结果
     * @return true 表示已处理；false 表示未处理
     */
    fun handleScanResult(result: String): Boolean {
        when {
            result.startsWith(LOGIN_PREFIX) -> {
                OrderRouter.openScanLogin(result)
            }

            // Only the part before the first '?' is compared, so query parameters do not affect
            // the match; a null cache counts as no match.
            PassUrlCache.loadPassUrls()?.contains(result.substringBefore("?")) == true -> {
                // With no top activity, the result is reported as unhandled.
                val activity = ActivityStack.getTopActivity() ?: return false
                WebNavigator.openWebPage(activity, result)
            }

            else -> return false
        }
        return true
    }
}
