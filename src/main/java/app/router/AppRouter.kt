/*
 * Turns JSON routing descriptions and plain URLs into navigation, either to ARouter pages or to
 * web pages opened through WebNavigator. The public route methods either build a route string and
 * call the swappable routeNavigator or qrNavigator, or send a JSON payload through handleSkip.
 * handleSkip reads skipType, extracts a messageId and forwards the route through a (url,
 * messageId, failed) action. The default navigators call ARouter with the application context and
 * attach a NavCallback that shows a toast and then calls failed when no route matches. Parse
 * errors are caught and reported with the same toast.
 */
package app.router

import android.content.Context
import android.net.Uri
import app.web.nav.WebNavigator
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.blankj.utilcode.util.ToastUtils
import com.taldabex.commonlib.R
import com.taldabex.commonlib.app.BaseApplication
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import org.json.JSONObject

/**
 * @description 首页页面跳转
 */
object AppRouter {

    // ARouter跳转：可替换的实现
    var routeNavigator: (String, () -> Unit) -> Unit = NavigateUrlAction
    /**
     * Receives the URL with the encoded qrCode already appended, plus the raw qr code, so the
     * default action can also pass it as an extra.
     */
    var qrNavigator: (String, String?, () -> Unit) -> Unit = NavigateQrAction
    var messageNavigator: (String, String, () -> Unit) -> Unit = NavigateMessageAction


    /**
     * 处理 URL 中的跳转参数
     *
     * @param context Context
     * @param routerUrl String?
     */
    private fun handleSkip(context: Context, routerUrl: String?, failed: () -> Unit, backMessageId: ((Long) -> Unit)?, signalF: (url: String, messageId: Long, failed: () -> Unit) -> Unit) {
        // A null payload returns without calling failed or showing any toast.
        if (routerUrl == null) return
        try {
            val jsonObject = JSONObject(routerUrl)
            // A missing skipType counts as 1, the native-route case. A missing "skip" object
            // throws on the next line, which lands in the catch block.
            val skipType = if (jsonObject.has("skipType")) jsonObject.getInt("skipType") else 1
            val skipObject = jsonObject.getJSONObject("skip")
            val paramsStr = if (skipObject.has("params")) {
                skipObject.getString("params")
            } else ""
            // messageId is read from the JSON string stored in skip.params and is 0 when params is
            // absent or has no messageId. It is passed to backMessageId before any dispatch, so
            // callers receive it even when navigation later fails.
            val messageId = if (paramsStr.isNullOrEmpty()) {
                0L
            } else {
                val paramsObject = JSONObject(paramsStr)
                if (paramsObject.has("messageId")) {
                    paramsObject.getLong("messageId")
                } else 0L
            }

            //回调messageId
            backMessageId?.invoke(messageId)
            // Any skipType other than 1 or 2 does nothing, and failed is not called.
            when (skipType) {
                1 -> {
                    // This throws when params is absent, so a type-1 payload without params ends
                    // in the catch block.
                    val androidParams = skipObject.getString("params")
                    val androidRoute = skipObject.getString("android")
                    // For example, android "/a/b" with params {"id":"1 2","n":3} gives
                    // "/a/b?id=1%202&n=3", with values URL-encoded in the order JSONObject
                    // iterates its keys.
                    val url = buildUrlWithParams(androidParams, androidRoute)
                    // Wrapping failed means a route lost later in the asynchronous ARouter
                    // callback still reaches the caller.
                    signalF.invoke(url, messageId, ForwardFailureAction(failed))
                }

                2 -> {
                    if (skipObject.has("url")) {
                        WebNavigator.openWebPage(context, skipObject.getString("url"))
                    } else {
                        // A type-2 payload without a url counts as a failure, but unlike the catch
                        // path it shows no toast.
                        failed.invoke()
                    }
                }

                else -> {}
            }
        } catch (e: Exception) {
            // 失败回调
            failed.invoke()
            // Every exception here, from JSON parsing or from the navigator, calls failed and then
            // shows the generic scan-tips toast.
            ToastUtils.showShort(Utils.getApp().getString(R.string.common_scan_tips))
        }
    }

