/*
 * Uploads offline equipment orders and the problem reports recorded against them, then closes each
 * order on the server and removes its local copies. uploadOfflineData walks the stored orders
 * through nextOrderSubmit. For each order, uploadOfflineOrder parses its problem files,
 * nextProblemSubmit and submitProblem send those reports one at a time, and finishOrder with
 * equipmentOrderFinish sends the finish request. Each step is asynchronous and starts the next
 * step only from its own callback. The current order is held in a shared field that later steps
 * read, so one instance must upload only one order at a time.
 */
package com.taldabex.property.em.offline

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.order.action.CrmFormProcessor
import app.order.repository.OfflineDataRepository
import app.order.upload.OfflineDataUtils
import app.order.upload.UploadCallback
import app.sync.OfflineOrderStore
import app.sync.OfflineOrderSync
import app.result.ErrorData
import app.result.Result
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
import com.taldabex.property.em.cache.EMCacheManager
import kotlinx.coroutines.launch

class EmUploadManager : ViewModel() {
    /**
     * Created by uploadOfflineData, or by uploadOfflineOrder when no batch has created it yet;
     * reading it before either call throws.
     */
    private lateinit var orderApiRepository: OrderApiRepository
    /**
     * Caller's callback for the whole run; the callback parameters of the private steps may
     * instead be the per-order wrapper built in nextOrderSubmit.
     */
    private var callback: UploadCallback? = null
    /**
     * Order being uploaded now; each uploadOfflineOrder call overwrites it, and the finish, delete
     * and error-recording steps read it.
     */
    private lateinit var commonOrderDetailData: CommonOrderDetailData
    /**
     * Consumed one element per nextProblemSubmit call, so only one walk over the problems can run
     * at a time.
     */
    private var problemIterator: Iterator<CrmReportBean>? = null
    private var orderIterator: Iterator<CommonOrderDetailData>? = null
    private var orderSourceCode = "S016"

    /**
     * Collects every order processed in the batch, whether it succeeded or failed;
     * uploadOfflineData clears it when a new batch starts.
     */
    private var commonOrderDetailUploadList = ArrayList<CommonOrderDetailData>()

    private var uploadSuccessCount = 0
    private var uploadTotalCount = 0
    /**
     * Checked only before the next order or problem starts, so a request already in flight still
     * completes; stays set until uploadInterrupt(false) is called.
     */
    private var uploadInterrupt = false

    fun getUploadList() = commonOrderDetailUploadList

    fun uploadInterrupt(interrupt: Boolean) {
        uploadInterrupt = interrupt
    }

    /**
     * Must run while commonOrderDetailData still holds the order that req finishes, because the
     * files and page entries are keyed by that field, while the plan cache is keyed by req.id.
     */
    private fun deleteOfflineInfo(req: FmEquipmentOrderFinishReq) {
        //删除计划中缓存文件
        EMCacheManager.deleteFromFile(EMCacheManager.EM_CACHE_PLAN_EXECUTE_TEMPORARY, req.id)

        //删除工单详情文件
        OfflineOrderStore.getInstance().deleteOrderInfoFile(orderSourceCode, commonOrderDetailData.code)
        //删除订单文件夹
        OfflineOrderStore.getInstance().deleteOfflineFile(orderSourceCode, commonOrderDetailData.id, null, null, commonOrderDetailData.code)
        //删除计划页面中订单
        OfflineOrderSync.getInstance().removeOrderFromPlanPage(orderSourceCode, commonOrderDetailData.id)
        //删除空间页面中订单
        OfflineOrderSync.getInstance().removeOrderFromSpacePage(orderSourceCode, commonOrderDetailData.id)
    }

    /**
     * 订单上传完成
     */
    internal fun equipmentOrderFinish(req: FmEquipmentOrderFinishReq, callback: UploadCallback?) {
        viewModelScope.launch {
            // A success deletes all local data and ends the order's chain with onUploadSuccess.
            val result = orderApiRepository.equipmentOrderFinish(req)
            if (result is Result.Success) {
                //删除本地文件
                deleteOfflineInfo(req)
                callback?.onUploadSuccess()
            }
            if (result is Result.Failure) {
                val error = ErrorData(result.getErrorCode(), result.getErrorMsg())
                // The error code decides how much local data is discarded: VNE00114 deletes
                // everything as a success does but still reports failure, VNE00131 and VNE00132
                // drop only the plan cache, and other codes keep all files. Every branch stores
                // the code in serverCode, so the code stays with the order when it is added to the
                // upload list.
                when (error.errorCode) {
                    "VNE00114" -> {
                        //删除本地文件
                        deleteOfflineInfo(req)
                        //更新订单错误信息
                        commonOrderDetailData.serverCode = error.errorCode
                        callback?.onUploadFailure(error.errorMsg)
                    }
                    "VNE00131",
                    "VNE00132",
                    -> {
                        //删除计划中缓存文件
                        EMCacheManager.deleteFromFile(EMCacheManager.EM_CACHE_PLAN_EXECUTE_TEMPORARY, req.id)

                        commonOrderDetailData.serverCode = error.errorCode
                        callback?.onUploadFailure(error.errorMsg)
                    }
                    else -> {//其它
                        commonOrderDetailData.serverCode = error.errorCode
                        callback?.onUploadFailure(error.errorMsg)
                    }
                }
            }
        }
    }

