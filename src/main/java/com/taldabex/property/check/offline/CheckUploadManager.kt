/*
 * Uploads inspection orders stored offline, one order at a time, by chaining each asynchronous
 * request to the next through callbacks and coroutines launched in viewModelScope. A batch walks
 * the stored orders. For each order it walks the check orders, then their standards, then the
 * problem reports saved under each standard, and last it sends the order finish request. The
 * iterator fields and checkOrderDetailBean hold the progress, so one instance can run only one
 * upload chain, and each step relies on fields set by the step before it. The interrupt flag is
 * checked before each step and ends the chain with onUploadCancel.
 */
package com.taldabex.property.check.offline

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.NetworkUtils
import com.taldabex.commonlib.bean.CheckOrder
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.bean.Standard
import com.taldabex.commonlib.order.api.CheckReqOrderItemFinish
import com.taldabex.commonlib.order.api.CrmOrderCreateReq
import com.taldabex.commonlib.order.api.OrderApiRepository
import com.taldabex.commonlib.order.api.OrderCreateReq
import com.taldabex.commonlib.order.api.OrderFinishReq
import com.taldabex.commonlib.order.api.StandardFinishReq
import com.taldabex.commonlib.order.api.WorkOrderCustomField
import com.taldabex.commonlib.order.bean.CrmReportBean
import app.order.action.CrmFormProcessor
import app.order.repository.OfflineDataRepository
import app.order.upload.OfflineDataUtils
import app.order.upload.UploadCallback
import app.result.ErrorData
import app.result.Result
import app.sync.OfflineOrderStore
import kotlinx.coroutines.launch

/**
 * 巡检工单上传
 */
class CheckUploadManager : ViewModel() {

    /**
     * Filters the stored orders and keys the stored files; nothing shown reassigns it.
     */
    private var orderSourceCode: String = "S004"
    /**
     * Cursor over the batch's orders; when it runs out, nextOrderSubmit reports the batch result.
     */
    private var orderIterator: Iterator<CommonOrderDetailData>? = null
    /**
     * Cursor over the current order's check orders; when it runs out, the order finish request is
     * sent.
     */
    private var checkOrderIterator: Iterator<CheckOrder>? = null
    /**
     * Cursor over the current check order's standards; when it runs out, control returns to
     * nextCheckOrderSubmit.
     */
    private var standardIterator: Iterator<Standard>? = null
    /**
     * Cursor over the problem reports of the current standard; when it runs out, control returns
     * to nextStandardSubmit.
     */
    private var problemIterator: Iterator<CrmReportBean>? = null
    /**
     * Order now being uploaded, set by uploadOfflineOrder; finishOrder, nextStandardSubmit and
     * submitProblem read it, so they must not run before it is set.
     */
    private lateinit var checkOrderDetailBean: CommonOrderDetailData
    /**
     * Orders whose per-order callback reported success in the current batch; compared with
     * uploadTotalCount at the end.
     */
    private var uploadSuccessCount: Int = 0
    private var uploadTotalCount: Int = 0
    /**
     * Orders handled in the current batch, whether they succeeded or failed; passed to
     * updateErrorOfflineData when not every order succeeded.
     */
    private var commonOrderDetailUploadList: ArrayList<CommonOrderDetailData> = ArrayList()
    /**
     * Outer caller's callback; a standalone single-order upload sets it only on the call that
     * first creates the repository.
     */
    private var callback: UploadCallback? = null
    private lateinit var orderApiRepository: OrderApiRepository
    /**
     * Read before every step of the chain; uploadOfflineData does not reset it, so it stays set
     * until uploadInterrupt(false) is called.
     */
    private var uploadInterrupt: Boolean = false


