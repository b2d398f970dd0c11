package app.config2

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import app.store.UserStore
import com.blankj.utilcode.util.AppUtils

/**
 * What the app tells the server about itself on every request: the signed-in user's token (sent
 * as Authorization and as the H5 pages' auth), the platform, app and OS versions, the device
 * model and the device id.
 */
object DeviceInfo {

    const val PLATFORM = "android"

    /** The login token; "" when nobody is signed in. */
    val channel: String
        @JvmName("channel") get() = UserStore.getAuthToken()

    val platform: String
        @JvmName("platform") get() = PLATFORM

    val appVersion: String
        @JvmName("appVersion") get() = AppUtils.getAppVersionName()

    val osVersion: String
        @JvmName("osVersion") get() = Build.VERSION.RELEASE ?: ""

    val deviceModel: String
        @JvmName("deviceModel") get() = Build.MODEL ?: ""

    fun getChannel(): String = channel

    fun getAppVersion(): String = appVersion

    /**
     * The device's Android id ("" when the system has none).
     */
    @SuppressLint("HardwareIds")
    fun getDeviceId2(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}
