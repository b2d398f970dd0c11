/*
 * Closes an order with a required remark and optional images. The text watcher keeps the remark
 * and the counter current. The click command checks the remark, shows loading and uploads any
 * images before calling realSubmit with the resulting attachments. realSubmit sends the close
 * request through the repository. On success it broadcasts the closed order id over LiveBus and
 * raises backEvent; on failure it restores the content view and shows a toast.
 */
package com.taldabex.property.crm.viewmodel

import android.text.TextWatcher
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
import com.taldabex.property.crm.request.CrmCloseOrderReq
import com.blankj.utilcode.util.StringUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CrmOrderCloseViewModel : BaseViewModel<CrmMainRepository>() {
    private val imgList = ArrayList<LocalMedia>()
    var imageAdapter = CommonImageAdapter(imgList)
    var imageLayoutManager: GridLayoutManager? = null
    var currentInputNum: ObservableField<String> = ObservableField("0/200")
    var orderId: String? = null
    var communityName: String? = null
    private var remark: String = ""

    // Updates the character counter and keeps the remark in sync with the input
    val mEditChanged: TextWatcher = OrderViewHelper.createTextWatcher {
        // Typing "abc" sets the counter to "3/200".
        currentInputNum.set(String.format("%d/200", it.length))
        remark = it.toString()
    }
    val onBtnClick = Command<View>({ it ->
        if (remark.isEmpty()) {
            ToastHelper.showText(StringUtils.getString(R.string.common_please_enter_remark))
            return@Command
        }
        // Loading stays on until a later path calls showContent, either on upload failure or on a
        // success or failure result.
        showLoading()
        if (imgList.isEmpty()) {
            realSubmit(null)
        } else {
            // Images are uploaded first so the request can carry their attachments; the failure
            // callback ends loading and shows the error text.
            ImageTransformUtil.uploadLocalMedia(imgList, communityName, {
                realSubmit(it)
            }) {
                showContent()
                ToastHelper.showText(it)
            }
        }
    })

    private fun realSubmit(attachBeans: ArrayList<AttachBean>?) {
        // attachBeans is null when no images were picked.
        val closeOrderReq = CrmCloseOrderReq(orderId, attachBeans, remark, 2)
        viewModelScope.launch(Dispatchers.Main) {
            when (val data = repository.close(closeOrderReq)) {
                is Result.Success -> {
                    showContent()
                    // orderId must be set before submitting, because the non-null assertion throws
                    // otherwise.
                    val opResult = OrderOperationResult(arrayListOf(orderId!!), "")
                    // Posting the result under this key tells any observers of that key which
                    // order was closed.
                    LiveBus.get().with("key_live_bus_order_operation_success", OrderOperationResult::class.java)
                        .value = opResult
                    ToastHelper.showText(StringUtils.getString(R.string.common_order_close_success))
                    backEvent.value = Message2(2)
                }
                is Result.Failure -> {
                    showContent()
                    ToastHelper.showText(data.errorMsgText)
                }
                else -> {}
            }
        }
    }

}
