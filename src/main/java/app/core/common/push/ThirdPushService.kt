package app.core.common.push

import android.content.Context
import com.blankj.utilcode.util.LogUtils

/**
 * Stand-in for the app's third-party push module (vendor push registration), which is not part
 * of this source. init only records that push was started for the application; no device token
 * is obtained, so none is uploaded.
 */
class ThirdPushService private constructor() {

    var initialized: Boolean = false
        private set

    fun init(context: Context) {
        initialized = true
        LogUtils.i("ThirdPushService", "push stand-in started for " + context.packageName)
    }

    class Holder internal constructor() {
        private val service by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ThirdPushService() }

        fun get(): ThirdPushService = service
    }

    companion object {
        val instance: Holder = Holder()
    }
}
