/*
 * Uploads offline FM equipment orders to the server one at a time, chaining asynchronous callbacks
 * instead of looping. For each order, uploadOfflineOrder first submits any stored problem reports
 * parsed from offline JSON files. finishOrder then builds and sends the equipment finish request,
 * and each step starts the next one from its completion callback. Progress lives in shared fields:
 * the iterators, the order in flight, the counters and the interrupt flag, so only one upload
 * sequence may run at a time. Results go to UploadCallback, and when any order fails the processed
 * list is handed to OfflineDataUtils.
 */
package com.taldabex.property.fm.offline

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.NetworkUtils
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.order.api.CrmOrderCreateReq
import com.taldabex.commonlib.order.api.FmEquipmentOrderFinishReq
import com.taldabex.commonlib.order.api.OrderApiRepository
import com.taldabex.commonlib.order.api.OrderCreateReq
import com.taldabex.commonlib.order.api.OrderItemResult
import com.taldabex.commonlib.order.api.WorkOrderCustomField
import com.taldabex.commonlib.order.bean.CrmReportBean
import com.taldabex.property.fm.cache.FMCacheManager
import app.order.action.CrmFormProcessor
import app.order.repository.OfflineDataRepository
import app.order.upload.OfflineDataUtils
import app.order.upload.UploadCallback
import app.result.ErrorData
import app.result.Result
import app.sync.OfflineOrderStore
import app.sync.OfflineOrderSync
import kotlinx.coroutines.launch

class FmUploadManager : ViewModel() {

    /**
     * 离线工单上传结果集
     */
    private var commonOrderDetailUploadList: ArrayList<CommonOrderDetailData> = ArrayList()

    private lateinit var orderApiRepository: OrderApiRepository
    /**
     * The order now being uploaded, set by uploadOfflineOrder and read by every later step,
     * including problem submission, finish and cleanup; a second concurrent upload would overwrite
     * it mid-chain.
     */
    private lateinit var commonOrderDetailData: CommonOrderDetailData

    /**
     * 是否中断上传
     */
    private var uploadInterrupt = false

    private var callback: UploadCallback? = null

    private var orderIterator: Iterator<CommonOrderDetailData>? = null

    private var problemIterator: Iterator<CrmReportBean>? = null

    /**
     * Counts only orders whose per-order callback reported success; the batch succeeds only when
     * this equals uploadTotalCount.
     */
    private var uploadSuccessCount = 0
    private var uploadTotalCount = 0

    /**
     * 离线类型
     */
    private var orderSourceCode = "S006"

    /**
     * Returns the live field rather than a copy, so the caller sees serverCode values set on
     * failed orders.
     */
    fun getUploadList(): ArrayList<CommonOrderDetailData> {
        return commonOrderDetailUploadList
    }

    /**
     * With no stored orders it reports success without calling onUploadStart. Otherwise it reports
     * start and 0/total progress before the network check, so an offline caller sees onUploadStart
     * followed by onUploadFailure.
     */
    fun uploadOfflineData(callback: UploadCallback?) {
        // Initializing the repository here makes uploadOfflineOrder skip its single-order branch,
        // so this.callback stays the batch callback.
        orderApiRepository = OrderApiRepository()
        this.callback = callback
        commonOrderDetailUploadList.clear()
        val offlineOrderList = OfflineDataRepository().getFilteredOfflineOrders(orderSourceCode)
        if (offlineOrderList.isEmpty()) {
            callback?.onUploadSuccess()
            return
        }
        orderIterator = offlineOrderList.iterator()

        uploadSuccessCount = 0
        uploadTotalCount = offlineOrderList.size
        callback?.onUploadStart(uploadTotalCount)
        callback?.onUploadProgress(uploadSuccessCount, uploadTotalCount)

        // 网络异常，提示用户后 退出
        if (!NetworkUtils.isConnected()) {
            callback?.onUploadFailure("网络异常")
            return
        }
        // 开始上传
        nextOrderSubmit()
    }

    /*
     * 上传发生错误，继续后续工单
     */
    private fun nextOrderSubmit() {
        // 中断
        if (uploadInterrupt) {
            callback?.onUploadCancel()
            return
        }
        // Each order's completion calls this method again, so the iterator advances one order per
        // finished request rather than in a loop.
        orderIterator?.apply {
            if (hasNext()) {
                val nextOrder = next()
                // This callback is per order: both success and failure record the order and move
                // on, while cancel is forwarded without advancing.
                uploadOfflineOrder(nextOrder, object : UploadCallback {
                    override fun onUploadStart(totalCount: Int) {}

                    override fun onUploadProgress(progress: Int, max: Int) {}

                    override fun onUploadSuccess() {
                        ++uploadSuccessCount
                        callback?.onUploadProgress(uploadSuccessCount, uploadTotalCount)
                        commonOrderDetailUploadList.add(nextOrder)
                        nextOrderSubmit()
                    }

                    override fun onUploadFailure(errorMsg: String) {
                        commonOrderDetailUploadList.add(nextOrder)
                        nextOrderSubmit()
                    }

                    override fun onUploadCancel() {
                        callback?.onUploadCancel()
                    }
                })
            } else {
                // Example: with 3 orders of which 2 succeed, progress goes 0/3, 1/3, 2/3; then 2
                // != 3, so the list of all 3 orders is passed to updateErrorOfflineData and the
                // batch fails with an empty message.
                if (uploadSuccessCount == uploadTotalCount) {
                    callback?.onUploadSuccess()
                } else {
                    /**
                     * 更新失败数据
                     */
                    OfflineDataUtils.updateErrorOfflineData(orderSourceCode, commonOrderDetailUploadList)

                    callback?.onUploadFailure("")
                }
            }
        }
    }

