/*
 * Uploads orders that were filled in offline, one order at a time, and reports progress and
 * outcome through an UploadCallback. uploadOfflineData loads the stored orders for orderSourceCode
 * and walks them with nextOrderSubmit, and each order goes through uploadOfflineOrder, which walks
 * its standards with nextStandardSubmit. A standard with a stored record is sent by submitStandard
 * and standardFinish; a standard without one has its saved problem reports sent instead, in turn,
 * by nextProblemSubmit and submitProblem, and then the standard loop resumes. After the last
 * standard, the server's order detail decides the order's result. Each step is started from the
 * previous asynchronous callback, and the iterators, the current order and uploadStandardSuccess
 * are shared fields, so only one upload may run at a time.
 */
package com.taldabex.property.sc.offline

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.NetworkUtils
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.bean.Standard
import com.taldabex.commonlib.order.api.CrmOrderCreateReq
import com.taldabex.commonlib.order.api.OrderApiRepository
import com.taldabex.commonlib.order.api.OrderCreateReq
import com.taldabex.commonlib.order.api.OrderDetailReq
import com.taldabex.commonlib.order.api.PatrolSpaceFinish
import com.taldabex.commonlib.order.api.StandardFinishReq
import com.taldabex.commonlib.order.api.WorkOrderCustomField
import com.taldabex.commonlib.order.bean.CrmFormBean
import com.taldabex.commonlib.order.bean.CrmReportBean
import com.taldabex.commonlib.util.ImageTransformUtil
import app.order.action.CrmFormProcessor
import app.order.repository.OfflineDataRepository
import app.order.upload.OfflineDataUtils
import app.order.upload.UploadCallback
import app.result.ErrorData
import app.result.Result
import app.store.UserStore
import app.sync.OfflineOrderStore
import kotlinx.coroutines.launch

/**
 * Extends ViewModel so that each request runs in viewModelScope, which is cancelled when the
 * ViewModel is cleared.
 */
class ScUploadManager : ViewModel() {
    /**
     * uploadOfflineData creates a new one for each batch, and uploadOfflineOrder creates one only
     * if none exists yet; every request method depends on one of these having run first.
     */
    private lateinit var orderApiRepository: OrderApiRepository
    /**
     * The total is the batch size, and the success count rises only in the per-order success
     * callback, so the batch succeeds only when the two end equal; for example, 3 orders with 2
     * successes end as a failure.
     */
    private var uploadTotalCount = 0
    private var uploadSuccessCount = 0

    /**
     * 当前处理的工单对象
     */
    private lateinit var commonOrderDetailData: CommonOrderDetailData
    /**
     * These are the cursors for three nested loops: the orders, then the current order's
     * standards, then the current standard's problem reports. Each is replaced when its loop
     * starts, so after every asynchronous step a loop resumes where it stopped.
     */
    private var standardIterator: Iterator<Standard>? = null
    private var problemIterator: Iterator<CrmReportBean>? = null
    private var orderIterator: Iterator<CommonOrderDetailData>? = null
    /**
     * Holds orders that ended in success or failure, in the order they were processed; it is
     * cleared at the start of each batch.
     */
    private val commonOrderDetailUploadList: ArrayList<CommonOrderDetailData> = ArrayList()
    private var callback: UploadCallback? = null

    // 待处理订单数据来源
    private var orderSourceCode: String = "S005"

    // 中途中断上传
    private var uploadInterrupt = false
    /**
     * Returns the backing list itself, so callers also see orders added later.
     */
    val uploadList: ArrayList<CommonOrderDetailData>
        get() = commonOrderDetailUploadList

    /**
     * Reset to true at the start of each order. Failures in media, form or standard-finish steps
     * clear it, and if it is false after the last standard, the order reports failure without its
     * detail being queried.
     */
    var uploadStandardSuccess: Boolean = true

    /**
     * The flag is checked only at the start of each loop step, so a request already in flight
     * still completes. It stays set until this is called with false, and while it is set, a new
     * batch cancels at its first order.
     */
    fun uploadInterrupt(interrupt: Boolean) {
        uploadInterrupt = interrupt
    }

