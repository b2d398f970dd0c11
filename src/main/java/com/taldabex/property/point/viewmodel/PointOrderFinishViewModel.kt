/*
 * Drives the screen that completes a point work order, from loading its detail to submitting it or
 * saving it for later. getData either fetches the order through the repository or, when
 * forceInOffline is set, reuses the order already in memory. In both cases dealResult fills the
 * bound fields, lays locally saved space items over the order, recounts finished spaces and
 * enables or disables the submit button. Pressing bt_next either shows an expiry alert or asks for
 * confirmation and runs finishOrder. finishOrder submits online, first uploading cached offline
 * work when there is any, or else stores the order locally and announces the result on LiveBus.
 * orderDetailData, planDelayTime and offlineFinishCount are shared state, and dealResult must run
 * before the click handler reads planDelayTime.
 */
package com.taldabex.property.point.viewmodel

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.command.Command
import app.command.Consumer
import app.command.Message2
import app.constants.ButtonType
import app.dialog.DialogHelper
import app.common.helper.ToastHelper
import app.order.upload.UploadCallback
import app.store.UserStore
import app.sync.OfflineOrderStore
import app.sync.OfflineOrderSync
import app.ui.dialog.helper.AlertDialogHelper
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.taldabex.base.livebus.LiveBus
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.bean.CommonEmptyBean
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.bean.SpaceOrderItem
import com.taldabex.commonlib.bean.SpaceStandardCount
import com.taldabex.commonlib.order.bean.OrderOperationResult
import com.taldabex.property.point.R
import com.taldabex.property.point.offline.PointUploadManager
import com.taldabex.property.point.repository.PointWorkOrderDetailRepository
import com.taldabex.property.point.request.PointOrderDetail
import com.taldabex.property.point.request.PointReqOrderFinish
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import kotlinx.coroutines.launch
import app.result.Result

/**
 * The caller sets orderId, forceInOffline and uploadManager before calling getData.
 */
class PointOrderFinishViewModel : BaseViewModel<PointWorkOrderDetailRepository>() {

    //外部携带数据
    var orderId: String? = null
    /**
     * Replaced by getData, changeOrderDetail and doReplaceSynData; dealOfflineSpaceOrderItem also
     * swaps entries of its spaceList in place.
     */
    var orderDetailData: CommonOrderDetailData? = null
    /**
     * Used only when cached order info exists for the order code, and its callbacks decide whether
     * finishOrderOnline runs.
     */
    var uploadManager: PointUploadManager? = null

    /**
     * 是否是离线处理
     */
    var forceInOffline: Boolean = false

    /**
     * 离线处理的数量
     */
    var offlineFinishCount = 0

    /**
     * 下拉箭头图标
     */
    var imageRes: ObservableInt = ObservableInt(R.drawable.common_icon_down_arrow)

    /**
     * 是否能提交
     */
    var btnEnable: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * 工单基础信息
     */
    var code: ObservableField<String> = ObservableField<String>("")
    var planDateTime: ObservableField<String> = ObservableField<String>("")
    var templateName: ObservableField<String> = ObservableField<String>("")
    var memo: MutableLiveData<String> = MutableLiveData("")

    /**
     * Holds a millisecond timestamp as a string, copied from the order in dealResult and parsed
     * with toLong by the click handler.
     */
    private var planDelayTime = ""

    /**
     * 完成数量/抽检数量
     */
    var doneNum: ObservableField<String> = ObservableField("0")
    /**
     * doneNum shows the locally recomputed finished count, qualifiedNum shows the threshold that
     * enables submission and totalNum shows the total count.
     */
    var qualifiedNum: ObservableField<String> = ObservableField("0")
    var totalNum: ObservableField<String> = ObservableField("0")

    /**
     * 是否显示结果布局
     */
    var resultLayoutVisible: ObservableField<Boolean> =
        ObservableField<Boolean>(true)

    /**
     * Its visibility flag is toggled in dealResult, and observableEmptyBean is set again at the
     * end of each dealResult so the bound layout picks up the change.
     */
    var emptyBean = CommonEmptyBean(Utils.getApp().getString(R.string.common_data_empty))
    var observableEmptyBean = ObservableField<CommonEmptyBean>()