    /**
     * 是否中断上传
     */
    fun uploadInterrupt(interrupt: Boolean) {
        uploadInterrupt = interrupt
    }

    /**
     * 上传 工单 先提交问题 再完成走流程
     */
    fun uploadOfflineOrder(commonOrderDetailData: CommonOrderDetailData, callback: UploadCallback?) {
        this.commonOrderDetailData = commonOrderDetailData
        // Only on a direct single-order call is the repository still uninitialized; that call
        // reports a start count of 1 and adopts the given callback as the batch callback.
        if (!this::orderApiRepository.isInitialized) {
            orderApiRepository = OrderApiRepository()
            callback?.onUploadStart(1)
            this.callback = callback
        }
        // 网络异常，提示用户后 退出
        if (!NetworkUtils.isConnected()) {
            callback?.onUploadFailure("网络异常")
            return
        }
        // Offline problem files are looked up by the first standard's equipmentOrderItemId only,
        // with an empty string when there are no standards.
        val standardList = commonOrderDetailData.standardList
        var equipmentOrderItemId: String? = ""
        if (standardList != null && standardList.isNotEmpty()) {
            equipmentOrderItemId = standardList[0].equipmentOrderItemId
        }
        val offlineFileData = OfflineOrderStore.instance.listOfflineFiles(orderSourceCode, commonOrderDetailData.id, equipmentOrderItemId, null)
        // When no problem reports are stored, the order goes straight to the finish step.
        if (offlineFileData.isEmpty()) {
            finishOrder(callback)
            return
        }
        val crmReportList: MutableList<CrmReportBean> = ArrayList()
        offlineFileData.forEach { json ->
            if (json.isNotEmpty()) {
                val crmReportBean = JSON.parseObject(json, CrmReportBean::class.java)
                crmReportList.add(crmReportBean)
            }
        }
        problemIterator = crmReportList.iterator()

        // 开始上传
        nextProblemSubmit(orderSourceCode, callback)
    }

    /**
     * Uploads one problem's form fields (such as images) and then creates the problem order. If
     * the form upload fails, the problem is skipped and its offline file is left in place. Once
     * the iterator is exhausted, the order moves on to finishOrder.
     */
    private fun nextProblemSubmit(orderSourceCode: String, callback: UploadCallback?) {
        // 中断
        if (uploadInterrupt) {
            callback?.onUploadCancel()
            return
        }

        problemIterator?.apply {
            if (hasNext()) {
                val crmReportBean = next()
                val crmOrderCreateReq = CrmOrderCreateReq().apply {
                    memo = crmReportBean.memo
                    orderTypeId = crmReportBean.orderTypeId
                    orderDetailTypeId = crmReportBean.orderDetailTypeId
                    informType = 1
                    source = crmReportBean.source
                }
                val customFields = ArrayList<WorkOrderCustomField>()
                CrmFormProcessor.uploadFormFields(crmReportBean.formList, customFields, commonOrderDetailData.communityName,
                    uploadSuccess = {
                        CrmFormProcessor.fillOrderRequest(crmReportBean.formList, customFields, crmOrderCreateReq)
                        crmOrderCreateReq.informCommunityId = crmReportBean.communityId
                        crmOrderCreateReq.informCommunityName = crmReportBean.communityName

                        val orderCreateReq = OrderCreateReq().apply {
                            orderId = crmReportBean.orderId
                            orderItemId = crmReportBean.orderItemId
                            orderItemStandardId = crmReportBean.orderItemStandardId
                            // 模块解析失败或为0时默认为1
                            val parsedModule = try {
                                crmReportBean.module!!.toInt()
                            } catch (e: Exception) {
                                0
                            }
                            module = if (parsedModule == 0) 1 else parsedModule
                            createWorkOrderBO = crmOrderCreateReq
                        }
                        submitProblem(orderSourceCode, orderCreateReq, "${crmReportBean.fileName}", callback)
                    }, uploadImageError = {
                        // 发生错误 继续后续工单
                        nextProblemSubmit(orderSourceCode, callback)
                    })
            } else {
                finishOrder(callback)
            }
        }
    }

