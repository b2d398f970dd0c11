/*
 * Runs the enterprise order completion screen. It fills the adapter with extra form fields, checks
 * the required ones on save, uploads the standard item files through OrderItemUploader, and then
 * posts the finish request. When the server confirms, it opens customer signature. The signature
 * image is uploaded, its returned address is sent to the server, and the outcome is broadcast on
 * LiveBus before the screen closes. Callers must set orderId, standardList and
 * commonOrderDetailData and call initData before save, because the request is built from them and
 * from adapter.data.
 */
package com.taldabex.enterprise.viewmodel

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.taldabex.base.livebus.LiveBus
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.bean.PrefabField
import com.taldabex.commonlib.bean.Standard
import com.taldabex.commonlib.order.bean.OrderOperationResult
import com.taldabex.enterprise.R
import com.taldabex.enterprise.adapter.EpSubmitAdapter
import com.taldabex.property.repository.RemoteRepository
import com.taldabex.property.repository.enterprise.bean.EnterpriseOrderItemFileBO
import com.taldabex.property.repository.enterprise.bean.EpSubmitReq
import app.base.AppBase
import app.router.OrderRouter
import app.router.ServiceLocator
import app.store.UserStore
import app.prefab.field.EnterpriseSaasForm
import enterprise.offline.OrderItemUploader
import app.command.Command
import app.command.Message2
import app.result.ErrorData
import app.result.Result
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class EnterpriseSubmitViewModel : BaseViewModel<AppBase>() {
    var orderId: String? = null
    var commonOrderDetailData: CommonOrderDetailData? = null
    /**
     * Emits the same Message2(2) back event that sendOrderOperationSuccess uses to close the
     * screen.
     */
    val onCancelClick: Command<*> = Command<Any?> { _ -> backEvent.setValue(Message2(2)) }
    val onSaveClick: Command<*> = Command<Any?> { _ -> handleSaveClick() }
    var standardList: ArrayList<Standard>? = null
    var isFinished = false
    var adapter: EpSubmitAdapter = EpSubmitAdapter()
    private val prefabFields: MutableList<PrefabField> = ArrayList()
    
    fun initData() {
        // Clearing first means a repeated initData call does not add the form fields twice.
        prefabFields.clear()
        prefabFields.addAll(EnterpriseSaasForm.buildExtraFormFields())
        adapter.setList(prefabFields)
    }

    private fun handleSaveClick() {
        if (checkRequiredFields()) {
            doSubmitOrder()
        } else {
            ToastUtils.showShort(R.string.enterprise_cannot_submit_desc)
        }
    }

    private fun checkRequiredFields(): Boolean {
        adapter.data.forEachIndexed { index, item ->
            if (item.required && item.fieldValue?.display.isNullOrEmpty()) {
                // Only failing items are flagged here. For example, a required item whose display
                // is null or empty gets flagged, while an optional item is skipped whatever it
                // holds.
                item.showError = true
                adapter.notifyItemChanged(index)
            }
        }
        // The result comes from every item's showError flag rather than a fresh check, so it
        // covers flags raised in this pass and any already set.
        return adapter.data.all { !it.showError }
    }

    fun doSignature(serviceUserName: String?, signUrl: String?) {
        // If either argument is null or empty, nothing happens and no loading state is shown.
        if (!serviceUserName.isNullOrEmpty() && !signUrl.isNullOrEmpty()) {
            showLoading()
            viewModelScope.launch {
                // On upload success the returned address goes to doSignServer, which hides the
                // loading state once the server answers. On upload error the loading state is
                // hidden here.
                ServiceLocator.getUploadImageService().uploadImage(
                    signUrl,
                    backResult = { net ->
                        doSignServer(serviceUserName, net)
                    },
                    error = { msg ->
                        showContent()
                        ToastUtils.showShort(msg)
                    })
            }
        }
    }

    private fun doSignServer(serviceUserName: String?, net: String?) {
        viewModelScope.launch {
            // serviceUserName was checked non-empty in doSignature, and net is whatever the upload
            // callback delivered.
            RemoteRepository.enterPriseRepository.sign(serviceUserName!!, net!!).collectLatest { result ->
                showContent()
                if (result is Result.Success) {
                    result.data
                    sendOrderOperationSuccess(orderId)
                }
                if (result is Result.Failure) {
                    val error = ErrorData(result.errorCodeText, result.errorMsgText)
                    ToastUtils.showShort(error.errorMsg)
                    // The order itself is finished, so the screen closes as when the pad is left
                    // by back.
                    sendOrderOperationSuccess(orderId)
                }
            }
        }
    }

    private fun doSubmitOrder() {
        val param = EpSubmitReq()
        param.id = orderId
        param.finishTime = System.currentTimeMillis()
        // Maps field ids to request properties by position in the form. For example, the item with
        // fieldId "2" fills rectifiedUser, and items with other ids are ignored.
        adapter.data.forEach { item ->
            when (item.fieldId) {
                "0" -> param.problem = item.fieldValue?.display
                "1" -> param.rectificationMeasures = item.fieldValue?.display
                "2" -> param.rectifiedUser = item.fieldValue?.display
                "3" -> param.rectificationPeriod = item.fieldValue?.display
                "4" -> param.keepOnRecord = item.fieldValue?.display
            }
        }
        // The uploader fills this list, and the success callback attaches it to the request.
        val addedFinishedOrderItemFileBOS: ArrayList<EnterpriseOrderItemFileBO> = ArrayList()
        showLoading()

        // Drops standards with operateType "1001" and stores the filtered list back, so the filter
        // persists across later submits. A null list stays null, and an empty list is then
        // uploaded.
        standardList = standardList?.filterTo(ArrayList()) { it.operateType != "1001" }
        OrderItemUploader.startUpload(
            standardList?.toMutableList() ?: ArrayList(),
            addedFinishedOrderItemFileBOS,
            commonOrderDetailData?.communityName,
            success = {
                showContent()
                param.enterpriseOrderItemStandardBOS = addedFinishedOrderItemFileBOS
                doSubmitToServer(param)
            },
            error = { errorMsg ->
                showContent()
                ToastUtils.showShort(errorMsg)
            }
        )
    }

    private fun doSubmitToServer(param: EpSubmitReq) {
        showLoading()
        viewModelScope.launch {

            RemoteRepository.enterPriseRepository.enterpriseOrderFinish(param).collectLatest { result ->
                if (result is Result.Success) {
                    val data = result.data
                    showContent()
                    // If data is true, the order is marked finished and signature capture opens
                    // with the user id as watermark. If false, only a toast is shown and the
                    // screen stays open.
                    if (data) {
                        ToastUtils.showShort("工单完成")
                        isFinished = true
                        OrderRouter.openCustomerSignature(watermark = UserStore.userId)
                    } else {
                        ToastUtils.showShort("提交失败")
                    }
                }
                if (result is Result.Failure) {
                    val error = ErrorData(result.errorCodeText, result.errorMsgText)
                    // 显示错误信息（由ViewModel处理UI逻辑）
                    showContent()
                    ToastUtils.showShort(error.errorMsg)
                }
            }
        }
    }

    /**
     * Only a non-null orderId posts a one-element list under the operation-success key and closes
     * the screen. With null, nothing is posted and the screen stays open.
     */
    fun sendOrderOperationSuccess(orderId: String?) {
        if (orderId != null) {
            val orders = ArrayList<String>()
            orders.add(orderId)
            LiveBus.instance
                .getOrCreate(
                    "key_live_bus_order_operation_success",
                    OrderOperationResult::class.java
                )
                .setValue(OrderOperationResult(orders, ""))
            backEvent.setValue(Message2(2))
        }
    }


    /**
     * Delegates to the adapter, which owns updating the matching date field.
     */
    fun changeDate(date: PrefabField?) {
        adapter.changeDate(date)
    }
}
