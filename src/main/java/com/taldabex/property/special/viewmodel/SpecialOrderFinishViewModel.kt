/*
 * Runs the screen that shows a special work order's detail and finishes it, either online or by
 * caching it for a later upload. Detail comes from the repository, or from whatever is already
 * stored when offline mode is forced. dealResult then fills the bound fields and the header bean,
 * merges locally stored offline score entries into the score lists, and publishes the order on
 * LiveBus. The finish button checks the plan deadline and asks for confirmation before finishOrder
 * runs. finishOrder either uploads cached offline work and then calls finishOrderOnline, or saves
 * the order to OfflineOrderStore; success paths broadcast LiveBus refresh events and emit
 * backEvent Message(2).
 */
package com.taldabex.property.special.viewmodel

import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.taldabex.base.livebus.LiveBus
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.bean.CommonEmptyBean
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.bean.CommonOrderTopViewBean
import com.taldabex.commonlib.bean.SpecialScoreRecord
import com.taldabex.commonlib.order.bean.OrderOperationResult
import com.taldabex.property.special.R
import com.taldabex.property.special.offline.SpecialUploadManager
import com.taldabex.property.special.repository.SpecialWorkOrderDetailRepository
import com.taldabex.property.special.request.SpecialOrderDetail
import com.taldabex.property.special.request.SpecialReqOrderFinish
import com.taldabex.property.special.request.SpecialScoreReq
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import app.command.Command
import app.command.Consumer
import app.core.base.command.Message
import app.store.UserStore
import app.common.helper.ToastHelper
import app.constants.ButtonType
import app.dialog.DialogHelper
import app.order.upload.UploadCallback
import app.result.Result
import app.sync.OfflineOrderStore
import app.sync.OfflineOrderSync
import app.widget.dialog.TipDialogUtils
import kotlinx.coroutines.launch

class SpecialOrderFinishViewModel : BaseViewModel<SpecialWorkOrderDetailRepository>() {


    /**
     * Key for the detail request, the finish request and the success broadcast; while it is null,
     * getData's network branch and synData do nothing.
     */
    var orderId: String? = null

    /**
     * Header data, rebuilt from the detail on every dealResult call.
     */
    var topViewBean: ObservableField<CommonOrderTopViewBean> = ObservableField()

    /**
     * Current detail; set by a successful fetch, by changeOrderDetail or by a sync, and changed in
     * place by the offline score merge. A null value makes dealResult show the empty layout.
     */
    var  orderDetailData: CommonOrderDetailData? = null

    //按钮是否可点击
    var btnEnable = MutableLiveData<Boolean>(false)

    //工单编号
    var code = ObservableField<String>("")

    var planDateTime = ObservableField<String>("")

    //模版名称
    var templateName = ObservableField<String>("")

    //描述
    var memo =MutableLiveData<String>("")


    /**
     * Deadline in epoch milliseconds, held as text and copied from the detail in dealResult; the
     * finish click parses it with toLong.
     */
    private var planDelayTime: String = ""

    // 合并离线分数前的原始分数，按对象记录
    private val baseScores = java.util.IdentityHashMap<Any, String?>()
    /**
     * The detail object whose original scores baseScores holds. When orderDetailData points to a
     * different object, the map is cleared so scores from an old detail are not reused.
     */
    private var baseScoresDetail: CommonOrderDetailData? = null

    //内容布局显示状态
    var resultLayoutVisible = ObservableField(true)

    /**
     * A single shared bean whose visibility flag dealResult toggles before putting it into
     * observableEmptyBean.
     */
    var emptyBean  =  CommonEmptyBean(Utils.getApp().getString(R.string.common_data_empty))

    var observableEmptyBean = ObservableField<CommonEmptyBean>()

    //管理类
    var uploadManager: SpecialUploadManager? = null

    //是否强制离线操作工单
    var forceInOffline = false

    /**
     * Only the bt_next view is handled. A passed deadline shows a tip dialog whose callback asks
     * the order list to refresh, and the order is not finished; otherwise a confirm dialog leads
     * to finishOrder.
     */
    val commandOnClick: Command<View> = Command<View>(Consumer<View> { view ->
        if (view.id == R.id.bt_next) {
            // A deadline value smaller than System.currentTimeMillis() means the plan time has
            // already passed.
            if (planDelayTime.toLong() < System.currentTimeMillis()) {
                TipDialogUtils.showTipDialog(
                    view.context,
                    null,
                    Utils.getApp()
                        .getString(R.string.common_order_expired_and_auto_close_alert)
                ){
                    LiveBus.getInstance()
                        .getOrCreate("key_special_order_list_refresh", Boolean::class.java)
                        .setValue(true)
                }
                // Returning here keeps the confirm dialog from opening for an expired order.
                return@Consumer
            }
            DialogHelper.showConfirmDialog(
                view.context,
                "",
                Utils.getApp().getString(R.string.common_not_able_to_record_problem_alert)
            ) {
                finishOrder()
            }
        }
    })

