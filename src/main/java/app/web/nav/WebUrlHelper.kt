/*
 * Builds web-view user agents, appends login, tenant and employee details to page URLs as query
 * parameters, and classifies URLs by substring. The append methods read the current user from
 * ServiceLocator's main service and from stored values. Each one picks ? or & by whether the URL
 * already holds a ?.
 */
package app.web.nav

import app.core.storage.cache.CacheStore
import app.config2.DeviceInfo
import app.env.AppConfig2
import app.router.ServiceLocator
import app.store.UserStore
import com.tencent.smtt.sdk.WebSettings
import com.blankj.utilcode.util.EncodeUtils
import java.net.URLEncoder

object WebUrlHelper {
    const val appCode = "qdgj"

    fun buildUserAgent(webSettings: WebSettings?): String =
        "${webSettings?.userAgentString}/property-app-${DeviceInfo.getAppVersion()}-android"

    fun appendAuth(url: String): String {
        val channel = DeviceInfo.getChannel()
        val tenantId = ServiceLocator.getMainService().getTenantId()
        // A ? anywhere switches to &. So a.com/p becomes a.com/p?auth=…, and a.com/p?x=1 becomes
        // a.com/p?x=1&auth=….
        val symbol = if (url.contains("?")) "&" else "?"
        return "${url}${symbol}auth=$channel&tenantId=${tenantId}"
    }

    fun appendEmpInfo(url: String): String {
        val userInfo = ServiceLocator.getMainService()
        val empId = userInfo.getEmpId()
        val tenantId = userInfo.getTenantId()
        // Tenant name and the cached config are form-encoded with the platform default charset,
        // while empId, tenantId and token are inserted as they are.
        val tenantNameParam = URLEncoder.encode(userInfo.getTenantName())
        val emptyConfigParam = URLEncoder.encode(CacheStore.getString("EMPTY_CONFIG", "key_empty_config",""))
        val token = UserStore.getAuthToken()

        val symbol = if (url.contains("?")) "&" else "?"
        return "$url${symbol}empId=$empId&tenantId=$tenantId&tenantName=$tenantNameParam&themeColor=$emptyConfigParam&auth=$token"

    }

    fun appendUserInfo(url: String): String {
        val userInfo = ServiceLocator.getMainService()
        val empId = userInfo.getEmpId()
        val tenantId = userInfo.getTenantId()
        val symbol = if (url.contains("?")) "&" else "?"
        return "${url}${symbol}userId=$empId&tenantId=$tenantId"
    }


    fun buildEmptyPageUrl(url : String):String {
        // The target url goes through EncodeUtils.base64Encode2String as bytes, then URLEncoder for the query.
        return AppConfig2.host.qdH5Host + "/qdp2-taurus-h5/empty" + "?auth=${DeviceInfo.getChannel()}" + "&url=${URLEncoder.encode(EncodeUtils.base64Encode2String(url.toByteArray()), "UTF-8")}"
    }

    fun isAuthRequiredUrl(url: String):Boolean {
        return url.contains("partner.example") || url.contains("vendor.example") || url.contains("http")
    }

    fun isParkStatusUrl(url: String): Boolean {
        return url.contains("qdp2-park-status")
    }

    fun isGatewayUrl(url: String): Boolean {
        return url.contains("ibmsx-gateway")
    }

    fun isBaseUrl(url: String): Boolean {
        // Matches the configured H5 host or the fixed UAT host anywhere in the string, not only as
        // a prefix.
        return url.contains(AppConfig2.host.qdH5Host) || url.contains("https://mc.uat.vendor.example")
    }
}