    /**
     * 上传离线工单
     */
    fun uploadOfflineData(callback: UploadCallback?) {
        orderApiRepository = OrderApiRepository()
        this@ScUploadManager.callback = callback
        // Cleared before loading, so uploadList holds only this batch's orders.
        commonOrderDetailUploadList.clear()
        val orders = OfflineDataRepository().getFilteredOfflineOrders(orderSourceCode)
        // An empty batch reports success at once, without onUploadStart or any progress call.
        if (orders.isEmpty()) {
            callback?.onUploadSuccess()
            return
        }
        orderIterator = orders.iterator()
        uploadSuccessCount = 0
        uploadTotalCount = orders.size
        callback?.onUploadStart(uploadTotalCount)
        callback?.onUploadProgress(uploadSuccessCount, uploadTotalCount)
        // Connectivity is checked once here, after start and zero progress have already been
        // reported; uploadOfflineOrder repeats the check for each order.
        if (NetworkUtils.isConnected()) {
            // 逐个互动上传
            nextOrderSubmit()
        } else {
            callback?.onUploadFailure("网络异常")
        }
    }

    /**
     * 上传离线工单
     */
    fun uploadOfflineOrder(commonOrderDetailData: CommonOrderDetailData, callback: UploadCallback?) {
        // Sets the current order, which every later step for this order reads.
        this@ScUploadManager.commonOrderDetailData = commonOrderDetailData
        if (!::orderApiRepository.isInitialized) {
            orderApiRepository = OrderApiRepository()
        }
        // The callback is stored and started only when none is held. During a batch the field
        // already holds the batch callback, so the callback passed in receives only this order's
        // result, and onUploadStart(1) is sent only for a single-order upload.
        if (this@ScUploadManager.callback == null) {
            this@ScUploadManager.callback = callback
            callback?.onUploadStart(1)
        }

        if (NetworkUtils.isConnected()) {
            // Reset for each order so that a failure on an earlier order does not carry over.
            uploadStandardSuccess = true
            val standardList = commonOrderDetailData.standardList
            // An order without standards succeeds immediately and skips the detail check.
            if (standardList.isNullOrEmpty()) {
                callback?.onUploadSuccess()
                return
            }
            standardIterator = standardList.iterator()
            // Passes the per-order callback rather than the field, so the whole standard chain
            // reports to whoever called this method.
            nextStandardSubmit(orderSourceCode, callback)
        } else {
            callback?.onUploadFailure("网络异常")
        }
    }

    /**
     * 循环提交订单
     */
    private fun nextOrderSubmit() {
        // With no iterator there is no batch, and nothing is reported.
        val currentOrderIterator = orderIterator ?: return
        if (uploadInterrupt) {
            callback?.onUploadCancel()
            return
        }
        if (currentOrderIterator.hasNext()) {
            val next = currentOrderIterator.next()
            // The anonymous callback turns each order's outcome into the next step, so orders are
            // processed strictly one after another.
            uploadOfflineOrder(next, object : UploadCallback {
                override fun onUploadSuccess() {
                    uploadSuccessCount++
                    callback?.onUploadProgress(uploadSuccessCount, uploadTotalCount)
                    commonOrderDetailUploadList.add(next)
                    nextOrderSubmit()
                }

                override fun onUploadFailure(errorMsg: String) {
                    // A failed order is recorded but not counted, and the batch goes on to the
                    // next order.
                    commonOrderDetailUploadList.add(next)
                    nextOrderSubmit()
                }

                // A cancel is passed on without calling nextOrderSubmit, which ends the batch.
                override fun onUploadCancel() {
                    callback?.onUploadCancel()
                }

                override fun onUploadProgress(progress: Int, max: Int) {}

                override fun onUploadStart(totalCount: Int) {}
            })
        } else {
            // If every order was counted as a success, success is reported. Otherwise the list of
            // finished orders goes to updateErrorOfflineData and failure is reported with an empty
            // message.
            if (uploadSuccessCount == uploadTotalCount) {
                callback?.onUploadSuccess()
            } else {
                OfflineDataUtils.updateErrorOfflineData(
                    orderSourceCode, commonOrderDetailUploadList
                )
                callback?.onUploadFailure("")
            }
        }
    }

