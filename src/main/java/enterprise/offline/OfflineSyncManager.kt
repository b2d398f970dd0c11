package enterprise.offline

import com.taldabex.commonlib.bean.CommonOrderListBean
import com.taldabex.commonlib.order.bean.SpaceOrderListBean
import com.taldabex.commonlib.service.scanning.UploadQrCodeService
import com.taldabex.commonlib.util.LifeScopeUtils
import f.b.a.a.e.a
import f.f.a.c.k0
import f.f.a.c.k1
import f.j.e.f_2
import kotlinx.coroutines.launch

/**
 * Single shared instance, so the page size, plan times, listener and cancel flag are shared by
 * every caller.
 */
class OfflineSyncManager private constructor() {

    private var progressListener: enterprise.offline.OfflineSyncManager.ProgressListener? = null
    private var cancelled = false
    private var PAGESIZE = 10
    private var planStartTime: String = ""
    private var planEndTime: String = ""
    private var gson = f_2()

    companion object {
        val instance: OfflineSyncManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { OfflineSyncManager() }
    }

    /**
     * Clears any earlier cancel so a new run is not stopped by it. Returns this so calls can be
     * chained.
     */
    fun configure(
        planStartTime: String,
        planEndTime: String,
        progressListener: enterprise.offline.OfflineSyncManager.ProgressListener?
    ): OfflineSyncManager {
        this.planStartTime = planStartTime
        this.planEndTime = planEndTime
        this.progressListener = progressListener
        enterprise.offline.OfflineSyncManager.getInstance().setProgressListener(progressListener)
        cancelled = false
        return this
    }

    fun syncEquipmentData(page: Int) {
        // The coroutine body is empty; page is not used.
        LifeScopeUtils.getLifeScope().launch {
        }
    }

    fun setCancelled(cancelled: Boolean) {
        this.cancelled = cancelled
        enterprise.offline.OfflineSyncManager.getInstance().postSyncResult(cancelled, "S006")
        progressListener?.onProgress("S006", -1)
    }

    fun syncPlanData(page: Int) {
        // The coroutine body is empty; page is not used.
        LifeScopeUtils.getLifeScope().launch {
        }
    }


    private fun handlePlanOrderPage(
        currentPage: Int, newOrderList: String?,
    ) {
        // Only page 1 clears the temp data, so pages from the same run are kept together.
        if (currentPage == 1) {
            enterprise.offline.OfflineSyncManager.getInstance().clearTempData("S006")
        }
        val orderList = gson.n(newOrderList, CommonOrderListBean::class.java)
        // planStartTime must hold a numeric string, because toLong() throws NumberFormatException
        // on anything else, including the default "". The page is written before the cancel check,
        // so a cancelled run still keeps the page it just received.
        enterprise.offline.OfflineSyncManager.getInstance().writePlanPageTemp(
            "S006",
            k1.R0(planStartTime.toLong(), "yyyy-MM-dd"),
            currentPage.toString(),
            newOrderList
        )
        // A cancelled run returns without calling startSync.
        if (cancelled) {
            return
        }
        if (orderList != null && orderList.planPageData != null) {
            enterprise.offline.OfflineSyncManager.getInstance().uploadQrCodes("S006", orderList)
            if (orderList.planPageData.total > 0) {
                // Progress uses integer division and is capped at 80. With PAGESIZE 10 and total
                // 50, page 3 gives 30*100/50 = 60, and page 5 gives 100, which is reported as 80.
                if (PAGESIZE * currentPage * 100 / orderList.planPageData.total > 80) {
                    progressListener?.onProgress("S006", 80)
                } else {
                    progressListener?.onProgress(
                        "S006",
                        PAGESIZE * currentPage * 100 / orderList.planPageData.total
                    )
                }
            }
            // Keeps fetching until the last page. A final page, a cancel, or missing page data all
            // hand over to startSync.
            if (currentPage < orderList.planPageData.pages && !cancelled) {
                syncPlanData(currentPage + 1)
            } else {
                enterprise.offline.OfflineSyncManager.getInstance().startSync("S006")
            }
        } else {
            enterprise.offline.OfflineSyncManager.getInstance().startSync("S006")
        }
    }

    private fun uploadQrCodes(records: SpaceOrderListBean) {
        // contains() removes duplicate codes while keeping the order in which they were first
        // seen.
        val qrCodeSet = mutableListOf<String>()
        records.spacePageData.records.forEach {
            it.planOrderList.forEach {
                it.orderList.forEach { order ->
                    val qrCode = order.qrCode
                    if (qrCode != null && !qrCodeSet.contains(qrCode)) {
                        qrCodeSet.add(qrCode)
                    }
                }
            }
        }
        //把二维码都上传一下
        if (qrCodeSet.isNotEmpty()) {
            (a.i().c("/scan/uploadQrCode").navigation() as UploadQrCodeService).uploadQrCodes(
                qrCodeSet
            ) {
                k0.l("----二维码上传成功------")
            }
        }


    }

    private fun handleSpaceOrderPage(
        currentPage: Int, newOrderList: String?,
    ) {
        if (currentPage == 1) {
            enterprise.offline.OfflineSyncManager.getInstance().clearTempData("S006", true)
        }
        val orderList = gson.n(newOrderList, SpaceOrderListBean::class.java)
        enterprise.offline.OfflineSyncManager.getInstance().writeSpacePageTemp(
            "S006",
            k1.R0(planStartTime.toLong(), "yyyy-MM-dd"),
            currentPage.toString(),
            newOrderList
        )
        if (cancelled) {
            return
        }
        // Missing page data goes straight to startSync, with no QR upload and no progress report.
        if (orderList == null || orderList.spacePageData == null) {
            enterprise.offline.OfflineSyncManager.getInstance().startSync("S006")
            return
        }
        uploadQrCodes(orderList)
        if (orderList.spacePageData.total > 0) {
            if (PAGESIZE * currentPage * 100 / orderList.spacePageData.total > 80) {
                progressListener?.onProgress("S006", 80)
            } else {
                progressListener?.onProgress(
                    "S006",
                    PAGESIZE * currentPage * 100 / orderList.spacePageData.total
                )
            }
        }

        if (currentPage < orderList.spacePageData.pages && !cancelled) {
            // Space pages continue through syncEquipmentData, not syncPlanData.
            syncEquipmentData(currentPage + 1)
        } else {
            enterprise.offline.OfflineSyncManager.getInstance().startSync("S006")
        }
    }
}