    /**
     * 点击事件
     */
    val commandOnClick = Command<View>(Consumer {
        // Only bt_next is handled, and clicks on any other view id are ignored.
        when (it.id) {
            R.id.bt_next -> {

                // When the deadline has passed, for example planDelayTime "1000" against a larger
                // current time, the order is not finished and closing the alert only asks the list
                // to refresh.
                if (planDelayTime.toLong() < System.currentTimeMillis()){
                    val msg = Utils.getApp().getString(R.string.common_order_expired_and_auto_close_alert)
                    AlertDialogHelper.showAlert(it.context,null,msg){
                        LiveBus.getInstance()
                            .getOrCreate("key_point_order_list_refresh", Boolean::class.java).value =
                            true
                    }
                }else{
                    val msg = Utils.getApp().getString(R.string.common_not_able_to_record_problem_alert)
                    // finishOrder runs only from the confirm callback.
                    DialogHelper.showConfirmDialog(it.context ,"",msg, {
                        finishOrder()
                    })
                }
            }
        }
    })


    /**
     * Only stores the value, and the displayed fields change the next time dealResult runs.
     */
    fun changeOrderDetail(detailData: CommonOrderDetailData?) {
        orderDetailData = detailData
    }

    /**
     * 检查button是否可用
     */
    private fun checkBtnEnable(
        order: CommonOrderDetailData,
        spaceStandardCount: SpaceStandardCount?
    ) {
        val spaceList = order.spaceList
        // With no spaces the button stays disabled, even if the threshold below would be met.
        if (spaceList.isNullOrEmpty()) {
            btnEnable.value = false
            return
        }
        spaceStandardCount?.apply {
            // Reaching the threshold enables submission whatever the state of each space, e.g.
            // finishedCount 3 against upToStandardCount 3 enables it.
            if (finishedCount >= upToStandardCount) {
                btnEnable.value = true
                return
            }
        }
        var isAllFinish = true
        // Otherwise every space must have a resultState other than 0.
        spaceList.forEach {ob ->
            if (ob.resultState  == 0){
                isAllFinish = false
            }
        }
        btnEnable.value = isAllFinish
    }

    /**
     * 用离线数据覆盖展示条目
     */
    private fun dealOfflineSpaceOrderItem() {
        // Reset so that repeated dealResult calls do not add to an old total.
        offlineFinishCount = 0
        orderDetailData?.also { order ->
            order.spaceList?.forEachIndexed { index, spaceItem ->

                if (spaceItem.resultState != 0){
                    // Counts spaces that are already done in the loaded data.
                    offlineFinishCount++
                }
                //替换离线操作的信息
                OfflineOrderStore.getInstance()
                    .listOfflineFiles("S001", order.id, spaceItem.id, null)
                    ?.also { list ->
                        list.forEach {
                            // Each stored file is parsed as a SpaceOrderItem, and one whose id
                            // matches replaces the entry at this index.
                            OfflineOrderStore.getInstance()
                                .fromJson(it, SpaceOrderItem::class.java)?.also {
                                    if (spaceItem.id == it.id) {
                                        order.spaceList!![index] = it

                                        // spaceItem still refers to the original entry, so an
                                        // offline record counts a space only when the original was
                                        // unfinished and a space already counted above is not
                                        // counted again. For example, 4 spaces with 1 done on the
                                        // server and 2 others saved offline give 3.
                                        if (spaceItem.resultState == 0){
                                            offlineFinishCount++
                                        }
                                    }
                                }

                        }

                    }
            }
        }
    }