    /**
     * 循环提交标准
     * @param orderSourceCode 上传工单列表所在列表
     * @param callback        标准提交结束的回调
     */
    private fun nextStandardSubmit(orderSourceCode: String, callback: UploadCallback?) {
        // Cancellation is checked before each standard.
        if (uploadInterrupt) {
            callback?.onUploadCancel()
            return
        }
        val currentStandardIterator = standardIterator ?: return
        if (currentStandardIterator.hasNext()) {
            val standard = currentStandardIterator.next()
            val offlineOrderStore = OfflineOrderStore.instance
            // A non-null stored record means the standard was completed offline, and it is
            // submitted. Otherwise the standard's saved problem report files are sent instead.
            val remark = offlineOrderStore.loadStandard(orderSourceCode,
                commonOrderDetailData.id,
                standard.id,
                standard.id)
            if (remark == null) {
                val offlineFileList = offlineOrderStore.listOfflineFiles(orderSourceCode,
                    commonOrderDetailData.id,
                    standard.id,
                    standard.standardId)
                // With no files, the standard is skipped and the loop moves on synchronously.
                if (offlineFileList.isEmpty()) {
                    nextStandardSubmit(orderSourceCode, callback)
                } else {
                    val list = ArrayList<CrmReportBean>()
                    for (reportJson in offlineFileList) {
                        // Empty entries are skipped, and every other entry is parsed as JSON into
                        // a CrmReportBean.
                        if (reportJson.isEmpty()) {
                            continue
                        }
                        list.add(JSON.parseObject(reportJson, CrmReportBean::class.java))
                    }
                    // When this iterator runs out, the problem loop calls back into
                    // nextStandardSubmit.
                    problemIterator = list.iterator()
                    nextProblemSubmit(orderSourceCode, callback)
                }
            } else {
                submitStandard(orderSourceCode, remark, callback)
            }

        } else {
            // After the last standard, the order detail is fetched only if every standard step
            // succeeded.
            if (uploadStandardSuccess) {
                // 查询工单详情
                getOrderDetail(commonOrderDetailData.id, callback)
            } else {
                callback?.onUploadFailure("")
            }
        }
    }

    private fun getOrderDetail(orderId: String, callback: UploadCallback?) {
        viewModelScope.launch {
            // The tenant id falls back to an empty string when the store has none.
            val result = orderApiRepository.getOrderDetail(OrderDetailReq(orderId, UserStore.instance.tenantId ?: ""))
            when (result) {
                is Result.Success<*> -> {
                    val detailData = result.data as CommonOrderDetailData
                    // If the server's handler name differs from the current user's name, the order
                    // goes to handleUploadResult with a fixed code and message, and its state is
                    // not examined.
                    if (detailData.handlerName != UserStore.instance.name) {
                        OfflineDataUtils.handleUploadResult(
                            "VNE00114", "无权限操作该工单", orderSourceCode, commonOrderDetailData, callback
                        )
                        return@launch
                    }
                    // Each server state leads to one callback path. State 2 sets serverCode and
                    // reports success directly, state 3 goes through handleUploadSuccess, and
                    // every other state goes through handleUploadResult with its own code and
                    // message.
                    when (detailData.state) {
                        "2" -> {
                            commonOrderDetailData.serverCode = "VNE00130"
                            callback?.onUploadSuccess()
                        }

                        "3" -> {
                            OfflineDataUtils.handleUploadSuccess(
                                "S005", commonOrderDetailData, callback
                            )
                        }

                        "4" -> {
                            OfflineDataUtils.handleUploadResult(
                                "VNE00129", "该工单当前状态不能完成", orderSourceCode, commonOrderDetailData, callback
                            )
                        }

                        "5" -> {
                            OfflineDataUtils.handleUploadResult(
                                "VNE00131", "工单已过期自动关单", orderSourceCode, commonOrderDetailData, callback
                            )
                        }

                        else -> {
                            OfflineDataUtils.handleUploadResult(
                                "VNE001000", "其他原因", orderSourceCode, commonOrderDetailData, callback
                            )
                        }
                    }
                }

                is Result.Failure -> {
                    // A failed request passes the server's error code and message to
                    // handleUploadResult.
                    val errorData = ErrorData(result.errorCodeText, result.errorMsgText)
                    OfflineDataUtils.handleUploadResult(errorData.errorCode,
                        errorData.errorMsg,
                        orderSourceCode,
                        commonOrderDetailData,
                        callback)
                }
                else -> {}
            }
        }
    }

