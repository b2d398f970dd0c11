/*
 * Wraps the door-access SDK singleton in one Kotlin object. Setup calls (debug logging, init,
 * login, logout, host choice) log at debug level and then forward straight to
 * OpenDoorManager.getInstance(). Queries and door openings turn the SDK's one-shot callbacks into
 * suspend functions: each starts the SDK call inside suspendCancellableCoroutine and resumes the
 * caller with the callback's value. Two-argument callbacks are first packed into OpenDoorResult or
 * DoorVisitInfoData. The object keeps no state of its own, since every method fetches the SDK
 * instance afresh, and log tags are built as DOOR_TAG plus the method name.
 */
package com.taldabex.property.qddoor

import android.app.Application
import com.taldabex.property.qddoor.bean.DoorVisitInfoData
import com.taldabex.property.qddoor.bean.OpenDoorResult
import com.welvetec.opendoor.Host
import com.welvetec.opendoor.OpenDoorManager
import com.welvetec.opendoor.bean.QDAccessResult
import com.welvetec.opendoor.bean.QDProjectType
import com.welvetec.opendoor.bean.QDoor
import com.welvetec.opendoor.bean.VisitReason
import com.welvetec.opendoor.callback.ICheckProjectTypeCallback
import com.welvetec.opendoor.callback.IGetOpenableDoorsCallback
import com.welvetec.opendoor.callback.IGetVisitorInfoCallback
import com.welvetec.opendoor.callback.IOpenDoorCallback
import com.welvetec.opendoor.callback.ISyncDeviceCallback
import com.blankj.utilcode.util.LogUtils
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 门禁SDK封装，回调式接口转成挂起函数
 */
object QdDoorManager {

    /**
     * Prefix for every log tag in this object; for example, init logs under QdDoorManager_init, so
     * filtering on the prefix shows all door traffic.
     */
    const val DOOR_TAG = "QdDoorManager_"

    /**
     * 是否需要调试日志，log的tag为:QdDoorManager_debugLog
     */
    fun debugLog(debug: Boolean) {
        // The flag is logged here before it reaches the SDK, so this wrapper's own line appears
        // even when SDK logging is being turned off.
        LogUtils.dTag("${DOOR_TAG}debugLog", "debug: $debug")
        OpenDoorManager.getInstance().debugLog(debug)
    }

    /**
     * 门禁初始化log的tag为:QdDoorManager_init
     */
    fun init(application: Application) {
        LogUtils.dTag("${DOOR_TAG}init", "门禁初始化")
        // Only forwards the Application to the SDK; nothing here checks whether init has already
        // been called.
        OpenDoorManager.getInstance().init(application)
    }

    /**
     * 用户登陆门禁日志tag为：QdDoorManager_login
     * @param personId 用户id
     * @param tenantId 租户id
     */
    fun login(personId: String, tenantId: String) {
        // Both ids are written to the log as plain values under the login tag before being handed
        // to the SDK unchanged.
        LogUtils.dTag("${DOOR_TAG}login", "personId: $personId", "tenantId: $tenantId")
        OpenDoorManager.getInstance().login(personId, tenantId)
    }

    /**
     * 退出门禁登陆日志tag为:QdDoorManager_logout
     */
    fun logout() {
        LogUtils.dTag("${DOOR_TAG}logout", "退出登录")
        OpenDoorManager.getInstance().logout()
    }

    /**
     * 设置门禁SDK使用的环境
     */
    fun setSDKHost(host: Host) {
        // Logs the enum constant's name, such as the environment chosen, then passes the same Host
        // object on.
        LogUtils.dTag("${DOOR_TAG}setSDKHost", "host: ${host.name}")
        OpenDoorManager.getInstance().setSDKHost(host)
    }

    /**
     * 门禁sdk版本
     */
    fun getSDKVersion(): String? {
        // Read straight from the SDK each time; the nullable return type lets callers handle a
        // missing version string.
        return OpenDoorManager.getInstance().sdkVersion
    }

