/*
 * Adds authorization, menu, content-type and device headers to every outgoing request.
 */
package app.network.interceptor

import com.taldabex.commonlib.app.BaseApplication
import app.config2.DeviceInfo
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class HeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var builder: Request.Builder = chain.request().newBuilder()
        val deviceInfo: DeviceInfo = DeviceInfo
        // addHeader appends rather than replaces, so a request that already carries one of these
        // names sends both values.
        builder = builder.addHeader("Authorization", deviceInfo.channel)
            .addHeader("menuId", BaseApplication.menuId)
            .addHeader("Content-Type", "application/json")
            .addHeader("appPlatform", deviceInfo.platform)
            .addHeader("appVersion", deviceInfo.appVersion)
            .addHeader("OSVersion", deviceInfo.osVersion)
            .addHeader("deviceModel", deviceInfo.deviceModel)
            .addHeader("deviceId", deviceInfo.getDeviceId2(BaseApplication.context))

        // Passes on a modified copy, leaving the original request unchanged.
        return chain.proceed(builder.build())
    }
}
