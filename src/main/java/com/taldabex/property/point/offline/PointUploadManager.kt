/*
 * Uploads offline-stored point inspection orders to the server one at a time. Each order is walked
 * as a chain of nested levels: order, then space items, then standards, then problem reports.
 * Every request runs in viewModelScope, and its completion starts the next step, so there is no
 * loop. The levels share the current order, one iterator per level, the progress counters and the
 * callbacks. Either uploadOfflineData or uploadOfflineOrder must run first, because they set the
 * repository and current order that every later step reads. uploadInterrupt stops the chain at the
 * next step.
 */
package com.taldabex.property.point.offline

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.NetworkUtils
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.bean.SpaceOrderItem
import com.taldabex.commonlib.bean.SpaceOrderItemStandard
import com.taldabex.commonlib.order.api.CrmOrderCreateReq
import com.taldabex.commonlib.order.api.OrderApiRepository
import com.taldabex.commonlib.order.api.OrderCreateReq
import com.taldabex.commonlib.order.api.OrderFinishReq
import com.taldabex.commonlib.order.api.PointStandardFinishReq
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
 * All progress lives in mutable fields, so only one upload chain can run on an instance at a time.
 */
class PointUploadManager : ViewModel() {

    /**
     * The order being uploaded right now. uploadOfflineOrder sets it, and every nested step reads
     * its id, module and communityName.
     */
    private lateinit var commonOrderDetailData: CommonOrderDetailData
    /**
     * Batch-level listener, stored by uploadOfflineData, or by uploadOfflineOrder when that is
     * called before any repository exists.
     */
    private var callback: UploadCallback? = null
    /**
     * Walks the filtered offline orders; nextOrderSubmit advances it once per finished order.
     */
    private var orderIterator: Iterator<CommonOrderDetailData>? = null
    private lateinit var orderApiRepository: OrderApiRepository
    /**
     * Read at the start of nextOrderSubmit, nextCheckOrderSubmit, nextStandardSubmit and
     * nextProblemSubmit, so a request already launched still completes before the cancel is
     * reported.
     */
    private var uploadInterrupt = false
    /**
     * Only counts orders whose inner callback reported success; at the end it is compared with
     * uploadTotalCount.
     */
    private var uploadSuccessCount = 0
    private var uploadTotalCount = 0

    /**
     * Source code passed to the offline store and OfflineDataUtils; submitSpaceOrder and
     * pointOrderItemFinish pass the literal "S001" instead.
     */
    private var orderSourceCode = "S001"

    /**
     * Gets every processed order, whether it succeeded or failed; getUploadList exposes it, and it
     * is handed to updateErrorOfflineData when the batch is not fully successful.
     */
    private var commonOrderDetailUploadList = ArrayList<CommonOrderDetailData>()

    /**
     * Each nested iterator is replaced when its level starts again, which works because the inner
     * level is exhausted before the outer one advances.
     */
    private var spaceOrderIterator: Iterator<SpaceOrderItem>? = null

    private var standardIterator: Iterator<SpaceOrderItemStandard>? = null

    private var problemIterator: Iterator<CrmReportBean>? = null

    /**
     * Saved so that nextProblemSubmit, which takes no callback, can resume nextStandardSubmit with
     * the right listener.
     */
    private var problemCallback: UploadCallback? = null


