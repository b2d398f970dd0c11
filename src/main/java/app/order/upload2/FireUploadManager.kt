/*
 * Uploads the orders saved offline for one source code, one at a time. For each order it first
 * sends every saved problem report as a problem order, then uploads the standard items'
 * attachments and finishes the equipment order, clearing local files when that succeeds. Control
 * moves as a chain of callbacks: startUpload sets up an order iterator and nextOrderSubmit runs
 * uploadSingleOrder with an inner listener that moves on to the next order. Inside an order,
 * submitNextCrmReport walks a second iterator and then calls uploadStandardItems, which leads to
 * finishEquipmentOrder. All progress state is held on one lazily created singleton and is
 * rewritten by each call.
 */
package app.order.upload2

import android.annotation.SuppressLint
import app.base.repo.BaseViewModel2
import app.order.action.CrmFormProcessor
import app.order.repository.OfflineDataRepository
import app.result.Result
import app.storage.files.TempFileStore
import app.sync.OfflineOrderStore
import app.sync.OfflineOrderSync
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FireUploadManager private constructor() : BaseViewModel2() {
    private lateinit var orderApiRepository: OrderApiRepository

    companion object {
        @get:JvmName("instance")
        val instance: FireUploadManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            FireUploadManager()
        }

        // Callers also reach it as FireUploadManager.getInstance().
        fun getInstance(): FireUploadManager = instance
    }

    /**
     * Used by outside callers and also inside nextOrderSubmit, where each order's outcome is
     * routed back through an anonymous implementation.
     */
    interface UploadListener {
        fun onUploadStart(totalCount: Int)
        fun onUploadProgress(progress: Int, max: Int)
        fun onUploadSuccess()
        fun onUploadFailure(errorMsg: String)
        fun onUploadCancel()
    }

    /**
     * Run-level listener. startUpload sets it, and uploadSingleOrder sets it only when the
     * repository has not been created yet.
     */
    private var listener: UploadListener? = null

    /**
     * Set by startUpload and by each uploadSingleOrder call.
     * Later async steps such as finishEquipmentOrder read it.
     */
    private lateinit var orderSourceCode: String

    /**
     * The order currently being uploaded. The async steps that come later read it, so it must be
     * assigned before they start.
     */
    private lateinit var commonOrderDetailData: CommonOrderDetailData

    private var orderIterator: Iterator<CommonOrderDetailData>? = null

    /**
     * Holds the current order's problem reports and is rebuilt for each order that has problem
     * files.
     */
    private var crmReportIterator: Iterator<CrmReportBean>? = null

    /**
     * Checked only at the start of nextOrderSubmit and submitNextCrmReport, so a request already
     * in flight still completes.
     */
    private var interrupted = false

    /**
     * Counts only when an outer listener exists. With 3 orders and 2 successes, the run ends in
     * onUploadFailure with an empty message.
     */
    private var successCount = 0
    private var totalCount = 0

    /**
     * Takes the next order, or reports the run's final outcome once the iterator is exhausted.
     */
    private fun nextOrderSubmit() {
        if (interrupted) {
            listener?.onUploadCancel()
            return
        }
        val iterator = orderIterator
        // The let yields null after reporting, or the iterator itself is null. In both cases the
        // elvis return ends the chain.
        val data = iterator?.let {
            if (it.hasNext()) {
                it.next()
            } else {
                if (successCount == totalCount) {
                    listener?.onUploadSuccess()
                } else {
                    listener?.onUploadFailure("")
                }
                null
            }
        } ?: return
        // Each order's success or failure calls back into this method, so orders are sent strictly
        // one after another and a failed order does not stop the run.
        uploadSingleOrder(
            orderSourceCode, data,
            object : UploadListener {
                override fun onUploadStart(totalCount: Int) {}

                override fun onUploadProgress(
                    progress: Int,
                    max: Int
                ) {
                }

                override fun onUploadSuccess() {
                    listener?.let {
                        successCount++
                        it.onUploadProgress(successCount, totalCount)
                    }
                    nextOrderSubmit()
                }

                override fun onUploadFailure(errorMsg: String) {
                    nextOrderSubmit()
                }

                override fun onUploadCancel() {
                    listener?.onUploadCancel()
                }
            })
    }

    @SuppressLint("MissingPermission")
    fun uploadSingleOrder(
        orderSourceCode: String, commonOrderDetailData: CommonOrderDetailData,
        listener: UploadListener?
    ) {
        this.commonOrderDetailData = commonOrderDetailData
        this.orderSourceCode = orderSourceCode
        // On a direct call before any startUpload, this sets up the repository, sends
        // onUploadStart(1) and keeps the listener. During a batch the repository already exists,
        // so the per-order inner listener is not stored.
        if (!::orderApiRepository.isInitialized) {
            orderApiRepository = OrderApiRepository()
            listener?.onUploadStart(1)
            this.listener = listener
        }

        // Without a network this order fails at once. In a batch, the inner listener then moves on
        // to the next order.
        if (!NetworkUtils.isConnected()) {
            listener?.onUploadFailure("网络异常")
            return
        }

        // Problem files are looked up by the first standard item's equipmentOrderItemId, or by ""
        // when the list is null or empty.
        val standardList = commonOrderDetailData.standardList
        val problemEquipmentOrderItemId =
            if (standardList.isNullOrEmpty()) ""
            else standardList[0].equipmentOrderItemId
        val problemOrders = OfflineOrderStore.instance.listOfflineFiles(
            orderSourceCode, commonOrderDetailData.id, problemEquipmentOrderItemId, null
        )

        if (problemOrders.isEmpty()) {
            // 无问题单  直接提交设备单
            uploadStandardItems(listener)
            return
        }

        val crmReportBeans = ArrayList<CrmReportBean>()
        for (problemOrder in problemOrders) {
            // Empty strings are skipped. Each non-empty string is parsed as JSON into a
            // CrmReportBean.
            if (problemOrder.isEmpty()) {
                continue
            }
            val reportBean = JSON.parseObject(
                problemOrder, CrmReportBean::class.java
            )
            crmReportBeans += reportBean
        }
        crmReportIterator = crmReportBeans.iterator()
        submitNextCrmReport(orderSourceCode, listener)
    }

    /**
     * Sends one problem report per call. After the call finishes either way it calls itself again,
     * and once the reports run out it hands off to uploadStandardItems.
     */
    private fun submitNextCrmReport(orderSourceCode: String, listener: UploadListener?) {
        if (interrupted) {
            listener?.onUploadCancel()
            return
        }
        val crmReportBean = crmReportIterator?.let {
            if (it.hasNext()) {
                it.next()
            } else {
                uploadStandardItems(listener)
                return
            }
        } ?: return

        val crmOrderCreateReq = CrmOrderCreateReq()
        crmOrderCreateReq.memo = crmReportBean.memo
        crmOrderCreateReq.orderTypeId = crmReportBean.orderTypeId
        crmOrderCreateReq.orderDetailTypeId = crmReportBean.orderDetailTypeId
        // informType is always sent as 1, whatever the report contains.
        crmOrderCreateReq.informType = 1
        crmOrderCreateReq.source = crmReportBean.source

        val workOrderCustomFields = ArrayList<WorkOrderCustomField>()
        // The form fields are uploaded first. The success lambda builds the request from them, and
        // the failure lambda skips this report.
        CrmFormProcessor.uploadFormFields(
            crmReportBean.formList, workOrderCustomFields, commonOrderDetailData.communityName,
            {
                CrmFormProcessor.fillOrderRequest(
                    crmReportBean.formList, workOrderCustomFields,
                    crmOrderCreateReq
                )
                crmOrderCreateReq.informCommunityId = crmReportBean.communityId
                crmOrderCreateReq.informCommunityName = crmReportBean.communityName

                val orderCreateReq = OrderCreateReq()
                orderCreateReq.orderId = crmReportBean.orderId
                orderCreateReq.orderItemId = crmReportBean.orderItemId
                orderCreateReq.orderItemStandardId = crmReportBean.orderItemStandardId
                // 模块解析失败或为0时默认使用1
                val parsedModule =
                    try {
                        // Examples: "3" gives 3; "0", null or "abc" give 0, which becomes 1 below.
                        // A non-zero value is parsed a second time with the same result.
                        Integer.parseInt(crmReportBean.module!!)
                    } catch (e: Exception) {
                        0
                    }
                orderCreateReq.module =
                    if (parsedModule == 0) {
                        1
                    } else {
                        try {
                            Integer.parseInt(crmReportBean.module!!)
                        } catch (e: Exception) {
                            0
                        }
                    }
                orderCreateReq.createWorkOrderBO = crmOrderCreateReq

                submitProblemOrder(
                    orderSourceCode, orderCreateReq,
                    crmReportBean.fileName.toString(), listener
                )
            },
            { _: String ->
                // 子单报问题提交失败 依然继续提交其他子单和设备单
                submitNextCrmReport(orderSourceCode, listener)
            }
        )
    }

    /**
     * On success it deletes the report's offline file, keyed by the report's fileName. On Failure
     * the file is kept and the next report is sent.
     */
    private fun submitProblemOrder(
        orderSourceCode: String, orderCreateReq: OrderCreateReq, orderCode: String,
        listener: UploadListener?
    ) {
        scope.launch(Dispatchers.Main) {
            val result = orderApiRepository.problemOrderCreate(orderCreateReq)
            if (result is Result.Success) {
                OfflineOrderStore.instance.deleteOfflineFile(
                    orderSourceCode, commonOrderDetailData.id,
                    orderCreateReq.orderItemId, orderCreateReq.orderItemStandardId, orderCode
                )
                submitNextCrmReport(orderSourceCode, listener)
            } // 如果次级报问题提交失败 那么接着提交其他子单
            else if (result is Result.Failure) {
                submitNextCrmReport(orderSourceCode, listener)
            }
        }
    }

    /**
     * Reads the S018 offline data for the current order by id and code before finishing the
     * equipment order.
     */
    private fun uploadStandardItems(listener: UploadListener?) {
        val offlineOrderFiles = OfflineOrderStore.instance.readOfflineFile(
            "S018", commonOrderDetailData.id,
            null, commonOrderDetailData.code
        )
        // With no S018 offline files there is nothing to finish, so this counts as success.
        if (offlineOrderFiles.isNullOrEmpty()) {
            // 没有待提交的离线数据 直接成功回调
            listener?.onUploadSuccess()
            return
        }

        val finishReq = FmEquipmentOrderFinishReq(
            commonOrderDetailData.id,
            commonOrderDetailData.offlineTime
        )

        val orderItems = ArrayList<OrderItemResult>()
        // standardList must be non-null here or the !! throws. orderItems is filled by the
        // uploader before the success lambda runs.
        OrderAttachmentUploader.startUpload(
            commonOrderDetailData.standardList!!, orderItems,
            commonOrderDetailData.communityName,
            {
                finishReq.equipmentOrderItemStandardBOS = orderItems
                finishEquipmentOrder(finishReq, listener)
            },
            {
                listener?.onUploadFailure(it)
            }
        )
    }

    /**
     * A Success, or a Failure whose error code contains "VNE" in any letter case, both clear local
     * data and report success. Any other Failure reports errorMsgText.
     */
    private fun finishEquipmentOrder(
        finishOrderReq: FmEquipmentOrderFinishReq, listener: UploadListener?
    ) {
        scope.launch(Dispatchers.Main) {
            val result = orderApiRepository.equipmentOrderFinish(
                finishOrderReq
            )
            if (result is Result.Success) {
                //提交成功 清理本地数据
                TempFileStore.deleteFile(
                    TempFileStore.tempDir,
                    finishOrderReq.id
                )
                //删除离线文件 正常
                OfflineOrderStore.instance.deleteOrderInfoFile(
                    "S018",
                    commonOrderDetailData.code
                )
                OfflineOrderStore.instance.deleteOfflineFile(
                    orderSourceCode, commonOrderDetailData.id,
                    null, null, commonOrderDetailData.code
                )
                OfflineOrderSync.instance.removeOrderFromPlanPage(
                    "S018",
                    commonOrderDetailData.id
                )
                OfflineOrderSync.instance.removeOrderFromSpacePage(
                    "S018",
                    commonOrderDetailData.id
                )
                listener?.onUploadSuccess()
            } else {
                if (result is Result.Failure) {
                    // Example: the code "vne_001" matches and is treated as success, while "E500"
                    // does not and ends as a failure.
                    if (!result.errorCodeText.contains("VNE", true)) {
                        listener?.onUploadFailure(result.errorMsgText)
                        return@launch
                    }

                    // 对于VNE错误，同样清理本地数据并按提交成功处理
                    TempFileStore.deleteFile(
                        TempFileStore.tempDir,
                        finishOrderReq.id
                    )
                    OfflineOrderStore.instance.deleteOrderInfoFile(
                        "S018",
                        commonOrderDetailData.code
                    )
                    OfflineOrderStore.instance.deleteOfflineFile(
                        orderSourceCode, commonOrderDetailData.id,
                        null, null, commonOrderDetailData.code
                    )
                    OfflineOrderSync.instance.removeOrderFromPlanPage(
                        "S018", commonOrderDetailData.id
                    )
                    OfflineOrderSync.instance.removeOrderFromSpacePage(
                        "S018", commonOrderDetailData.id
                    )
                    listener?.onUploadSuccess()
                }
            }
        }
    }

    /**
     * Starts a batch run. It creates a new repository, resets the counters and reports progress 0
     * of total before the network check.
     */
    fun startUpload(orderSourceCode: String, listener: UploadListener?) {
        orderApiRepository = OrderApiRepository()
        this.orderSourceCode = orderSourceCode
        this.listener = listener
        val orders = OfflineDataRepository().getOfflineOrders(orderSourceCode)
        // With no saved orders, success is reported without any onUploadStart or progress
        // callback.
        if (orders.isEmpty()) {
            //没有需要提交的工单文件  直接成功回调
            listener?.onUploadSuccess()
            return
        }
        orderIterator = orders.iterator()
        successCount = 0
        totalCount = orders.size
        listener?.onUploadStart(totalCount)
        listener?.onUploadProgress(successCount, totalCount)
        // Without a network the batch fails after the start callbacks have already been sent.
        if (!NetworkUtils.isConnected()) {
            listener?.onUploadFailure("网络异常")
            return
        }
        nextOrderSubmit()
    }

    /**
     * true stops the run at the next step boundary and sends onUploadCancel; false clears the
     * flag.
     */
    fun uploadInterrupt(interrupt: Boolean) {
        interrupted = interrupt
    }
}
