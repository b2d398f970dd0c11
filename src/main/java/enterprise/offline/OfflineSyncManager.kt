/*
 * Pages through two offline order queries for one plan time range, caching each raw page and
 * handing the cached set to OfflineOrderSync once paging ends. configure must run first: it stores
 * the time range and progress listener and clears the cancel flag. syncPlanData and
 * syncEquipmentData each fetch one page in a coroutine. On success the matching handle method
 * caches the page, uploads QR codes, reports progress and then either requests the next page or
 * calls startSync. Pages are therefore fetched one after another, never in parallel, and a failed
 * request reports -1 and ends the chain.
 */
package enterprise.offline

import com.taldabex.commonlib.bean.CommonOrderListBean
import com.taldabex.commonlib.order.api.OrderPageOfflineReq
import com.taldabex.commonlib.order.api.OrderServiceCreator
import com.taldabex.commonlib.order.bean.SpaceOrderListBean
import com.taldabex.commonlib.service.scanning.UploadQrCodeService
import com.taldabex.commonlib.util.LifeScopeUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.gson.Gson
import app.result.Result
import app.sync.OfflineOrderSync
import kotlinx.coroutines.launch

class OfflineSyncManager private constructor() {

    private var progressListener: OfflineOrderSync.ProgressListener? = null
    private var cancelled = false
    /**
     * Records requested per page, and also the multiplier in the progress percentage.
     */
    private var PAGESIZE = 10
    /**
     * Held as text but parsed with toLong by both page handlers, so configure must supply a
     * millisecond timestamp or those handlers throw.
     */
    private var planStartTime: String = ""
    private var planEndTime: String = ""
    private var gson = Gson()

    companion object {
        // One shared instance, created lazily under a lock; getInstanceLazy returns this same
        // object.
        val instance: OfflineSyncManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { OfflineSyncManager() }
        fun getInstanceLazy(): OfflineSyncManager = instance
    }

    fun configure(
        planStartTime: String,
        planEndTime: String,
        progressListener: OfflineOrderSync.ProgressListener?
    ): OfflineSyncManager {
        this.planStartTime = planStartTime
        this.planEndTime = planEndTime
        this.progressListener = progressListener
        OfflineOrderSync.getInstance().setProgressListener(progressListener)
        // Resets cancellation so that a manager cancelled in an earlier run can page again.
        cancelled = false
        return this
    }

    fun syncEquipmentData(page: Int) {
        LifeScopeUtils.getLifeScope().launch {
            // businessCode 11 is the enterprise inspections, as in the online list request.
            when (val result = OrderServiceCreator.orderApiService.equipmentPlanOrderPageOffline(
                OrderPageOfflineReq(11, 2, planStartTime, planEndTime, page, PAGESIZE))) {
                is Result.Success -> handleSpaceOrderPage(page, result.dataValue)
                is Result.Failure -> progressListener?.onProgress("S024", -1)
                else -> {}
            }
        }
    }

    /**
     * Posts the sync result and reports -1 whatever value is passed, so calling it with false
     * still signals an ended run. The handlers read the flag only after the page in flight has
     * been cached.
     */
    fun setCancelled(cancelled: Boolean) {
        this.cancelled = cancelled
        OfflineOrderSync.getInstance().postSyncResult(cancelled, "S024")
        progressListener?.onProgress("S024", -1)
    }

    fun syncPlanData(page: Int) {
        LifeScopeUtils.getLifeScope().launch {
            when (val result = OrderServiceCreator.orderApiService.appPlanOrderPageOffline(
                OrderPageOfflineReq(11, 2, planStartTime, planEndTime, page, PAGESIZE))) {
                is Result.Success -> handlePlanOrderPage(page, result.dataValue)
                is Result.Failure -> progressListener?.onProgress("S024", -1)
                else -> {}
            }
        }
    }