    /**
     * Final step for one order, reached once its space items are exhausted or when it has none.
     * Both branches send pointOrderFinish and route the result to OfflineDataUtils with the
     * current order and the given callback.
     */
    private fun finishOrder(callback: UploadCallback?) {
        val offlineStore = OfflineOrderStore.getInstance()
        val orderJson = offlineStore.readOfflineFile(
            orderSourceCode,
            commonOrderDetailData.id,
            null,
            commonOrderDetailData.code
        )
        // No stored order file, so the finish time is the moment of upload and the id comes from
        // the in-memory order.
        if (orderJson.isNullOrEmpty()) {
            val orderFinishReq = OrderFinishReq(0L, "")
            orderFinishReq.finishTime = System.currentTimeMillis()
            orderFinishReq.id = commonOrderDetailData.id

            viewModelScope.launch {
                val result = orderApiRepository.pointOrderFinish(orderFinishReq)
                if (result is Result.Success<*>) {
                    val data = result.dataValue as String
                    OfflineDataUtils.handleUploadSuccess(
                        orderSourceCode,
                        commonOrderDetailData,
                        callback
                    )
                }
                if (result is Result.Failure) {
                    val errorData = ErrorData(result.errorCodeText, result.errorMsgText)
                    OfflineDataUtils.handleUploadResult(
                        errorData.errorCode,
                        errorData.errorMsg,
                        orderSourceCode,
                        commonOrderDetailData,
                        callback
                    )
                }
            }
        } else {
            // If parsing yields null, the let block is skipped and the request goes out with only
            // the constructor values.
            val finishOrder = offlineStore.fromJson(orderJson, CommonOrderDetailData::class.java)

            val orderFinishReq = OrderFinishReq(0L, "")
            finishOrder?.let {
                // A null offlineTime makes !! throw, and the catch turns that into a finish time
                // of 0.
                val time: Long = try {
                    it.offlineTime!!
                } catch (e: Exception) {
                    0
                }
                orderFinishReq.finishTime = time
                orderFinishReq.id = it.id
            }
            viewModelScope.launch {
                val result = orderApiRepository.pointOrderFinish(orderFinishReq)
                if (result is Result.Success<*>) {
                    val data = result.dataValue as String
                    OfflineDataUtils.handleUploadSuccess(
                        orderSourceCode,
                        commonOrderDetailData,
                        callback
                    )
                }
                if (result is Result.Failure) {
                    val errorData = ErrorData(result.errorCodeText, result.errorMsgText)
                    OfflineDataUtils.handleUploadResult(
                        errorData.errorCode,
                        errorData.errorMsg,
                        orderSourceCode,
                        commonOrderDetailData,
                        callback
                    )
                }
            }
        }
    }

    /**
     * Advances through the current order's space items; when none remain, it finishes the order.
     */
    private fun nextCheckOrderSubmit(callback: UploadCallback?) {

        if (uploadInterrupt) {
            callback?.onUploadCancel()
            return
        }

        spaceOrderIterator?.let {
            if (it.hasNext()) {
                // 存在下一项
                val spaceOrderItem = it.next()
                // A space item without standards moves straight on to the next item.
                if (spaceOrderItem.spaceOrderItemStandardList.isNullOrEmpty()) {
                    nextCheckOrderSubmit(callback)
                } else {
                    // submitSpaceOrder eventually leads back here through nextStandardSubmit once
                    // that item's standards are exhausted.
                    submitSpaceOrder(
                        spaceOrderItem,
                        spaceOrderItem.spaceOrderItemStandardList!!,
                        callback
                    )
                }

            } else {
                // 不存在下一项
                finishOrder(callback)
            }
        }
    }

