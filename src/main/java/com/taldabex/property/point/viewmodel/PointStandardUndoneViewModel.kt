/*
 * Completes a point-inspection item by checking each standard's answers and then saving the item
 * offline or submitting it to the server. A submit tap checks every standard. With no network, or
 * when forceInOffline is set, the item is saved locally as JSON. Otherwise nextStandardProcess
 * walks the standards one at a time through a shared iterator, uploading media or CRM form fields
 * as needed, and collects one StandardFinishReq per standard before the repository call. Both
 * paths end in submitSuccess, so spaceOrderItem and module must be set before the user submits.
 */
package com.taldabex.property.point.viewmodel

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.taldabex.base.livebus.LiveBus
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.bean.SpaceOrderItem
import com.taldabex.commonlib.bean.SpaceOrderItemStandard
import com.taldabex.commonlib.order.api.CrmOrderCreateReq
import com.taldabex.commonlib.order.api.StandardFinishReq
import com.taldabex.commonlib.order.api.WorkOrderCustomField
import com.taldabex.commonlib.order.bean.OrderOperationResult
import com.taldabex.commonlib.util.ImageTransformUtil
import com.taldabex.property.point.R
import com.taldabex.property.point.adapter.PointUndoneOrderStandardAdapter
import com.taldabex.property.point.repository.PointStandardRepository
import com.taldabex.property.point.request.PointStandardFinishReq
import app.command.Command
import app.core.base.command.Message
import app.common.helper.ToastHelper
import app.order.action.CrmFormProcessor
import app.sync.OfflineOrderStore
import app.result.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PointStandardUndoneViewModel : BaseViewModel<PointStandardRepository>() {

    private var orderResult = 0
    var spaceOrderItem: SpaceOrderItem? = null
    /**
     * Set by generateStandardFinishReqs and advanced one standard per nextStandardProcess call, so
     * the two must share it rather than pass an index.
     */
    private var spaceOrderItemIterator: Iterator<SpaceOrderItemStandard>? = null
    /**
     * True while an upload chain is in flight, so repeated taps cannot start a second chain; both
     * the success and error wrappers clear it.
     */
    private var standardChainRunning = false
    var editable = ObservableField<Boolean>(true)
    var pointDes = ObservableField<String>("")
    var positionDes = ObservableField<String>("")
    var standardAdapter: PointUndoneOrderStandardAdapter? = null
    var module: String? = null

    /**
     * When true, the offline save path is taken even with a live connection; it is also copied
     * into the adapter in initAdapter.
     */
    var forceInOffline = false
    /**
     * Saved alongside the offline item, and its communityName is passed to the media and form
     * uploads.
     */
    var offlineOrderBean:CommonOrderDetailData? = null

    //提交结果
    val onSubmitClick: Command<View> = Command<View> { it ->
        val req = PointStandardFinishReq()
        orderResult = 0

        // Nothing happens if spaceOrderItem is null or has no standards, not even a warning toast.
        spaceOrderItem?.let {
            req.orderId = it.orderId
            val alAllStandard = it.spaceOrderItemStandardList
            if (alAllStandard != null && alAllStandard.isNotEmpty()) {
                // The request-level orderItemId comes from the first standard's spaceOrderItemId,
                // while each standard request later uses spaceOrderItem.id.
                req.orderItemId = alAllStandard[0].spaceOrderItemId
                if (checkInputData(alAllStandard)) {
                    if (!NetworkUtils.isConnected() || forceInOffline){
                        // The item is stamped before serializing, so the stored JSON and the
                        // order's offlineTime carry the same timestamp.
                        it.finishTime = System.currentTimeMillis()
                        // The item's overall result is failed when any standard failed.
                        it.resultState = if (alAllStandard.any { standard -> standard.resultState == 2 }) 2 else 1
                        // The whole item, with its local media lists and CRM report beans, is
                        // stored as JSON, so no upload happens on this path.
                        OfflineOrderStore.instance.saveOfflineData("S001",it.orderId,it.id,null,Gson().toJson(it),it.id.toString())
                        offlineOrderBean?.let { orderBean->
                            orderBean.offlineTime = it.finishTime
                            // The order detail is stored, keyed by its code, only when
                            // offlineOrderBean was provided.
                            OfflineOrderStore.instance.saveOrderInfoData("S001",Gson().toJson(orderBean),orderBean.code)
                        }

                        // The offline path reports success at once, with no server call.
                        submitSuccess()
                    }else{
                        val standardReqArray = ArrayList<StandardFinishReq>()
                        // The list is filled asynchronously; req only receives it, and is only
                        // submitted, after every standard has been processed.
                        generateStandardFinishReqs(alAllStandard, standardReqArray,
                            success = {
                                req.standardFinishBOS = standardReqArray
                                submit(req)
                            }, error = {

                            })
                    }
                } else {
                    ToastHelper.showWarningText(getValuesString(R.string.common_please_complete_the_required_fields))
                }
            }
        }
    }

    /**
     * Returns false at the first standard that fails. State 1 needs a non-empty remark if
     * remarkRequired and media if photoRequired. State 2 needs a CRM report with a non-empty
     * formList. Any other state fails.
     */
    private fun checkInputData(it: List<SpaceOrderItemStandard>): Boolean {
        it.forEach { station ->
            when (station.resultState) {
                1 -> { //步骤合格
                    if (station.remarkRequired && (station.remark == null || station.remark!!.isEmpty())) {
                        return false
                    }
                    if (station.photoRequired && station.localMediaList.isNullOrEmpty()) {
                        return false
                    }
                }
                2 -> { //步骤不合格
                    if (station.crmReportBean == null || station.crmReportBean!!.formList.isNullOrEmpty()) {
                        return false
                    }
                }
                else -> return false
            }
        }
        return true
    }

    /**
     * 生成提交参数标准项
     */
    private fun generateStandardFinishReqs(
            spaceOrderItemStandards: List<SpaceOrderItemStandard>,
            standardFinishReqs: ArrayList<StandardFinishReq>,
            success: () -> Unit, error: (String) -> Unit
    ) {
        // A call made while a chain runs returns without invoking success or error.
        if (standardChainRunning) return
        standardChainRunning = true
        spaceOrderItemIterator = spaceOrderItemStandards.iterator()
        // The callbacks are wrapped so the flag is cleared before the caller's callback runs.
        nextStandardProcess(standardFinishReqs, {
            standardChainRunning = false
            success()
        }, { msg ->
            standardChainRunning = false
            error(msg)
        })

    }

    /**
     * Handles one standard per call, so requests are appended in list order. Branches with nothing
     * to upload recurse directly, and upload branches recurse from the upload callback. For
     * example, with A (state 1, no media), B (state 1, two photos) and C (state 2), A is added at
     * once, B after its upload and C after its form upload; then success runs.
     */
    private fun nextStandardProcess(
            standardFinishReqs: ArrayList<StandardFinishReq>,
            success: () -> Unit, error: (String) -> Unit
    ) {
        // The !! requires generateStandardFinishReqs to have set the iterator first.
        spaceOrderItemIterator!!.let {
            if (it.hasNext()) {
                val itemReq = StandardFinishReq(module = module)
                val itemStandard = it.next()
                itemReq.finishTime = System.currentTimeMillis()
                itemReq.orderId = itemStandard.orderId
                itemReq.orderItemId = spaceOrderItem?.id
                itemReq.orderItemStandardId = itemStandard.id
                itemReq.result = itemStandard.resultState
                when (itemStandard.resultState) {
                    1 -> { //步骤合格
                        // A null remark is sent as an empty string.
                        itemReq.remark = itemStandard.remark ?: ""
                        if (itemStandard.localMediaList.isNullOrEmpty()) {
                            standardFinishReqs.add(itemReq)
                            nextStandardProcess(standardFinishReqs, success, error)
                        } else {
                            // On upload failure the chain stops: error runs, later standards are
                            // skipped, and entries already added stay in the list.
                            ImageTransformUtil.uploadLocalMedia(itemStandard.localMediaList!!, offlineOrderBean?.communityName, {
                                itemReq.attachFileBOList = it
                                standardFinishReqs.add(itemReq)
                                nextStandardProcess(standardFinishReqs, success, error)
                            }, {
                                error(it)
                                ToastHelper.showText(it)
                            })
                        }
                    }
                    2 -> { //步骤不合格
                        val workOrderReq = CrmOrderCreateReq()
                        // The !! relies on checkInputData having required a report for state 2.
                        itemStandard.crmReportBean!!.let { reportBean ->
                            workOrderReq.memo = reportBean.memo
                            workOrderReq.orderTypeId = reportBean.orderTypeId
                            workOrderReq.informCommunityId = reportBean.communityId
                            workOrderReq.informCommunityName = reportBean.communityName
                            workOrderReq.orderDetailTypeId = reportBean.orderDetailTypeId
                            // informType and source are fixed; source matches the key used by the
                            // offline store.
                            workOrderReq.informType = 1
                            workOrderReq.source = "S001"
                            val customFields = ArrayList<WorkOrderCustomField>()
                            val formFields = reportBean.formList
                            // An empty form list attaches the work-order request without custom
                            // fields.
                            if (formFields.isNullOrEmpty()) {
                                itemReq.createWorkOrderBO = workOrderReq
                                standardFinishReqs.add(itemReq)
                                nextStandardProcess(standardFinishReqs, success, error)
                            } else {
                                // Uploads the form fields and fills customFields; fillOrderRequest
                                // then copies them into workOrderReq.
                                CrmFormProcessor.uploadFormFields(formFields!!, customFields, offlineOrderBean?.communityName,
                                    {
                                        CrmFormProcessor.fillOrderRequest(formFields, customFields, workOrderReq)
                                        itemReq.createWorkOrderBO = workOrderReq
                                        standardFinishReqs.add(itemReq)
                                        nextStandardProcess(standardFinishReqs, success, error)
                                    },
                                    {
                                        error(it)
                                        ToastHelper.showText(it)
                                    }
                                )
                            }

                        }
                    }
                }
            } else {
                // The iterator is exhausted, so every standard has a request in the list.
                success()
            }
        }
    }

    /**
     * 提交
     */
    fun submit(pointStandardFinishReq: PointStandardFinishReq) {
        // showContent is called in both the success and failure branches below.
        showLoading()
        viewModelScope.launch(Dispatchers.Main) {
            // The repository call runs inside the coroutine on the Main dispatcher, and the branch
            // is chosen on its Result type.
            when (val result = repository.standardFinish(pointStandardFinishReq)) {
                is Result.Success -> {
                    showContent()
                    submitSuccess()
                }
                is Result.Failure -> {
                    showContent()
                    ToastHelper.showWarningText(result.errorMsgText)
                }
                else -> {}
            }
        }
    }

    /**
     * 提交成功后的处理
     */
    private fun submitSuccess() {
        val idList = ArrayList<String>()
        // The operation-success event carries a single order id, with an empty second argument.
        idList.add(spaceOrderItem?.orderId.toString())
        LiveBus.getInstance().getOrCreate("key_live_bus_order_operation_success", OrderOperationResult::class.java).setValue(OrderOperationResult(idList, ""))
        // Posted after the operation event to ask the point order list to refresh.
        LiveBus.getInstance().getOrCreate("key_point_order_list_refresh", Boolean::class.java).setValue(true)
        ToastHelper.showText(Utils.getApp().getString(R.string.common_point_complete_success))
        // Posted last, after both bus events and the toast.
        backEvent.setValue(Message(2))
    }

    /**
     * 初始化PointUndoneOrderStandardAdapter
     */
    fun initAdapter(list: ArrayList<SpaceOrderItemStandard>,offlineOrderBean: CommonOrderDetailData?,spaceOrderItem: SpaceOrderItem?) {

        // The !! needs editable to hold a value; it starts as true. The adapter gets the passed
        // parameters, not the same-named fields of this view model.
        standardAdapter = PointUndoneOrderStandardAdapter(list, editable.get()!!,offlineOrderBean,spaceOrderItem)
        // Copied only when the adapter is created; changing forceInOffline later does not reach
        // the adapter.
        standardAdapter?.forceInOffline = forceInOffline
    }
}