    /**
     * Starts a batch over the stored orders and reports success at once when none are stored.
     */
    fun uploadOfflineData(uploadCallback: UploadCallback?) {
        // A fresh repository per batch also makes uploadOfflineOrder skip its setup branch, so the
        // per-order wrapper callback is only passed as a parameter and never replaces callback.
        orderApiRepository = OrderApiRepository()
        this.callback = uploadCallback
        commonOrderDetailUploadList.clear()
        val offlineOrders = OfflineDataRepository().getFilteredOfflineOrders(orderSourceCode)
        if (offlineOrders.isNullOrEmpty()) {
            uploadCallback?.onUploadSuccess()
            return
        }
        orderIterator = offlineOrders.iterator()
        uploadSuccessCount = 0
        uploadTotalCount = offlineOrders.size
        // Start and zero progress are reported before the network check, so a caller with no
        // connection sees the total count and then a failure.
        uploadCallback?.onUploadStart(uploadTotalCount)
        uploadCallback?.onUploadProgress(uploadSuccessCount, uploadTotalCount)
        if (!NetworkUtils.isConnected()) {
            uploadCallback?.onUploadFailure("网络异常")
            return
        }
        nextOrderSubmit()
    }


    /**
     * Uploads one order: its check orders first, then the order finish request, with the result
     * delivered to uploadCallback.
     */
    fun uploadOfflineOrder(
        checkOrderDetailBean: CommonOrderDetailData,
        uploadCallback: UploadCallback?
    ) {
        this.checkOrderDetailBean = checkOrderDetailBean
        // Only the first call on an instance reports onUploadStart(1) and keeps the callback; in a
        // batch the repository already exists, so this branch is skipped.
        if (!::orderApiRepository.isInitialized) {
            orderApiRepository = OrderApiRepository()
            uploadCallback?.onUploadStart(1)
            this.callback = uploadCallback
        }
        if (!NetworkUtils.isConnected()) {
            uploadCallback?.onUploadFailure("网络异常")
            return
        }
        val checkOrderList = checkOrderDetailBean.checkOrderList
        if (checkOrderList.isNullOrEmpty()) {
            // An order without check orders goes straight to the finish request.
            finishOrder(uploadCallback)
        } else {
            checkOrderIterator = checkOrderList.iterator()
            nextCheckOrderSubmit(uploadCallback)
        }
    }

    /**
     * Takes effect at the next step that checks the flag, not in the middle of a request already
     * in flight.
     */
    fun uploadInterrupt(interrupt: Boolean) {
        uploadInterrupt = interrupt
    }

    /**
     * Moves to the next check order, skipping by recursion any check order that has no standards,
     * and sends the order finish request once none remain.
     */
    private fun nextCheckOrderSubmit(uploadCallback: UploadCallback?) {
        if (uploadInterrupt) {
            uploadCallback?.onUploadCancel()
            return
        }
        checkOrderIterator?.let {
            if (it.hasNext()) {
                val checkOrder = it.next()
                val standardList = checkOrder.standardList
                if (standardList.isNullOrEmpty()) {
                    nextCheckOrderSubmit(uploadCallback)
                } else {
                    submitCheckOrder(checkOrder, standardList, uploadCallback)
                }
            } else {
                finishOrder(uploadCallback)
            }
        }
    }

    private fun nextOrderSubmit() {
        if (uploadInterrupt) {
            callback?.onUploadCancel()
            return
        }
        orderIterator?.let {
            if (it.hasNext()) {
                val nextOrder = it.next()
                // The wrapper turns one order's result into batch progress and then moves to the
                // next order.
                uploadOfflineOrder(nextOrder, object : UploadCallback {
                    override fun onUploadCancel() {
                        callback?.onUploadCancel()
                    }

                    override fun onUploadFailure(errorMsg: String) {
                        // A failed order is recorded too, so the list holds every processed order
                        // and not only the successes.
                        commonOrderDetailUploadList.add(nextOrder)
                        nextOrderSubmit()
                    }

                    override fun onUploadStart(totalCount: Int) {
                    }

                    override fun onUploadSuccess() {
                        // For example, with 3 orders of which 2 succeed, progress goes 1/3 then
                        // 2/3, and at the end 2 != 3 sends the list to updateErrorOfflineData and
                        // calls onUploadFailure with an empty message.
                        uploadSuccessCount++
                        callback?.onUploadProgress(uploadSuccessCount, uploadTotalCount)
                        commonOrderDetailUploadList.add(nextOrder)
                        nextOrderSubmit()
                    }

                    override fun onUploadProgress(progress: Int, totalCount: Int) {
                    }

                })
            } else {
                // Every order succeeded only when the count equals the total taken from the stored
                // list.
                if (uploadSuccessCount == uploadTotalCount) {
                    callback?.onUploadSuccess()
                } else {
                    OfflineDataUtils.updateErrorOfflineData(
                        orderSourceCode,
                        commonOrderDetailUploadList
                    )
                    callback?.onUploadFailure("")
                }
            }
        }
    }

