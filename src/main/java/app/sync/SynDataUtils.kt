/*
 * Syncs work orders for offline use page by page, then fetches the reference data they need into a
 * temporary folder. A caller starts syncPlanOfflineData or syncEquipmentOfflineData with page 1.
 * Each call launches one coroutine on the IO dispatcher that fetches PAGE_SIZE records, stores the
 * raw JSON by day and page, handles QR codes and reports progress capped at 80. It then either
 * calls itself for the next page or calls startSync. startSync fetches communities, order types,
 * form data and public areas in that order, writing each to a JSON file and reporting 85, 90, 95
 * and 100. The shared cancelled flag is reset when these calls start, set by finishSync and
 * checked between steps.
 */
package app.sync

import app.result.ErrorData
import app.result.Result
import com.alibaba.android.arouter.launcher.ARouter
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.bean.CommonOrderListBean
import com.taldabex.commonlib.order.bean.SpaceOrderListBean
import com.taldabex.commonlib.service.scanning.UploadQrCodeService
import com.taldabex.commonlib.sync.bean.SyncResultBean
import com.taldabex.commonlib.util.LifeScopeUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A singleton, so cancelled and apiService are shared by every sync run in the process, and any
 * concurrent runs read and write the same cancel flag.
 */
object SynDataUtils {

    // TAG
    private const val TAG = "ApiContext_syn"

    // 页面大小
    private const val PAGE_SIZE = 10

    // 取消同步标识
    var cancelled = false

    // 调用网络请求接口
    private val apiService by lazy { SyncRepository() }


    /**
     * 收集并上传二维码
     */
    private fun collectAndUploadQrCodes(bean: SpaceOrderListBean) {
        // Gathers codes from all three nesting levels (records, then planOrderList, then
        // orderList), skipping orders whose qrCode is null.
        val qrCodes = mutableListOf<String>()
        for (record in bean.spacePageData.records) {
            for (planInfo in record.planOrderList) {
                for (info in planInfo.orderList) {
                    info.qrCode?.let {
                        // Deduplicates by a linear scan that keeps first-seen order; for example,
                        // codes A, B, A become [A, B].
                        if (!qrCodes.contains(it)) qrCodes.add(it)
                    }
                }
            }
        }

        // When no order on the page carried a code, no service is looked up and nothing is
        // uploaded.
        if (qrCodes.isNotEmpty()) {
            // The service is resolved through its ARouter path on each call; the non-null cast
            // throws if navigation returns null or an object of another type.
            val service =
                ARouter.getInstance().build("/scan/uploadQrCode").navigation() as UploadQrCodeService

            // The callback only logs, and nothing in this object waits on it or reacts to it, so
            // the page sync carries on regardless of the upload outcome.
            service.uploadQrCodes(qrCodes) {
                LogUtils.i("----二维码上传成功------")
            }

        }
    }


    /**
     * 发送同步结果
     */
    private fun postSyncResult(orderSourceCode: String, listener: OfflineOrderSync.ProgressListener?) {

        // Posts a result whose second argument is false, unlike the true that startSync posts
        // after its last step. The third argument carries the current cancelled flag, so
        // cancellation and request failure both end up here but can be told apart.
        LiveBus.getInstance().getOrCreate("key_live_bus_sync_result", SyncResultBean::class.java)
            .postValue(SyncResultBean(orderSourceCode, false, cancelled))

        // -1 is the progress value this object uses for both failure and cancellation.
        listener?.onProgress(orderSourceCode, -1)
    }


