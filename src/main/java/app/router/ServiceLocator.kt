/*
 * Turns RouterPaths service routes into typed module services by asking ARouter for each path and
 * casting what it returns. The object keeps no state and no cache, so every getter call performs a
 * fresh lookup, and ARouter must be initialized before any getter runs.
 */
package app.router

import com.alibaba.android.arouter.launcher.ARouter
import com.taldabex.commonlib.service.bug.BuglyService
import com.taldabex.commonlib.service.download.DownloadService
import com.taldabex.commonlib.service.main.MainService
import com.taldabex.commonlib.service.qddoor.DoorService
import com.taldabex.commonlib.service.umeng.UmengPushService
import com.taldabex.commonlib.service.uploadimage.UploadImageService

/**
 * 应用服务定位器
 *
 * 说明：
 * - 通过 ARouter 路由获取各模块的 Service
 */
object ServiceLocator {

    // Callers reach this object as ServiceLocator.getInstance().
    fun getInstance(): ServiceLocator = this

    /**
     * navigation() returns an untyped result; if it is null, the cast to non-null MainService
     * throws, and an object of another type throws ClassCastException.
     */
    fun getMainService(): MainService = (ARouter.getInstance().build(RouterPaths.MainRoutes.mainServiceImlPath).navigation() as MainService)

    fun getDoorService(): DoorService = (ARouter.getInstance().build(RouterPaths.DoorRoutes.outDoorServicePath).navigation() as DoorService)

    fun getUploadImageService(): UploadImageService = (ARouter.getInstance().build(RouterPaths.UploadImageRoutes.uploadImageServicePath).navigation() as UploadImageService)

    fun getBuglyService(): BuglyService = (ARouter.getInstance().build(RouterPaths.BugreportRoutes.buglyServiceImlPath).navigation() as BuglyService)

    /**
     * Reads UmengServiceRoutes, not UmengPushRoutes.
     */
    fun getUmengPushService(): UmengPushService = (ARouter.getInstance().build(RouterPaths.UmengServiceRoutes.umengPushServicePath).navigation() as UmengPushService)

    fun getDownloadService(): DownloadService = (ARouter.getInstance().build(RouterPaths.DownloadRoutes.downloadServiceImlPath).navigation() as DownloadService)
}
