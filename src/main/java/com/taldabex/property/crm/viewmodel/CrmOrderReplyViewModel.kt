/*
 * Collects a reply to a CRM order, made of text read through a text watcher and optional picked
 * images, and submits it through the repository. A reply click first requires non-empty text and
 * shows loading. It then uploads any images and calls realSubmit with the uploaded attachments, or
 * with null when there are none. On success it posts order-operation and list-refresh events on
 * LiveBus, shows a toast and fires backEvent; on failure it restores content and shows the error.
 */
package com.taldabex.property.crm.viewmodel

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import app.command.Command
import app.command.Message2
import app.common.helper.OrderViewHelper
import app.common.helper.ToastHelper
import app.result.Result
import com.luck.picture.lib.entity.LocalMedia
import com.taldabex.base.livebus.LiveBus
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.adapter.CommonImageAdapter
import com.taldabex.commonlib.bean.AttachBean
import com.taldabex.commonlib.order.bean.OrderOperationResult
import com.taldabex.commonlib.util.ImageTransformUtil
import com.taldabex.property.crm.R
import com.taldabex.property.crm.repository.CrmMainRepository
import com.taldabex.property.crm.request.CrmReplyOrderReq
import com.blankj.utilcode.util.StringUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import android.text.TextWatcher

class CrmOrderReplyViewModel : BaseViewModel<CrmMainRepository>() {

    private val imgList = arrayListOf<LocalMedia>()
    /**
     * Built over imgList, the same list onReplyClick checks and uploads.
     */
    var imageAdapter = CommonImageAdapter(imgList)
    var imageLayoutManager: GridLayoutManager? = null
    var orderId: String? = null
    /**
     * Shows the typed length against 200; typing hello sets it to 5/200.
     */
    var currentInputNum = ObservableField<String>("0/200")
    private var remark = ""
    var communityName: String? = null
    var toTypeValue = 1

    val onReplyClick = Command<View> { it ->
        if (remark.isEmpty()) {
            ToastHelper.showText(StringUtils.getString(R.string.crm_order_reply_content_et_hint))
            return@Command
        }
        showLoading()
        // With images, submission waits for the upload callback, which hands over the uploaded
        // attachments; an upload error restores content and shows its message without submitting.
        if (!imgList.isEmpty()) {
            ImageTransformUtil.uploadLocalMedia(imgList, communityName, uploadResult = {
                realSubmit(it)
            }, error = {
                showContent()
                ToastHelper.showText(it)
            })
        } else {
            realSubmit(null)
        }
    }

    val mEditChanged: TextWatcher = OrderViewHelper.instance.createTextWatcher {
        currentInputNum.set(String.format("%d/200", it.length))
        remark = it.toString()
    }

    private fun realSubmit(images: ArrayList<AttachBean>?) {
        val req = CrmReplyOrderReq(orderId, images, remark, toTypeValue)
        // Launched on Main so both result branches can update loading state, toasts and events.
        viewModelScope.launch(Dispatchers.Main) {
            when (val result = repository.replay(req)) {
                is Result.Success -> {
                    showContent()
                    // Both LiveBus events are set before the toast and backEvent, so listeners
                    // hear of the reply before the screen goes back.
                    LiveBus.getInstance().getOrCreate("key_live_bus_order_operation_success", OrderOperationResult::class.java).setValue(OrderOperationResult(arrayListOf(orderId!!), ""))
                    LiveBus.getInstance().getOrCreate("key_crm_order_list_refresh", Boolean::class.java).setValue(true)
                    ToastHelper.showText(StringUtils.getString(R.string.crm_order_reply_success))
                    backEvent.setValue(Message2(2))
                }
                is Result.Failure -> {
                    showContent()
                    ToastHelper.showText(result.errorMsgText)
                }
                else -> {}
            }
        }
    }


}
