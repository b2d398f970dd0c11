/*
 * Uploads work orders that were recorded offline, either as a batch for one order source code or
 * as a single order, through one shared object that keeps the current order, iterators and
 * callback in fields. For each order, uploadOrder first sends its stored report forms one by one
 * as problem orders. submitEquipmentOrder then uploads the order items, and finishEquipmentOrder
 * closes the order and deletes its local data. Each step starts the next one only from a result
 * callback, so orders and reports are handled one after another and the shared fields describe the
 * order in progress. An interrupt flag is checked before each order and each report.
 */
package enterprise.offline

import android.annotation.SuppressLint
import app.base.repo.BaseViewModel2
import app.order.action.CrmFormProcessor
import app.order.repository.OfflineDataRepository
import app.result.Result
import app.storage.file.FileStorage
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

//离线上报处理类

class OrderUploadManager private constructor() : BaseViewModel2() {

    companion object {
        /**
         * Created on first access under a lock; instance, getInstance and getInstanceLazy all
         * return this one object, so every caller shares the fields below.
         */
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { OrderUploadManager() }
        @get:JvmName("instanceValue")
        val instance get() = instanceLazy.value
        fun getInstance(): OrderUploadManager = instance
        fun getInstanceLazy(): OrderUploadManager = instance
    }

    //上传状态回调
    interface UploadCallback {
        /**
         * Called with the number of orders in a batch, or with 1 when uploadOrder is the first
         * call that sets up this manager.
         */
        fun onUploadStart(totalCount: Int)
        fun onUploadProgress(progress: Int, max: Int)
        fun onUploadSuccess()
        /**
         * In a batch, failures of single orders are only skipped; the outer callback gets one
         * failure with an empty message at the end if not every order succeeded.
         */
        fun onUploadFailure(errorMsg: String)
        /**
         * Reported when the interrupt flag is seen before the next order or report is started.
         */
        fun onUploadCancel()
    }

    /**
     * Set by both entry points and read by the later asynchronous steps to find this order's
     * offline files.
     */
    private lateinit var orderSourceCode: String

    /**
     * Outer callback of a batch; the steps for one order receive their own callback as a parameter
     * instead.
     */
    private var callback: UploadCallback? = null

    private var orderIterator: Iterator<CommonOrderDetailData>? = null

    /**
     * Remaining report forms of the current order, replaced on each uploadOrder call that finds
     * stored forms.
     */
    private var reportIterator: Iterator<CrmReportBean>? = null

    /**
     * Overwritten by each uploadOrder call and read again after network results, so a new
     * uploadOrder call must not start before the previous order has reported back.
     */
    private lateinit var commonOrderDetailData: CommonOrderDetailData

    private lateinit var orderApiRepository: OrderApiRepository
    /**
     * Stays set until uploadInterrupt(false) is called; neither entry point clears it.
     */
    private var interrupted = false

    /**
     * Counts orders that reported success in the current batch; compared with totalCount once the
     * iterator is exhausted.
     */
    private var uploadedCount = 0
    private var totalCount = 0

    //是否中断,准备退出时候才需要调用,
    fun uploadInterrupt(interrupt: Boolean) {
        interrupted = interrupt
    }

    //启动批量上传
    fun startUpload(orderSourceCode: String, callback: UploadCallback?) {
        // Each batch creates a fresh repository, and because it is then initialized, the
        // uploadOrder calls below keep this batch's callback field.
        orderApiRepository = OrderApiRepository()
        this.orderSourceCode = orderSourceCode
        this.callback = callback
        val offlineOrders = OfflineDataRepository().getOfflineOrders(orderSourceCode)
        // An empty list counts as success without any start or progress call.
        if (offlineOrders.isEmpty()) {//没有离线订单不用提交,直接返回
            callback?.onUploadSuccess()
            return
        }
        this.orderIterator = offlineOrders.iterator()
        uploadedCount = 0
        totalCount = offlineOrders.size
        callback?.onUploadStart(totalCount)
        callback?.onUploadProgress(uploadedCount, totalCount)

        // Without a connection the batch fails before any order is tried, after start and
        // 0-progress were already reported.
        if (!NetworkUtils.isConnected()) {
            callback?.onUploadFailure("网络异常")
            return
        }

        nextOrderSubmit()
    }


