/*
 * Uploads work orders recorded offline, one at a time, with each step started from the callback of
 * the step before rather than from a loop. uploadOfflineData walks the stored orders. For each
 * order, uploadOfflineOrder walks its standards: each standard either submits its saved finish
 * request or first creates its stored problem reports, and once every standard is done,
 * finishOrder posts the order's completion. Network calls run in viewModelScope, and the shared
 * fields (the current order and three iterators) describe the item in progress. The interrupt flag
 * is read only before the next order, standard or report starts.
 */
package com.taldabex.property.qm.offline

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.order.action.CrmFormProcessor
import app.order.repository.OfflineDataRepository
import app.order.upload.OfflineDataUtils
import app.order.upload.UploadCallback
import app.sync.OfflineOrderStore
import app.result.ErrorData
import app.result.Result
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.NetworkUtils
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.bean.Standard
import com.taldabex.commonlib.order.api.CrmOrderCreateReq
import com.taldabex.commonlib.order.api.OrderApiRepository
import com.taldabex.commonlib.order.api.OrderCreateReq
import com.taldabex.commonlib.order.api.OrderFinishReq
import com.taldabex.commonlib.order.api.StandardFinishReq
import com.taldabex.commonlib.order.api.WorkOrderCustomField
import com.taldabex.commonlib.order.bean.CrmReportBean
import com.taldabex.commonlib.util.ImageTransformUtil
import kotlinx.coroutines.launch

/**
 * As a ViewModel, the coroutines it launches in viewModelScope are cancelled when the ViewModel is
 * cleared; progress state lives in the instance and is reused by later calls.
 */
class QmUploadManager : ViewModel() {
    /**
     * Outer listener for the whole batch, set by uploadOfflineData or by the first standalone
     * uploadOfflineOrder call, and used by nextOrderSubmit for progress and the final result.
     */
    private var callback: UploadCallback? = null
    private var uploadTotalCount = 0 //离线工单总数

    /**
     * Counts only orders whose per-order callback reported success; compared with uploadTotalCount
     * when the order iterator runs out.
     */
    private var uploadSuccessCount = 0
    private var orderIterator: Iterator<CommonOrderDetailData>? = null
    /**
     * Order being uploaded, overwritten at the start of uploadOfflineOrder; the standard, problem
     * and finish steps read its id, code, module and community name, so it must be set before any
     * of them run.
     */
    private lateinit var commonOrderDetailData: CommonOrderDetailData
    private var problemIterator: Iterator<CrmReportBean>? = null
    private var standardIterator: Iterator<Standard>? = null
    /**
     * Created in uploadOfflineData, or in uploadOfflineOrder when that is called directly;
     * isInitialized is what tells the two entry paths apart.
     */
    private lateinit var orderApiRepository: OrderApiRepository

    //是否中断上传
    private var uploadInterrupt = false

    //离线工单源
    private var orderSourceCode = "S002"

    //已处理的工单数据
    private var commonOrderDetailUploadList = arrayListOf<CommonOrderDetailData>()

    /**
     * Returns the backing list itself, so callers see orders added during the upload and the clear
     * at the next uploadOfflineData.
     */
    val uploadList: ArrayList<CommonOrderDetailData>
        get() = commonOrderDetailUploadList

    /**
     * 完成工单
     */
    private fun finishOrder(callback: UploadCallback?) {
        // Looks for a finish request stored offline for this order, keyed by source code, order id
        // and order code.
        val finishRequest =
            OfflineOrderStore.instance.readOfflineFile(orderSourceCode, commonOrderDetailData.id, null, commonOrderDetailData.code)
        // Null or empty both mean nothing was saved, so the order is finished with only its id and
        // the moment of upload.
        if (finishRequest.isNullOrEmpty()) {
            val orderFinishReq = OrderFinishReq(0L, "").apply {
                finishTime = System.currentTimeMillis()
                id = commonOrderDetailData.id
            }
            viewModelScope.launch {
                val result = orderApiRepository.orderFinish(orderFinishReq)
                if (result is Result.Success) {
                    OfflineDataUtils.handleUploadSuccess(orderSourceCode, commonOrderDetailData, callback)
                }
                if (result is Result.Failure) {
                    val errorResponse = ErrorData(result.errorCodeText, result.errorMsgText)
                    OfflineDataUtils.handleUploadResult(errorResponse.errorCode, errorResponse.errorMsg, orderSourceCode, commonOrderDetailData, callback)

                }
            }
        } else {
            // A saved request is parsed with fastjson and sent as stored, keeping the finish time
            // recorded offline.
            val orderFinishReq = JSON.parseObject(finishRequest, OrderFinishReq::class.java)
            viewModelScope.launch {
                val result = orderApiRepository.orderFinish(orderFinishReq)
                if (result is Result.Success) {
                    OfflineDataUtils.handleUploadSuccess(orderSourceCode, commonOrderDetailData, callback)
                }
                if (result is Result.Failure) {
                    val errorResponse = ErrorData(result.errorCodeText, result.errorMsgText)
                    OfflineDataUtils.handleUploadResult(errorResponse.errorCode, errorResponse.errorMsg, orderSourceCode, commonOrderDetailData, callback)

                }
            }
        }


    }