    /**
     * 完成订单
     */
    private fun finishOrder(callback: UploadCallback?) {
        val list = OfflineOrderStore.getInstance().readOfflineFile(orderSourceCode, commonOrderDetailData.id, null, commonOrderDetailData.code)
        // With no offline data file for the order, success is reported and no finish request is
        // sent.
        if (list.isNullOrEmpty()) {
            callback?.onUploadSuccess()
        } else {
            val req = FmEquipmentOrderFinishReq(commonOrderDetailData.id, commonOrderDetailData.offlineTime)
            val bos = ArrayList<OrderItemResult>()
            // standardList is asserted non-null and throws if it is null; the helper fills bos and
            // then calls the first lambda, or calls the second lambda with an error message.
            EmOrderReqUtil.generateStandardFinishReq(commonOrderDetailData.standardList!!, bos, commonOrderDetailData.communityName, {
                req.equipmentOrderItemStandardBOS = bos
                equipmentOrderFinish(req, callback)
            }, { errorMsg ->
                callback?.onUploadFailure(errorMsg)
            })
        }
    }

    /**
     * 上传订单
     */
    private fun nextOrderSubmit() {
        if (uploadInterrupt) {
            callback?.onUploadCancel()
            return
        }
        orderIterator?.apply {
            if (hasNext()) {
                val nextOrder = next()
                // The wrapper callback counts the result and continues the chain, instead of
                // reporting each order to the caller.
                uploadOfflineOrder(nextOrder, object : UploadCallback {
                    override fun onUploadCancel() {
                        callback?.onUploadCancel()
                    }
                    override fun onUploadStart(totalCount: Int) {}
                    override fun onUploadProgress(progress: Int, max: Int) {}
                    override fun onUploadSuccess() {
                        // The success count grows for every successful order, and the
                        // final check against the total relies on this count.
                        uploadSuccessCount++
                        callback?.onUploadProgress(uploadSuccessCount, uploadTotalCount)
                        commonOrderDetailUploadList.add(nextOrder)

                        // The recursion is started from inside the callback, so the next order
                        // begins only after this order's chain has finished.
                        nextOrderSubmit()
                    }

                    override fun onUploadFailure(errorMsg: String) {
                        //加入到工单列表，后面持久化处理
                        commonOrderDetailUploadList.add(nextOrder)

                        // A failed order still advances the batch, so one bad order does not stop
                        // the remaining ones.
                        nextOrderSubmit()
                    }
                })
            } else if (uploadSuccessCount == uploadTotalCount) {
                callback?.onUploadSuccess()
            } else {
                // The full list, including orders that succeeded, is passed on, and each failed
                // order carries the serverCode set by equipmentOrderFinish.
                OfflineDataUtils.updateErrorOfflineData(orderSourceCode, commonOrderDetailUploadList)
                callback?.onUploadFailure("")
            }

        }
    }