    //单个订单上传
    @SuppressLint("MissingPermission")
    fun uploadOrder(
        orderSourceCode: String,
        commonOrderDetailData: CommonOrderDetailData,
        callback: UploadCallback?
    ) {
        // The finish screen keeps its class header rows ("1001") in the cached list; they are no items.
        commonOrderDetailData.standardList = commonOrderDetailData.standardList?.filter { it.operateType != "1001" }?.let { ArrayList(it) }
        this.commonOrderDetailData = commonOrderDetailData

        // Only the first call on this singleton creates the repository and stores the callback
        // field. Later calls keep the stored callback, and the passed callback is used only as an
        // argument. The source code field is set on every call.
        if (!::orderApiRepository.isInitialized) {//批量上传时orderApiRepository已在startUpload中设置
            orderApiRepository = OrderApiRepository()
            callback?.onUploadStart(1)
            this.callback = callback
        }
        this.orderSourceCode = orderSourceCode

        // Uses the passed callback, so in a batch this failure only makes nextOrderSubmit move on
        // to the next order.
        if (!NetworkUtils.isConnected()) {
            callback?.onUploadFailure("网络异常")
            return
        }

        //取第一个项目的id查找离线数据
        val orderItemId: String? =
            if (commonOrderDetailData.standardList.isNullOrEmpty()) "" else commonOrderDetailData.standardList!![0].equipmentOrderItemId

        // The offline forms are looked up by the first remaining item's equipmentOrderItemId, or
        // by an empty id when the filtered list is empty or null.
        val listOfflineFiles = OfflineOrderStore.instance.listOfflineFiles(
            orderSourceCode,
            commonOrderDetailData.id, orderItemId, null
        )

        // With no stored forms the order goes straight to the item upload and finish step.
        if (listOfflineFiles.isEmpty()) {//订单内的离线数据为空,单独走已到场接口
            submitEquipmentOrder(callback)
            return
        }

        val reportList = arrayListOf<CrmReportBean>()
        listOfflineFiles.forEach {
            // Empty file contents are skipped; the rest must parse as CrmReportBean JSON.
            if (it.isEmpty()) return@forEach
            val crmReportBean = JSON.parseObject(it, CrmReportBean::class.java)
            reportList.add(crmReportBean)
        }
        reportIterator = reportList.iterator()
        uploadNextReport(orderSourceCode, callback)
    }