    /**
     * 下一个工单提交
     */
    private fun nextOrderSubmit() {
        // Checked before each order, so an order already in progress runs to its end before cancel
        // is reported.
        if (uploadInterrupt) {
            callback?.onUploadCancel()
        } else {
            orderIterator?.let {

                if (it.hasNext()) {
                    val nextOrder = it.next()
                    // Each order gets its own callback whose success or failure calls
                    // nextOrderSubmit again, which keeps orders sequential; its start and progress
                    // events are dropped, and only batch progress reaches the outer callback.
                    uploadOfflineOrder(nextOrder, object : UploadCallback {
                        override fun onUploadStart(totalCount: Int) {}
                        override fun onUploadProgress(progress: Int, max: Int) {}
                        // Progress counts successes only: with 5 orders where the second fails,
                        // progress goes 1/5, stays at 1/5, then 2/5, 3/5, 4/5.
                        override fun onUploadSuccess() {
                            uploadSuccessCount++
                            callback?.let { c ->
                                c.onUploadProgress(uploadSuccessCount, uploadTotalCount)
                            }
                            commonOrderDetailUploadList.add(nextOrder)
                            nextOrderSubmit()
                        }

                        // A failed order is still recorded as processed and does not stop the
                        // batch.
                        override fun onUploadFailure(errorMsg: String) {
                            commonOrderDetailUploadList.add(nextOrder)
                            nextOrderSubmit()
                        }

                        // Cancel is forwarded without advancing the iterator, so the batch ends
                        // here.
                        override fun onUploadCancel() {
                            callback?.onUploadCancel()
                        }
                    })

                } else {
                    // The batch succeeds only if every order did; with 4 of 5 succeeding, the
                    // processed list goes to updateErrorOfflineData and failure is reported with
                    // an empty message.
                    if (uploadSuccessCount == uploadTotalCount) {
                        callback?.onUploadSuccess()
                    } else {
                        OfflineDataUtils.updateErrorOfflineData(orderSourceCode, commonOrderDetailUploadList)
                        callback?.onUploadFailure("")
                    }
                }

            }

        }
    }

    /**
     * 下一个问题单提交
     */
    private fun nextProblemSubmit(callback: UploadCallback?) {
        if (uploadInterrupt) {
            callback?.onUploadCancel()
        } else {
            problemIterator?.let {
                if (it.hasNext()) {
                    val problem = it.next()
                    // Each stored report becomes a work-order creation request with informType 1,
                    // keeping the report's own source.
                    val crmReportBean = CrmOrderCreateReq().apply {
                        memo = problem.memo
                        orderTypeId = problem.orderTypeId
                        orderDetailTypeId = problem.orderDetailTypeId
                        informType = 1
                        source = problem.source
                    }
                    //附加属性
                    val workOrderCustomFieldList: ArrayList<WorkOrderCustomField> = ArrayList()
                    // Form attachments are uploaded first; on success the request is built and
                    // sent, and on failure this report is skipped and its file is left in place.
                    CrmFormProcessor.uploadFormFields(
                        problem.formList,
                        workOrderCustomFieldList,
                        commonOrderDetailData.communityName,
                        {
                            CrmFormProcessor.fillOrderRequest(problem.formList, workOrderCustomFieldList, crmReportBean)
                            //上报目标项目ID
                            crmReportBean.informCommunityId = problem.communityId
                            //上报目标项目名字
                            crmReportBean.informCommunityName = problem.communityName
                            val req = OrderCreateReq().apply {
                                orderId = problem.orderId
                                orderItemId = problem.orderItemId
                                orderItemStandardId = problem.orderItemStandardId
                                //模块无法解析或为0时取1
                                val parsedModule = try {
                                    problem.module!!.toInt()
                                } catch (ex: Exception) {
                                    0
                                }
                                // Module falls back to 1 when it is missing, unparseable or zero:
                                // "5" gives 5, while "0", "x" or a null module (whose !! throws
                                // inside the try) give 1.
                                module = if (parsedModule == 0) {
                                    1
                                } else {
                                    try {
                                        problem.module!!.toInt()
                                    } catch (ex: Exception) {
                                        0
                                    }
                                }
                                createWorkOrderBO = crmReportBean
                            }
                            // The file name is passed along so the stored report can be deleted
                            // once creation succeeds.
                            submitProblem(req, "${problem.fileName}", callback)
                        },
                        {
                            nextProblemSubmit(callback)
                        })

                } else {
                    // After the last report, control returns to the standard list and advances
                    // past the standard whose reports were just sent.
                    nextStandardSubmit(callback)
                }
            }

        }
    }