    /**
     * Fetches the reference data after the last order page. Before launching, it clears the flag
     * and then recreates and empties the temp folder for this source, so files left by an earlier
     * run are removed before any new one is written.
     */
    private fun startSync(orderSourceCode: String, listener: OfflineOrderSync.ProgressListener?) {
        // 设置取消标志
        cancelled = false

        // 创建缓存文件夹
        val tempDir = OfflineOrderSync.lazyInstance
            .getTempDir(orderSourceCode)
            .let { OfflineFileUtil.instance.createDirectory(it) }

        // 清空缓存文件夹
        OfflineFileUtil.instance.clearDirectory(tempDir)

        // Cancellation is only checked between steps. A request already in flight still completes
        // and writes its file. These checks return without posting any result.
        LifeScopeUtils.getLifeScope().launch(Dispatchers.IO) {
            // 判断是否已经取消
            if (cancelled) return@launch

            // 获取社区列表
            when (val result = async { apiService.getCommunityList() }.await()) {
                is Result.Success -> {
                    val data = result.dataValue

                    LogUtils.d(TAG, "同步社区", "common/communities")

                    // 写入社区列表
                    OfflineFileUtil.instance.writeJsonFile(tempDir, "syncProject", data)

                    // 发送进度即可
                    withContext(Dispatchers.Main) {
                        // 85 continues from the cap of 80 that the paging phase never exceeds.
                        listener?.onProgress(orderSourceCode, 85)
                    }

                }

                // 出错了
                is Result.Failure -> {
                    val errorData = ErrorData(result.errorCodeText, result.errorMsgText)
                    // A failure at any step ends the run. Later datasets are not fetched, and
                    // files already written to tempDir stay where they are.
                    postSyncResult(orderSourceCode, listener)
                    return@launch
                }
                else -> {}
            }


            // 判断是否已经取消
            if (cancelled) return@launch

            // 获取工单类型列表
            when (val result = async { apiService.fetchOrderTypes(orderSourceCode) }.await()) {
                is Result.Success -> {
                    // Unlike the community and public-area requests, this one and the form request
                    // are keyed by orderSourceCode.
                    val data = result.dataValue

                    LogUtils.d(TAG, "同步工单类型数据", "orderType/tree")

                    // 写入数据
                    OfflineFileUtil.instance.writeJsonFile(tempDir, "syncOrderType", data)

                    // 发送进度即可
                    withContext(Dispatchers.Main) {
                        listener?.onProgress(orderSourceCode, 90)
                    }
                }

                // 出错了
                is Result.Failure -> {
                    val errorData = ErrorData(result.errorCodeText, result.errorMsgText)
                    postSyncResult(orderSourceCode, listener)
                    return@launch
                }
                else -> {}
            }

            // 判断是否已经取消
            if (cancelled) return@launch

            // 获取模板表单
            when (val result = async { apiService.requestFormData(orderSourceCode) }.await()) {
                is Result.Success -> {
                    val data = result.dataValue
                    // data表示返回的数据

                    LogUtils.d(TAG, "同步表单内容信息", "mars/form")

                    // 写入表单数据
                    OfflineFileUtil.instance.writeJsonFile(tempDir, "syncFormData", data)

                    // 发送进度即可
                    withContext(Dispatchers.Main) {
                        listener?.onProgress(orderSourceCode, 95)
                    }
                }

                // 出错了
                is Result.Failure -> {
                    val errorData = ErrorData(result.errorCodeText, result.errorMsgText)
                    postSyncResult(orderSourceCode, listener)
                    return@launch
                }
                else -> {}
            }


            // 判断是否已经取消
            if (cancelled) return@launch

            // 获取公区信息
            when (val result = async { apiService.fetchPublicAreaData() }.await()) {
                is Result.Success -> {
                    // This final success is the only place that posts a result with true, and the
                    // result is posted before the 100 progress callback.
                    val data = result.dataValue
                    // data表示返回的数据

                    LogUtils.d(TAG, "同步公区信息", "common/areaTreeByCommunityIdList")

                    // 写入公区数据
                    OfflineFileUtil.instance.writeJsonFile(tempDir, "syncPublicArea", data)

                    // 发送同步结果
                    LiveBus.getInstance().getOrCreate("key_live_bus_sync_result", SyncResultBean::class.java)
                        .postValue(SyncResultBean(orderSourceCode, true, cancelled))

                    // 发送进度即可
                    withContext(Dispatchers.Main) {
                        listener?.onProgress(orderSourceCode, 100)
                    }
                }

                // 出错了
                is Result.Failure -> {
                    val errorData = ErrorData(result.errorCodeText, result.errorMsgText)
                    postSyncResult(orderSourceCode, listener)
                    return@launch
                }
                else -> {}
            }

        }
    }


