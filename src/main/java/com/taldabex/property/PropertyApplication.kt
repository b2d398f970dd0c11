package com.taldabex.property

import com.alibaba.android.arouter.launcher.ARouter
import com.taldabex.commonlib.app.BaseApplication
import com.taldabex.commonlib.service.qddoor.DoorService
import com.taldabex.commonlib.util.CommonFileUtil

/**
 * The application the manifest names: BaseApplication does the whole start-up.
 */
class PropertyApplication : BaseApplication() {

    /**
     * After the common start-up (ARouter ready, environment chosen), the door SDK gets its storage and
     * saved door user, and the server of the chosen environment ("dev", "qa", "prod"). The door service is
     * looked up by its interface, so a build without the door module starts without it. The off-line order
     * files get their root in the app's files before any module reads them.
     */
    override fun onCreate() {
        super.onCreate()
        CommonFileUtil.init(this)
        ARouter.getInstance().navigation(DoorService::class.java)?.let { doorService ->
            doorService.qdDoorInit(this)
            doorService.setSDKHost(pDefEnv)
        }
    }

    /**
     * Called once the user has agreed and taps log in. The analytics SDK it would start is not part of
     * this build (see README), so there is nothing to start here.
     */
    override fun initUmFromLogin() {
    }
}