    private fun nextProblemSubmit(orderSourceCode: String, callback: UploadCallback?) {
        if (uploadInterrupt) {
            // Inside a batch this is the wrapper, which forwards the cancel to the caller's
            // callback.
            callback?.onUploadCancel()
            return
        }
        problemIterator?.apply {
            if (hasNext()) {
                val nextProblem = next()

                val crmOrderCreateReq = CrmOrderCreateReq()
                crmOrderCreateReq.apply {
                    memo = nextProblem.memo
                    orderTypeId = nextProblem.orderTypeId
                    orderDetailTypeId = nextProblem.orderDetailTypeId
                    informType = 1
                    source = nextProblem.source

                    // uploadFormFields fills tempList. On success its fields are copied into this
                    // request. On failure the problem is skipped and its file stays on disk.
                    val tempList = ArrayList<WorkOrderCustomField>()
                    //上传表单
                    CrmFormProcessor.instance.uploadFormFields(nextProblem.formList, tempList, commonOrderDetailData.communityName, {
                        //填充请求工单
                        CrmFormProcessor.instance.fillOrderRequest(nextProblem.formList, tempList, this)

                        informCommunityId = nextProblem.communityId
                        informCommunityName = nextProblem.communityName

                        val orderReq = OrderCreateReq().apply {
                            orderId = nextProblem.orderId
                            orderItemId = nextProblem.orderItemId
                            orderItemStandardId = nextProblem.orderItemStandardId
                            // The module text is parsed: "3" gives 3, while "0", non-numeric text
                            // or null all give 1.
                            module = try {
                                val moduleValue = Integer.parseInt(nextProblem.module.toString())
                                if(moduleValue == 0){
                                    1
                                } else {
                                    Integer.parseInt(nextProblem.module.toString())
                                }
                            } catch (e: Exception) {
                                1
                            }
                            createWorkOrderBO = crmOrderCreateReq
                        }
                        // The string template turns a null fileName into the text "null".
                        submitProblem(orderSourceCode, orderReq, "${nextProblem.fileName}", callback)
                    }, {
                        nextProblemSubmit(orderSourceCode, callback)
                    })
                }
            } else {
                // Once every problem has been tried, successful or not, the order is finished.
                finishOrder(callback)
            }
        }
    }

    /**
     * 报修提报
     */
    internal fun submitProblem(orderSourceCode: String, req: OrderCreateReq, fileName: String, callback: UploadCallback?) {
        viewModelScope.launch {
            val result = orderApiRepository.problemOrderCreate(req)
            if (result is Result.Success) {
                //删除本地文件
                OfflineOrderStore.getInstance().deleteOfflineFile(orderSourceCode, commonOrderDetailData.id, req.orderItemId, req.orderItemStandardId, fileName)
                nextProblemSubmit(orderSourceCode, callback)
            }
            if (result is Result.Failure) {
                // A failed problem keeps its file and still moves on to the next problem.
                nextProblemSubmit(orderSourceCode, callback)
            }
        }
    }


    /**
     * 上传所有离线工单
     */
    fun uploadOfflineData(callback: UploadCallback?) {
        orderApiRepository = OrderApiRepository()
        this.callback = callback
        // Cleared before the empty check, so an empty run leaves no orders from an earlier batch.
        commonOrderDetailUploadList.clear()
        //查找离线订单
        val list = OfflineDataRepository().getFilteredOfflineOrders(orderSourceCode)
        if (list.isNullOrEmpty()) {
            callback?.onUploadSuccess()
        } else {
            orderIterator = list.iterator()

            uploadSuccessCount = 0
            uploadTotalCount = list.size
            callback?.onUploadStart(uploadTotalCount)
            // Progress is reported as 0 of total before any request is made.
            callback?.onUploadProgress(uploadSuccessCount, uploadTotalCount)

            // The network is checked once here for the batch, and uploadOfflineOrder checks it
            // again for each order.
            if (!NetworkUtils.isConnected()) {
                callback?.onUploadFailure("网络异常")
            } else {
                nextOrderSubmit()
            }
        }
    }

    /**
     * 上传指定工单
     */
    fun uploadOfflineOrder(commonOrderDetailData: CommonOrderDetailData, callback: UploadCallback?) {
        this.commonOrderDetailData = commonOrderDetailData
        // When the method is called directly rather than by a batch, it sets up the repository,
        // reports a start with count 1 and keeps the callback. In a batch this is skipped, so the
        // caller's callback stays in place.
        if (!this::orderApiRepository.isInitialized) {
            orderApiRepository = OrderApiRepository()
            callback?.onUploadStart(1)
            this.callback = callback
        }

        if (!NetworkUtils.isConnected()) {
            callback?.onUploadFailure("网络异常")
        } else {
            // Only the first standard's item id is used to locate the problem files; it is an
            // empty string when there are no standards.
            val equipmentOrderItemId = if (commonOrderDetailData.standardList.isNullOrEmpty()) {
                ""
            } else {
                commonOrderDetailData.standardList!![0].equipmentOrderItemId
            }
            val list = OfflineOrderStore.getInstance().listOfflineFiles(orderSourceCode, commonOrderDetailData.id, equipmentOrderItemId, null)
            if (list.isNullOrEmpty()) {
                finishOrder(callback)
            } else {
                val nextList = ArrayList<CrmReportBean>()
                // Blank entries are skipped, and each other entry is parsed as JSON into a
                // CrmReportBean; a malformed entry makes the parse throw.
                list.forEach {
                    if (it.isNotEmpty()) {
                        nextList.add(JSON.parseObject(it, CrmReportBean::class.java))
                    }
                }
                problemIterator = nextList.iterator()
                nextProblemSubmit(orderSourceCode, callback)
            }
        }
    }
}