    private fun standardFinish(orderSourceCode: String, patrolSpaceFinish: PatrolSpaceFinish, callback: UploadCallback?) {
        viewModelScope.launch {
            // Sends the completion for one standard.
            val result = orderApiRepository.patrolSpaceFinish(patrolSpaceFinish)
            when (result) {
                is Result.Success<*> -> {
                    val finish = result.data as String
                    nextStandardSubmit(orderSourceCode, callback)
                }

                is Result.Failure -> {
                    val errorData = ErrorData(result.errorCodeText, result.errorMsgText)
                    // An error code that contains VNE, in any letter case, leaves
                    // uploadStandardSuccess unchanged, and any other failure clears it. Both paths
                    // go on to the next standard.
                    if (errorData.errorCode.contains("VNE", ignoreCase = true)) {
                        nextStandardSubmit(orderSourceCode, callback)
                    } else {
                        uploadStandardSuccess = false
                        nextStandardSubmit(orderSourceCode, callback)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * 提交问题工单
     * @param orderSourceCode 上传工单列表所在列表
     */
    private fun submitProblem(orderSourceCode: String, orderCreateReq: OrderCreateReq, fileName: String, callback: UploadCallback?) {
        viewModelScope.launch {
            // Creates one problem order from a saved report.
            val result = orderApiRepository.problemOrderCreate(orderCreateReq)
            when (result) {
                is Result.Success<*> -> {
                    result.data as String
                    // On success the saved file is deleted, so a later run does not send this
                    // report again. On failure the file is kept, the loop still moves on, and
                    // uploadStandardSuccess is left unchanged.
                    OfflineOrderStore.instance.deleteOfflineFile(orderSourceCode,
                        commonOrderDetailData.id,
                        orderCreateReq.orderItemId,
                        orderCreateReq.orderItemStandardId, fileName)
                    nextProblemSubmit(orderSourceCode, callback)
                }

                is Result.Failure -> {
                    ErrorData(
                        result.errorCodeText, result.errorMsgText
                    )
                    nextProblemSubmit(orderSourceCode, callback)
                }
                else -> {}
            }
        }
    }

    /**
     * 循环提交问题工单
     * @param orderSourceCode 上传工单列表所在列表
     */
    private fun nextProblemSubmit(orderSourceCode: String, callback: UploadCallback?) {
        // Cancellation is checked before each report.
        if (uploadInterrupt) {
            callback?.onUploadCancel()
            return
        }
        val currentProblemIterator = problemIterator ?: return
        if (currentProblemIterator.hasNext()) {
            val report = currentProblemIterator.next()
            // informType is always 1 here, and source comes from the report, whereas
            // submitStandard uses orderSourceCode.
            val crmOrderCreateReq = CrmOrderCreateReq().apply {
                memo = report.memo
                orderTypeId = report.orderTypeId
                orderDetailTypeId = report.orderDetailTypeId
                informType = 1
                source = report.source
            }
            // 自定义表单的上传
            val customFields = ArrayList<WorkOrderCustomField>()
            val formList: MutableList<CrmFormBean>? = report.formList
            val communityName: String? = this@ScUploadManager.commonOrderDetailData.communityName
            // The form fields are uploaded first. The success lambda builds and submits the order,
            // and the failure lambda skips this report and moves on to the next one.
            CrmFormProcessor.uploadFormFields(formList, customFields, communityName, {

                // 表单上传后组装CrmOrderCreateReq对象
                CrmFormProcessor.fillOrderRequest(report.formList, customFields, crmOrderCreateReq)
                crmOrderCreateReq.informCommunityId = report.communityId
                crmOrderCreateReq.informCommunityName = report.communityName
                //2.组装OrderCreateReq并且请求接口
                val orderCreateReq = OrderCreateReq().apply {
                    orderId = report.orderId
                    orderItemId = report.orderItemId
                    orderItemStandardId = report.orderItemStandardId
                    // module falls back to 1. A report module of "2" gives 2, while null,
                    // non-numeric text or "0" all give 1.
                    module = run {
                        var intModule = 0
                        try {
                            intModule = report.module!!.toInt()
                        } catch (e: Exception) {
                        }
                        if (intModule == 0) {
                            intModule = 1
                        }
                        intModule
                    }
                }
                orderCreateReq.createWorkOrderBO = crmOrderCreateReq
                submitProblem(orderSourceCode, orderCreateReq, report.fileName.toString(), callback)

            }, {
                nextProblemSubmit(orderSourceCode, callback)
            })

        } else {
            // With no reports left, control goes back to the standard loop.
            nextStandardSubmit(orderSourceCode, callback)
        }
    }

    /**
     * 提交标准
     * @param orderSourceCode 上传工单列表所在列表
     * @param standard        待上传的标准
     * @param callback        回调
     */
    private fun submitStandard(orderSourceCode: String, standard: Standard, callback: UploadCallback?) {

        // Each call sends exactly one StandardFinishReq inside a PatrolSpaceFinish that is marked
        // as offline.
        val patrolSpaceFinish = PatrolSpaceFinish()
        patrolSpaceFinish.apply {
            this.isOffline = true
            this.finishTime = standard.finishTime
        }
        val standardList = ArrayList<StandardFinishReq>()
        val standardFinishReq = StandardFinishReq(module = commonOrderDetailData.module)
        patrolSpaceFinish.apply {
            this.signType = standard.signType ?: 0
            // orderId must be non-null at this point, and signType defaults to 0.
            this.orderId = standard.orderId!!
            this.orderItemId = standard.id
        }
        standardFinishReq.apply {
            this.orderId = standard.orderId!!
            this.orderItemId = standard.id
            this.orderItemStandardId = standard.standardId
            this.result = standard.resultState
        }
        // resultState decides what goes with the request. A value of 1 adds the remark and any
        // photos, 3 adds nothing, and any other value attaches a problem order built from
        // crmReportBean.
        when (standard.resultState) {
            1 -> {//正常
                standardFinishReq.remark = standard.remark ?: ""
                // 先处理异常照片
                val localMedia = standard.localMediaList
                if (localMedia.isNullOrEmpty()) {
                    standardList.add(standardFinishReq)
                    patrolSpaceFinish.standardFinishBOS = standardList
                    standardFinish(orderSourceCode, patrolSpaceFinish, callback)
                } else {
                    // Photos are uploaded before the standard is finished. If the photo upload
                    // fails, the standard is not sent, the order is marked failed and the loop
                    // moves on.
                    ImageTransformUtil.uploadLocalMedia(localMedia, commonOrderDetailData.communityName, {
                        // 上传成功
                        standardFinishReq.attachFileBOList = it
                        standardList.add(standardFinishReq)
                        patrolSpaceFinish.standardFinishBOS = standardList
                        // 标准提交
                        standardFinish(orderSourceCode, patrolSpaceFinish, callback)
                    }, {
                        uploadStandardSuccess = false
                        nextStandardSubmit(orderSourceCode, callback)
                    })
                }
            }

            3 -> {//当值状态为3的时候，不用上传表单和图片
                standardList.add(standardFinishReq)
                patrolSpaceFinish.standardFinishBOS = standardList
                standardFinish(orderSourceCode, patrolSpaceFinish, callback)
            }

            else -> {//异常
                // crmReportBean must be non-null for these result states.
                val crmReportBean = standard.crmReportBean!!
                val crmOrderCreateReq = CrmOrderCreateReq().apply {
                    memo = crmReportBean.memo
                    informCommunityId = crmReportBean.communityId
                    informCommunityName = crmReportBean.communityName
                    orderTypeId = crmReportBean.orderTypeId
                    orderDetailTypeId = crmReportBean.orderDetailTypeId
                    informType = 1
                    // Unlike nextProblemSubmit, which takes source from the report, this uses
                    // orderSourceCode.
                    source = orderSourceCode
                }

                // 自定义表单的上传
                val customFields = ArrayList<WorkOrderCustomField>()
                val formList: MutableList<CrmFormBean>? = crmReportBean.formList
                val communityName: String? = commonOrderDetailData.communityName
                CrmFormProcessor.uploadFormFields(formList, customFields, communityName, {
                    // 表单上传后组装CrmOrderCreateReq对象
                    CrmFormProcessor.fillOrderRequest(formList, customFields, crmOrderCreateReq)

                    // The problem order is attached to the standard's request, so finishing the
                    // standard also creates it.
                    standardFinishReq.createWorkOrderBO = crmOrderCreateReq
                    standardList.add(standardFinishReq)
                    patrolSpaceFinish.standardFinishBOS = standardList
                    standardFinish(orderSourceCode, patrolSpaceFinish, callback)
                }, {
                    // If the form upload fails, the standard is skipped and the order is marked
                    // failed.
                    uploadStandardSuccess = false
                    nextStandardSubmit(orderSourceCode, callback)
                })
            }
        }
    }
}
