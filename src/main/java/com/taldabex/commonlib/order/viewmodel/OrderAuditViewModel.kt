/*
 * Backs an order audit screen that shows an application's details and submits a pass or reject
 * decision. Callers set orderId, orderIds, actionType and the visibility flags first, because the
 * bind methods only copy the fields whose section is visible. loadCrmApplyInfo or
 * loadPlanApplyInfo posts the raw result as Message2(7, it), and the matching bind method fills
 * the fields from the loaded bean. Each click listener maps actionType to one of the four
 * repository calls, and auditType 1 means pass while 2 means reject. handleAuditResult shows a
 * toast, broadcasts the operation result and emits the back event.
 */
package com.taldabex.commonlib.order.viewmodel

import android.view.View
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.GridLayoutManager
import app.command.Command
import app.command.Message2
import app.common.helper.ToastHelper
import app.order.repository.OrderAuditRepository
import app.result.Result
import com.taldabex.base.livebus.LiveBus
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.R
import com.taldabex.commonlib.order.adapter.OrderImageShowAdapter
import com.taldabex.commonlib.order.bean.CrmApplyInfoBean
import com.taldabex.commonlib.order.bean.OrderOperationResult
import com.taldabex.commonlib.order.bean.PlanApplyInfoBean

class OrderAuditViewModel : BaseViewModel<OrderAuditRepository>() {
    var orderId: String? = null
    /**
     * The plan calls pass the whole list, while the CRM calls pass only its first element, or ""
     * when it is null or empty.
     */
    var orderIds: ArrayList<String>? = null

    /**
     * Only "1" to "4" trigger a request, so null or any other value makes both buttons do nothing.
     */
    var actionType: String? = null

    var hangInfoVisible = ObservableField(false)
    var applyInfoVisible = ObservableField(true)
    var attachVisible = ObservableField(true)

    var imageLayoutManager: GridLayoutManager? = null
    var imageAdapter = OrderImageShowAdapter(ArrayList())

    var hangTime = ObservableField("")
    var hangLongTime = ObservableField("")
    var memo = ObservableField("")

    var applyUserName = ObservableField("")
    var applyTime = ObservableField("")
    var attachTip = ObservableField("")

    var remarkText = ObservableField("")

    // The layout binds these under its own names: the image adapter, the applicant, the two
    // section descriptions and the three section switches.
    fun getAdapter() = imageAdapter
    fun getApplyUser() = applyUserName
    fun getMemoDes() = attachTip
    fun getImgDes() = remarkText
    fun getShowApplyUser() = applyInfoVisible
    fun getShowHangLayout() = hangInfoVisible
    fun getShowImg() = attachVisible

    fun bindCrmApplyInfo(applyInfoBean: CrmApplyInfoBean) {
        // The comparison uses == true because get() returns a nullable Boolean.
        if (hangInfoVisible.get() == true) {
            hangLongTime.set(applyInfoBean.hangLongTime)
            hangTime.set(applyInfoBean.hangTime)
        }
        if (applyInfoVisible.get() == true) {
            applyUserName.set(applyInfoBean.applyUserName)
            applyTime.set(applyInfoBean.applyTime)
        }

        memo.set(applyInfoBean.memo)

        val imageList = applyInfoBean.attachFileBOS
        // A null or empty list hides the attachment section without clearing the adapter's
        // previous list.
        if (imageList.isNullOrEmpty()) {
            attachVisible.set(false)
        } else {
            attachVisible.set(true)
            imageAdapter.setList(imageList)
        }
    }

    fun bindPlanApplyInfo(applyInfoBean: PlanApplyInfoBean) {
        // The plan bean's remark goes into memo, and this path never sets the hang fields.
        memo.set(applyInfoBean.remark)

        val imageList = applyInfoBean.attachFiles
        if (imageList.isNullOrEmpty()) {
            attachVisible.set(false)
        } else {
            attachVisible.set(true)
            imageAdapter.setList(imageList)
        }

        if (applyInfoVisible.get() == true) {
            applyUserName.set(applyInfoBean.applyUserName)
            applyTime.set(applyInfoBean.applyTime)
        }
    }