    private fun handlePlanOrderPage(
        currentPage: Int, newOrderList: String?,
    ) {
        // The first page clears earlier cached pages so that a new run does not mix with old data.
        if (currentPage == 1) {
            OfflineOrderSync.getInstance().clearTempData("S024")
        }
        val orderList = gson.fromJson(newOrderList, CommonOrderListBean::class.java)
        // The page is cached before the cancel check, so a cancelled run still keeps the page that
        // was in flight.
        OfflineOrderSync.getInstance().writePlanPageTemp(
            "S024",
            TimeUtils.millis2String(planStartTime.toLong(), "yyyy-MM-dd"),
            currentPage.toString(),
            newOrderList
        )
        if (cancelled) {
            return
        }
        if (orderList != null && orderList.planPageData != null) {
            OfflineOrderSync.getInstance().uploadQrCodes("S024", orderList)
            if (orderList.planPageData.total > 0) {
                // Progress is capped at 80 and rounds down by integer division. For example, page
                // 3 of 50 records gives 10*3*100/50 = 60, while page 5 gives 100 and is reported
                // as 80.
                if (PAGESIZE * currentPage * 100 / orderList.planPageData.total > 80) {
                    progressListener?.onProgress("S024", 80)
                } else {
                    progressListener?.onProgress(
                        "S024",
                        PAGESIZE * currentPage * 100 / orderList.planPageData.total
                    )
                }
            }
            // On the last page, or when the cancel flag was set after the check above, this calls
            // startSync instead of requesting another page.
            if (currentPage < orderList.planPageData.pages && !cancelled) {
                syncPlanData(currentPage + 1)
            } else {
                OfflineOrderSync.getInstance().startSync("S024")
            }
        } else {
            // A null body or missing page data still passes the cached pages on to startSync.
            OfflineOrderSync.getInstance().startSync("S024")
        }
    }

    /**
     * Gathers the codes from every order nested under each space record's plan orders and uploads
     * them through the service found at the router path; success only writes a log line.
     */
    private fun uploadQrCodes(records: SpaceOrderListBean) {
        val qrCodeSet = mutableListOf<String>()
        records.spacePageData.records.forEach {
            it.planOrderList.forEach {
                it.orderList.forEach { order ->
                    val qrCode = order.qrCode
                    // Each QR code is kept once, and null codes are skipped.
                    if (qrCode != null && !qrCodeSet.contains(qrCode)) {
                        qrCodeSet.add(qrCode)
                    }
                }
            }
        }
        //把二维码都上传一下
        if (qrCodeSet.isNotEmpty()) {
            (ARouter.getInstance().build("/scan/uploadQrCode").navigation() as UploadQrCodeService).uploadQrCodes(
                qrCodeSet
            ) {
                LogUtils.i("----二维码上传成功------")
            }
        }


    }

    /**
     * Follows the same flow as handlePlanOrderPage for space-grouped pages, but uploads QR codes
     * locally and requests further pages through syncEquipmentData.
     */
    private fun handleSpaceOrderPage(
        currentPage: Int, newOrderList: String?,
    ) {
        if (currentPage == 1) {
            OfflineOrderSync.getInstance().clearTempData("S024", true)
        }
        val orderList = gson.fromJson(newOrderList, SpaceOrderListBean::class.java)
        OfflineOrderSync.getInstance().writeSpacePageTemp(
            "S024",
            TimeUtils.millis2String(planStartTime.toLong(), "yyyy-MM-dd"),
            currentPage.toString(),
            newOrderList
        )
        if (cancelled) {
            return
        }
        // Missing data ends paging at once and starts the sync with whatever has been cached.
        if (orderList == null || orderList.spacePageData == null) {
            OfflineOrderSync.getInstance().startSync("S024")
            return
        }
        uploadQrCodes(orderList)
        if (orderList.spacePageData.total > 0) {
            if (PAGESIZE * currentPage * 100 / orderList.spacePageData.total > 80) {
                progressListener?.onProgress("S024", 80)
            } else {
                progressListener?.onProgress(
                    "S024",
                    PAGESIZE * currentPage * 100 / orderList.spacePageData.total
                )
            }
        }

        if (currentPage < orderList.spacePageData.pages && !cancelled) {
            syncEquipmentData(currentPage + 1)
        } else {
            OfflineOrderSync.getInstance().startSync("S024")
        }
    }
}
