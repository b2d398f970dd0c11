/*
 * Drives a screen that either executes or upgrades a CRM work order after the user fills in a
 * dynamic form. getOrderTypeForm loads the form rows into adapter. The person-click commands open
 * a picker and record which role is being chosen. onSubmitClick validates and uploads the form,
 * then realSubmit sends a CrmExecuteReq to the repository. orderId, communityId, orderTypeId and
 * orderDetailTypeId must be set before any command runs, because they are force-unwrapped there.
 */
package com.taldabex.property.crm.viewmodel

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.taldabex.base.livebus.LiveBus
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.order.api.WorkOrderCustomField
import com.taldabex.commonlib.order.bean.CrmPersonBean
import com.taldabex.commonlib.order.bean.OrderOperationResult
import com.taldabex.property.crm.R
import com.taldabex.property.crm.adapter.CrmReportCreateAdapter
import com.taldabex.property.crm.repository.CrmMainRepository
import com.taldabex.property.crm.request.CrmExecuteReq
import com.blankj.utilcode.util.StringUtils
import app.command.Command
import app.command.Message2
import app.order.action.CrmFormProcessor
import app.router.OrderRouter
import app.common.helper.ToastHelper
import app.result.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CrmOrderExecuteViewModel : BaseViewModel<CrmMainRepository>() {

    var orderId: String? = null
    var orderTypeId: String? = null
    var orderDetailTypeId: String? = null
    var communityId: String? = null
    var communityName: String? = null
    var isShowNextHandler = false
    var isContinueUpgrade = ObservableField(false)
    var upgradePerson: CrmPersonBean? = null
    var assignPerson: CrmPersonBean? = null
    var type = 2//操作类型（2：执行，其他：升级）
    /**
     * Set to 0 by the upgrade-person click and 1 by the assign-person click; stays 2 until either
     * is clicked.
     */
    var selectPersonType = 2
    var adapter = CrmReportCreateAdapter()
    var upgradePersonName = ObservableField("")
    var assignPersonName = ObservableField("")
    var rlUpgradeLayoutVisible = ObservableField(false)

    //选择改派人
    val onUpgradePersonClick = Command<View> { it ->
        selectPersonType = 0
        // Throws if any of the four ids is still null; the second argument is 3 here and 2 for the
        // assign picker.
        OrderRouter.openCrmSelectPersonWithDetail(orderId!!, 3, communityId!!, orderTypeId!!, orderDetailTypeId!!)
    }

    //选择指派人
    val onAssignPersonClick = Command<View> { it ->
        selectPersonType = 1
        OrderRouter.openCrmSelectPersonWithDetail(orderId!!, 2, communityId!!, orderTypeId!!, orderDetailTypeId!!)
    }

    //提交
    val onSubmitClick = Command<View> { it ->
        val customFields = arrayListOf<WorkOrderCustomField>()
        //1.校验必填字段
        if (CrmFormProcessor.instance.checkRequiredFields(adapter.data, false)) {
            // The loading state is cleared either by the upload failure callback or by realSubmit
            // once the repository answers.
            showLoading()
            //2, 转化表单数据后提交
            CrmFormProcessor.instance.uploadFormFields(adapter.data, customFields, communityName, {
                // The same list given to uploadFormFields is handed on, so the request carries
                // whatever the upload left in it.
                realSubmit(customFields)
            }, {
                showContent()
            })
        } else {
            // Sets the adapter's commit flag and redraws every row before the toast.
            adapter.setIsCommit(true)
            adapter.notifyDataSetChanged()
            ToastHelper.showText(StringUtils.getString(R.string.common_please_complete_the_required_fields))
        }
    }

    fun realSubmit(customFields: ArrayList<WorkOrderCustomField>) {
        //确定是否需要改派
        val upgrade = rlUpgradeLayoutVisible.get() ?: false
        // When upgrading, any chosen assignee is dropped, so the request carries an empty assignee
        // id and name.
        if (upgrade) {
            //如果是改派， 指派人置为空
            assignPerson = null
        }
        // Missing persons become empty strings. For example, with upgrade true and only
        // upgradePerson chosen, both assignee fields are "".
        val req = CrmExecuteReq(
                orderId!!, orderDetailTypeId!!, upgradePerson?.personId
                ?: "", upgradePerson?.personName
                ?: "", assignPerson?.personId ?: "", assignPerson?.personName ?: "", upgrade, customFields
        )
        // Type 2 calls execute and any other value calls upgrade; the two branches differ only in
        // the endpoint and the success text.
        if (type == 2) {
            viewModelScope.launch(Dispatchers.Main) {
                when (val result = repository.execute(req)) {
                    is Result.Success -> {
                        showContent()
                        // Posts a one-element list holding this orderId on the shared bus key, so
                        // observers of that key learn the order changed.
                        LiveBus.getInstance().getOrCreate("key_live_bus_order_operation_success", OrderOperationResult::class.java).value = OrderOperationResult(arrayListOf(orderId!!), "")
                        ToastHelper.showText(StringUtils.getString(R.string.crm_order_execute_success))
                        // Message2(2) is pushed to backEvent only after a success.
                        backEvent.value = Message2(2)
                    }
                    is Result.Failure -> {
                        showContent()
                        ToastHelper.showText(result.getErrorMsgText())
                    }
                    else -> {}
                }
            }
        } else {
            viewModelScope.launch(Dispatchers.Main) {
                when (val result = repository.upgrade(req)) {
                    is Result.Success -> {
                        showContent()
                        LiveBus.getInstance().getOrCreate("key_live_bus_order_operation_success", OrderOperationResult::class.java).value = OrderOperationResult(arrayListOf(orderId!!), "")
                        ToastHelper.showText(StringUtils.getString(R.string.crm_order_upgrade_success))
                        backEvent.value = Message2(2)
                    }
                    is Result.Failure -> {
                        showContent()
                        ToastHelper.showText(result.getErrorMsgText())
                    }
                    else -> {}
                }
            }
        }
    }

    //获取工单类型详细格式样式
    fun getOrderTypeForm(orderId: String, orderTypeId: String, orderDetailTypeId: String) {
        showLoading()
        viewModelScope.launch(Dispatchers.Main) {
            when (val result = repository.getOrderTypeForm(orderId, orderTypeId, orderDetailTypeId)) {
                is Result.Success -> {
                    showContent()
                    // Rows are appended, not replaced, so calling this twice shows the form twice.
                    adapter.addData(result.dataValue)
                }
                is Result.Failure -> {
                    showContent()
                    ToastHelper.showText(result.getErrorMsgText())
                }
                else -> {}
            }
        }
    }
}
