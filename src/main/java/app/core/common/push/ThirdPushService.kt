package app.core.common.push

import android.content.Context
import app.core.storage.cache.CacheStore
import com.blankj.utilcode.util.LogUtils
import com.umeng.message.IUmengRegisterCallback
import com.umeng.message.PushAgent

/**
 * Stand-in for the app's third-party push module (vendor push registration), which is not part
 * of this source. init registers with the push SDK and keeps the device token it hands back
 * (QD_USER push_token), which Main uploads once a user is logged in.
 */
class ThirdPushService private constructor() {

    var initialized: Boolean = false
        private set

    fun init(context: Context) {
        initialized = true
        LogUtils.i("ThirdPushService", "push stand-in started for " + context.packageName)
        PushAgent.getInstance(context).register(object : IUmengRegisterCallback {
            override fun onSuccess(deviceToken: String) {
                CacheStore.putString("QD_USER", "push_token", deviceToken)
            }

            override fun onFailure(errCode: String, errDesc: String) {
                LogUtils.e("ThirdPushService", "push register failed: $errCode $errDesc")
            }
        })
    }

    class Holder internal constructor() {
        private val service by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ThirdPushService() }

        fun get(): ThirdPushService = service
    }

    companion object {
        val instance: Holder = Holder()
    }
}