    /**
     * Sends the finish request for the current order, preferring a stored finish request over
     * current values; OfflineDataUtils then handles the result and reports to uploadCallback.
     */
    private fun finishOrder(uploadCallback: UploadCallback?) {
        val offlineOrderStore = OfflineOrderStore.instance
        val checkOrderJson = offlineOrderStore.readOfflineFile(
            orderSourceCode,
            checkOrderDetailBean.id,
            null,
            checkOrderDetailBean.code
        )
        // With no stored finish request, the finish time is the moment of upload and the id comes
        // from the order bean.
        if (checkOrderJson.isNullOrEmpty()) {
            val reqFinishOrder = OrderFinishReq(0L, "")
            reqFinishOrder.finishTime = System.currentTimeMillis() //完成时间
            reqFinishOrder.id = checkOrderDetailBean.id
            viewModelScope.launch {
                when (val result = orderApiRepository.checkOrderFinish(reqFinishOrder)) {
                    is Result.Success -> {
                        val value = result.getDataValue()
                        OfflineDataUtils.handleUploadSuccess(
                            orderSourceCode,
                            checkOrderDetailBean,
                            uploadCallback
                        )
                    }

                    is Result.Failure -> {
                        val errorData = ErrorData(result.errorCodeText, result.errorMsgText)
                        OfflineDataUtils.handleUploadResult(
                            errorData.errorCode,
                            errorData.errorMsg,
                            orderSourceCode,
                            checkOrderDetailBean,
                            uploadCallback
                        )
                    }
                    else -> {}
                }

            }
        } else {
            // If fromJson yields null, the request is sent with only the values given to the
            // constructor.
            val toCheckOrderBean = OfflineOrderStore.instance.fromJson(
                checkOrderJson,
                OrderFinishReq::class.java
            )
            val reqFinishOrder = OrderFinishReq(0L, "")
            toCheckOrderBean?.let {
                // The saved finish request's finishTime is used, which is when the work was
                // finished offline rather than when it is uploaded.
                reqFinishOrder.finishTime = it.finishTime //完成时间
                // The id is taken from the stored request rather than from checkOrderDetailBean.
                reqFinishOrder.id = it.id
            }
            viewModelScope.launch {
                when (val result = orderApiRepository.checkOrderFinish(reqFinishOrder)) {
                    is Result.Success -> {
                        val value = result.getDataValue()
                        OfflineDataUtils.handleUploadSuccess(
                            orderSourceCode,
                            checkOrderDetailBean,
                            uploadCallback
                        )
                    }

                    is Result.Failure -> {
                        val errorData = ErrorData(result.errorCodeText, result.errorMsgText)
                        OfflineDataUtils.handleUploadResult(
                            errorData.errorCode,
                            errorData.errorMsg,
                            orderSourceCode,
                            checkOrderDetailBean,
                            uploadCallback
                        )
                    }
                    else -> {}
                }

            }
        }


    }