    //下一个训检报告表单提交
    private fun uploadNextReport(orderSourceCode: String, callback: UploadCallback?) {

        // Checked before each report, so an interrupt stops the order between two form
        // submissions.
        if (interrupted) {
            callback?.onUploadCancel()
            return
        }

        if (reportIterator == null) return
        if (reportIterator!!.hasNext()) {

            val crmReportBean = reportIterator!!.next()
            val createCrmReq = CrmOrderCreateReq()
            createCrmReq.memo = crmReportBean.memo
            createCrmReq.orderTypeId = crmReportBean.orderTypeId
            createCrmReq.orderDetailTypeId = crmReportBean.orderDetailTypeId
            createCrmReq.informType = 1
            createCrmReq.source = crmReportBean.source
            val customFieldList = ArrayList<WorkOrderCustomField>()

            // File fields of the form are uploaded first; only on success is the request filled
            // and sent, and on failure this report is skipped and its offline file stays stored.
            CrmFormProcessor.uploadFormFields(crmReportBean.formList, customFieldList,
                commonOrderDetailData.communityName,
                {//上传文件字段成功
                    CrmFormProcessor.fillOrderRequest(
                        crmReportBean.formList,
                        customFieldList, createCrmReq
                    )
                    createCrmReq.informCommunityId = crmReportBean.communityId
                    createCrmReq.informCommunityName = crmReportBean.communityName

                    val orderRequest = OrderCreateReq()
                    orderRequest.orderId = crmReportBean.orderId
                    orderRequest.orderItemId = crmReportBean.orderItemId
                    orderRequest.orderItemStandardId = crmReportBean.orderItemStandardId
                    // module must be a number other than 0: for example "3" gives 3, while "0",
                    // null or "abc" all give 1, the last two through the caught exception.
                    orderRequest.module = try {
                        if (crmReportBean.module!!.toInt() == 0) {
                            1
                        } else {
                            crmReportBean.module!!.toInt()
                        }
                    } catch (e: Exception) {
                        1
                    }
                    orderRequest.createWorkOrderBO = createCrmReq

                    // The report's file name is passed along so the stored form can be deleted
                    // once the server accepts it.
                    submitProblemOrder(
                        orderSourceCode, orderRequest,
                        "${crmReportBean.fileName}", callback
                    )
                },
                {//上传文件字段失败
                    uploadNextReport(orderSourceCode, callback)
                })
        } else {//训检报告数据已全部上传
            // Reached after the last report, whether each was accepted or skipped, so the order is
            // finished even when some forms stay stored.
            submitEquipmentOrder(callback)
        }
    }

    //训检报告单个提交
    private fun submitProblemOrder(
        orderSourceCode: String, orderRequest: OrderCreateReq,
        fileName: String, callback: UploadCallback?
    ) {
        // The request runs on the main dispatcher, so the following steps and callbacks run on the
        // main thread.
        getScope().launch(Dispatchers.Main) {
            // A rejected report is left on disk and the chain continues with the next one, so one
            // failed form does not block the order.
            when (val result = orderApiRepository.problemOrderCreate(orderRequest)) {
                is Result.Success -> {//创建成功就删除掉原始记录
                    OfflineOrderStore.instance.deleteOfflineFile(
                        orderSourceCode, commonOrderDetailData.id, orderRequest.orderItemId,
                        orderRequest.orderItemStandardId, fileName
                    )
                    uploadNextReport(orderSourceCode, callback)
                }
                is Result.Failure -> {
                    uploadNextReport(orderSourceCode, callback)
                }
                else -> {}
            }
        }
    }

    //提交订单已到场信息
    private fun submitEquipmentOrder(callback: UploadCallback?) {
        // The arrival record is stored under the order code; only its presence is checked, and the
        // finish request is rebuilt from commonOrderDetailData.
        val equipmentReq = OfflineOrderStore.instance.readOfflineFile(
            orderSourceCode = orderSourceCode,
            orderId = commonOrderDetailData.id, orderType = null, fileName = commonOrderDetailData.code
        )

        // Without it there is nothing to finish, so the order counts as uploaded.
        if (equipmentReq.isNullOrEmpty()) {
            callback?.onUploadSuccess()
            return
        }

        val request = FmEquipmentOrderFinishReq(commonOrderDetailData.id, commonOrderDetailData.offlineTime)
        val orderItemStandardList = arrayListOf<OrderItemResult>()
        val standardList = commonOrderDetailData.standardList!!
        // Uploads the filtered item list and collects the item results into orderItemStandardList,
        // which becomes the finish request's item list on success.
        OrderItemUploader.startUpload(
            standardList, orderItemStandardList, commonOrderDetailData.communityName, {//项目离线上传成功
                request.equipmentOrderItemStandardBOS = orderItemStandardList
                finishEquipmentOrder(request, callback)
            }, {//项目离线上传失败
                // A failure here leaves all local data of the order in place.
                callback?.onUploadFailure(it)
            })
    }

