/*
 * Uploads special orders recorded offline to the server, either one order or every stored order in
 * turn. Each order is walked through nested iterators: first its standards, then each standard's
 * focus items, then the score records saved as offline files for each item. Each score record is
 * turned into a CRM work-order request and sent before the next one starts. When all levels run
 * out, a finish request closes the order, and in batch mode the order's callback moves the loop on
 * to the next order. The iterators, the current order and the interrupt flag are fields shared by
 * all steps, so two uploads started on one instance would overwrite each other's position.
 */
package com.taldabex.property.special.offline

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.NetworkUtils
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.bean.SpecialOrderItemFocus
import com.taldabex.commonlib.bean.SpecialStandard
import com.taldabex.commonlib.order.api.CrmOrderCreateReq
import com.taldabex.commonlib.order.api.WorkOrderCustomField
import com.taldabex.property.special.api.SpecialServiceCreator
import com.taldabex.property.special.request.SpecialReqOrderFinish
import com.taldabex.property.special.request.SpecialScoreReq

import app.order.action.CrmFormProcessor
import app.order.repository.OfflineDataRepository
import app.order.upload.OfflineDataUtils
import app.order.upload.UploadCallback
import app.result.ErrorData
import app.result.Result
import app.sync.OfflineOrderStore

import kotlinx.coroutines.launch

class SpecialUploadManager : ViewModel() {

    //当前需要上传的数据
    private var commonOrderDetailUploadList = arrayListOf<CommonOrderDetailData>()

    //总的待上传的数据总条数
    private var uploadTotalCount = 0

    //成功上传的数据总条数
    private var uploadSuccessCount = 0
    /**
     * Callback for the whole run. uploadOfflineOrder stores a callback only when none is stored
     * yet, so in batch mode this stays the batch caller's.
     */
    private var callback: UploadCallback? = null

    var orderSourceCode = "S003"

    /**
     * Checked at the start of every step, so setting it stops the chain before the next request,
     * not during a request in flight. The upload methods never clear it.
     */
    private var uploadInterrupt = false

    /**
     * Batch position over the stored orders; only nextOrderSubmit advances it.
     */
    private var orderIterator: Iterator<CommonOrderDetailData>? = null
    /**
     * Iterates the current order's standards; each standard's focus list replaces
     * standardIterator.
     */
    private var spaceOrderIterator: Iterator<SpecialStandard>? = null
    /**
     * Focus items of the current standard; the offline files of each item replace problemIterator.
     */
    private var standardIterator: Iterator<SpecialOrderItemFocus>? = null
    /**
     * Parsed score records of the current focus item; nextProblemSubmit drains it before the next
     * item is read.
     */
    private var problemIterator: Iterator<SpecialScoreReq>? = null

    /**
     * Order being uploaded. uploadOfflineOrder sets it, and finishOrder and submitProblem read it,
     * so they must not run before it is set.
     */
    lateinit var commonOrderDetailData: CommonOrderDetailData


    /**
     * Last step for one order: it sends the finish request and hands the result to
     * OfflineDataUtils together with the given callback, which in batch mode drives the next
     * order.
     */
    private fun finishOrder(callback: UploadCallback?) {
        val fileData = OfflineOrderStore.instance.readOfflineFile(
            "S003",
            commonOrderDetailData.id,
            null,
            commonOrderDetailData.code
        )
        // Without a stored file, the finish time is now and the id is the live order's. Otherwise
        // both come from the stored copy: a stored order with no offlineTime gives 0, and one with
        // no id gives an empty string.
        var req = if (fileData.isNullOrEmpty()) {
            SpecialReqOrderFinish(System.currentTimeMillis(), commonOrderDetailData.id)
        } else {
            val orderBo = OfflineOrderStore.instance.fromJson<CommonOrderDetailData>(
                fileData,
                CommonOrderDetailData::class.java
            )
            SpecialReqOrderFinish(
                try {
                    orderBo?.offlineTime ?: 0L
                } catch (e: java.lang.Exception) {
                    0L
                },
                orderBo?.id ?: ""
            )
        }

        viewModelScope.launch {
            when (val result = SpecialServiceCreator.specialApiService.standardOrderFinish(req)) {
                is Result.Success -> {
                    OfflineDataUtils.handleUploadSuccess(orderSourceCode, commonOrderDetailData, callback)
                }
                is Result.Failure -> {
                    val error = ErrorData(
                        result.errorCodeText,
                        result.errorMsgText
                    )
                    OfflineDataUtils.handleUploadResult(
                        error.errorCode,
                        error.errorMsg,
                        orderSourceCode,
                        commonOrderDetailData,
                        callback
                    )
                }
                else -> {}
            }

        }
    }

