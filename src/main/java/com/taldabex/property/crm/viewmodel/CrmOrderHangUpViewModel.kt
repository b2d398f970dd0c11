/*
 * Collects a hang-up request for a CRM order (a duration in days, a memo, CC person ids and
 * optional images) and submits it through the repository. The submit click validates the input and
 * shows loading. It then either sends the request directly or first uploads the adapter's images
 * and sends their returned attachments. On success it posts a refresh flag for the order list and
 * emits backEvent; on failure it restores the content and shows a toast.
 */
package com.taldabex.property.crm.viewmodel

import android.text.TextWatcher
import android.view.View
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.GridLayoutManager
import app.command.Command
import com.luck.picture.lib.entity.LocalMedia
import app.core.base.command.EventMessage
import app.common.helper.OrderViewHelper
import app.common.helper.ToastHelper
import app.router.OrderRouter
import app.result.Result
import com.taldabex.base.livebus.LiveBus
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.adapter.CommonImageAdapter
import com.taldabex.commonlib.bean.AttachBean
import com.taldabex.commonlib.order.bean.CrmPersonBean
import com.taldabex.commonlib.util.ImageTransformUtil
import com.taldabex.property.crm.R
import com.taldabex.property.crm.repository.CrmOrderHangUpRepository
import com.taldabex.property.crm.request.CrmApplyHangReq

class CrmOrderHangUpViewModel : BaseViewModel<CrmOrderHangUpRepository>() {

    var crmPersonBean: CrmPersonBean? = null

    var imageLayoutManager: GridLayoutManager? = null

    /**
     * Raw text from dayEditChanged, parsed with toInt for validation and toLong when building the
     * request.
     */
    var hangDay = ""

    var hangDes: String = ""

    var personName = ObservableField(getValuesString(R.string.crm_hangup_select_person))

    var imageAdapter = CommonImageAdapter(ArrayList())

    /**
     * The same list is handed to the person-selection route and sent as the request's CC ids.
     */
    var ccPersonIdList = ArrayList<String>()
    var orderId: String? = ""

    var communityName: String? = ""
    var communityId: String? = ""

    val dayEditChanged: TextWatcher = OrderViewHelper.createTextWatcher {
        hangDay = it.toString()
    }

    private fun apply(attachFileBOList: ArrayList<AttachBean>?) {
        // Days are converted to milliseconds, e.g. 3 days gives 3 × 86,400,000 = 259,200,000.
        repository.applyHang(
            CrmApplyHangReq(
                attachFileBOList = attachFileBOList,
                ccPersonIdList = ccPersonIdList,
                longTime = hangDay.toLong() * 24 * 60 * 60 * 1000,
                memo = hangDes,
                orderId = orderId
            ),
            {
                // Runs for every result, ending the loading started in onApplyClick.
                showContent()
                if (it is Result.Success) {
                    ToastHelper.showText(getValuesString(R.string.crm_hangup_success))
                    LiveBus.getInstance()
                        .getOrCreate("key_crm_order_list_refresh", Boolean::class.java).value = true
                    backEvent.value = EventMessage(2)
                }
                if (it is Result.Failure) {
                    ToastHelper.showText(it.errorMsgText)
                }
            })
    }

    //提交
    val onApplyClick = Command<View> { it ->
        if (hangDay.isEmpty()) {
            ToastHelper.showText("挂起时长不能为空")
            return@Command
        }
        // Accepts 1 to 180 days inclusive.
        if (hangDay.toInt() > 180 || hangDay.toInt() < 1) {
            ToastHelper.showText("挂起时长限制1-180")
            return@Command
        }
        if (hangDes.isEmpty()) {
            ToastHelper.showText("挂起备注不能为空")
            return@Command
        }

        // Loading stays visible until apply's callback or the upload error callback calls
        // showContent.
        showLoading()
        if (imageAdapter.mList.isEmpty()) {
            apply(null)
        } else {
            dealImage()
        }

    }

    // 路由
    val onSelectPersonClick = Command<View> { it ->
        OrderRouter.openCrmSelectPersonByList(5, communityId.toString(), ccPersonIdList)
    }

    private fun dealImage() {
        // The success callback forwards the uploaded attachments to apply; the error callback
        // hides loading and shows the message.
        ImageTransformUtil.uploadLocalMedia(imageAdapter.mList as ArrayList<LocalMedia>, communityName, {
            apply(it)
        }, {
            showContent()
            ToastHelper.showText(it)
        })
    }
}