    /**
     * With forceInOffline true, no request is made and dealResult renders whatever orderDetailData
     * already holds, for example a detail given through changeOrderDetail. A failed fetch still
     * calls dealResult, so the previous detail or the empty layout is shown.
     */
    fun getData(forceInOffline: Boolean?) {
        if (forceInOffline == true) {
            dealResult()
        } else {
            orderId?.apply {
                showLoading()
                repository.getData(
                    SpecialOrderDetail(
                        this,
                        UserStore.getTenantId() ?: ""
                    )
                ) { result ->
                    if (result is Result.Success) {
                        orderDetailData = result.data
                        dealResult()
                    } else if (result is Result.Failure) {
                        dealResult()
                    }
                }
            }
        }
    }

    /**
     * Fetches the detail again. On success the result replaces the current data through
     * doReplaceSynData; on failure it shows a toast and keeps the current data.
     */
    fun synData(){
        orderId?.apply {
            showLoading()
            repository.getData(
                SpecialOrderDetail(
                    this,
                    UserStore.getTenantId() ?: ""
                )
            ) { result ->
                if (result is Result.Success) {
                    showContent()
                    doReplaceSynData(result.data)
                } else if (result is Result.Failure) {
                    showContent()
                    ToastUtils.showShort("同步失败")
                }
            }
        }
    }

    /**
     * Only stores the detail; nothing is shown until dealResult runs, for example through
     * getData(true).
     */
    fun changeOrderDetail(detailData: CommonOrderDetailData?) {
        orderDetailData = detailData
    }

    private fun dealResult() {
        showContent()
        orderDetailData?.apply {
            resultLayoutVisible.set(true)
            emptyBean.emptyLayoutVisible = false
            // The labelled receiver is needed because inside apply the detail's own properties
            // with the same names shadow the view model's fields.
            this@SpecialOrderFinishViewModel.planDelayTime = this.planDelayTime
            this@SpecialOrderFinishViewModel.templateName.set(this.templateName) //模版名称
            this@SpecialOrderFinishViewModel.code.set(this.code)
            this@SpecialOrderFinishViewModel.memo.setValue(this.memo)
            // Plan start and end times are epoch milliseconds held as text, formatted as "MM-dd
            // HH:mm"; the weekday is taken from the end time only. The header reads start, then 至,
            // then end, then the weekday in brackets.
            val startTime = TimeUtils.millis2String(planStartTime.toLong(), TimeUtils.getSafeDateFormat("MM-dd HH:mm"))
            val endTime = TimeUtils.millis2String(planEndTime.toLong(), TimeUtils.getSafeDateFormat("MM-dd HH:mm"))
            val weekDay = TimeUtils.getChineseWeek(TimeUtils.millis2Date(planEndTime.toLong()))
            topViewBean.set(
                CommonOrderTopViewBean(
                    this.code,
                    templateName,
                    this.memo,
                    "${startTime}至${endTime}($weekDay)"
                )
            )
             // The merge runs before the LiveBus post, so subscribers receive scores that already
             // include offline entries.
             dealOfflineData()

            LiveBus.getInstance().getOrCreate("key_specialOrderData", CommonOrderDetailData::class.java).setValue(orderDetailData)
        } ?: run {
            resultLayoutVisible.set(false)
            emptyBean.emptyLayoutVisible = true
        }
        observableEmptyBean.set(emptyBean)

    }