    /**
     * 下一个事项提交
     */
    private fun nextStandardSubmit(callback: UploadCallback?) {
        if (uploadInterrupt) {
            callback?.onUploadCancel()
        } else {
            standardIterator?.let {
                if (it.hasNext()) {
                    val standard = it.next()
                    // A saved finish request for this standard is submitted directly; otherwise
                    // only its stored problem reports, if any, are uploaded.
                    val request = OfflineOrderStore.instance.loadStandard(orderSourceCode, commonOrderDetailData.id, standard.id, standard.id)
                    if (null != request) {
                        submitStandard(request, callback)
                    } else {
                        //故障单列表
                        val reportDataList = OfflineOrderStore.instance.listOfflineFiles(orderSourceCode, commonOrderDetailData.id, standard.id, standard.standardId)
                        // A standard with neither a saved request nor reports is skipped.
                        if (reportDataList.isEmpty()) {
                            nextStandardSubmit(callback)
                        } else {
                            val bizData: ArrayList<CrmReportBean> = ArrayList()
                            for (json in reportDataList) {
                                if (json.isEmpty()) continue
                                val crmReportBean = JSON.parseObject(json, CrmReportBean::class.java)
                                bizData.add(crmReportBean)

                            }
                            // Reports are handled before the next standard, because
                            // nextProblemSubmit calls back into nextStandardSubmit when it runs
                            // out.
                            problemIterator = bizData.iterator()
                            nextProblemSubmit(callback)
                        }

                    }
                } else {
                    // The order is finished only after the standard iterator is exhausted.
                    finishOrder(callback)
                }
            }
        }

    }

    /**
     * Both outcomes continue with the next standard, so a failed standard neither blocks the
     * order's completion nor reaches the callback.
     */
    internal fun standardFinish(request: StandardFinishReq, callback: UploadCallback?) {
        viewModelScope.launch {
            val result = orderApiRepository.standardFinish(request)
            if (result is Result.Success) {
                nextStandardSubmit(callback)
            }
            if (result is Result.Failure) {
                val errorResponse = ErrorData(result.errorCodeText, result.errorMsgText)
                nextStandardSubmit(callback)
            }
        }
    }

    /**
     * On success the stored report file is deleted so it is not sent again; on failure it is kept
     * and the next report is tried.
     */
    internal fun submitProblem(req: OrderCreateReq, fileName: String, callback: UploadCallback?) {
        viewModelScope.launch {
            val result: Result<String> = orderApiRepository.problemOrderCreate(req)
            if (result is Result.Success) {
                OfflineOrderStore.instance.deleteOfflineFile(orderSourceCode, commonOrderDetailData.id, req.orderItemId, req.orderItemStandardId, fileName)
                nextProblemSubmit(callback)
            }
            if (result is Result.Failure) {
                val errorResponse = ErrorData(result.errorCodeText, result.errorMsgText)
                nextProblemSubmit(callback)
            }
        }
    }