    private fun buildUrlWithParams(jsonParams: String?, baseUrl: String): String {
        // A null params string yields an empty URL rather than the bare base route.
        if (jsonParams == null) return ""
        val json = JSONObject(jsonParams)
        val keys = json.keys()
        val sb = StringBuffer(baseUrl)
        // "?" is always appended, so an empty params object "{}" gives "base?".
        sb.append("?")
        while (keys.hasNext()) {
            val key = keys.next()
            val value = json.getString(key)
            sb.append(key).append("=").append(Uri.encode(value))
            // Checking hasNext after the append places "&" only between pairs, never after the
            // last one.
            if (keys.hasNext()) {
                sb.append("&")
            }
        }
        return sb.toString()
    }

    // Route URL
    private fun navigateToUrl(url: String, menuId: String = "", failed: () -> Unit) {
        val uri: Uri = Uri.parse(url)
        ARouter.getInstance().build(uri).navigation(Utils.getApp(), RouteFailCallback(failed))
    }

    /**
     * ARouter calls onLost when no route matches the URI. This shows the toast and then hands
     * control back through failed, while onArrival needs no action.
     */
    class RouteFailCallback(private val failed: () -> Unit) : NavCallback() {
        override fun onArrival(postcard: Postcard?) {}
        override fun onLost(postcard: Postcard) {
            ToastUtils.showShort(Utils.getApp().getString(R.string.common_scan_tips))
            failed.invoke()
        }
    }

    /**
     * 路由至android页面
     * @param context Context
     * @param target String
     * @param routerUrl String
     * @param menuId String
     * @param failed Function0<Unit>
     */
    fun routeToAndroidPage(context: Context, target: String, routerUrl: String, menuId: String, failed: () -> Unit) {
        try {
            val jsonObject = JSONObject(routerUrl)
            // Only the androidRoute field is used. NoOpAction means a lost route is signalled only
            // by the navigator's toast, and the failed argument is not invoked.
            routeNavigator.invoke(jsonObject.getString("androidRoute"), NoOpAction)
        } catch (e: Exception) {
            ToastUtils.showShort(Utils.getApp().getString(R.string.common_scan_tips))
        }
    }

    /**
     * 路由跳转（无messageID）
     * @param context Context
     * @param routerUrl String
     */
    fun routeUrl(context: Context, routerUrl: String, failed: () -> Unit) {
        // MessageRouteAction ignores messageId, so this routes exactly like routeWithMessageId
        // except that it reports no messageId.
        handleSkip(context, routerUrl, failed, backMessageId = null, MessageRouteAction)
    }

    /**
     * 路由跳转（有messageID）
     * @param context Context
     * @param routerUrl String
     * @param failed Function0<Unit>
     */
    fun routeWithMessageId(context: Context, routerUrl: String, failed: () -> Unit, backMessageId: (Long) -> Unit) {
        // UrlRouteAction forwards only url and failed to routeNavigator. The messageId reaches the
        // caller solely through backMessageId.
        handleSkip(context, routerUrl, failed, backMessageId, UrlRouteAction)
    }

    /**
     * Adapts the caller's failed lambda to the () -> Unit type that the route actions expect, and
     * adds no behaviour of its own.
     */
    class ForwardFailureAction(private val failed: () -> Unit) : () -> Unit {
        override fun invoke() {
            failed.invoke()
        }
    }
    object MessageRouteAction : (String, Long, () -> Unit) -> Unit {
        override fun invoke(url: String, messageId: Long, failed: () -> Unit) {
            routeNavigator.invoke(url, failed)
        }
    }

    object UrlRouteAction : (String, Long, () -> Unit) -> Unit {
        override fun invoke(url: String, messageId: Long, failed: () -> Unit) {
            routeNavigator.invoke(url, failed)
        }
    }
    object NoOpAction : () -> Unit {
        override fun invoke() {}
    }