    /**
     * 查询项目类型
     * @param projectId  项目id
     * @param tenantId  租户id
     */
    suspend fun checkProjectType(projectId: String, tenantId: String): QDProjectType =
        suspendCancellableCoroutine { continuation ->
            val call = continuation
            call.invokeOnCancellation { call.cancel() }
            // The caller stays suspended until this callback runs; if the SDK never calls it, only
            // cancelling the coroutine ends the wait.
            OpenDoorManager.getInstance().checkProjectType(projectId, tenantId,
                ICheckProjectTypeCallback { type ->
                    continuation.resume(type)
                })
        }


    /**
     * 获取当前可以开的门
     * @param appUserId 用户id
     * @param appAuth appAuth
     */
    suspend fun getOpenableDoorsByAppUserId(appUserId: String, appAuth: String): List<QDoor> =
        suspendCancellableCoroutine { continuation ->
            val call = continuation;
            call.invokeOnCancellation { call.cancel() }
            // resume may run only once per suspension, so a second callback for the same request
            // would make kotlinx.coroutines throw IllegalStateException.
            OpenDoorManager.getInstance()
                .getOpenableDoorsByAppUserInfo(appUserId, appAuth,
                    IGetOpenableDoorsCallback { doors ->
                        continuation.resume(doors)
                    })
        }

    /**
     * 按项目获取当前可以开的门
     * @param projectId 项目id
     */
    suspend fun getOpenableDoorsByProjectId(projectId: String): List<QDoor> =
        suspendCancellableCoroutine { continuation ->
            val call = continuation;
            call.invokeOnCancellation { call.cancel() }
            // Same pattern as the user-based lookup, but keyed only by project id; the door list
            // is returned exactly as the SDK delivers it.
            OpenDoorManager.getInstance()
                .getOpenableDoorsByProjectId(projectId,
                    IGetOpenableDoorsCallback { doors ->
                        continuation.resume(doors)
                    })
        }

    /**
     * 从服务器同步门禁设备数据，挂起直到返回同步结果
     */
    suspend fun syncDeviceFromServer(): QDAccessResult =
        suspendCancellableCoroutine { continuation ->
            val call = continuation;
            call.invokeOnCancellation {
                call.cancel()
            }
            // The callback may arrive on whatever thread the SDK uses; resume hands the result
            // back on the caller's own dispatcher.
            OpenDoorManager.getInstance().syncDeviceFromServer(ISyncDeviceCallback { result ->
                LogUtils.dTag(
                    "${DOOR_TAG}syncDeviceFromServerSyn",
                    "是否成功：${result.isSuccess}",
                    "errCode: ${result.errCode}",
                    "errMsg: ${result.errMsg}",
                    "userTips: ${result.userTips}"
                )
                // Logging happens before resuming, so the result is recorded even when the
                // coroutine was cancelled and this resume is ignored.
                continuation.resume(result)
            })
        }

    /**
     * 发起设备同步，不等待结果，结果只打印日志
     */
    fun syncDeviceFromServerSyn() {
        // Returns at once without waiting; the result goes only to the log under the tag ending in
        // syncDeviceFromServer, and the caller never sees it.
        OpenDoorManager.getInstance().syncDeviceFromServer {
            LogUtils.dTag(
                "${DOOR_TAG}syncDeviceFromServer",
                "是否成功：${it.isSuccess}",
                "errCode: ${it.errCode}",
                "errMsg: ${it.errMsg}",
                "userTips: ${it.userTips}"
            )
        }
    }


    /**
     * 开门
     * @param door 开门所需要的信息
     */
    suspend fun openDoor(door: QDoor): OpenDoorResult =
        suspendCancellableCoroutine { continuation ->
            val call = continuation
            call.invokeOnCancellation { call.cancel() }
            // The two callback values, the device mac and the SDK result, are paired into one
            // OpenDoorResult so the suspend function can return a single value.
            OpenDoorManager.getInstance().openDoor(door, IOpenDoorCallback { mac, result ->
                continuation.resume(OpenDoorResult(mac, result))
            })
        }