    /**
     * Outer batch loop. Each order is uploaded with a fresh inner callback, and that callback
     * moves the loop on.
     */
    private fun nextOrderSubmit() {

        if (uploadInterrupt) {
            callback?.onUploadCancel()
            return
        }

        orderIterator?.let {

            if (it.hasNext()) {
                // 存在下一项
                val orderDetailData = it.next()
                // The inner callback ignores start and progress so the batch listener only sees
                // whole-order progress.
                uploadOfflineOrder(orderDetailData, object :UploadCallback{
                    override fun onUploadStart(totalCount: Int) {

                    }

                    override fun onUploadProgress(progress: Int, max: Int) {

                    }

                    override fun onUploadSuccess() {
                        ++uploadSuccessCount
                        callback?.onUploadProgress(uploadSuccessCount, uploadTotalCount)
                        commonOrderDetailUploadList.add(orderDetailData)
                        nextOrderSubmit()
                    }

                    // A failed order is still recorded and the batch continues, but the counter is
                    // not raised. For example, with 3 orders and 1 failure, 2 != 3 at the end, so
                    // the failure branch runs.
                    override fun onUploadFailure(errorMsg: String) {
                        commonOrderDetailUploadList.add(orderDetailData)
                        nextOrderSubmit()
                    }

                    // A cancel is forwarded to the batch listener without advancing, which ends
                    // the batch.
                    override fun onUploadCancel() {
                        this@PointUploadManager.callback?.onUploadCancel()
                    }
                })
            } else {
                // 不存在下一项
                if (uploadSuccessCount == uploadTotalCount) {
                    callback?.onUploadSuccess()
                } else {
                    // The list holds all processed orders, not only the failed ones.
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
     * Uploads the problem reports of one standard in order. Each report is turned into a
     * CrmOrderCreateReq whose form fields are filled by CrmFormProcessor. If the form step reports
     * failure, that report is skipped.
     */
    private fun nextProblemSubmit(orderSourceCode: String) {

        if (uploadInterrupt) {
            callback?.onUploadCancel()
            return
        }

        problemIterator?.let {
            if (it.hasNext()) {
                // 存在下一项
                val problemData = it.next()

                val orderCreateReq = CrmOrderCreateReq()
                orderCreateReq.memo = problemData.memo
                orderCreateReq.orderTypeId = problemData.orderTypeId
                orderCreateReq.orderDetailTypeId = problemData.orderDetailTypeId
                orderCreateReq.informType = 1
                orderCreateReq.source = problemData.source

                val crmCustomFiledList: MutableList<WorkOrderCustomField> = java.util.ArrayList()

                CrmFormProcessor.uploadFormFields(
                    problemData.formList,
                    crmCustomFiledList,
                    commonOrderDetailData.communityName,
                    {
                        CrmFormProcessor.fillOrderRequest(
                            problemData.formList, crmCustomFiledList,
                            orderCreateReq
                        )

                        orderCreateReq.informCommunityId = problemData.communityId
                        orderCreateReq.informCommunityName = problemData.communityName

                        val orderCreateReqSubmit = OrderCreateReq()
                        orderCreateReqSubmit.orderId = problemData.orderId
                        orderCreateReqSubmit.orderItemId = problemData.orderItemId
                        orderCreateReqSubmit.orderItemStandardId = problemData.orderItemStandardId
                        // An unparsable or zero module falls back to 1
                        val parsedModule = try {
                            problemData.module!!.toInt()
                        } catch (e: Exception) {
                            0
                        }
                        // For example, module "5" gives 5, while "0", null or "x" all give
                        // parsedModule 0 and therefore send 1. The else branch parses the same
                        // string again, so it always matches parsedModule.
                        orderCreateReqSubmit.module = if (parsedModule == 0) {
                            1
                        } else {
                            try {
                                problemData.module!!.toInt()
                            } catch (e: Exception) {
                                0
                            }
                        }
                        orderCreateReqSubmit.createWorkOrderBO = orderCreateReq
                        submitProblem(
                            orderSourceCode,
                            orderCreateReqSubmit,
                            problemData.fileName.toString()
                        )
                    },
                    { nextProblemSubmit(orderSourceCode) })

            } else {
                // Problems exhausted, so control returns to the standards level with the saved
                // callback.
                nextStandardSubmit(orderSourceCode, problemCallback)
            }
        }


    }

    /**
     * For each standard, lists the stored problem files keyed by order, space item and standard. A
     * standard with no files is skipped. When no standards remain, control goes back to the
     * space-item level.
     */
    private fun nextStandardSubmit(orderSourceCode: String, callback: UploadCallback?) {
        if (uploadInterrupt) {
            callback?.onUploadCancel()
            return
        }
        standardIterator?.let {
            if (it.hasNext()) {
                // 存在下一项
                val spaceOrderItemStandard = it.next()
                val offlineStore = OfflineOrderStore.getInstance()

                val problemList = offlineStore.listOfflineFiles(
                    orderSourceCode,
                    commonOrderDetailData.id,
                    spaceOrderItemStandard.spaceOrderItemId,
                    spaceOrderItemStandard.id
                )

                if (problemList.isNullOrEmpty()) {
                    nextStandardSubmit(orderSourceCode, callback)
                } else {

                    val list = ArrayList<CrmReportBean>()
                    problemList.forEach { json ->
                        if (json.isEmpty()) return@forEach
                        val problem = JSON.parseObject(json, CrmReportBean::class.java)
                        list.add(problem)
                    }

                    // Replacing the iterator here is fine, because the previous problem iterator
                    // is already exhausted whenever control reaches the standards level again.
                    problemIterator = list.iterator()
                    problemCallback = callback
                    nextProblemSubmit(orderSourceCode)
                }

            } else {
                // 不存在下一项
                nextCheckOrderSubmit(callback)
            }
        }


    }

    /**
     * Sends the space-item finish request. Success and failure both go on to that item's
     * standards, so a failed finish does not stop the stored problem reports from being uploaded.
     */
    internal fun pointOrderItemFinish(
        pointStandardFinishReq: PointStandardFinishReq,
        spaceOrderItemStandardList: java.util.ArrayList<SpaceOrderItemStandard>,
        callback: UploadCallback?
    ) {
        viewModelScope.launch {
            val result = orderApiRepository.pointSpaceFinish(pointStandardFinishReq)

            if (result is Result.Success<*>) {
                val data = result.dataValue as String

                standardIterator = spaceOrderItemStandardList.iterator()
                nextStandardSubmit("S001", callback)
            }

            if (result is Result.Failure) {
                val errorData = ErrorData(result.errorCodeText, result.errorMsgText)

                standardIterator = spaceOrderItemStandardList.iterator()
                nextStandardSubmit("S001", callback)
            }
        }
    }


    /**
     * Creates one problem order. Only on success is its offline file deleted, which keeps a failed
     * report on disk for a later upload. Either way the next problem follows.
     */
    internal fun submitProblem(
        orderSourceCode: String,
        orderCreateReqSubmit: OrderCreateReq,
        fileName: String
    ) {

        viewModelScope.launch {

            val result = orderApiRepository.problemOrderCreate(orderCreateReqSubmit)

            if (result is Result.Success<*>) {
                val data = result.dataValue as String
                // 删除问题上报离线文件
                val offlineStore = OfflineOrderStore.getInstance()
                offlineStore.deleteOfflineFile(
                    orderSourceCode,
                    commonOrderDetailData.id,
                    orderCreateReqSubmit.orderItemId,
                    orderCreateReqSubmit.orderItemStandardId,
                    fileName
                )

                // 执行下一个问题
                nextProblemSubmit(orderSourceCode)
            }

            if (result is Result.Failure) {
                val errorData = ErrorData(result.errorCodeText, result.errorMsgText)

                nextProblemSubmit(orderSourceCode)
            }
        }

    }

    /**
     * Reads the stored copy of a space item, keyed by the item id. Without a stored copy, no
     * finish request is sent and only the problem reports of the given standards are uploaded.
     */
    private fun submitSpaceOrder(
        spaceItem: SpaceOrderItem,
        spaceOrderItemStandardList: ArrayList<SpaceOrderItemStandard>,
        callback: UploadCallback?) {

        val offlineStore = OfflineOrderStore.getInstance()
        val spaceOrderData = offlineStore.readOfflineFile(
            "S001", commonOrderDetailData.id,
            spaceItem.id, spaceItem.id.toString()
        )
        if (spaceOrderData.isNullOrEmpty()) {
            standardIterator = spaceOrderItemStandardList.iterator()
            nextStandardSubmit("S001", callback)
        } else {
            val offlineSpaceItem =
                offlineStore.fromJson(spaceOrderData, SpaceOrderItem::class.java)

            // Built from the stored item's finishTime and marked as offline; the standard entries
            // are added by PointOrderReqUtil before the send.
            val pointStandardFinishReq = PointStandardFinishReq()
            pointStandardFinishReq.orderId = commonOrderDetailData.id
            pointStandardFinishReq.orderItemId = spaceItem.id.toString()
            pointStandardFinishReq.finishTime = offlineSpaceItem?.finishTime
            pointStandardFinishReq.isOffline = true

            val stListData: ArrayList<StandardFinishReq> = java.util.ArrayList()

            PointOrderReqUtil.generateCheckOrderStandardFinishReq(
                commonOrderDetailData.module,
                offlineSpaceItem!!,
                offlineSpaceItem.spaceOrderItemStandardList!!,
                stListData,
                commonOrderDetailData.communityName,
                {
                    pointStandardFinishReq.standardFinishBOS = stListData
                    // Passes the stored item's standard list, not the list that was passed in, so
                    // the problems are looked up for the stored standards.
                    pointOrderItemFinish(
                        pointStandardFinishReq,
                        offlineSpaceItem.spaceOrderItemStandardList!!,
                        callback
                    )
                },
                {
                    nextStandardSubmit(
                        "S001",
                        callback
                    )
                }
            )

        }
    }


    /**
     * Also accepts false, which lets a later upload run again after a cancel.
     */
    fun uploadInterrupt(interrupt: Boolean) {
        uploadInterrupt = interrupt
    }

    /**
     * Returns the same list instance that the next uploadOfflineData clears and refills.
     */
    fun getUploadList(): ArrayList<CommonOrderDetailData> {
        return commonOrderDetailUploadList
    }

    /**
     * Batch entry point. The repository is recreated and the list is cleared before loading. An
     * empty list reports success without onUploadStart. The network is checked only after start
     * and progress 0/N have been reported.
     */
    fun uploadOfflineData(callback: UploadCallback?) {
        orderApiRepository = OrderApiRepository()
        this.callback = callback
        commonOrderDetailUploadList.clear()

        val offlineList = OfflineDataRepository().getFilteredOfflineOrders(orderSourceCode)
        if(offlineList.isEmpty()){
            callback?.onUploadSuccess()
            return
        }

        orderIterator = offlineList.iterator()

        uploadSuccessCount = 0
        uploadTotalCount = offlineList.size

        callback?.onUploadStart(uploadTotalCount)

        callback?.onUploadProgress(uploadSuccessCount, uploadTotalCount)

        if (!NetworkUtils.isConnected()) {
            callback?.onUploadFailure("网络异常")
            return
        }
        nextOrderSubmit()
    }

    /**
     * Uploads one order. It is called by nextOrderSubmit with the inner callback, or directly, in
     * which case it first creates the repository and reports a total of 1.
     */
    fun uploadOfflineOrder(
        commonOrderDetailData: CommonOrderDetailData,
        callback: UploadCallback?
    ) {

        this.commonOrderDetailData = commonOrderDetailData

        if (!this::orderApiRepository.isInitialized) {
            orderApiRepository = OrderApiRepository()
            callback?.onUploadStart(1)
            this.callback = callback
        }
        // In a batch this reaches the inner callback, which records the order and moves on, so
        // each remaining order fails the same check while offline.
        if (!NetworkUtils.isConnected()) {
            callback?.onUploadFailure("网络异常")
            return
        }

        // An order with no space items goes straight to finishOrder.
        if (commonOrderDetailData.spaceList.isNullOrEmpty()) {
            finishOrder(callback)
        } else {
            spaceOrderIterator = commonOrderDetailData.spaceList?.iterator()
            nextCheckOrderSubmit(callback)
        }

    }

}
