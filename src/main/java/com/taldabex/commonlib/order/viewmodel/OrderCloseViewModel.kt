/*
 * Collects a required remark and optional images, then submits them for the orders in orderIds
 * through one of three repository calls chosen by operationType. The text watcher keeps the remark
 * and its character counter current, and onBtnClick checks the remark before dispatching. Each
 * submit path calls showLoading, uploads the selected media first when there is any, and passes
 * the upload result to the repository. handleOperationResult publishes the outcome on a shared
 * LiveBus key and then raises backEvent.
 */
package com.taldabex.commonlib.order.viewmodel

import android.text.TextWatcher
import android.view.View
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.GridLayoutManager
import app.command.Command
import app.command.Message2
import app.common.helper.OrderViewHelper
import app.common.helper.ToastHelper
import app.order.repository.OrderCloseRepository
import com.luck.picture.lib.entity.LocalMedia
import com.taldabex.base.livebus.LiveBus
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.R
import com.taldabex.commonlib.adapter.CommonImageAdapter
import com.taldabex.commonlib.order.bean.OrderOperationResult
import com.taldabex.commonlib.util.ImageTransformUtil

class OrderCloseViewModel : BaseViewModel<OrderCloseRepository>() {
    var orderIds: ArrayList<String>? = null
    var communityName: String? = null
    /**
     * The image adapter is built over this list, and the submit paths read this list directly when
     * deciding whether to upload.
     */
    private var selectedMedia = ArrayList<LocalMedia>()
    var imageAdapter = CommonImageAdapter(selectedMedia)
    var imageLayoutManager : GridLayoutManager? = null
    var currentInputNum = ObservableField<String>("0/140")
    var remark: String = ""
    val mEditChanged: TextWatcher = OrderViewHelper.instance.createTextWatcher {
        // The counter shows the current length out of 140, for example 12 typed characters give
        // "12/140"; the length is only displayed, not limited here.
        currentInputNum.set(String.format("%d/140", it.length))
        remark = it.toString()
    }
    /**
     * With the default "-1" or any value other than "1", "2" or "3", a non-empty remark passes the
     * check but nothing is submitted.
     */
    var operationType: String? = "-1" // 操作类型，决定提交时调用的接口
    val onBtnClick = Command<View> { it ->
        when {
            // isEmpty blocks only a zero-length remark, so a remark of spaces alone is still
            // submitted.
            remark.isEmpty() -> {
                val content = getValuesString(R.string.common_please_enter_remark)
                ToastHelper.showText(content)
            }
            else -> {
                when (operationType) {
                    "1" -> submitOrderList()
                    "2" -> submitOrderListAlt()
                    "3" -> submitSingleOrder()
                }
            }
        }
    }

    private fun submitSingleOrder() {
        // A null or empty orderIds list sends an empty string as the order id.
        val orderId = orderIds?.takeIf { it.isNotEmpty() }?.get(0) ?: ""
        showLoading()
        val attachments = selectedMedia
        if (attachments.isEmpty()) {
            // With no images the repository is called with null attachments; the loading state is
            // cleared in handleOperationResult.
            repository.crmCloseOrderApply(remark, null, orderId, ::handleOperationResult)
        } else {
            ImageTransformUtil.uploadLocalMedia(
                attachments,
                communityName,
                {
                    repository.crmCloseOrderApply(remark, it, orderId, ::handleOperationResult)
                },
                {
                    // Upload failure ends the loading state here, since the repository callback is
                    // never reached.
                    showContent()
                    ToastHelper.showText(it)
                }
            )
        }
    }

    private fun submitOrderList() {
        showLoading()
        val attachments = selectedMedia
        if (attachments.isEmpty()) {
            repository.closeOrderApply(orderIds, null, remark, ::handleOperationResult)
        } else {
            ImageTransformUtil.uploadLocalMedia(
                attachments,
                communityName,
                {
                    repository.closeOrderApply(orderIds, it, remark, ::handleOperationResult)
                },
                {
                    showContent()
                    ToastHelper.showText(it)
                }
            )
        }
    }

    private fun submitOrderListAlt() {
        showLoading()
        val attachments = selectedMedia
        if (attachments.isEmpty()) {
            // Same flow as submitOrderList, but sends the request to delayOrderApply.
            repository.delayOrderApply(orderIds, null, remark, ::handleOperationResult)
        } else {
            ImageTransformUtil.uploadLocalMedia(
                attachments,
                communityName,
                {
                    repository.delayOrderApply(orderIds, it, remark, ::handleOperationResult)
                },
                {
                    showContent()
                    ToastHelper.showText(it)
                }
            )
        }
    }

    private fun handleOperationResult(data: Any?) {
        showContent()
        val emptyResult = OrderOperationResult(arrayListOf(), "")
        // Any result that is not an OrderOperationResult, null included, becomes an empty result,
        // so bus listeners always receive a value.
        val success: OrderOperationResult = when (data) {
            is OrderOperationResult -> {
                data
            }
            else -> {
                emptyResult
            }
        }
        val bus = LiveBus.getInstance().getOrCreate("key_live_bus_order_operation_success", OrderOperationResult::class.java)
        bus.value = success
        // Runs after the bus value is set, whatever the result type was.
        backEvent.value = Message2(2)
    }
}