    /**
     * 提交事项
     */
    private fun submitStandard(standard: Standard, callback: UploadCallback?) {
        // The request carries the order's module and is flagged as offline; the standard's orderId
        // must be non-null here.
        val request = StandardFinishReq(module = commonOrderDetailData.module).apply {
            isOffline = true
            orderId = standard.orderId!!
            orderItemId = standard.id
            orderItemStandardId = standard.standardId
            result = standard.resultState
            finishTime = standard.finishTime

        }
        // resultState picks the path: 1 sends the remark and uploads any local media first, 3 is
        // sent as is, and every other value needs an attached report that becomes a new work order
        // inside the finish request.
        when (standard.resultState) {
            1 -> {
                request.remark = standard.remark ?: ""

                val localMediaList = standard.localMediaList
                if (localMediaList.isNullOrEmpty()) {
                    standardFinish(request, callback)
                } else {
                    ImageTransformUtil.uploadLocalMedia(localMediaList, commonOrderDetailData.communityName, {
                        request.attachFileBOList = it
                        standardFinish(request, callback)
                    }, {
                        // A media upload failure goes straight to the callback, and the chain
                        // stops for this order, so neither the remaining standards nor finishOrder
                        // run for it.
                        callback?.onUploadFailure(it)
                    })
                }

            }

            3 -> {
                standardFinish(request, callback)
            }

            else -> {
                // The report must be present for these states; the new work order's source is this
                // manager's offline source code, not the report's.
                val crmReportBean = standard.crmReportBean!!

                val createWorkOrderBO = CrmOrderCreateReq().apply {
                    memo = crmReportBean.memo
                    informCommunityId = crmReportBean.communityId
                    informCommunityName = crmReportBean.communityName
                    orderTypeId = crmReportBean.orderTypeId
                    orderDetailTypeId = crmReportBean.orderDetailTypeId
                    informType = 1
                    source = orderSourceCode
                }
                //附加属性
                val workOrderCustomFieldList: ArrayList<WorkOrderCustomField> = ArrayList()

                CrmFormProcessor.uploadFormFields(
                    crmReportBean.formList,
                    workOrderCustomFieldList,
                    commonOrderDetailData.communityName,
                    {
                        CrmFormProcessor
                            .fillOrderRequest(crmReportBean.formList, workOrderCustomFieldList, createWorkOrderBO)
                        request.createWorkOrderBO = createWorkOrderBO
                        standardFinish(request, callback)
                    },
                    {
                        // If the report's form fields fail to upload, this standard is left
                        // unfinished and the next one is processed.
                        nextStandardSubmit(callback)
                    })

            }

        }
    }

    /**
     * 上传中断
     * */
    fun uploadInterrupt(uploadInterrupt: Boolean) {
        // uploadOfflineData does not reset this flag, so once set it stays in effect until this is
        // called with false.
        this.uploadInterrupt = uploadInterrupt
    }

    /**
     * 上传离线工单
     */
    fun uploadOfflineData(callback: UploadCallback?) {
        // A fresh repository per batch also marks orderApiRepository as initialized, which keeps
        // uploadOfflineOrder from replacing the batch callback.
        orderApiRepository = OrderApiRepository()
        this.callback = callback
        commonOrderDetailUploadList.clear()
        val offlineOrderList = OfflineDataRepository().getFilteredOfflineOrders(orderSourceCode)
        // An empty store counts as success, with no start or progress event.
        if (offlineOrderList.isEmpty()) {
            callback?.onUploadSuccess()
            return
        }
        uploadSuccessCount = 0
        uploadTotalCount = offlineOrderList.size
        callback?.onUploadStart(uploadTotalCount)
        callback?.onUploadProgress(uploadSuccessCount, uploadTotalCount)
        // Start and 0/total progress are reported before the network check, so the listener sees
        // the start before a failure.
        if (!NetworkUtils.isConnected()) {
            callback?.onUploadFailure("网络异常")
            return
        }
        orderIterator = offlineOrderList.iterator()
        nextOrderSubmit()
    }


    fun uploadOfflineOrder(commonOrderDetailData: CommonOrderDetailData, callback: UploadCallback?) {
        this.commonOrderDetailData = commonOrderDetailData
        // Only the first direct call reaches this block: it sets up the repository, reports a
        // start for one order and keeps the callback; in a batch the repository already exists and
        // the block is skipped.
        if (!::orderApiRepository.isInitialized) {
            orderApiRepository = OrderApiRepository()
            callback?.onUploadStart(1)
            this.callback = callback
        }
        // Connectivity is checked for every order, so in a batch a dropped connection fails that
        // order and the batch moves on to the next one.
        if (!NetworkUtils.isConnected()) {
            callback?.onUploadFailure("网络异常")
            return
        }
        // An order without standards is finished at once; otherwise its standards are walked
        // first.
        if (commonOrderDetailData.standardList.isNullOrEmpty()) {
            finishOrder(callback)
        } else {
            standardIterator = commonOrderDetailData.standardList?.iterator()
            nextStandardSubmit(callback)
        }
    }


}