    private fun finishEquipmentOrder(request: FmEquipmentOrderFinishReq, callback: UploadCallback?) {
        getScope().launch(Dispatchers.Main) {
            val result = orderApiRepository.equipmentOrderFinish(request)
            when (result) {
                is Result.Success -> {
                    // On success the local data of the order is removed: the temp file named by
                    // the order id, the snapshot and arrival files named by the order code, and
                    // the markers on the plan and space pages.
                    FileStorage.deleteFile(FileStorage.tempDirectory, request.id)
                    OfflineOrderStore.instance.deleteOrderInfoFile(orderSourceCode, commonOrderDetailData.code)//删除快照目录
                    OfflineOrderStore.instance.deleteOfflineFile(
                        orderSourceCode, commonOrderDetailData.id, null,
                        null, commonOrderDetailData.code
                    )//删除到场信息,快照目录
                    OfflineOrderSync.instance.removeOrderFromPlanPage(orderSourceCode, commonOrderDetailData.id)//删除离线数据标记
                    OfflineOrderSync.instance.removeOrderFromSpacePage(orderSourceCode, commonOrderDetailData.id)//删除离线数据标记
                    callback?.onUploadSuccess()
                }
                is Result.Failure -> {
                    // An error code containing "VNE", in any letter case, is handled exactly like
                    // success, including all deletions; any other failure keeps the data and
                    // reports its message.
                    if (result.errorCodeText.contains("VNE", true)) {
                        FileStorage.deleteFile(FileStorage.tempDirectory, request.id)
                        OfflineOrderStore.instance.deleteOrderInfoFile(orderSourceCode, commonOrderDetailData.code)//删除快照目录
                        OfflineOrderStore.instance.deleteOfflineFile(
                            orderSourceCode, commonOrderDetailData.id, null,
                            null, commonOrderDetailData.code
                        )//删除到场信息,快照目录
                        OfflineOrderSync.instance.removeOrderFromPlanPage(orderSourceCode, commonOrderDetailData.id)//删除离线数据标记
                        OfflineOrderSync.instance.removeOrderFromSpacePage(orderSourceCode, commonOrderDetailData.id)//删除离线数据标记
                        callback?.onUploadSuccess()
                    } else {
                        callback?.onUploadFailure(result.errorMsgText)
                    }

                }
                else -> {}
            }
        }
    }

    private fun nextOrderSubmit() {

        // Checked before each order; the cancel goes straight to the outer callback.
        if (interrupted) {
            callback?.onUploadCancel()
            return
        }

        if (orderIterator == null) return
        if (orderIterator!!.hasNext()) {
            val commonOrderDetailData = orderIterator!!.next()
            // Each order gets a wrapper callback, so uploadOrder's start and progress calls are
            // ignored and its result decides only whether the count rises before moving on.
            uploadOrder(orderSourceCode, commonOrderDetailData, object : UploadCallback {
                override fun onUploadStart(totalCount: Int) {}
                override fun onUploadProgress(progress: Int, max: Int) {}
                override fun onUploadSuccess() {
                    callback?.let {
                        // The count rises only when an outer callback exists; without one the
                        // final result is not reported anyway.
                        uploadedCount++
                        it.onUploadProgress(uploadedCount, totalCount)
                    }
                    nextOrderSubmit()
                }

                // A failed order is skipped, its data stays stored, and the batch goes on.
                override fun onUploadFailure(errorMsg: String) {
                    nextOrderSubmit()
                }

                // Cancel ends the batch, since nextOrderSubmit is not called again.
                override fun onUploadCancel() {
                    callback?.onUploadCancel()
                }
            })

        } else {
            // Example: with 3 orders where the second fails, progress goes 1 of 3, then 2 of 3,
            // and uploadedCount 2 differs from 3, so the batch ends with onUploadFailure and an
            // empty message.
            if (uploadedCount == totalCount) {
                callback?.onUploadSuccess()
            } else {
                callback?.onUploadFailure("")
            }
        }

    }
}