    private fun dealOfflineData() {
        // Identity comparison: a detail with equal content but a different object still resets the
        // saved original scores.
        if (baseScoresDetail !== orderDetailData) {
            baseScores.clear()
            baseScoresDetail = orderDetailData
        }
        orderDetailData?.specialStandardList?.apply {
            for (child in this) {
                var deductionScore = 0f
                child.specialOrderItemFocusDTOList?.apply {
                    for (children in this) {
                        //排除以前缓存的失败数据
                        children.scoreRecordList?.apply {
                            // Records with an empty refOrderId are removed before the offline
                            // records are added again. The records built below never set
                            // refOrderId.
                            val it: MutableIterator<SpecialScoreRecord> = iterator()
                            while (it.hasNext()) {
                                val value = it.next()
                                if (value.refOrderId.isEmpty()) {
                                    it.remove()
                                }
                            }
                        }

                        // Offline score entries stored for this focus item, looked up by order id,
                        // item id and focus id; each is the JSON of a SpecialScoreReq.
                        val offlineValues = OfflineOrderStore.getInstance()
                            .listOfflineFiles(
                                "S003",
                                children.orderId,
                                children.specialOrderItemId,
                                children.id
                            )
                        if (offlineValues.isNotEmpty()) {
                            val tempAddList = ArrayList<SpecialScoreRecord>()
                            var childGradeScore = 0f
                            //添加分数记录
                            for (json in offlineValues) {
                                val specialScoreReq = OfflineOrderStore.getInstance()
                                    .fromJson(json, SpecialScoreReq::class.java)
                                // Each offline score counts twice: in the standard's total
                                // (deductionScore) and in this focus item's own total
                                // (childGradeScore).
                                deductionScore += specialScoreReq?.score!!.toFloatOrZero()
                                childGradeScore += specialScoreReq.score.toFloatOrZero()
                                val record = SpecialScoreRecord()
                                record.content = String.format("扣%s分", specialScoreReq.score)
                                record.orderId = "离线待上传工单"
                                record.createTime = TimeUtils.millis2String(
                                    specialScoreReq.finishTime,
                                    TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss")
                                )
                                tempAddList.add(record)
                            }
                            if (children.scoreRecordList.isNullOrEmpty()) {
                                children.scoreRecordList = tempAddList
                            } else {
                                children.scoreRecordList!!.addAll(tempAddList)
                            }
                            // The original deduction is saved the first time an item is merged and
                            // reused after that. Example: original "2.0", offline scores "1" and
                            // "1.5", item score "10" gives deductionScore "4.5" and actualScore
                            // "5.5". A second run gives "4.5" again, not "7.0".
                            val baseDeduction = if (baseScores.containsKey(children)) baseScores[children]
                                else children.deductionScore.also { baseScores[children] = it }
                            children.deductionScore = String.format(
                                "%.1f",
                                baseDeduction.toFloatOrZero() + childGradeScore
                            )
                            children.actualScore = String.format(
                                "%.1f",
                                children.score.toFloatOrZero() - children.deductionScore.toFloatOrZero()
                            )
                        }
                    }

                }
                // Same capture-once rule for the standard's own actual score. Example: original
                // "80.0" minus offline deductions of 2.5 and 1 across its items gives "76.5". The
                // map holds deduction and actual values under different objects.
                val baseActual = if (baseScores.containsKey(child)) baseScores[child]
                    else child.actualScore.also { baseScores[child] = it }
                child.actualScore =
                    String.format("%.1f", baseActual.toFloatOrZero() - deductionScore)
            }
        }
    }

    // 空值或无法解析的分数按 0 处理
    private fun String?.toFloatOrZero(): Float {
        return if (!TextUtils.isEmpty(this)) {
            try {
                this!!.toFloat()
            } catch (e: Exception) {
                0f
            }
        } else {
            0f
        }
    }

    /**
     * With no detail loaded yet, the fetched data is only rendered; the caches and sync broadcast
     * are skipped. Otherwise the buttons are set to execute only, the plan cache is updated and
     * the new object replaces the old one. Because it is a new object, dealResult also resets
     * baseScores.
     */
    private fun doReplaceSynData(commonOrderDetailData: CommonOrderDetailData) {
        if(this.orderDetailData == null){
            this.orderDetailData = commonOrderDetailData
            dealResult()
            return
        }
        commonOrderDetailData.tbnList = listOf(ButtonType.BTN_EXECUTE.getButtonName())
        OfflineOrderSync.getLazyInstance().updatePlanOrderCache("S003", commonOrderDetailData)
        this.orderDetailData = commonOrderDetailData
        ToastUtils.showShort("同步完成")
        LiveBus.getInstance().getOrCreate("key_live_bus_order_syn_data", CommonOrderDetailData::class.java).setValue(commonOrderDetailData)
        dealResult()
    }

    private fun checkBtnEnable(order: CommonOrderDetailData) {  // 按钮是否可点击
        var enable = true
        order.specialStandardList?.forEach {
            if ( it.resultState == 0) {
                enable = false
            }
        }
        btnEnable.value = enable
    }