    /**
     * For the next standard, lists the stored problem entries keyed by order id, standard.id and
     * standard.standardId. It parses each non-empty entry as CrmReportBean JSON and skips
     * standards that have no entries.
     */
    private fun nextStandardSubmit(orderSourceCode: String, uploadCallback: UploadCallback?) {
        if (uploadInterrupt) {
            uploadCallback?.onUploadCancel()
            return
        }
        standardIterator?.let {
            if (it.hasNext()) {
                val standard = it.next()
                val offlineOrderStore = OfflineOrderStore.instance
                val filePaths = offlineOrderStore.listOfflineFiles(
                    orderSourceCode,
                    checkOrderDetailBean.id,
                    standard.id,
                    standard.standardId
                )
                if (filePaths.isNullOrEmpty()) {
                    nextStandardSubmit(orderSourceCode, uploadCallback)
                } else {
                    val mutableListOf = mutableListOf<CrmReportBean>()
                    filePaths.forEach { jsonBasePath ->
                        if (jsonBasePath.isEmpty().not()) {
                            //问题工单
                            mutableListOf.add(
                                JSON.parseObject(
                                    jsonBasePath,
                                    CrmReportBean::class.java
                                )
                            )
                        }
                    }
                    // A fresh iterator per standard, so problems are sent standard by standard.
                    problemIterator = mutableListOf.iterator()
                    nextProblemSubmit(orderSourceCode, uploadCallback)
                }
            } else {
                // All standards are done, so the chain returns to the check order level.
                nextCheckOrderSubmit(uploadCallback)
            }
        }
    }


    /**
     * Builds a problem work order request from the next stored report, uploads its form fields
     * through CrmFormProcessor, and sends it; if the form upload fails, that report is skipped and
     * left stored.
     */
    private fun nextProblemSubmit(orderSourceCode: String, uploadCallback: UploadCallback?) {
        if (uploadInterrupt) {
            uploadCallback?.onUploadCancel()
            return
        }
        problemIterator?.let {
            if (it.hasNext()) {
                val crmReportBean = it.next()
                val crmOrderCreateReq = CrmOrderCreateReq()
                crmOrderCreateReq.memo = crmReportBean.memo
                crmOrderCreateReq.orderTypeId = crmReportBean.orderTypeId
                crmOrderCreateReq.orderDetailTypeId = crmReportBean.orderDetailTypeId
                crmOrderCreateReq.informType = 1 //通知方式
                crmOrderCreateReq.source = crmReportBean.source

                val list = ArrayList<WorkOrderCustomField>()
                // The first lambda runs once form fields are uploaded into list; the second runs
                // on failure.
                CrmFormProcessor.uploadFormFields(
                    crmReportBean.formList,
                    list,
                    checkOrderDetailBean.communityName,
                    {
                        // 先填充表单
                        CrmFormProcessor.fillOrderRequest(
                            crmReportBean.formList,
                            list,
                            crmOrderCreateReq
                        )
                        // 上报小区信息
                        crmOrderCreateReq.informCommunityId = crmReportBean.communityId
                        crmOrderCreateReq.informCommunityName = crmReportBean.communityName
                        val orderCreateReq = OrderCreateReq()
                        orderCreateReq.orderId = crmReportBean.orderId
                        orderCreateReq.orderItemId = crmReportBean.orderItemId
                        orderCreateReq.orderItemStandardId = crmReportBean.orderItemStandardId
                        // 无法解析或为0时默认为1
                        val parsedModule = try {
                            crmReportBean.module!!.toInt()
                        } catch (e: Exception) {
                            0
                        }
                        orderCreateReq.module = if (parsedModule == 0) {
                            1
                        } else {
                            // Reached only when the first parse gave a non-zero value, so this
                            // parse gives that same value.
                            try {
                                crmReportBean.module!!.toInt()
                            } catch (e: Exception) {
                                0
                            }
                        }
                        orderCreateReq.createWorkOrderBO = crmOrderCreateReq
                        submitProblem(
                            orderSourceCode,
                            orderCreateReq,
                            crmReportBean.fileName + "",
                            uploadCallback
                        )
                    },
                    {
                        // 处理失败,继续下一个
                        nextProblemSubmit(orderSourceCode, uploadCallback)
                    }
                )
            } else {
                nextStandardSubmit(orderSourceCode, uploadCallback)
            }
        }
    }

