/*
 * Uploads every locally stored offline order for one source code, one order at a time, and reports
 * progress through an UploadCallback. uploadOfflineData loads the orders and starts
 * nextOrderSubmit, which hands each order to uploadOfflineOrder with an inner callback that
 * advances to the next order. For each order, the stored form files are parsed into problem
 * reports and sent one by one through nextProblemSubmit and submitProblem, after which finishOrder
 * runs. The chain keeps its position in the shared fields orderIterator, problemIterator and
 * commonOrderDetailData, so uploadOfflineData must be called first and only one run may be active
 * at a time.
 */
package app.order.upload

import app.base.repo.BaseViewModel2
import app.order.action.CrmFormProcessor
import app.order.repository.OfflineDataRepository
import app.result.Result
import app.sync.OfflineOrderStore
import app.sync.OfflineOrderSync
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.NetworkUtils
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.order.api.CrmOrderCreateReq
import com.taldabex.commonlib.order.api.FmEquipmentOrderFinishReq
import com.taldabex.commonlib.order.api.OrderApiRepository
import com.taldabex.commonlib.order.api.OrderCreateReq
import com.taldabex.commonlib.order.api.WorkOrderCustomField
import com.taldabex.commonlib.order.bean.CrmReportBean
import com.taldabex.commonlib.util.LifeScopeUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class OfflineOrderUploader : BaseViewModel2() {

    var orderApiRepository: OrderApiRepository = OrderApiRepository()
    /**
     * Collects every order attempted in the current run, whether it failed or succeeded; it is
     * cleared at the start of each run and later scanned by doUpdateErrorOfflineData.
     */
    var commonOrderDetailUploadList: ArrayList<CommonOrderDetailData> = ArrayList()

    /**
     * Counts orders whose inner upload reported success; it is compared with uploadTotalCount once
     * the order iterator is exhausted.
     */
    var uploadSuccessCount = 0
    var uploadTotalCount = 0
    /**
     * Order currently being uploaded; finishOrder and submitProblem read its id and code instead
     * of taking it as a parameter.
     */
    var commonOrderDetailData: CommonOrderDetailData? = null

    /**
     * Checked before each order and before each problem report; it stays set until
     * uploadInterrupt(false) is called.
     */
    var uploadInterrupt = false
    var callback: UploadCallback? = null
    val uploadList: ArrayList<CommonOrderDetailData>
        get() = commonOrderDetailUploadList

    /**
     * Source code passed to every OfflineOrderStore and OfflineOrderSync call, so the subclass
     * decides which set of stored orders is handled.
     */
    abstract var orderSourceCode: String

    var orderIterator: Iterator<CommonOrderDetailData>? = null
    /**
     * Replaced for each order by uploadOfflineOrder and walked by nextProblemSubmit.
     */
    var problemIterator: Iterator<CrmReportBean>? = null

    fun uploadInterrupt(interrupt: Boolean) {
        uploadInterrupt = interrupt
    }

    private fun doUpdateErrorOfflineData() {
        // Copied before launching because uploadOfflineData clears commonOrderDetailUploadList at
        // the start of the next run while this IO coroutine may still be iterating.
        val uploadedList = ArrayList(commonOrderDetailUploadList)
        LifeScopeUtils.getLifeScope().launch(Dispatchers.IO) {
            val errorList: ArrayList<CommonOrderDetailData> = ArrayList()
            for (commonOrderDetailData in uploadedList) {
                // Only orders whose serverCode matches one of these two values are rewritten;
                // every other attempted order is left as it is.
                when (commonOrderDetailData.serverCode) {
                    "VNE00131", "VNE00132" -> {
                        errorList.add(commonOrderDetailData)
                    }
                }
            }
            for (commonOrderDetailData in errorList) {
                // Each matching order's stored info file and offline file are deleted and then
                // rewritten with the order's current JSON, and the order is then removed from the
                // plan and space pages.
                OfflineOrderStore.instance.deleteOrderInfoFile(
                    orderSourceCode,
                    commonOrderDetailData.code
                )
                OfflineOrderStore.instance.saveOrderInfoData(
                    orderSourceCode,
                    JSON.toJSONString(commonOrderDetailData),
                    commonOrderDetailData.code
                )
                OfflineOrderStore.instance.deleteOfflineFile(
                    orderSourceCode,
                    commonOrderDetailData.id,
                    null,
                    null,
                    commonOrderDetailData.code
                )
                OfflineOrderStore.instance.saveOfflineData(
                    orderSourceCode,
                    commonOrderDetailData.id,
                    null,
                    null,
                    JSON.toJSONString(commonOrderDetailData),
                    commonOrderDetailData.code
                )
                // 删除已经处理的离线数据
                OfflineOrderSync.instance.removeOrderFromPlanPage(orderSourceCode, commonOrderDetailData.id)
                OfflineOrderSync.instance.removeOrderFromSpacePage(orderSourceCode, commonOrderDetailData.id)
            }
        }
    }

    fun uploadOfflineData(callback: UploadCallback?) {
        this.callback = callback
        // Cleared before the empty check, so a run with no stored orders also leaves the list
        // empty.
        commonOrderDetailUploadList.clear()
        // 查询本地所有离线工单数据
        val list = OfflineDataRepository().getFilteredOfflineOrders(orderSourceCode)
        if (list.isNotEmpty()) {
            orderIterator = list.iterator()
            uploadSuccessCount = 0
            // For three stored orders the callback first receives onUploadStart(3) and then
            // onUploadProgress(0, 3).
            uploadTotalCount = list.size
            callback?.onUploadStart(uploadTotalCount)
            callback?.onUploadProgress(uploadSuccessCount, uploadTotalCount)
            // Checked after start and progress have been reported, so the caller sees the run
            // begin before the network failure, and no order is attempted.
            if (!NetworkUtils.isConnected()) {
                callback?.onUploadFailure("网络异常")
                return
            }
            nextOrderSubmit()
        } else {
            callback?.onUploadSuccess()
        }
    }

    private fun nextOrderSubmit() {
        // A cancel stops the chain here and leaves the remaining orders untouched in the iterator.
        if (uploadInterrupt) {
            callback?.onUploadCancel()
            return
        }

        // With no iterator set this does nothing and calls no callback.
        orderIterator?.let {
            if (it.hasNext()) {
                val commonOrderDetailData = it.next()
                // The inner callback ignores start and progress, so only the run-level counts
                // reach the outer callback.
                uploadOfflineOrder(commonOrderDetailData,
                    object : UploadCallback {
                        override fun onUploadStart(totalCount: Int) { }
                        override fun onUploadProgress(progress: Int, max: Int) { }
                        override fun onUploadCancel() {
                            callback?.onUploadCancel()
                        }
                        override fun onUploadFailure(errorMsg: String) {
                            // A failed order is still recorded, so doUpdateErrorOfflineData can
                            // inspect its serverCode at the end of the run.
                            commonOrderDetailUploadList.add(commonOrderDetailData)
                            nextOrderSubmit()
                        }
                        override fun onUploadSuccess() {
                            // 单个工单上传完成后，刷新进度条
                            callback?.let {
                                // The count only advances when an outer callback is set, so with a
                                // null callback any non-empty run ends in the failure branch
                                // below.
                                ++uploadSuccessCount
                                it.onUploadProgress(uploadSuccessCount, uploadTotalCount)
                            }
                            commonOrderDetailUploadList.add(commonOrderDetailData)
                            nextOrderSubmit()
                        }
                    })
            } else {
                // For example, with 3 orders of which 2 succeed, 2 != 3, so the error data is
                // rewritten and onUploadFailure receives an empty message.
                if (uploadSuccessCount == uploadTotalCount) {
                    callback?.onUploadSuccess()
                } else {
                    doUpdateErrorOfflineData()
                    callback?.onUploadFailure("")
                }
            }
        }
    }

    fun uploadOfflineOrder(commonOrderDetailData: CommonOrderDetailData, callback: UploadCallback?) {
        this.commonOrderDetailData = commonOrderDetailData
        // When called from nextOrderSubmit, the inner callback ignores this start event.
        callback?.onUploadStart(1)

        // When the network is down, each order fails here at once, so a batch run records every
        // remaining order as failed and keeps moving through the list.
        if (!NetworkUtils.isConnected()) {
            callback?.onUploadFailure("网络异常")
            return
        }

        // Only the first standard entry supplies the item id; a null or empty list leaves it as an
        // empty string.
        var equipmentOrderItemId: String? = ""
        val standardList = commonOrderDetailData.standardList
        if (!standardList.isNullOrEmpty()) {
            equipmentOrderItemId = standardList[0].equipmentOrderItemId
        }
        // 获取表单数据
        val formDataList = OfflineOrderStore.instance.listOfflineFiles(
            orderSourceCode,
            commonOrderDetailData.id,
            equipmentOrderItemId,
            null
        )

        if (formDataList.isNullOrEmpty()) {
            finishOrder(callback)
        } else {
            val problemList = ArrayList<CrmReportBean>()
            for (formData in formDataList) {
                // Blank entries are skipped; if every entry is blank the problem list is empty and
                // nextProblemSubmit goes straight to finishOrder.
                if (formData.isEmpty()) continue
                val crmReportBean: CrmReportBean = JSON.parseObject(
                    formData,
                    CrmReportBean::class.java
                )
                problemList.add(crmReportBean)
            }
            problemIterator = problemList.iterator()
            nextProblemSubmit(orderSourceCode, callback)
        }
    }

    private fun finishOrder(callback: UploadCallback?) {
        val formDataList = OfflineOrderStore.instance.readOfflineFile(
            orderSourceCode,
            commonOrderDetailData?.id?:"",
            null,
            commonOrderDetailData?.code?:""
        )
        // When no offline file is stored for the order, it is reported as uploaded successfully.
        if (formDataList.isNullOrEmpty()) {
            callback?.onUploadSuccess()
            return
        }

        // The finish request is built here but not submitted
        val finishReq = FmEquipmentOrderFinishReq(commonOrderDetailData?.id?:"",commonOrderDetailData?.offlineTime)
        val formFieldList = ArrayList<Any>()
    }

    private fun equipmentOrderFinish(req: FmEquipmentOrderFinishReq, callback: UploadCallback?) {
        scope.launch(Dispatchers.Main) {
            // Only Result.Success reaches the callback; any other result leaves the callback
            // uncalled.
            when (val result = orderApiRepository.equipmentOrderFinish(req)) {
                is Result.Success -> {
                    deleteOfflineInfo(req)
                    callback?.onUploadSuccess()
                }
                is Result.Failure -> {
                }
                else -> {}
            }
        }
    }

    private fun deleteOfflineInfo(fmEquipmentOrderFinishReq: FmEquipmentOrderFinishReq) {
    }


    private fun nextProblemSubmit(sourceCode: String, callback: UploadCallback?) {
        // For a batch run, this callback is the inner one from nextOrderSubmit, which forwards the
        // cancel to the run-level callback.
        if (uploadInterrupt) {
            callback?.onUploadCancel()
            return
        }

        problemIterator?.let {
            if (it.hasNext()) {
                val bean = it.next()
                val crmOrderCreateReq = CrmOrderCreateReq()
                crmOrderCreateReq.memo = bean.memo
                crmOrderCreateReq.orderTypeId = bean.orderTypeId
                crmOrderCreateReq.orderDetailTypeId = bean.orderDetailTypeId
                crmOrderCreateReq.informType = 1
                crmOrderCreateReq.source = bean.source

                val workOrderCustomFields = ArrayList<WorkOrderCustomField>()

                // The first lambda builds and submits the request for this report; the second
                // moves straight to the next report without submitting this one.
                CrmFormProcessor.instance.uploadFormFields(bean.formList, workOrderCustomFields, commonOrderDetailData?.communityName, {

                    CrmFormProcessor.instance.fillOrderRequest(bean.formList, workOrderCustomFields, crmOrderCreateReq)

                    crmOrderCreateReq.informCommunityId = bean.communityId
                    crmOrderCreateReq.informCommunityName = bean.communityName
                    val orderCreateReq = OrderCreateReq()
                    orderCreateReq.orderId = bean.orderId
                    orderCreateReq.orderItemId = bean.orderItemId
                    orderCreateReq.orderItemStandardId = bean.orderItemStandardId
                    try {
                        // A module of 0 becomes 1 and 3 stays 3; text that does not parse as an
                        // integer throws and falls back to 1.
                        orderCreateReq.module = if (bean.module.toString().toInt() == 0) 1
                        else bean.module.toString().toInt()
                    } catch (e: Exception) {
                        orderCreateReq.module = 1
                    }
                    orderCreateReq.createWorkOrderBO = crmOrderCreateReq
                    submitProblem(sourceCode,orderCreateReq,bean.fileName.toString(), callback)
                },
                { nextProblemSubmit(sourceCode, callback) })
            } else {
                // After the last report of this order has been handled, the order is finished and
                // the outer chain continues through this callback.
                finishOrder(callback)
            }
        }
    }

    internal fun submitProblem(sourceCode: String, req: OrderCreateReq, fileName: String, callback: UploadCallback?) {
        scope.launch(Dispatchers.Main) {
            when (val result = orderApiRepository.problemOrderCreate(req)) {
                is Result.Success -> {
                    // 上传成功后，删除本地数据
                    OfflineOrderStore.instance.deleteOfflineFile(
                        sourceCode,
                        commonOrderDetailData?.id?:"",
                        req.orderItemId,
                        req.orderItemStandardId,
                        fileName
                    )
                    nextProblemSubmit(sourceCode,callback)

                }
                is Result.Failure -> {
                    // A failed report does not stop the order; the next report is tried, and when
                    // the reports run out the order still reaches finishOrder.
                    nextProblemSubmit(sourceCode,callback)
                }
                else -> {}
            }
        }
    }
}