    // 1同意 2驳回
    fun auditTypeOne(auditType: Int) {
        // showLoading here is matched by the showContent at the start of handleAuditResult,
        // whatever the outcome.
        showLoading()
        repository.planApplyCloseResult(orderIds, orderId, auditType) {
            handleAuditResult(auditType, it)
        }
    }

    fun auditTypeTwo(auditType: Int) {
        showLoading()
        repository.planApplyDelayResult(orderIds, orderId, auditType) {
            handleAuditResult(auditType, it)
        }
    }

    fun auditTypeThree(auditType: Int) {
        // The CRM endpoints take a single id, so orderIds ["a","b"] sends "a".
        val firstOrderId = if (orderIds.isNullOrEmpty()) "" else orderIds!![0]

        showLoading()
        repository.crmApplyClose(firstOrderId, orderId, auditType) {
            handleAuditResult(auditType, it)
        }
    }

    fun auditTypeFour(auditType: Int) {
        val firstOrderId = if (orderIds.isNullOrEmpty()) "" else orderIds!![0]

        showLoading()
        repository.crmApplyHangResult(firstOrderId, orderId, auditType) {
            handleAuditResult(auditType, it)
        }
    }

    /**
     * On Success, auditType 1 shows the pass toast and any other value shows the reject toast. On
     * Failure it shows the error text, and for null or any other result it only hides the loading.
     */
    fun handleAuditResult(auditType: Int, it: Result<*>?) {
        showContent()
        if (it is Result.Success<*>) {
            if (auditType == 1) {
                ToastHelper.showText(getValuesString(R.string.order_audit_pass_tip))
            } else {
                ToastHelper.showText(getValuesString(R.string.order_audit_reject_tip))
            }
            // A dataValue of any other type is replaced by an empty OrderOperationResult, so
            // subscribers always receive a non-null value.
            val operationResult = if (it.dataValue is OrderOperationResult) {
                it.dataValue as OrderOperationResult
            } else {
                OrderOperationResult(ArrayList(), "")
            }
            // This broadcast goes through the named LiveBus key so listeners outside this view
            // model learn of the operation.
            LiveBus.getDefault().getOrCreate("key_live_bus_order_operation_success", OrderOperationResult::class.java)
                    .value = operationResult
            backEvent.value = Message2(2)
        } else if (it is Result.Failure) {
            ToastHelper.showText(it.errorMsgText)
        }
    }

    fun loadCrmApplyInfo(orderIds: String?, orderAction: Int?) {
        showLoading()
        repository.getCrmApplyInfo(orderIds, orderAction) {
            showContent()
            // Success and failure are both forwarded unchanged under code 7, so the observer must
            // check the result type.
            liveEvent.value = Message2(7, it)
        }

    }

    fun loadPlanApplyInfo(orderIds: String?, orderAction: Int?) {
        showLoading()
        repository.getPlanApplyInfo(orderIds, orderAction) {
            showContent()
            liveEvent.value = Message2(7, it)
        }
    }

    /**
     * Pass sends auditType 1 to whichever operation actionType selects.
     */
    val passClickListener = Command<View> { it ->
        when (actionType) {
            "1" -> auditTypeOne(1)
            "2" -> auditTypeTwo(1)
            "3" -> auditTypeThree(1)
            "4" -> auditTypeFour(1)
        }
    }

    /**
     * Reject sends auditType 2 to the same operations.
     */
    val rejectClickListener = Command<View> { it ->
        when (actionType) {
            "1" -> auditTypeOne(2)
            "2" -> auditTypeTwo(2)
            "3" -> auditTypeThree(2)
            "4" -> auditTypeFour(2)
        }
    }

}