    /**
     * 路由跳转（带menuId）
     * @param context Context
     * @param target String "1"为android页面，否则为网页
     * @param routerUrl String
     * @param menuId String
     */
    fun routeWithMenuId(context: Context, target: String, routerUrl: String, menuId: String, failed: () -> Unit) {
        try {
            // The menuId is stored before parsing, so it stays set even when routing then throws.
            BaseApplication.setMenuId(menuId)
            when (target) {
                "1" -> {
                    val jsonObject = JSONObject(routerUrl)
                    // "?menuId=" is appended even if androidRoute already contains a query, so
                    // "/x?a=1" becomes "/x?a=1?menuId=5".
                    val androidRoute = jsonObject.getString("androidRoute") + "?menuId=" + menuId
                    // EmptyRouteAction discards the lost-route signal, so failed is never called
                    // by this method.
                    routeNavigator.invoke(androidRoute, EmptyRouteAction)
                }

                else -> {
                    val webUrl = StringBuilder().append(routerUrl).append(if (routerUrl.contains("?")) "&menuId=$menuId" else "?menuId=$menuId")
                        .toString()
                    WebNavigator.openWebPage(context, webUrl)
                }
            }
        } catch (e: Exception) {
            ToastUtils.showShort(Utils.getApp().getString(R.string.common_scan_tips))
        }
    }
    object EmptyRouteAction : () -> Unit {
        override fun invoke() {}
    }

    /**
     * 路由跳转（带menuId与扫码参数）
     * @param url String
     * @param menuId String
     * @param qrCode String
     * @param failed Function0<Unit>
     */
    fun routeWithQrCode(url: String, menuId: String, qrCode: String, failed: () -> Unit) {
        BaseApplication.setMenuId(menuId)
        // Only qrCode is encoded. For example, "/scan/page?x=1" with qrCode "a&b" becomes
        // "/scan/page?x=1&qrCode=a%26b".
        val newUrl = if (url.contains("?")) {
          url + "&qrCode=" + Uri.encode(qrCode)
        } else {
           url + "?qrCode=" + Uri.encode(qrCode)
        }
        qrNavigator.invoke(newUrl, qrCode, failed)
    }
    object NavigateUrlAction : (String, () -> Unit) -> Unit {
        override fun invoke(url: String, failed: () -> Unit) {
            val uri = Uri.parse(url)
            // ARouter is given the application context, so navigation from here does not depend on
            // any caller's Activity.
            ARouter.getInstance().build(uri).navigation(Utils.getApp(), NavigateFailCallback(failed))
        }

        class NavigateFailCallback(private val failed: () -> Unit) : NavCallback() {
            override fun onArrival(postcard: Postcard?) {}
            override fun onLost(postcard: Postcard) {
                ToastUtils.showShort(Utils.getApp().getString(R.string.common_scan_tips))
                failed.invoke()
            }
        }
    }
    object NavigateQrAction : (String, String?, () -> Unit) -> Unit {
        override fun invoke(url: String, query: String?, failed: () -> Unit) {
            val uri = Uri.parse(url)
            // The raw qr code is also attached as the "QRCode" string extra, next to its encoded
            // copy in the URL query.
            ARouter.getInstance().build(uri).withString("QRCode", query).navigation(Utils.getApp(), NavigateQrFailCallback(failed))
        }

        class NavigateQrFailCallback(private val failed: () -> Unit) : NavCallback() {
            override fun onArrival(postcard: Postcard?) {}
            override fun onLost(postcard: Postcard) {
                ToastUtils.showShort(Utils.getApp().getString(R.string.common_scan_tips))
                failed.invoke()
            }
        }
    }

    object NavigateMessageAction : (String, String, () -> Unit) -> Unit {
        /**
         * messageId is accepted for the signature but is not used when building or sending the
         * route.
         */
        override fun invoke(url: String, messageId: String, failed: () -> Unit) {
            val uri = Uri.parse(url)
            ARouter.getInstance().build(uri).navigation(Utils.getApp(), NavigateMessageFailCallback(failed))
        }

        class NavigateMessageFailCallback(private val failed: () -> Unit) : NavCallback() {
            override fun onArrival(postcard: Postcard?) {}
            override fun onLost(postcard: Postcard) {
                ToastUtils.showShort(Utils.getApp().getString(R.string.common_scan_tips))
                failed.invoke()
            }
        }
    }
}
