/*
 * Backs a CRM work-order detail screen: it loads one order by orderId, publishes the result to
 * data-binding fields and a LiveData, and runs the order actions (hang, set responsible user,
 * urging, forward accept, apply cancel). Each action calls showLoading first and showContent once
 * the repository answers, then shows a toast with the result or error text. After a successful
 * action it posts to a LiveBus key so order lists can refresh. Hang, setResponseUser and urging
 * also call getOrderDetail again, so orderId must be assigned before any of them run.
 * forwardAccept and applyCancel use repository callbacks instead of coroutines and do not reload
 * the detail.
 */
package com.taldabex.property.crm.viewmodel

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.command.Command
import app.command.Consumer
import app.common.helper.OrderViewHelper
import app.common.helper.ToastHelper
import app.result.Result
import com.blankj.utilcode.util.Utils
import com.taldabex.base.livebus.LiveBus
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.bean.CommonEmptyBean
import com.taldabex.commonlib.order.bean.OrderOperationResult
import com.taldabex.property.crm.R
import com.taldabex.property.crm.bean.CrmOrderDetailBean
import com.taldabex.property.crm.repository.CrmMainRepository
import com.taldabex.property.crm.request.CrmHangReq
import com.taldabex.property.crm.request.CrmSetResponseUserOrderReq
import com.taldabex.property.crm.request.CrmUrgingReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CrmOrderInfoViewModel : BaseViewModel<CrmMainRepository>() {
    /**
     * Read by getOrderDetail and by the setResponseUser broadcast; forwardAccept and applyCancel
     * take their own id parameter and ignore this field.
     */
    var orderId: String = ""
    /**
     * Set together with orderDetailLiveData only on a successful load, so a failed reload leaves
     * the previously shown order in place.
     */
    var orderDetailBean = ObservableField<CrmOrderDetailBean>()
    val orderDetailLiveData: MutableLiveData<CrmOrderDetailBean> = MutableLiveData()
    /**
     * Toggled opposite to emptyBean.emptyLayoutVisible: true after a successful load, false after
     * a failed one.
     */
    var resultLayoutVisible = ObservableField(true)
    var emptyBean: CommonEmptyBean =
        CommonEmptyBean(Utils.getApp().getString(R.string.common_data_empty))
    /**
     * Only assigned in the failure branch of getOrderDetail, with the shared emptyBean instance.
     */
    var observableEmptyBean: ObservableField<CommonEmptyBean> = ObservableField()

    // Dials the informant's phone number of the current order
    val onPhoneClick = Command<View>(Consumer { view ->
        val info = orderDetailBean.get()
        // If no detail has loaded yet or it has no phone number, the click does nothing.
        if (info?.informPhone != null) {
            OrderViewHelper.dialPhone(view.context, info.informPhone!!)
        }
    })

    fun getOrderDetail() {
        showLoading()
        // Runs on the main dispatcher, so setting the LiveData value and the binding fields after
        // the suspend call happens on the main thread, as setValue requires.
        viewModelScope.launch(Dispatchers.Main) {
            val result = repository.getOrderDetailByOrderId(orderId)
            if (result is Result.Success) {
                showContent()
                resultLayoutVisible.set(true)
                emptyBean.emptyLayoutVisible = false
                orderDetailBean.set(result.dataValue)
                orderDetailLiveData.value = result.dataValue
            } else if (result is Result.Failure) {
                showContent()
                ToastHelper.showText(result.errorMsgText)
                resultLayoutVisible.set(false)
                emptyBean.emptyLayoutVisible = true
                observableEmptyBean.set(emptyBean)
            }
        }
    }

    fun hang(hangReq: CrmHangReq) {
        showLoading()
        viewModelScope.launch(Dispatchers.Main) {
            val result = repository.hang(hangReq)
            if (result is Result.Success) {
                showContent()
                // getOrderDetail calls showLoading again, so the loading state returns until the
                // reload finishes.
                getOrderDetail()
                LiveBus.getInstance()
                    .getOrCreate("key_crm_order_list_refresh", Boolean::class.java).value =
                    true
                // The same request type handles both hanging and un-hanging; the hang flag only
                // chooses which success toast to show.
                if (hangReq.hang) {
                    ToastHelper.showText(Utils.getApp().getString(R.string.crm_order_has_hang_success))
                } else {
                    ToastHelper.showText(Utils.getApp().getString(R.string.crm_order_hang_cancel_success))
                }
            } else if (result is Result.Failure) {
                showContent()
                ToastHelper.showText(result.errorMsgText)
            }
        }
    }

    fun setResponseUser(responseUserOrderReq: CrmSetResponseUserOrderReq) {
        showLoading()
        viewModelScope.launch(Dispatchers.Main) {
            val result =
                repository.setResponseUser(responseUserOrderReq)
            if (result is Result.Success) {
                showContent()
                getOrderDetail()
                ToastHelper.showText(Utils.getApp().getString(R.string.common_order_grab_success))
                // 发送消息，告诉订单列表已经抢单成功，可以刷新
                val ids: ArrayList<String> = ArrayList<String>()
                ids.add(orderId)
                LiveBus.getInstance()
                    .getOrCreate<OrderOperationResult?>(
                        "key_live_bus_order_operation_success",
                        OrderOperationResult::class.java
                    )
                    .setValue(OrderOperationResult(ids, ""))
            } else if (result is Result.Failure) {
                showContent()
                ToastHelper.showText(result.errorMsgText)
            }
        }
    }

    fun urging(crmUrgingReq: CrmUrgingReq) {
        showLoading()
        viewModelScope.launch(Dispatchers.Main) {
            val result = repository.urging(crmUrgingReq)
            if (result is Result.Success) {
                showContent()
                getOrderDetail()
                LiveBus.getInstance()
                    .getOrCreate("key_crm_order_list_refresh", Boolean::class.java).value =
                    true
                ToastHelper.showText(Utils.getApp().getString(R.string.crm_order_urging_success))
            } else if (result is Result.Failure) {
                showContent()
                ToastHelper.showText(result.errorMsgText)
            }
        }
    }

    /**
     * result is passed to the repository unchanged; in the callback, 1 shows the accepted message
     * and any other value shows the rejected message.
     */
    fun forwardAccept(orderId: String, result: Int) {
        showLoading()
        // showContent runs before the result is checked, so the loading state ends on success and
        // failure alike.
        repository.forwardAccept(orderId, result) { webResult ->
            showContent()
            if (webResult is Result.Success) {
                LiveBus.getInstance()
                    .getOrCreate("key_crm_order_list_refresh", Boolean::class.java).value =
                    true
                if (result == 1) {
                    ToastHelper.showText("工单已接受")
                } else {
                    ToastHelper.showText("工单已拒绝")
                }
            } else if (webResult is Result.Failure) {
                ToastHelper.showText(webResult.errorMsgText)
            }
        }
    }

    /**
     * Same callback pattern as forwardAccept: on success it posts the list-refresh signal and
     * shows a cancelled message, but it does not reload this screen's detail.
     */
    fun applyCancel(orderId: String) {
        showLoading()
        repository.applyCancel(orderId) { webResult ->
            showContent()
            if (webResult is Result.Success) {
                LiveBus.getInstance()
                    .getOrCreate("key_crm_order_list_refresh", Boolean::class.java).value =
                    true
                ToastHelper.showText("已取消")
            } else if (webResult is Result.Failure) {
                ToastHelper.showText(webResult.errorMsgText)
            }
        }
    }
}
