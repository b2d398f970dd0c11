/*
 * Backs the screen that forwards a CRM order to a person or elsewhere, with an optional remark and
 * images. onBtnClick checks the chosen type and person, uploads any images, then hands the
 * attachments to realSubmit. realSubmit works out the type ids from forwardType and
 * crmOrderTypeBean, sends a CrmForwardOrderReq through repository.forward and reports the result.
 * The fields forwardType, transmitType, crmOrderTypeBean, crmPersonBean, orderId and communityId
 * are shared by every command, so they must be set before the matching button is pressed.
 */
package com.taldabex.property.crm.viewmodel

import android.text.TextWatcher
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import com.luck.picture.lib.entity.LocalMedia
import com.taldabex.base.livebus.LiveBus
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.adapter.CommonImageAdapter
import com.taldabex.commonlib.bean.AttachBean
import com.taldabex.commonlib.order.bean.CrmPersonBean
import com.taldabex.commonlib.order.bean.OrderOperationResult
import com.taldabex.commonlib.sync.bean.CrmOrderTypeBean
import com.taldabex.commonlib.util.ImageTransformUtil
import com.taldabex.property.crm.R
import com.taldabex.property.crm.repository.CrmMainRepository
import com.taldabex.property.crm.request.CrmForwardOrderReq
import app.command.Command
import app.core.base.command.EventMessage
import app.common.helper.OrderViewHelper
import app.common.helper.ToastHelper
import app.result.Result
import app.router.OrderRouter
import com.blankj.utilcode.util.StringUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CrmOrderTransmitViewModel : BaseViewModel<CrmMainRepository>() {
    //初始数据
    var orderId: String? = null
    var orderTypeId: String? = null
    var orderDetailTypeId: String? = null
    var communityId: String? = null
    var communityName: String? = null
    var crmOrderTypeBean: CrmOrderTypeBean? = null
    var crmPersonBean: CrmPersonBean? = null
    var sourceCode: String? = null
    //图片管理
    private var imgList = arrayListOf<LocalMedia>()
    /**
     * The adapter is built over imgList, the same list onBtnClick checks and uploads.
     */
    var imageAdapter = CommonImageAdapter(imgList)
    var imageLayoutManager: GridLayoutManager? = null

    var currentInputNum = ObservableField<String>("0/200")
    /**
     * On each text change the counter shows the current length, for example 15 characters gives
     * "15/200", and the text is kept as remark for the request.
     */
    val mEditChanged: TextWatcher = OrderViewHelper.createTextWatcher { s ->
        currentInputNum.set(String.format("%d/200", s.length))
        remark = s.toString()
    }

    var personName = ObservableField<String>("选择人员")
    /**
     * When this is 1 a person must be chosen and their id and name are sent. Any other value sends
     * an empty handlerUid.
     */
    var transmitType = ObservableField<Int>(1)
    private var remark = ""
    /**
     * With forwardType 1 the order's own type ids are kept. With other values the type chosen in
     * crmOrderTypeBean is used.
     */
    var forwardType = 1

    //选择变更类型布局是否显示
    var typeChangeLayoutVisible = ObservableField<Boolean>(false)
    var showReturnPool = ObservableField<Boolean>(true)


    val onBtnClick: Command<*> = Command<View> { it ->


        if (forwardType != 1 && crmOrderTypeBean == null) {
            ToastHelper.showText(StringUtils.getString(R.string.crm_select_order_type))
            return@Command
        }
        //只有转人员时这两个字段才有值
        var handlerUid = ""
        var handlerUserName: String? = ""
        if (transmitType.get() == 1) {
            if (crmPersonBean == null) {
                ToastHelper.showText(StringUtils.getString(R.string.crm_select_assign_person))
                return@Command
            } else {
                handlerUid = crmPersonBean!!.personId
                handlerUserName = crmPersonBean!!.personName
            }
        }
        // Loading stays visible until the upload error callback or realSubmit's Success or Failure
        // branch calls showContent.
        showLoading()
        if (!imgList.isNullOrEmpty()) {
            // The upload callback passes the uploaded attachment list on to realSubmit. With no
            // images, attachBeans is null.
            ImageTransformUtil.uploadLocalMedia(imgList, communityName, uploadResult = {
                realSubmit(it, handlerUid, handlerUserName)
            }, error = {
                this.showContent()
                ToastHelper.showText(it)
            })
        } else {
            realSubmit(null, handlerUid, handlerUserName)
        }
    }

    /**
     * 提交转单
     * */
    internal fun realSubmit(
        attachBeans: ArrayList<AttachBean>?, handlerUid: String?, handlerUserName: String?
    ) {
        // These start as the order's own ids and stay that way when no type has been chosen,
        // whatever forwardType is.
        var oTypeId: String? = orderTypeId
        var oDetailTypeId: String? = orderDetailTypeId
        crmOrderTypeBean?.run {
            val type = this
            when (forwardType) {
                1 -> {
                    oTypeId = orderTypeId
                    oDetailTypeId = orderDetailTypeId
                }
                2 -> {
                    // Mode 2 sends the chosen type's root as the main type and the type itself as
                    // the detail type.
                    oTypeId = type.rootId
                    oDetailTypeId = type.id
                }
                else -> {
                    //顶级类型只传主类型,否则传根类型和子类型
                    if (type.parentId == "0" || type.parentId.isNullOrEmpty()) {
                        oTypeId = type.id
                        oDetailTypeId = "0"
                    } else {
                        oTypeId = type.rootId
                        oDetailTypeId = type.id
                    }
                }
            }
        }

        var mTransmitType = transmitType.get()

        var req = CrmForwardOrderReq(
            orderId, attachBeans,
            remark, oTypeId, oDetailTypeId, forwardType,
            mTransmitType!!, handlerUid, handlerUserName, null
        )
        // The suspend forward call runs in viewModelScope, so it is cancelled with the view model,
        // and its result is handled on Main.
        viewModelScope.launch(Dispatchers.Main) {
            var result = repository.forward(req)
            when (result) {
                is Result.Success -> {
                    this@CrmOrderTransmitViewModel.showContent()
                    val orderIds = arrayListOf<String>(orderId!!)
                    // Posts an empty OrderOperationResult under the shared order-operation key so
                    // that listeners can react to the forward.
                    LiveBus.getInstance().getOrCreate("key_live_bus_order_operation_success", OrderOperationResult::class.java).value = OrderOperationResult(arrayListOf(), "")
                    ToastHelper.showText(StringUtils.getString(R.string.common_order_transmit_success))
                    backEvent.value = EventMessage(2)
                }
                is Result.Failure -> {
                    this@CrmOrderTransmitViewModel.showContent()
                    ToastHelper.showText(result.getErrorMsgText())
                }
                else -> {}
            }
        }
    }

    /**
     * 选择指派人员
     * */
    val onDispatchPersonClick: Command<*> = Command<View> { it ->
        var orderTypeId = ""
        var orderDetailTypeId = ""
        // The picker gets ids matching the mode. Mode 1 uses the order's ids. Mode 2 keeps the
        // order's main type and uses the chosen type as the detail. Any other mode leaves both
        // strings empty.
        when (forwardType) {
            1 -> {
                orderTypeId = this.orderTypeId.toString()
                orderDetailTypeId = this.orderDetailTypeId.toString()
            }
            2 -> {
                crmOrderTypeBean?.let {
                    orderDetailTypeId = it.id
                    orderTypeId = this.orderTypeId.toString()
                } ?: run {
                    ToastHelper.showText("请先选择变更的工单类型")
                    return@Command
                }
            }
            3 -> {
                crmOrderTypeBean?.let {
                    // If the chosen type is its own root, for example id "7" and rootId "7", the
                    // detail id is sent as "".
                    orderDetailTypeId = if (it.id != it.rootId) {
                        it.id
                    } else {
                        ""
                    }
                    orderTypeId = it.rootId.toString()
                } ?: run {
                    ToastHelper.showText("请先选择变更的工单类型")
                    return@Command
                }
            }

        }

        // orderId and communityId must be set before the click, or the non-null assertions throw.
        OrderRouter.openCrmSelectPerson(orderId!!, 0, forwardType, communityId!!, orderTypeId, orderDetailTypeId)
    }

    /**
     * 选择工单类型
     **/
    val onTypeChangeClick = Command<View> { v ->
        if (forwardType == 2) {
            // Only mode 2 passes the current orderTypeId and true as the last flag. Other modes
            // pass no type and false. sourceCode must be set in both cases.
            OrderRouter.openCrmOrderTypeSelect(
                null, orderTypeId!!, communityId!!, sourceCode!!, false,
                true
            )
        } else {
            OrderRouter.openCrmOrderTypeSelect(
                null, null, communityId!!, sourceCode!!, false,
                false
            )
        }
    }
}
