/*
 * Runs the order check screen: it loads a dynamic form for an order, lets the user pick a finish
 * tag and an optional next node, and submits the check. Submission validates the selections and
 * required fields, uploads the form fields through CrmFormProcessor, and only then sends a
 * CrmCheckReq through the repository. On success it posts the order id on a LiveBus key and emits
 * a back event. orderId and orderTypeId must be set before the click commands run, because they
 * are dereferenced with !!.
 */
package com.taldabex.property.crm.viewmodel

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.command.Command
import app.command.Message2
import app.common.helper.ToastHelper
import app.order.action.CrmFormProcessor
import app.result.Result
import app.router.OrderRouter
import com.blankj.utilcode.util.StringUtils
import com.taldabex.base.livebus.LiveBus
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.order.api.WorkOrderCustomField
import com.taldabex.commonlib.order.bean.OrderOperationResult
import com.taldabex.commonlib.sync.bean.CrmOrderTypeBean
import com.taldabex.property.crm.R
import com.taldabex.property.crm.adapter.CrmReportCreateAdapter
import com.taldabex.property.crm.bean.CrmNodeBean
import com.taldabex.property.crm.repository.CrmMainRepository
import com.taldabex.property.crm.request.CrmCheckReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CrmOrderCheckViewModel : BaseViewModel<CrmMainRepository>() {

    /**
     * Must be non-null before the node or submit commands fire.
     */
    var orderId: String? = null
    /**
     * Must be non-null before onSelectTagClick fires.
     */
    var orderTypeId: String? = null
    var orderDetailTypeId: String? = null

    var adapter = CrmReportCreateAdapter()

    var selectNodeName = ObservableField("")
    /**
     * When true, a next node becomes mandatory at submit.
     */
    var rlBackLayoutVisible = ObservableField(false)

    var selectTagName = ObservableField("")

    /**
     * Required before submit; its id and name are sent as label and labelName.
     */
    var crmOrderTypeBean: CrmOrderTypeBean? = null
    /**
     * Optional; when null the request carries no receiver and the result is the fixed code "8".
     */
    var crmNodeBean: CrmNodeBean? = null
    var communityName: String? = null

    /**
     * getOrderTypeForm compares this value with one literal to decide whether to filter out
     * fields.
     */
    var source: String? = null

    //选择结束标签
    val onSelectTagClick = Command<View> { it ->
        OrderRouter.openCrmSelectFinishTag(
            orderTypeId!!
        )
    }

    //下个节点
    val onSelectNodeClick = Command<View> { it ->
        OrderRouter.openCrmSelectNode(
            orderId!!,
            crmNodeBean?.nodeId
        )
    }

    //提交核查
    val onSubmitClick = Command<View> { it ->
        if (crmOrderTypeBean == null) {
            // A missing tag stops submission before any upload starts.
            ToastHelper.showText(StringUtils.getString(R.string.common_please_complete_the_required_fields))
            return@Command
        }

        if (rlBackLayoutVisible.get() == true && null == crmNodeBean) {
            // A visible node section with no chosen node is rejected the same way as a missing
            // tag.
            ToastHelper.showText(StringUtils.getString(R.string.common_please_complete_the_required_fields))
            return@Command
        }

        // Starts empty and is filled by uploadFormFields before the success callback runs, so the
        // request below sees the uploaded values.
        val customField = arrayListOf<WorkOrderCustomField>()
        if (CrmFormProcessor.checkRequiredFields(adapter.data, false)) {
            // Loading stays visible until the upload failure callback or the repository result
            // calls showContent.
            showLoading()
            CrmFormProcessor.uploadFormFields(
                adapter.data,
                customField,
                communityName,
                {
                    // Built inside the success callback so that customField already holds the
                    // uploaded fields.
                    val req = CrmCheckReq(
                        orderId = orderId!!,
                        label = crmOrderTypeBean!!.id,
                        labelName = crmOrderTypeBean!!.name,
                        receiverName = crmNodeBean?.receiverName,
                        receiverUid = crmNodeBean?.receiverUid,
                        result = if (crmNodeBean == null) "8" else crmNodeBean?.result,
                        workOrderCustomFieldBOS = customField
                    )
                    viewModelScope.launch(Dispatchers.Main) {
                        val result = repository.check(req)
                        if (result is Result.Success) {
                            showContent()

                            // Other screens observing this key receive a one-element list holding
                            // this order id.
                            val orderIds = arrayListOf<String>()
                            orderIds.add(orderId!!)
                            LiveBus.getInstance()
                                .getOrCreate(
                                    "key_live_bus_order_operation_success",
                                    OrderOperationResult::class.java
                                ).value =
                                OrderOperationResult(orderIds, "")

                            ToastHelper.showText(StringUtils.getString(R.string.crm_order_check_success))
                            // Posted last, after the broadcast and the toast.
                            backEvent.value = Message2(2)
                        } else if (result is Result.Failure) {
                            showContent()
                            ToastHelper.showText(result.errorMsgText)
                        }
                    }
                }, {
                    // Clears the loading state when the upload fails, so the screen is not left
                    // blocked.
                    showContent()
                })
        } else {
            // Rebinds every row with the commit flag set, so the form shows its state after a
            // submit attempt.
            adapter.setIsCommit(true)
            adapter.notifyDataSetChanged()
            ToastHelper.showText(StringUtils.getString(R.string.common_please_complete_the_required_fields))
        }
    }


    /**
     * Fetches the form fields for the order and type, filters them when source matches, then
     * appends them to the adapter.
     */
    fun getOrderTypeForm(orderId: String, orderTypeId: String, orderDetailTypeId: String) {
        showLoading()
        viewModelScope.launch(Dispatchers.Main) {
            val result = repository.getOrderTypeForm(orderId, orderTypeId, orderDetailTypeId)
            if (result is Result.Success) {
                showContent()
                // Copied into a mutable list so that entries can be removed in place.
                val list = result.dataValue.toMutableList()
                if (source == "自查报事") {
                    // self-check reports drop the fields with operate type 13
                    val itr = list.iterator()
                    // Removing through the iterator avoids a ConcurrentModificationException
                    // during the loop.
                    while (itr.hasNext()) {
                        val bean = itr.next()
                        if (bean.operateType == 13) {
                            itr.remove()
                        }
                    }
                }
                // addData appends, so calling this method twice duplicates the form rows.
                adapter.addData(list)
            } else if (result is Result.Failure) {
                showContent()
                ToastHelper.showText(result.errorMsgText)
            }
        }
    }


}