    /**
     * 处理数据展示
     */
    private fun dealResult() {
        // Clears the loading state before rendering, whether or not an order is present.
        showContent()
        orderDetailData?.run {
            resultLayoutVisible.set(true)
            emptyBean.emptyLayoutVisible = false
            // The explicit receiver is needed because the order has properties with the same
            // names.
            this@PointOrderFinishViewModel.templateName.set(templateName)
            this@PointOrderFinishViewModel.planDelayTime = this.planDelayTime
            this@PointOrderFinishViewModel.code.set(this.code)
            this@PointOrderFinishViewModel.memo.value = this.memo

            // planStartTime and planEndTime are millisecond strings formatted as "MM-dd HH:mm",
            // and the weekday is taken from the end time.
            val startTime =TimeUtils.millis2String(this.planStartTime.toLong(), (TimeUtils.getSafeDateFormat("MM-dd HH:mm")))
            val endTime =TimeUtils.millis2String(this.planEndTime.toLong(), (TimeUtils.getSafeDateFormat("MM-dd HH:mm")))
            val weekDay  = TimeUtils.millis2Date(this.planEndTime.toLong()).run {
                TimeUtils.getChineseWeek(this)
            }
            planDateTime.set("${startTime}至${endTime}($weekDay)")

            // The overlay must run before the counts below so that offlineFinishCount is current.
            dealOfflineSpaceOrderItem()

            // Publishes the order after the offline overlay, so listeners see the locally edited
            // spaces.
            LiveBus.getInstance().getOrCreate("key_point_order_data", CommonOrderDetailData::class.java).value = this
            //重新处理抽检数据
            spaceStandardCount?.apply {
                // Overwrites the order's own finished count with the local count before it is
                // shown and checked.
                finishedCount = offlineFinishCount
                doneNum.set("$finishedCount")
                qualifiedNum.set("$upToStandardCount")
                totalNum.set("$totalCount")
            }
            checkBtnEnable(this, this.spaceStandardCount)
        } ?: run {
            resultLayoutVisible.set(false)
            emptyBean.emptyLayoutVisible = true
        }
        observableEmptyBean.set(emptyBean)
    }

    /**
     * 实际同步数据操作
     */
    private fun doReplaceSynData(commonOrderDetailData: CommonOrderDetailData) {
        // With an existing order, the incoming data is marked with only the execute button,
        // written to the plan cache, broadcast and rendered. Without one it is only stored and
        // rendered.
        orderDetailData?.also {
            commonOrderDetailData.tbnList = listOf(ButtonType.BTN_EXECUTE.buttonName)
            OfflineOrderSync.getLazyInstance().updatePlanOrderCache(
                "S001",
                commonOrderDetailData
            )
            orderDetailData = commonOrderDetailData
            ToastUtils.showShort("同步完成")

            LiveBus.getInstance().getOrCreate("key_live_bus_order_syn_data", CommonOrderDetailData::class.java)
                .value = commonOrderDetailData
            dealResult()
        } ?: kotlin.run {
            orderDetailData = commonOrderDetailData
            dealResult()
        }


    }

    /**
     * Submits the order when connected and not forced offline, and otherwise caches it locally and
     * leaves the screen.
     */
    private fun finishOrder() {

        val isOnline = NetworkUtils.isConnected()

        //在线且未强制离线时提交数据，否则保存到本地
        if (isOnline && !forceInOffline) {
            //上传
            orderDetailData?.run {
                showLoading()
                //没有离线缓存时直接提交
                val files = OfflineOrderStore.getInstance()
                    .readOrderInfoFile("S001", this.code)
                // Order info saved by an earlier offline finish is read by order code, and when
                // nothing is found the order is submitted directly.
                if (files.isNullOrEmpty()) {
                    finishOrderOnline()
                } else {
                    uploadManager?.uploadOfflineOrder(this, object : UploadCallback {
                        override fun onUploadStart(totalCount: Int) {
                        }

                        override fun onUploadProgress(progress: Int, max: Int) {
                        }

                        override fun onUploadSuccess() {
                            // The cached info is deleted only after a successful upload, so a
                            // failed upload keeps it for the next attempt.
                            OfflineOrderStore.getInstance()
                                .deleteOrderInfoFile("S001", this@run.code)
                            finishOrderOnline()
                        }

                        override fun onUploadFailure(errorMsg: String) {
                            // A failed upload still submits the finish request, and showContent
                            // then clears the loading state while that request runs.
                            finishOrderOnline()
                            showContent()
                        }

                        override fun onUploadCancel() {
                            // A cancelled upload submits nothing.
                            showContent()
                        }
                    })
                }
            }
            // Stops the online path from also running the local save below.
            return
        }

        orderDetailData?.apply {
            /**
             * 本地保存
             */
            this.offlineTime = System.currentTimeMillis()

            OfflineOrderStore.getInstance().saveOfflineData(
                "S001",
                this.id, null,null,Gson().toJson(this),this.code
            )
            // The same JSON is saved again as order info keyed by code, and finishOrder later
            // reads exactly this with readOrderInfoFile to decide whether an upload is needed.
            OfflineOrderStore.getInstance().saveOrderInfoData("S001", Gson().toJson(this),this.code)
        }

        ToastHelper.showText(Utils.getApp().getString(R.string.common_offline_order_cached))

        // These broadcasts mirror the online success path, so the list refreshes and reloads its
        // offline entries.
        LiveBus.getInstance()
            .getOrCreate("key_point_order_list_refresh", Boolean::class.java).value =
            true

        //通知list刷新缓存数据
        LiveBus.getInstance().getOrCreate("key_live_bus_refresh_offline_list", String::class.java).value =
            "S001"
        //通知列表，完成后的操作
        LiveBus.getInstance().getOrCreate("key_live_bus_order_operation_success", OrderOperationResult::class.java)
            .value =
            OrderOperationResult(arrayListOf(this.orderDetailData?.id.toString()),"")
        backEvent.value = Message2(2)
    }