    /*
     * 提交报事报修，无论成败都继续后续问题
     */
    internal fun submitProblem(orderSourceCode: String, orderCreateReq: OrderCreateReq, fileName: String, callback: UploadCallback?) {
        viewModelScope.launch {
            // On success the offline problem file is deleted so it is not submitted again. On
            // failure the file stays, yet the chain still continues, so problem errors never fail
            // the order.
            when (val result = orderApiRepository.problemOrderCreate(orderCreateReq)) {
                is Result.Success -> {
                    val data = result.data
                    // 删除此离线 报事报修
                    OfflineOrderStore.instance.deleteOfflineFile(orderSourceCode, commonOrderDetailData.id,
                        orderCreateReq.orderItemId, orderCreateReq.orderItemStandardId, fileName)
                    nextProblemSubmit(orderSourceCode, callback)
                }
                is Result.Failure -> {
                    val errorData = ErrorData(result.errorCodeText, result.errorMsgText)
                    // 发生错误 继续后续工单
                    nextProblemSubmit(orderSourceCode, callback)
                }
                else -> {}
            }
        }
    }

    /**
     * The stored order content is read by id and code; an empty file counts as success without any
     * server call.
     */
    private fun finishOrder(callback: UploadCallback?) {
        val orderListJson = OfflineOrderStore.instance.readOfflineFile(orderSourceCode, commonOrderDetailData.id, null, commonOrderDetailData.code)
        /**
         * 离线文件没内容 直接走正常流程
         */
        if (orderListJson.isNullOrEmpty()) {
            callback?.onUploadSuccess()
            return
        } else {
            // 完成式工单
            val fmEquipmentOrderFinishReq = FmEquipmentOrderFinishReq(commonOrderDetailData.id, commonOrderDetailData.offlineTime)
            // 设备项和并入设备项
            val itemResultList = ArrayList<OrderItemResult>()
            val standardList = commonOrderDetailData.standardList
            // The item results are built asynchronously. On success the finish request is sent; on
            // error the message goes straight to the callback and the offline data is kept.
            FmOrderReqUtil.generateStandardFinishReq(standardList!!, itemResultList, commonOrderDetailData.communityName,
                success = {
                    fmEquipmentOrderFinishReq.equipmentOrderItemStandardBOS = itemResultList
                    equipmentOrderFinish(fmEquipmentOrderFinishReq, callback)
                }, error = {
                    callback?.onUploadFailure(it)
                })
        }
    }

    internal fun equipmentOrderFinish(fmEquipmentOrderFinishReq: FmEquipmentOrderFinishReq, callback: UploadCallback?) {
        viewModelScope.launch {
            // On success all offline data for the order is removed before success is reported, so
            // a later batch will not find it again.
            when (val result = orderApiRepository.equipmentOrderFinish(fmEquipmentOrderFinishReq)) {
                is Result.Success -> {
                    result.data
                    // 删除离线信息
                    deleteOfflineInfo(fmEquipmentOrderFinishReq)
                    callback?.onUploadSuccess()
                }
                is Result.Failure -> {
                    val errorData = ErrorData(result.errorCodeText, result.errorMsgText)
                    // For every error code, serverCode is stored on the order. Code VNE00114 also
                    // removes all offline data; VNE00131 and VNE00132 clear only the temporary
                    // plan cache; any other code keeps everything for a retry.
                    when (errorData.errorCode) {
                        "VNE00114" -> {
                            // 删除离线信息
                            deleteOfflineInfo(fmEquipmentOrderFinishReq)
                            commonOrderDetailData.serverCode = errorData.errorCode
                            callback?.onUploadFailure(errorData.errorMsg)
                        }
                        "VNE00131", "VNE00132" -> {
                            // 删除临时缓存
                            FMCacheManager.deleteFromFile(FMCacheManager.FM_CACHE_PLAN_EXECUTE_TEMPORARY, fmEquipmentOrderFinishReq.id)
                            commonOrderDetailData.serverCode = errorData.errorCode
                            callback?.onUploadFailure(errorData.errorMsg)
                        }
                        else -> {
                            commonOrderDetailData.serverCode = errorData.errorCode
                            callback?.onUploadFailure(errorData.errorMsg)
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Removes the temporary plan cache, the stored order info, the offline data file, and the
     * order's entries on the plan and space task lists, all keyed by the current order's id or
     * code.
     */
    private fun deleteOfflineInfo(finishReq: FmEquipmentOrderFinishReq) {
        // 删除临时缓存
        FMCacheManager.deleteFromFile(FMCacheManager.FM_CACHE_PLAN_EXECUTE_TEMPORARY, finishReq.id)
        val offlineOrderStore = OfflineOrderStore.instance
        // 删除离线工单
        offlineOrderStore.deleteOrderInfoFile(orderSourceCode, commonOrderDetailData.code)

        // 删除离线数据
        offlineOrderStore.deleteOfflineFile(orderSourceCode, commonOrderDetailData.id, null, null, commonOrderDetailData.code)

        // 删除计划任务列表离线数据
        OfflineOrderSync.instance.removeOrderFromPlanPage(orderSourceCode, commonOrderDetailData.id)

        // 删除空间任务列表离线数据
        OfflineOrderSync.instance.removeOrderFromSpacePage(orderSourceCode, commonOrderDetailData.id)
    }
}