    /**
     * 获取访客链接
     * @param projectId 项目id
     * @param roomId 房屋id
     * @param appUserId 用户id
     * @param startedAt 开始时间
     * @param expiredAt 过期时间
     * @param reason 访客原因
     */
    suspend fun getVisitorLinkUrl(
        projectId: String,
        roomId: String,
        appUserId: String,
        startedAt: Long,
        expiredAt: Long,
        reason: VisitReason
    ): DoorVisitInfoData =
        suspendCancellableCoroutine { continuation ->
            val call = continuation
            call.invokeOnCancellation { call.cancel() }
            // startedAt and expiredAt are passed through untouched, with no check here that the
            // start comes before the expiry.
            OpenDoorManager.getInstance().getVisitorLinkUrl(
                projectId,
                roomId,
                appUserId, startedAt, expiredAt, reason, IGetVisitorInfoCallback { url, msg ->
                    continuation.resume(DoorVisitInfoData(url, msg))
                }
            )
        }

    /**
     * 获取访客密码
     * @param projectId 项目id
     * @param roomId 房屋id
     * @param appUserId 用户id
     * @param permanent 是否永久有效
     * @param validDuration 有效时长
     * @param reason 访客原因
     */
    suspend fun getVisitorPassword(
        projectId: String,
        roomId: String,
        appUserId: String,
        permanent: Boolean,
        validDuration: Long,
        reason: VisitReason
    ): DoorVisitInfoData? =
        suspendCancellableCoroutine { continuation ->
            val call = continuation
            call.invokeOnCancellation { call.cancel() }
            // The value handed back is always a newly built DoorVisitInfoData holding the password
            // text and message from the callback.
            OpenDoorManager.getInstance().getVisitorPassword(
                projectId,
                roomId,
                appUserId, permanent, validDuration, reason, IGetVisitorInfoCallback { password, msg ->
                    continuation.resume(DoorVisitInfoData(password, msg))
                }
            )
        }


    /**
     * 蓝牙开门
     */
    suspend fun openDoorByBLE(): OpenDoorResult =
        suspendCancellableCoroutine { continuation ->
            val call = continuation
            call.invokeOnCancellation { call.cancel() }
            // The BLE call takes no door argument, so the SDK chooses the device itself; the mac
            // in the callback identifies which one answered.
            OpenDoorManager.getInstance().openDoorByBLE(IOpenDoorCallback { mac, result ->
                LogUtils.dTag(
                    "${DOOR_TAG}openDoorByBLE",
                    "mac: $mac",
                    "是否成功：${result.isSuccess}",
                    "errCode: ${result.errCode}",
                    "errMsg: ${result.errMsg}",
                    "userTips: ${result.userTips}"
                )
                // The mac and result are logged first and then wrapped exactly as in openDoor.
                continuation.resume(OpenDoorResult(mac, result))
            })
        }


    /**
     * 二维码开门
     * @param qrCode 二维码内容
     */
    suspend fun openDoorByQRcode(qrCode: String): OpenDoorResult =
        suspendCancellableCoroutine { continuation ->
            val call = continuation
            call.invokeOnCancellation { call.cancel() }

            // The raw QR text is passed on without parsing, and the SDK's mac and result come back
            // as one OpenDoorResult.
            OpenDoorManager.getInstance().openDoorByQRcode(qrCode, IOpenDoorCallback { mac, result ->
                continuation.resume(OpenDoorResult(mac, result))
            })
        }


    /**
     * 远程开门
     * @param doorId 门id
     */
    suspend fun remoteOpenDoor(doorId: String): OpenDoorResult =
        suspendCancellableCoroutine { continuation ->
            val call = continuation
            call.invokeOnCancellation { call.cancel() }

            // Remote opening is keyed only by door id, and its result arrives through the same
            // mac-plus-result callback shape as the other opening methods.
            OpenDoorManager.getInstance().remoteOpenDoor(doorId, IOpenDoorCallback { mac, result ->
                continuation.resume(OpenDoorResult(mac, result))
            })
        }


}