    /**
     * 同步日程计划数据
     * @param orderSourceCode 工单来源编码
     * @param planStartTime 同步计划的开始时间
     * @param planEndTime 同步计划的结束时间
     */
    fun syncPlanOfflineData(
        orderSourceCode: String,
        planStartTime: String,
        planEndTime: String,
        pageNum: Int,
        listener: OfflineOrderSync.ProgressListener?
    ) {

        // Every page call resets the shared flag, including the recursive calls for later pages.
        cancelled = false

        // Each page runs in its own coroutine. The next page is requested by a recursive call that
        // launches a new coroutine, so the current coroutine finishes right after making it.
        LifeScopeUtils.getLifeScope().launch(Dispatchers.IO) {

            // 加载当前页的数据
            val planData = when (val result = async {
                // Requests one page of PAGE_SIZE (10) records for the given time window. The
                // literal 2 is passed through as it stands.
                apiService.fetchPlanOrderPage(
                    orderSourceCode,
                    2,
                    planStartTime,
                    planEndTime,
                    pageNum,
                    PAGE_SIZE
                )
            }.await()) {

                is Result.Success -> {
                    // On page 1, clearTempData wipes this source's cached pages before anything is
                    // written, so later pages add to a fresh set. The raw JSON string is parsed
                    // into CommonOrderListBean and also stored unchanged, keyed by source, the
                    // yyyy-MM-dd date of planStartTime and the page number. planStartTime must
                    // parse with toLong as epoch milliseconds, or this throws.
                    val data = result.dataValue

                    LogUtils.d(TAG, "1、缓存时间", "planOrderPage/appPlanOrderPageOffline")

                    // 如果是同步第一个，则删除全部缓存数据
                    if (pageNum == 1) {
                        // 清空临时数据
                        OfflineOrderSync.lazyInstance.clearTempData(orderSourceCode)
                    }

                    // 转换对象
                    val bean = GsonUtils.fromJson(data, CommonOrderListBean::class.java)

                    // 按时间保存当前页数据
                    OfflineOrderSync.lazyInstance.writePlanPageTemp(
                        orderSourceCode,
                        TimeUtils.millis2String(planStartTime.toLong(), "yyyy-MM-dd"),
                        "${pageNum}",
                        data
                    )

                    // 返回结果
                    bean
                }

                // 出错了
                is Result.Failure -> {
                    // A failed page reports -1 without calling postSyncResult, so this case posts
                    // no result on the live bus.
                    val errorData = ErrorData(result.errorCodeText, result.errorMsgText)

                    // 发送进度即可
                    withContext(Dispatchers.Main) {
                        listener?.onProgress(orderSourceCode, -1)
                    }

                    return@launch
                }

                else -> return@launch
            }


            // 处理用户的取消操作
            if (cancelled) {

                // 外部取消的情况下需要处理的情况
                postSyncResult(orderSourceCode, listener)

                // 退出处理
                return@launch
            }


            // 如果获取的数据为空,则可以判定后续页面为空
            // 发送进度即可
            if (planData == null) {
                // A null parse reports 100. Because the later blocks need planData, the run then
                // ends without calling startSync.
                listener?.onProgress(orderSourceCode, 100)
            }


            // 有则处理数据
            if (planData != null) {

                // Plan orders send their QR codes through OfflineOrderSync.uploadQrCodes, while
                // the equipment path uses collectAndUploadQrCodes in this object.
                LogUtils.d(TAG, "2、缓存二维码", "缓存1步骤中的数据")

                // 缓存二维码
                OfflineOrderSync.lazyInstance.uploadQrCodes(orderSourceCode, planData)

                // 当总数大于0时候，保存后需要进行分页计算
                if (planData.planPageData.total > 0) {

                    // 进度超过80时固定回调80
                    if (pageNum * PAGE_SIZE * 100 / planData.planPageData.total > 80) {
                        // Integer division gives the share of records fetched so far. For example,
                        // with total 45: page 1 gives 1000/45 = 22, page 2 gives 44, page 3 gives
                        // 66, and page 4 gives 88, which is over 80 and so is reported as 80.
                        // Values from 85 to 100 are left to startSync.
                        withContext(Dispatchers.Main) {
                            listener?.onProgress(orderSourceCode, 80)
                        }
                    } else {
                        // 发送进度即可
                        withContext(Dispatchers.Main) {
                            listener?.onProgress(
                                orderSourceCode,
                                pageNum * PAGE_SIZE * 100 / planData.planPageData.total
                            )
                        }
                    }

                }
            }


            // 再次判断取消状态，第一时间拦截
            if (cancelled) {
                // 外部取消的情况下需要处理的情况
                postSyncResult(orderSourceCode, listener)

                // 退出处理
                return@launch
            }


            // 如果数据不为空，则继续请求下一页数据，利用总页数来判断
            // 当前是最后一页时，则同步报事所需数据
            if (planData != null) {
                // Recursion continues while pageNum is below the server's page count. For example,
                // with pages = 5, calls run for pages 1 to 5 and the page-5 call goes to
                // startSync. With pages = 0, page 1 goes straight to startSync.
                if (pageNum < planData.planPageData.pages) {

                    LogUtils.d(TAG, "3、循环步骤1", "data.planPageData.pages > pageNum继续请求数据")

                    // 递归调用，加载下一页数据
                    syncPlanOfflineData(orderSourceCode, planStartTime, planEndTime, pageNum + 1, listener)
                } else {

                    LogUtils.d(TAG, "4、同步报事所需数据", "SynDataUtils.syncReportDataBySource")

                    // 同步报事所需数据
                    startSync(orderSourceCode, listener)
                }
            }
        }
    }


