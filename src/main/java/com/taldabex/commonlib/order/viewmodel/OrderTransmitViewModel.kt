/*
 * Collects the form for transmitting one or more orders (remark text, picked images, transmit type
 * and receiving person) and submits it through the repository. Remark edits update a character
 * counter through mEditChanged. On click, onBtnClick checks the type, shows loading, uploads any
 * picked media first, then calls transmitOrder. Each transmitOrder callback ends in
 * handleOperationResult, which clears loading, broadcasts the result and fires backEvent. An
 * upload failure instead clears loading and shows the error text. orderId, selectedIds,
 * communityName and transmitPerson must be set before the button is pressed.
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
import app.order.model.OrderModule
import app.order.repository.OrderTransmitter
import app.router.OrderRouter
import com.luck.picture.lib.entity.LocalMedia
import com.taldabex.base.livebus.LiveBus
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.adapter.CommonImageAdapter
import com.taldabex.commonlib.order.bean.OrderOperationResult
import com.taldabex.commonlib.order.bean.OrderPersonBean
import com.taldabex.commonlib.util.ImageTransformUtil

class OrderTransmitViewModel : BaseViewModel<OrderTransmitter>() {

    var imageLayoutManager: GridLayoutManager? = null
    var selectedIds: ArrayList<String>? = null
    var orderId: String? = null
    var transmitPerson: OrderPersonBean? = null
    var communityName: String? = null
    private var selectedMedia = ArrayList<LocalMedia>()
    /**
     * The adapter is built on selectedMedia, but onBtnClick reads selectedMedia directly to decide
     * whether an upload is needed.
     */
    var imageAdapter: CommonImageAdapter = CommonImageAdapter(selectedMedia)
    /**
     * Counter label in the form "n/200", starting at "0/200" and rewritten on every remark edit.
     */
    var currentInputNum: ObservableField<String> = ObservableField("0/200")
    var personName: ObservableField<String> = ObservableField("选择人员")
    /**
     * Starts at 0, which requires a receiving person; any other value transmits with null identity
     * fields.
     */
    var transmitType: ObservableField<Int?> = ObservableField(0)
    var remark: String = ""
    var moduleType: OrderModule = OrderModule.FM

    val mEditChanged: TextWatcher = OrderViewHelper.createTextWatcher {
        // Typing 15 characters sets "15/200"; the length is only displayed, not limited here.
        currentInputNum.set("%d/200".format(it.length))
        remark = it.toString()
    }

    val onBtnClick: Command<*> = Command<View> { it ->
        // Transmit type 0 requires a receiving person to be chosen
        if (transmitType.get() == 0) {
            // Returns before showLoading, so there is no loading state to undo.
            if (transmitPerson == null) {
                ToastHelper.showText("接单人不能为空")
                return@Command
            }
            showLoading()
            // With no media the upload step is skipped and null is sent as the attachment list.
            if (selectedMedia.isEmpty()) {
                repository.transmitOrder(
                    orderId,
                    selectedIds,
                    null,
                    remark,
                    transmitType.get()!!,
                    transmitPerson?.identityId,
                    transmitPerson?.identityName
                ) {
                    handleOperationResult(it)
                }
            } else {
                // Upload the images first, then transmit with the resulting attachments
                ImageTransformUtil.uploadLocalMedia(selectedMedia, communityName, { attachList ->
                    repository.transmitOrder(
                        orderId,
                        selectedIds,
                        attachList,
                        remark,
                        transmitType.get()!!,
                        transmitPerson?.identityId,
                        transmitPerson?.identityName
                    ) {
                        handleOperationResult(it)
                    }
                }, {
                    // Upload failure: showContent clears the loading started above, then the
                    // failure text is shown.
                    showContent()
                    ToastHelper.showText(it)
                })
            }
        } else {
            // Other types skip the person check and send null identity id and name.
            showLoading()
            if (selectedMedia.isEmpty()) {
                repository.transmitOrder(
                    orderId,
                    selectedIds,
                    null,
                    remark,
                    transmitType.get()!!,
                    null,
                    null
                ) {
                    handleOperationResult(it)
                }
            } else {
                ImageTransformUtil.uploadLocalMedia(selectedMedia, communityName, { attachList ->
                    repository.transmitOrder(
                        orderId,
                        selectedIds,
                        attachList,
                        remark,
                        transmitType.get()!!,
                        null,
                        null
                    ) {
                        handleOperationResult(it)
                    }
                }, {
                    showContent()
                    ToastHelper.showText(it)
                })
            }
        }

    }

    /**
     * Opens person selection for this order and its selected ids, passing the constant 1 and the
     * current moduleType.
     */
    val onDispatchPersonClick: Command<*> = Command<View> { it ->
        OrderRouter.openOrderSelectPersonByIds(orderId, selectedIds, 1, moduleType)
    }

    private fun handleOperationResult(result: Any?) {
        showContent()
        // A null result or any other type falls back to an OrderOperationResult with an empty
        // list.
        val data = result as? OrderOperationResult ?: OrderOperationResult(ArrayList(), "")
        // Publishes on the shared order-success channel so its observers receive the result before
        // the back event fires.
        LiveBus.getInstance()
            .getOrCreate("key_live_bus_order_operation_success", OrderOperationResult::class.java)
            .value = data
        backEvent.value = Message2(2)
    }
}
