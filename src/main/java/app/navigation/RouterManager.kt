package app.navigation

import com.alibaba.android.arouter.launcher.ARouter

/**
 * The app's router (ARouter).
 */
object RouterManager {

    fun getRouter(): ARouter = ARouter.getInstance()
}