    /**
     * 完成工单
     */
    fun finishOrderOnline() {
        // The request carries the current time and the orderId, or an empty string when orderId is
        // null.
        viewModelScope.launch {
            when (val result = repository.standardOrderFinish(
                PointReqOrderFinish(
                    System.currentTimeMillis(),
                    orderId ?: ""
                )
            )) {
                is Result.Success -> {
                    showContent()
                    ToastHelper.showText(Utils.getApp().getString(R.string.common_submit_success))

                    //返回列表并刷新
                    LiveBus.getInstance()
                        .getOrCreate("key_point_order_list_refresh", Boolean::class.java).value =
                        true

                    LiveBus.getInstance()
                        .getOrCreate("key_live_bus_order_operation_success", OrderOperationResult::class.java)
                        .value =
                        OrderOperationResult(arrayListOf(this@PointOrderFinishViewModel.orderDetailData?.id.toString()),"")
                    // Removes the order from the plan page and its cached order info, so a later
                    // finish finds nothing to upload.
                    OfflineOrderSync.getLazyInstance().removeOrderFromPlanPage("S001",this@PointOrderFinishViewModel.orderId)
                    OfflineOrderStore.getInstance().removeOrderInfo("S001",this@PointOrderFinishViewModel.orderId ?: "")
                    backEvent.value = Message2(2)
                }

                is Result.Failure -> {
                    showContent()
                    //工单问题返回列表并刷新
                    if (result.errorCodeText.contains("VNE", true)) {
                        LiveBus.getInstance()
                            .getOrCreate("key_point_order_list_refresh", Boolean::class.java).value =
                            true
                        ToastHelper.showText(Utils.getApp().getString(R.string.common_order_complete_success))
                        LiveBus.getInstance()
                            .getOrCreate("key_live_bus_order_operation_success", OrderOperationResult::class.java)
                            .value =
                            OrderOperationResult(arrayListOf(this@PointOrderFinishViewModel.orderDetailData?.id.toString()),"")
                        OfflineOrderSync.getLazyInstance().removeOrderFromPlanPage("S001",this@PointOrderFinishViewModel.orderId)
                        backEvent.value = Message2(2)
                    } else {
                        // Any other failure only shows its message and the screen stays open.
                        ToastHelper.showText(result.errorMsgText)
                    }
                }
                else -> {}
            }
        }

    }


    /**
     * 处理数据
     */
    override fun reloadData() {
        // Reloading follows the same path as the first load.
        getData()
    }


    fun getData() {
        // In forced offline mode the order already in memory is rendered without a request.
        if (forceInOffline){
            dealResult()
        }else{

            // Nothing happens when orderId is null.
            orderId?.run {
                showLoading()

                repository.getData(PointOrderDetail(this,UserStore.tenantId ?: "")){
                    it?.apply {
                        // A success replaces the order, a failure renders whatever order is
                        // already held (the empty layout if none), and a null result changes
                        // nothing.
                        if (this is Result.Success) {
                            orderDetailData = this.dataValue
                            dealResult()
                        }
                    }

                    if (it is Result.Failure) {
                        dealResult()
                    }
                }
            }
        }
    }

    /**
     * 同步数据操作
     */
    fun synData() {
        // Sends the same request as getData but routes success through doReplaceSynData, while a
        // failure only shows a toast and keeps the current data.
        orderId?.run {
            showLoading()

            repository.getData(PointOrderDetail(this, UserStore.tenantId ?: "")){
                it?.apply {
                    if (this is Result.Success) {
                        showContent()
                        doReplaceSynData( this.dataValue)
                    }
                }

                if (it is Result.Failure) {
                    showContent()
                    ToastUtils.showShort("同步失败")
                }
            }
        }
    }

}
