/*
 * Stores the signed-in user's data in the CacheStore store named by userStoreName. One LoginData
 * object under a single key supplies the token, user id, tenant, name and login flags, while
 * phone, country code, agreement and watermark sit in separate values. Each LoginData getter loads
 * the object from the cache again on every call, and setters that edit it do nothing when none is
 * stored. clear wipes this store, the "APP_CONFIG_FILE" store and the order filter report info.
 */
package app.store

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import app.core.storage.cache.CacheStore
import app.order.action.OrderFilterStore
import com.taldabex.commonlib.bean.LoginData
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils

object UserStore {
    const val userStoreName = "QD_USER"
    const val guideStoreName = "QD_GUIDE"
    private var loginInfoKey = "QD_USER_LOGIN_INFORMATION"

    // Callers reach this object as UserStore.instance and read the getters below as properties.
    val instance: UserStore
        get() = this

    val userId: String?
        @JvmName("userId") get() = getUserId()

    val tenantId: String?
        @JvmName("tenantId") get() = getTenantId()

    val name: String
        @JvmName("name") get() = getName()

    val phone: String
        @JvmName("phone") get() = getPhone()

    val countryCode: String
        @JvmName("countryCode") get() = getCountryCode()

    val authToken: String
        @JvmName("authToken") get() = getAuthToken()

    val watermark: String
        get() = CacheStore.getValue(userStoreName, "watermark")

    private fun loadLoginData(): LoginData? {
        return CacheStore.get(userStoreName, loginInfoKey, LoginData::class.java)
    }

    fun saveLoginData(data: LoginData) {
        CacheStore.put(userStoreName, loginInfoKey, data)
    }

    fun clear() {
        LogUtils.e("baoJie", "clear--user")
        CacheStore.clear(userStoreName)
        CacheStore.clear("APP_CONFIG_FILE")
        OrderFilterStore.clearReportInfo()

    }

    fun getAuthToken(): String {
        // Missing login data and a null auth both give an empty string.
        return loadLoginData()?.auth ?: ""
    }

    fun getUserId(): String? {
        return loadLoginData()?.userId
    }

    fun getTenantId(): String? {
        return loadLoginData()?.tenantId
    }

    fun getName(): String {
        return loadLoginData()?.name ?: ""
    }

    fun setName(name: String) {
        val loginData = loadLoginData()
        // When no login data is stored, the new name is not kept anywhere.
        loginData?.let {
            it.name = name
            saveLoginData(it)
        }
    }

    fun getCountryCode(): String {
        return CacheStore.getValue(userStoreName, "countryCode")
    }

    fun setCountryCode(countryCode: String) {
        CacheStore.putValue(userStoreName, "countryCode", countryCode)
    }

    fun getPhone(): String {
        return CacheStore.getValue(userStoreName, "phone")
    }

    fun setPhone(phone: String) {
        CacheStore.putValue(userStoreName, "phone", phone)
    }

    fun getIsAgreed(): Boolean {
        return CacheStore.getBoolean(userStoreName, "agreed")
    }
    fun setAgreed(agreed: Boolean) {
        CacheStore.putBoolean(userStoreName, "agreed", agreed)
    }

    fun isDebuggable(context: Context): Boolean {
        // A non-zero result from masking flags with FLAG_DEBUGGABLE means the app was built
        // debuggable.
        return context.applicationInfo != null && (0 != context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE)
    }

    /**
     * 是否上传图片
     */
    private var isUploadImage: Boolean? = null

    fun getIsUploadImage(): Boolean? {
        return isUploadImage
    }

    fun setIsUploadImage(isUploadImage: Boolean?) {
        this.isUploadImage = isUploadImage
    }


    fun isUploadImage(): Boolean {
        // The flag is read once from the app's KEY_UPLOAD_IMAGE meta-data and then cached;
        // setIsUploadImage can preset or reset it, and null makes the next call read the meta-data
        // again.
        if (isUploadImage == null) {
            try {
                val info = Utils.getApp().packageManager.getApplicationInfo(
                    Utils.getApp().packageName, PackageManager.GET_META_DATA
                )
                // A missing KEY_UPLOAD_IMAGE entry reads as false.
                isUploadImage = info.metaData.getBoolean("KEY_UPLOAD_IMAGE")
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
        }
        // If the lookup failed, the field stays null, so this returns false and the next call
        // tries again.
        return isUploadImage == true

    }

    fun getCompleteInfo(): Int? {
        return loadLoginData()?.completeInfo
    }

    fun getFirstLogin(): Int? {
        return loadLoginData()?.firstLogin
    }

    /**
     * -2 is the default that means leave this flag unchanged; for example,
     * updateLoginFlags(firstLogin = 0) keeps completeInfo as it was and saves firstLogin as 0.
     */
    fun updateLoginFlags(completeInfo: Int = -2, firstLogin: Int = -2) {
        val loginData = loadLoginData()
        loginData?.let {
            if (completeInfo != -2) {
                loginData.completeInfo = completeInfo
            }
            if (firstLogin != -2) {
                loginData.firstLogin = firstLogin
            }
            saveLoginData(loginData)
        }
    }

}