    /**
     * Walks the order's standards. A standard whose focus list is null or empty is skipped by
     * recursing at once, and when none are left the order is finished.
     */
    private fun nextCheckOrderSubmit(callback: UploadCallback?) {
        if (uploadInterrupt) {
            callback?.onUploadCancel()
            return
        }
        spaceOrderIterator?.apply {
            if (hasNext()) {
                next().apply {
                    if (this.specialOrderItemFocusDTOList.isNullOrEmpty()) {
                        nextCheckOrderSubmit(callback)
                    } else {
                        this.specialOrderItemFocusDTOList?.apply {
                            // Starts the focus-item level; control returns here only when that
                            // level runs out and calls this method again.
                            submitSpaceOrder(this, callback)
                        }
                    }
                }
            } else {
                finishOrder(callback)
            }
        }

    }

    /**
     * Batch loop: it uploads one stored order and continues only from that order's callback, so
     * orders go strictly one after another.
     */
    private fun nextOrderSubmit() {
        if (uploadInterrupt) {
            callback?.onUploadCancel()
            return
        }
        orderIterator?.apply {
            if (hasNext()) {
                next().apply {
                    // This per-order callback counts successes, and every order, whether it
                    // succeeded or not, is added to commonOrderDetailUploadList.
                    uploadOfflineOrder(this, object : UploadCallback {
                        override fun onUploadCancel() {
                            callback?.onUploadCancel()
                        }

                        override fun onUploadStart(totalCount: Int) {

                        }

                        override fun onUploadSuccess() {
                            uploadSuccessCount += 1
                            callback?.onUploadProgress(uploadSuccessCount, uploadTotalCount)
                            commonOrderDetailUploadList.add(this@apply)
                            nextOrderSubmit()
                        }

                        override fun onUploadFailure(errorMsg: String) {
                            commonOrderDetailUploadList.add(this@apply)
                            nextOrderSubmit()
                        }

                        override fun onUploadProgress(progress: Int, max: Int) {
                        }

                    })
                }
            } else {
                // Example: with 3 stored orders of which 2 succeed, 2 differs from 3, so the
                // collected list goes to updateErrorOfflineData and the caller gets a failure with
                // an empty message.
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
     * Sends the current focus item's score records one by one; after the last one, the next focus
     * item is taken.
     */
    internal fun nextProblemSubmit(orderSource: String, callback: UploadCallback?) {
        if (uploadInterrupt) {
            callback?.onUploadCancel()
            return
        }

        problemIterator?.apply {
            if (hasNext()) {
                next().apply {
                    // Builds the CRM request from the record's stored report. The community fields
                    // are set only inside the first lambda below.
                    val crmReportBean = this.crmReportBean
                    var crmReport = CrmOrderCreateReq()

                    crmReport.memo = crmReportBean?.memo
                    crmReport.orderTypeId = crmReportBean?.orderTypeId
                    crmReport.orderDetailTypeId = crmReportBean?.orderDetailTypeId
                    crmReport.informType = 1
                    crmReport.source = crmReportBean?.source
                    val formFields = arrayListOf<WorkOrderCustomField>()
                    // The first lambda completes the request, stores it on the record as
                    // createWorkOrderBO and submits it. The second lambda moves on to the next
                    // record without submitting this one.
                    CrmFormProcessor.uploadFormFields(
                        crmReportBean?.formList,
                        formFields, commonOrderDetailData.communityName, {
                            CrmFormProcessor.fillOrderRequest(
                                crmReportBean?.formList,
                                formFields,
                                crmReport
                            )
                            crmReport.informCommunityId = crmReportBean?.communityId
                            crmReport.informCommunityName = crmReportBean?.communityName
                            this.createWorkOrderBO = crmReport

                            // The record's finishTime, as a string, is part of the key used to
                            // delete its offline file after a successful send.
                            submitProblem(
                                orderSource,
                                this,
                                finishTime.toString(),
                                callback
                            )
                        }, {
                            nextProblemSubmit(orderSource, callback)
                        }
                    )

                }
            } else {
                nextStandardSubmit(orderSource, callback)
            }
        }
    }

    /**
     * For each focus item, lists the offline files stored under the order id, item id and focus
     * id. Items with no files are skipped.
     */
    private fun nextStandardSubmit(orderSource: String, callback: UploadCallback?) {
        if (uploadInterrupt) {
            callback?.onUploadCancel()
            return
        }

        standardIterator?.apply {
            if (hasNext()) {
                next().apply {
                    val problemList = OfflineOrderStore.instance.listOfflineFiles(
                        orderSource, this.orderId,
                        this.specialOrderItemId,
                        id
                    )
                    if (problemList.isNullOrEmpty()) {
                        nextStandardSubmit(orderSource, callback)
                    } else {
                        val dataList = arrayListOf<SpecialScoreReq>()
                        problemList.forEach {
                            // Null or empty file contents are dropped; every other file is parsed
                            // as a score record.
                            if (!it.isNullOrEmpty())
                                dataList.add(JSON.parseObject(it, SpecialScoreReq::class.java))

                        }
                        problemIterator = dataList.iterator()
                        nextProblemSubmit(orderSource, callback)
                    }
                }
            } else {
                // All focus items of this standard are done, so the next standard is taken.
                nextCheckOrderSubmit(callback)
            }
        }
    }

    /**
     * Posts one score record. On success its offline file is deleted so a later listing will not
     * return it; on failure the file stays, and the chain moves on either way.
     */
    internal fun submitProblem(
        orderSource: String,
        it: SpecialScoreReq,
        finishTime: String,
        callback: UploadCallback?
    ) {
        viewModelScope.launch {
            when (val result = SpecialServiceCreator.specialApiService.specialScore(it)) {
                is Result.Success -> {
                    OfflineOrderStore.instance.deleteOfflineFile(
                        orderSource,
                        commonOrderDetailData.id,
                        it.orderItemId,
                        it.orderItemStandardId,
                        finishTime
                    )
                    nextProblemSubmit(orderSource, callback)
                }
                is Result.Failure -> {
                    ErrorData(result.errorCodeText, result.errorMsgText)
                    nextProblemSubmit(orderSource, callback)
                }
                else -> {}
            }
        }
    }


    private fun submitSpaceOrder(
        specialOrderItemFocusDTOList: ArrayList<SpecialOrderItemFocus>,
        callback: UploadCallback?
    ) {
        // Replaces the focus-item iterator for the new standard and starts on its first item.
        standardIterator = specialOrderItemFocusDTOList.iterator()
        nextStandardSubmit("S003", callback)
    }

    /**
     * 获取批量上传数据
     */
    val uploadList: ArrayList<CommonOrderDetailData> get() {
        // Returns the live list itself, so it shows orders as they are added during a run and is
        // emptied when uploadOfflineData starts again.
        return commonOrderDetailUploadList
    }

    /**
     * 终止上传
     */
    fun uploadInterrupt(interrupt: Boolean) {
        uploadInterrupt = interrupt
    }

    /**
     * 开始批量异步上传离线单
     */
    fun uploadOfflineData(callback: UploadCallback?) {
        // Stores the batch callback first, so uploadOfflineOrder finds it set and does not report
        // its own start.
        this.callback = callback
        commonOrderDetailUploadList.clear()

        var doneValue = callback

        val offlineData = OfflineDataRepository().getFilteredOfflineOrders(
            orderSourceCode
        )
        // With nothing stored, success is reported at once and onUploadStart is never called.
        if (offlineData.isEmpty()) {
            doneValue?.onUploadSuccess()
        } else {
            orderIterator = offlineData.iterator()
            uploadSuccessCount = 0
            uploadTotalCount = offlineData.size
            doneValue?.onUploadStart(uploadTotalCount)
            doneValue?.onUploadProgress(uploadSuccessCount, uploadTotalCount)
            // The connection is checked after the start and 0 progress are reported, so the caller
            // sees the total even when the run fails at once.
            if (!NetworkUtils.isConnected()) {
                doneValue?.onUploadFailure("网络异常")
                return
            }
            nextOrderSubmit()
        }
    }

    /**
     * 开始上传离线单
     */
    fun uploadOfflineOrder(commonOrderDetailData: CommonOrderDetailData, callback: UploadCallback?) {
        // Later steps read this field, not the parameter.
        this.commonOrderDetailData = commonOrderDetailData
        // Start is reported, with a count of 1, only when no callback is stored, as in
        // single-order use.
        if (this.callback == null) {
            this.callback = callback
            callback?.onUploadStart(1)
        }
        // Here callback is the one passed in. In batch mode that is nextOrderSubmit's per-order
        // callback, so a lost connection counts as a failed order and the loop continues.
        if (!NetworkUtils.isConnected()) {
            callback?.onUploadFailure("网络异常")
            return
        }
        if (commonOrderDetailData.specialStandardList.isNullOrEmpty()
        ) {
            // With no standards there is nothing to submit but the finish request itself.
            finishOrder(callback)
        } else {
            commonOrderDetailData.specialStandardList?.apply {
                spaceOrderIterator = iterator()
                nextCheckOrderSubmit(callback)
            }
        }
    }
}