    /**
     * Creates one problem work order. On success the stored report file is deleted so it is not
     * sent again; on failure the file is kept. In both cases the chain moves to the next problem.
     */
    internal fun submitProblem(
        orderSourceCode: String,
        creatReq: OrderCreateReq,
        fileName: String,
        uploadCallback: UploadCallback?
    ) {
        viewModelScope.launch {
            when (val result = orderApiRepository.problemOrderCreate(creatReq)) {
                is Result.Success -> {
                    val value = result.getDataValue()
                    val offlineOrderStore = OfflineOrderStore.instance
                    offlineOrderStore.deleteOfflineFile(
                        orderSourceCode,
                        checkOrderDetailBean.id,
                        creatReq.orderItemId,
                        creatReq.orderItemStandardId,
                        fileName
                    )
                    nextProblemSubmit(orderSourceCode, uploadCallback)
                }

                is Result.Failure -> {
                    val errorData = ErrorData(result.errorCodeText, result.errorMsgText)
                    nextProblemSubmit(orderSourceCode, uploadCallback)
                }
                else -> {}
            }
        }

    }


    /**
     * Sends the item finish request for a check order when its finished state was stored offline,
     * then goes on to the check order's standards.
     */
    private fun submitCheckOrder(
        checkOrder: CheckOrder,
        standardList: ArrayList<Standard>,
        uploadCallback: UploadCallback?
    ) {
        val offlineOrderStore = OfflineOrderStore.instance
        val checkOrderJson = offlineOrderStore.readOfflineFile(
            "S004",
            checkOrderDetailBean.id,
            checkOrder.id,
            checkOrder.id
        )
        // With no stored state, no item finish request is sent and only the standards' problem
        // reports are uploaded.
        if (checkOrderJson.isNullOrEmpty()) {
            standardIterator = standardList.iterator()
            nextStandardSubmit("S004", uploadCallback)
        } else {
            val toCheckOrderBean = JSON.parseObject(checkOrderJson, CheckOrder::class.java)
            val checkOrderItemFinish = CheckReqOrderItemFinish()
            checkOrderItemFinish.isOffline = true // 是否离线工单
            checkOrderItemFinish.orderId = checkOrderDetailBean.id
            checkOrderItemFinish.orderItemId = checkOrder.id
            // Every item of the order takes the order's offlineTime as its finish time.
            checkOrderItemFinish.finishTime = checkOrderDetailBean.offlineTime


            val standardFinishReqList = ArrayList<StandardFinishReq>()
            val module = checkOrderDetailBean.module // 业务类型
            // The generator fills standardFinishReqList and then calls the first lambda; on
            // failure the second lambda goes on to the standards without sending the item finish
            // request. Both lambdas use the standard list from the stored JSON, not the
            // standardList parameter.
            CheckOrderReqUtil.generateCheckOrderStandardFinishReq(
                module, checkOrder, toCheckOrderBean.standardList!!,
                standardFinishReqList, checkOrderDetailBean.communityName,
                {
                    checkOrderItemFinish.standardFinishBOS = standardFinishReqList
                    checkOrderItemFinish(
                        checkOrderItemFinish,
                        toCheckOrderBean.standardList!!,
                        uploadCallback
                    )
                },
                {
                    standardIterator = toCheckOrderBean.standardList!!.iterator()
                    nextStandardSubmit("S004", uploadCallback)
                })
        }

    }

    /**
     * Sends the item finish request and then walks the given standards whether it succeeded or
     * failed, so a failed item does not stop the order.
     */
    internal fun checkOrderItemFinish(
        checkOrderItemFinish: CheckReqOrderItemFinish,
        standardList: ArrayList<Standard>,
        uploadCallback: UploadCallback?
    ) {
        viewModelScope.launch {
            when (val result = orderApiRepository.checkOrderItemFinish(checkOrderItemFinish)) {
                is Result.Success -> {
                    val value = result.getDataValue()
                    standardIterator = standardList.iterator()
                    nextStandardSubmit("S004", uploadCallback)
                }

                is Result.Failure -> {
                    val errorData = ErrorData(result.errorCodeText, result.errorMsgText)
                    standardIterator = standardList.iterator()
                    nextStandardSubmit("S004", uploadCallback)
                }
                else -> {}
            }
        }

    }

    /**
     * 获取已处理的上传工单列表
     */
    val uploadList: ArrayList<CommonOrderDetailData> get() {
        // Returns the live list rather than a copy; the next uploadOfflineData call clears it.
        return commonOrderDetailUploadList
    }

}