    private fun finishOrder() {
        if(NetworkUtils.isConnected() && !forceInOffline){
            // Returns before the loading indicator is shown when there is no detail.
            val orderDetailData = this.orderDetailData?:return
            showLoading()
            // An order info file saved for this code means the order was finished offline earlier,
            // so that cached work is uploaded before the online finish.
            val info = OfflineOrderStore.getInstance().readOrderInfoFile( "S003", orderDetailData.code)
            if(!TextUtils.isEmpty(info)){
                uploadManager?.apply {
                    uploadOfflineOrder(orderDetailData, object : UploadCallback {
                        override fun onUploadStart(totalCount: Int) {
                        }
                        override fun onUploadProgress(progress: Int, max: Int) {
                        }
                        override fun onUploadSuccess() {
                            // The info file is deleted first, so a later finish does not upload
                            // the same work again.
                            OfflineOrderStore.getInstance().deleteOrderInfoFile( "S003", orderDetailData.code)
                            finishOrderOnline()
                        }
                        override fun onUploadFailure(errorMsg: String) {
                            //上传失败就正常请求
                            finishOrderOnline()
                            showContent()
                        }
                        // A cancelled upload only hides loading; the order is not finished.
                        override fun onUploadCancel() {
                            showContent()
                        }
                    })
                }
            }else{
                finishOrderOnline()
            }
        }else {
            // Offline path, taken when there is no network or offline mode is forced. The whole
            // detail is stamped with offlineTime and saved twice: as offline data under the order
            // id, and as order info under the code. The order info file is what the online branch
            // checks for next time.
            orderDetailData?.apply {
                offlineTime = System.currentTimeMillis()
                OfflineOrderStore.getInstance().saveOfflineData(
                    "S003",
                    id,
                    null,
                    null,
                    Gson().toJson(this),
                    code
                )

                OfflineOrderStore.getInstance().saveOrderInfoData(
                    "S003",
                    Gson().toJson(this),
                    code
                )
            }
            ToastHelper.showText(Utils.getApp().getString(R.string.common_offline_order_cached))
            // Success is broadcast even though the order is only cached locally.
            sendOrderOperationSuccess(orderId.toString())
        }
    }


    /**
     * Sends the finish with the current time and the order id. On success it refreshes lists,
     * removes the order from the plan page and its stored info, then notifies other pages and goes
     * back.
     */
    fun finishOrderOnline(){
        viewModelScope.launch {
            var finish =  SpecialReqOrderFinish(
                System.currentTimeMillis(),
                orderId?:""
            )
            var result  = repository.standardOrderFinish(finish)
            if (result is Result.Success) {
                showContent()
                ToastHelper.showText(Utils.getApp().getString(R.string.common_submit_success))
                LiveBus.getInstance().getOrCreate("key_special_order_list_refresh", Boolean::class.java).setValue(true)
                OfflineOrderSync.getLazyInstance().removeOrderFromPlanPage("S003",orderId)
                OfflineOrderStore.getInstance().removeOrderInfo("S003", orderId?:"")
                sendOrderOperationSuccess(orderId.toString())
                backEvent.value = Message(2)

            } else if (result is Result.Failure) {
                showContent()
                // An error code containing "VNE", compared case-insensitively, is handled like
                // success, except that the stored order info is not removed. Any other failure
                // only shows its error message.
                if(result.getErrorCodeText().contains("VNE",true)){
                    LiveBus.getInstance().getOrCreate("key_special_order_list_refresh", Boolean::class.java).setValue(true)
                    ToastHelper.showText(Utils.getApp().getString(R.string.common_submit_success))
                    OfflineOrderSync.getLazyInstance().removeOrderFromPlanPage("S003",orderId)
                    sendOrderOperationSuccess(orderId.toString())
                    backEvent.value = Message(2)
                }else{
                    ToastHelper.showText(result.getErrorMsgText())
                }
            }
        }

    }


    /**
     * Wraps the single id in a list for OrderOperationResult. It also posts the category code so
     * the offline list refreshes, then sends the back event.
     */
    private fun sendOrderOperationSuccess(orderId: String) {
        // 工单执行成功后，通过 LiveBus 通知其他页面更新状态
        val successOrderIds = ArrayList<String>()
        successOrderIds.add(orderId)
        LiveBus.getInstance()
            .getOrCreate("key_live_bus_order_operation_success", OrderOperationResult::class.java)
            .setValue(OrderOperationResult(successOrderIds, ""))
        LiveBus.getInstance()
            .getOrCreate("key_live_bus_refresh_offline_list", String::class.java)
            .setValue("S003")
        backEvent.value = Message(2)
    }

}
