/*
 * Downloads offline orders for a planned time range one page at a time, writes each raw page to
 * OfflineOrderSync's temporary store, sends on any QR codes it finds, and reports progress to a
 * listener. There are two parallel chains, equipment (space) pages and plan pages. Each chain
 * parses a page and then starts the request for the next page. When the last page arrives, parsing
 * fails or the chain stops, it calls OfflineOrderSync.start. All of this runs on one shared
 * singleton, so call start first to set the range and listener, then call syncEquipmentOffline(1)
 * or syncPlanOffline(1).
 */
package app.order.upload2

import app.common.helper.ToastHelper
import app.sync.OfflineOrderSync
import app.sync.OfflineOrderSync.ProgressListener
import app.result.ErrorData
import app.result.Result
import com.google.gson.Gson
import com.taldabex.commonlib.bean.CommonOrderListBean
import com.taldabex.commonlib.order.bean.SpaceOrderListBean
import com.taldabex.commonlib.service.scanning.UploadQrCodeService
import com.taldabex.commonlib.util.LifeScopeUtils
import com.taldabex.property.repository.RemoteRepository
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class FireSyncManager private constructor() {

    companion object {
        @get:JvmName("instance")
        val instance: FireSyncManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            FireSyncManager()
        }

        // Callers also reach it as FireSyncManager.getInstance().
        fun getInstance(): FireSyncManager = instance
    }

    private var progressListener: ProgressListener? = null
    /**
     * Both handlers check this flag after the page has been stored. A page already in flight is
     * still written, but no next page is requested and OfflineOrderSync.start is not called.
     */
    private var isCancelled: Boolean = false
    /**
     * Used both as the request page size and in the progress formula.
     */
    private var pageSize: Int = 10
    /**
     * The handlers call toLong on this value to build a yyyy-MM-dd key, so it must be a
     * millisecond number. Left as "", the handlers throw NumberFormatException.
     */
    private var startTime: String = ""
    private var endTime: String = ""
    private var gson = Gson()

    /**
     * Clears any earlier cancel and returns this, so a sync call can be chained onto it.
     */
    fun start(planStartTime: String, planEndTime: String, listener: ProgressListener?): FireSyncManager {
        this.startTime = planStartTime
        this.endTime = planEndTime
        progressListener = listener
       OfflineOrderSync.instance.setProgressListener(listener)
        isCancelled = false
        return this
    }

    /**
     * Notifies OfflineOrderSync and reports -1 progress whatever value is passed, including false.
     */
    fun setCancelled(cancelled: Boolean) {
        isCancelled = cancelled
        OfflineOrderSync.instance.sendStop(cancelled,"S018")
        progressListener?.onProgress("S018", -1)
    }

    /**
     * Each page is fetched in its own coroutine. On failure the chain shows a toast, reports -1
     * and ends without calling OfflineOrderSync.start.
     */
    fun syncEquipmentOffline(page: Int) {
        LifeScopeUtils.getLifeScope().launch {
            RemoteRepository.fireRepository.getEquipmentAppPlanOrderPageOffline(
                2,
                startTime,
                endTime,
                page,
                pageSize
            ).collectLatest {
                if (it is Result.Success) {
                    handleSpacePage(page, it.dataValue)
                }
                if (it is Result.Failure) {
                    val errorData = ErrorData(
                        it.errorCodeText,
                        it.errorMsgText
                    )
                    ToastHelper.showText(errorData.errorMsg)
                    progressListener?.onProgress("S018", -1)
                }
            }
        }
    }

    /**
     * This handler is reached only from syncEquipmentOffline, and it continues the same chain by
     * requesting page + 1.
     */
    private fun handleSpacePage(page: Int, response: String) {
        // the first page starts a fresh download, so earlier temp data is dropped
        if (page == 1) {
            OfflineOrderSync.instance.clearTempData("S018",true)
        }
        val spaceOrderListBean: SpaceOrderListBean? =
            gson.fromJson(response, SpaceOrderListBean::class.java)
        // The raw response is stored before the null and cancel checks, so even an unparseable
        // page is kept.
        OfflineOrderSync.instance.writeSpacePageTemp(
            "S018", TimeUtils.millis2String(startTime.toLong(), "yyyy-MM-dd"), page.toString(), response
        )
        if (isCancelled) {
            return
        }
        if (spaceOrderListBean == null || spaceOrderListBean.spacePageData == null) {
            OfflineOrderSync.instance.start("S018")
            return
        }
        spaceOrderListBean.apply {
            uploadQrCodes(this)
            val total = spaceOrderListBean.spacePageData.total
            if (total > 0) {
                // downloading pages reports at most 80 percent
                if (pageSize * page * 100 / total > 80) {
                    progressListener?.onProgress("S018", 80)
                } else {
                    progressListener?.onProgress("S018", pageSize * page * 100 / total)
                }
            }
            // Pages keep coming while page is below the server's page count. Otherwise the chain
            // hands off to OfflineOrderSync.start.
            if (page < spaceOrderListBean.spacePageData.pages && !isCancelled) {
                syncEquipmentOffline(page + 1)
            } else {
                OfflineOrderSync.instance.start("S018")
            }
        }
    }

    /**
     * Walks records, then planOrderList, then orderList. It keeps non-null QR codes in first-seen
     * order and skips duplicates through a linear contains check. The service is looked up by
     * router path and cast, so a different registered type would throw ClassCastException. The
     * callback only writes a log line.
     */
    private fun uploadQrCodes(
        spaceOrderListBean: SpaceOrderListBean
    ) {
        val qrCodes: MutableList<String> = mutableListOf()
        spaceOrderListBean.spacePageData.records.forEach {
            it.planOrderList.forEach {
                it.orderList.forEach {
                    val qrCode = it.qrCode
                    qrCode?.let {
                        if (!qrCodes.contains(qrCode)) {
                            qrCodes.add(qrCode)
                        }
                    }
                }
            }
        }
        if (qrCodes.isNotEmpty()) {
            val uploadQrCodeService = ARouter.getInstance().build("/scan/uploadQrCode")
                .navigation() as UploadQrCodeService
            uploadQrCodeService.uploadQrCodes(qrCodes) {
                LogUtils.i("----二维码上传成功------")
            }
        }

    }

    /**
     * Same flow as syncEquipmentOffline, but fetches plan pages and passes them to handlePlanPage.
     */
    fun syncPlanOffline(page: Int) {
        LifeScopeUtils.getLifeScope().launch {
            RemoteRepository.fireRepository.getAppPlanOrderPageOffline(
                2,
                startTime,
                endTime,
                page,
                pageSize
            ).collectLatest {
                if (it is Result.Success) {
                    handlePlanPage(page, it.dataValue)
                }
                if (it is Result.Failure) {
                    val errorData = ErrorData(
                        it.errorCodeText,
                        it.errorMsgText
                    )
                    ToastHelper.showText(errorData.errorMsg)
                    progressListener?.onProgress("S018", -1)
                }
            }
        }
    }

    private fun handlePlanPage(page: Int, response: String) {
        // the first page starts a fresh download, so earlier temp data is dropped
        if (page == 1) {
            // Unlike the space chain, this call passes no second argument.
            OfflineOrderSync.instance.clearTempData("S018")
        }
        val commonOrderListBean: CommonOrderListBean? = gson.fromJson(
            response,
            CommonOrderListBean::class.java
        )
        OfflineOrderSync.instance.writePlanPageTemp(
            "S018", TimeUtils.millis2String(startTime.toLong(), "yyyy-MM-dd"), page.toString(), response
        )
        if (isCancelled) {
            return
        }
        if (commonOrderListBean == null || commonOrderListBean.planPageData == null) {
            OfflineOrderSync.instance.start("S018")
            return
        }
        commonOrderListBean.apply {
            // QR codes from plan pages are uploaded through OfflineOrderSync rather than the local
            // uploadQrCodes.
            OfflineOrderSync.instance.uploadQrCodes("S018", this)
            val total = commonOrderListBean.planPageData.total
            if (total > 0) {
                // downloading pages reports at most 80 percent
                if (pageSize * page * 100 / total > 80) {
                    progressListener?.onProgress("S018", 80)
                } else {
                    progressListener?.onProgress("S018", pageSize * page * 100 / total)
                }
            }
            if (page < commonOrderListBean.planPageData.pages && !isCancelled) {
                syncPlanOffline(page + 1)
            } else {
                OfflineOrderSync.instance.start("S018")
            }
        }
    }
}