    /**
     * 同步设备计划数据
     * @param orderSourceCode 工单来源编码
     * @param planStartTime 同步计划的开始时间
     * @param planEndTime 同步计划的结束时间
     */
    fun syncEquipmentOfflineData(
        orderSourceCode: String,
        planStartTime: String,
        planEndTime: String,
        pageNum: Int,
        listener: OfflineOrderSync.ProgressListener?
    ) {

        // Follows the same flow as syncPlanOfflineData. The difference is that pages parse as
        // SpaceOrderListBean, are stored through writeSpacePageTemp and are measured by
        // spacePageData.
        cancelled = false

        LifeScopeUtils.getLifeScope().launch(Dispatchers.IO) {

            // 加载当前页的数据
            val planData = when (val result = async {
                apiService.fetchEquipmentPlanOrderPage(
                    orderSourceCode,
                    2,
                    planStartTime,
                    planEndTime,
                    pageNum,
                    PAGE_SIZE
                )
            }.await()) {

                is Result.Success -> {
                    // As in the plan path, page 1 clears this source's temp data first, and
                    // planStartTime must be epoch milliseconds in a string.
                    val data = result.dataValue

                    LogUtils.d(TAG, "1、缓存时间", "planOrderPage/appPlanOrderPageOffline")

                    // 如果是同步第一个，则删除全部缓存数据
                    if (pageNum == 1) {
                        // 清空临时数据
                        OfflineOrderSync.lazyInstance.clearTempData(orderSourceCode)
                    }

                    // 转换对象
                    val bean = GsonUtils.fromJson(data, SpaceOrderListBean::class.java)

                    // 按时间保存当前页数据
                    OfflineOrderSync.lazyInstance.writeSpacePageTemp(
                        orderSourceCode,
                        TimeUtils.millis2String(planStartTime.toLong(), "yyyy-MM-dd"),
                        "${pageNum}",
                        data
                    )

                    // 返回结果
                    bean
                }

                // 出错了
                is Result.Failure -> {
                    // As in the plan path, a failed page only reports -1 and posts no live-bus
                    // result.
                    val errorData = ErrorData(result.errorCodeText, result.errorMsgText)

                    // 发送进度即可
                    withContext(Dispatchers.Main) {
                        listener?.onProgress(orderSourceCode, -1)
                    }

                    return@launch
                }

                else -> return@launch
            }


            // 处理用户的取消操作
            if (cancelled) {

                // 外部取消的情况下需要处理的情况
                postSyncResult(orderSourceCode, listener)

                // 退出处理
                return@launch
            }


            // 如果获取的数据为空,则可以判定后续页面为空
            // 发送进度即可
            if (planData == null) {
                // A null parse reports 100 and ends the run, because the paging and startSync
                // steps below need planData.
                listener?.onProgress(orderSourceCode, 100)
            }


            // 有则处理数据
            if (planData != null) {

                LogUtils.d(TAG, "2、缓存二维码", "缓存1步骤中的数据")

                // Codes are collected from this page only, so a code that also appears on another
                // page is uploaded again with that page's batch.
                collectAndUploadQrCodes(planData)

                // 当总数大于0时候，保存后需要进行分页计算
                if (planData.spacePageData.total > 0) {

                    // 进度超过80时固定回调80
                    if (pageNum * PAGE_SIZE * 100 / planData.spacePageData.total > 80) {
                        // Uses the same 80 cap. For example, with total 20: page 1 gives 50, and
                        // page 2 gives 100, which is reported as 80.
                        withContext(Dispatchers.Main) {
                            listener?.onProgress(orderSourceCode, 80)
                        }
                    } else {
                        // 发送进度即可
                        withContext(Dispatchers.Main) {
                            listener?.onProgress(
                                orderSourceCode,
                                pageNum * PAGE_SIZE * 100 / planData.spacePageData.total
                            )
                        }
                    }

                }
            }


            // 再次判断取消状态，第一时间拦截
            if (cancelled) {
                // 外部取消的情况下需要处理的情况
                postSyncResult(orderSourceCode, listener)

                // 退出处理
                return@launch
            }


            // 如果数据不为空，则继续请求下一页数据，利用总页数来判断
            // 当前是最后一页时，则同步报事所需数据
            if (planData != null) {
                // On the last page, startSync resets the flag and fetches the reference data,
                // which raises progress from 80 to 100.
                if (pageNum < planData.spacePageData.pages) {

                    LogUtils.d(TAG, "3、循环步骤1", "data.planPageData.pages > pageNum继续请求数据")

                    // 递归调用，加载下一页数据
                    syncEquipmentOfflineData(orderSourceCode, planStartTime, planEndTime, pageNum + 1, listener)
                } else {

                    LogUtils.d(TAG, "4、同步报事所需数据", "SynDataUtils.syncReportDataBySource")

                    // 同步报事所需数据
                    startSync(orderSourceCode, listener)
                }
            }
        }
    }


    /**
     * 最终同步完成
     */
    fun finishSync(isCancelled: Boolean, orderSourceCode: String, listener: OfflineOrderSync.ProgressListener?) {
        // 设置取消标志
        cancelled = isCancelled

        // Passing false only clears the flag and posts nothing. Passing true sets the flag that
        // running coroutines check between steps and posts a cancelled result at once. A paging
        // coroutine that later sees the flag posts another result, while startSync's checks exit
        // silently.
        if (isCancelled) {
            // 外部取消的情况下需要处理的情况
            postSyncResult(orderSourceCode, listener)
        }

    }

}
