/*
 * Backs a list screen of fire orders that shows either a plan-order adapter or a space-order
 * adapter, each built from a mixed list by keeping only the matching item type. For plan items it
 * tracks check state and keeps a select-all flag, a formatted selected-count text, checkNum and
 * the bottom-button enable flag in step. The bottom buttons act on the checked ids: they either
 * grab them through the repository flow or open another order screen. Per-item buttons grab or
 * cancel a single order. On success, items are removed, a refresh flag is posted on LiveBus, and
 * an emptied list sends backEvent Message2(2).
 */
package com.taldabex.fire.viewmodel

import android.annotation.SuppressLint
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.taldabex.base.livebus.LiveBus
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.order.bean.PlanOrderListBean
import com.taldabex.fire.R
import com.taldabex.fire.adapter.FireUnfoldPlanOrderItemAdapter
import com.taldabex.fire.adapter.FireUnfoldSpaceOrderItemAdapter
import com.taldabex.property.repository.RemoteRepository
import app.base.AppBase
import app.command.Command
import app.command.Message2
import app.common.helper.ToastHelper
import app.constants.ButtonType
import app.order.model.OrderModule
import app.result.ErrorData
import app.result.Result
import app.router.OrderRouter
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class FireUnfoldOrderListViewModel : BaseViewModel<AppBase>() {

    var planOrderAdapter: FireUnfoldPlanOrderItemAdapter? = null
    var spaceOrderAdapter: FireUnfoldSpaceOrderItemAdapter? = null
    /**
     * With value 1 the first bottom button grabs the selected orders; any other value routes by
     * orderState instead.
     */
    var showType = 0
    /**
     * Only selectAllClick and resetAllSelectState update this; checkAllSelectState changes only
     * the select-all flag.
     */
    var checkNum = 0
    var communityName:String ?=null
    /**
     * Copied into the adapter only inside initPlanAdapter/initSpaceAdapter, so it must be set
     * before those calls; later changes do not reach an existing adapter.
     */
    var scanQrCode : String ?= null

    //是否强制离线模式
    var forceInOffline : Boolean = false

    var mUnfoldSelectAll = ObservableField<Boolean>(false)
    var mBottomBtnEnable = ObservableField<Boolean>(false)
    var rightFirstBtnText = ObservableField<String>()
    var rightSecondBtnText = ObservableField<String>()
    /**
     * The string resource is a format pattern taking the selected count, so it starts formatted
     * with 0.
     */
    var checkText = ObservableField<String>(getValuesString(R.string.common_select_all_text).format(0))
    var orderState = ""
    var responseType = ""

    val onSelectClick: Command<View> = Command(app.command.Consumer <View> { view ->
        this@FireUnfoldOrderListViewModel.selectAllClick()
    })

    /**
     * Example: showType 0, orderState "2", responseType "1" leads to closeOrder. An orderState
     * other than "1" or "2" makes this button do nothing.
     */
    val onRightBtnFirstClick: Command<View> = Command(app.command.Consumer <View> {
        if (showType == 1) {
            grabOrder(getSelectList())
        } else {
            if (orderState == "1") {
                dispatchOrder()
            } else if (orderState == "2") {
                if (responseType != "1") {
                    transmitOrder()
                } else {
                    closeOrder()
                }
            }
        }
    })

    val onRightBtnSecondClick: Command<View> = Command(app.command.Consumer <View> {
        closeOrder()
    })


    /**
     * 全选按钮
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun selectAllClick() {
        // The !! holds because the field starts as false and is only ever set to non-null values.
        val currentSelect = mUnfoldSelectAll.get()!!
        // Every item gets the inverse of the select-all flag, not its own inverse. Example: flag
        // false with 2 of 5 checked leaves all 5 checked.
        planOrderAdapter?.mList?.forEach {
            it.checked = !currentSelect
        }
        planOrderAdapter?.notifyDataSetChanged()

        mUnfoldSelectAll.set(!currentSelect)
        checkNum = if (mUnfoldSelectAll.get()!!) {
            checkText.set(
                getValuesString(R.string.common_select_all_text)
                    .format(planOrderAdapter?.mList?.size)
            )
            if (planOrderAdapter?.mList.isNullOrEmpty()) {
                mBottomBtnEnable.set(false)
                0
            } else {
                mBottomBtnEnable.set(true)
                planOrderAdapter?.mList?.size!!
            }

        } else {
            checkText.set(getValuesString(R.string.common_select_all_text).format(0))
            mBottomBtnEnable.set(false)
            0
        }

    }

    /**
     * The return exits the whole function from inside the inline forEach at the first unchecked
     * item. An empty list or missing adapter ends with the flag set to true.
     */
    fun checkAllSelectState() {
        planOrderAdapter?.mList?.forEach {
            if(!it.checked){
                mUnfoldSelectAll.set(false)
                return
            }
        }
        mUnfoldSelectAll.set(true)
    }

    private fun resetAllSelectState(){
        var allSelect = true
        var selectNumInt = 0
        // The !! holds because the only caller runs inside planOrderAdapter?.let. The count text,
        // checkNum, the bottom button flag and the select-all flag are refreshed here.
        planOrderAdapter!!.mList.forEach {
            // Example: 3 items with 2 checked gives text formatted with 2, checkNum 2, the button
            // enabled and the select-all flag false.
            if(it.checked){
                selectNumInt++
            }else{
                allSelect = false
            }
        }

        checkText.set(getValuesString(R.string.common_select_all_text)
            .format(selectNumInt))
        checkNum = selectNumInt
        mBottomBtnEnable.set(selectNumInt > 0)

        mUnfoldSelectAll.set(allSelect)
    }

    private fun getSelectList(): ArrayList<String> {
        // Returns ids in list order; it is empty when there is no plan adapter, which makes the
        // callers below return early.
        val selectList = arrayListOf<String>()
        planOrderAdapter?.mList?.forEach {
            if (it.checked) {
                selectList.add(it.id)
                //记录选中项的小区名称（以最后一个选中项为准）
                communityName = it.communityName
            }
        }
        return selectList
    }

    private fun grabOrder(ids: ArrayList<String>) {
        // Loading is shown before launch, and showContent is called only in the Success and
        // Failure branches handled below.
        showLoading()
        viewModelScope.launch {
            RemoteRepository.fireRepository.grabOrder("", ids)
                .collectLatest { result ->
                    if (result is Result.Success) {
                        showContent()
                        // Posting true on this key lets any observer of the refresh key reload its
                        // list.
                        LiveBus.getInstance().getOrCreate("key_fire_order_list_refresh", Boolean::class.java).value = true
                        // Only the ids reported back as successful are removed, so selected orders
                        // the server did not grab stay in the list and stay checked.
                        removeItemByIds(result.data.successIds)
                        if (result.data.msg.isNotEmpty())
                            ToastHelper.showText(result.data.msg)
                        else
                            ToastHelper.showText("抢单成功")
                    }

                    if (result is Result.Failure) {
                        // Only the message part of the error is shown to the user.
                        val error = ErrorData(result.errorCodeText, result.errorMsgText)
                        showContent()
                        ToastHelper.showText(error.errorMsg)
                    }
                }
        }
    }

    private fun closeOrder() {
        val selectList = getSelectList()
        if (selectList.isEmpty()) {
            return
        } else {
            // communityName was just set by getSelectList to the last checked item's name, so that
            // call must come before reading it.
            OrderRouter.openOrderApply(selectList, communityName, "1")
        }
    }

    private fun dispatchOrder() {
        val selectList = getSelectList()
        if (selectList.isEmpty()) {
            return
        } else {
            // The selected ids are passed with 0 and the FIRE module.
            OrderRouter.openOrderSelectPersonByIdList(selectList, 0, OrderModule.FIRE)
        }
    }

    private fun transmitOrder() {
        val selectList = getSelectList()
        if (selectList.isEmpty()) {
            return
        } else {
            OrderRouter.openOrderTransmitByIds(selectList, OrderModule.FIRE,communityName)
        }
    }

    /**
     * The showType parameter shadows the property, so the property is left unchanged here and only
     * the adapter receives this value.
     */
    fun initPlanAdapter(
        orderList: ArrayList<Any>?,
        showType: Int,
        planStartTime: String
    ) {
        val dataList = arrayListOf<CommonOrderDetailData>()
        // Elements of any other type are dropped silently, and a null list yields an empty
        // adapter.
        orderList?.forEach {
            if(it is CommonOrderDetailData)
                dataList.add(it)
        }
        // Each row's button callback is routed to processBtnClick with the button text, row data
        // and position.
        planOrderAdapter = FireUnfoldPlanOrderItemAdapter(dataList, showType, planStartTime,
            onBtnClick = { btnText, data, position ->
                processBtnClick(btnText, data, position)
            })

        planOrderAdapter?.apply {
            this.scanQrCode = this@FireUnfoldOrderListViewModel.scanQrCode
        }

        planOrderAdapter?.forceInOffline = forceInOffline
    }

    fun initSpaceAdapter(orderList: ArrayList<Any>?, showType: Int) {
        val dataList = arrayListOf<PlanOrderListBean>()
        orderList?.forEach {
            if(it is PlanOrderListBean)
                dataList.add(it)
        }
        // Space rows use the same processBtnClick handler, so their callback must supply a
        // CommonOrderDetailData.
        spaceOrderAdapter = FireUnfoldSpaceOrderItemAdapter(dataList, showType,
            onBtnClick = { btnText, data, position ->
                processBtnClick(btnText, data, position)
            })

        spaceOrderAdapter?.apply {
            this.scanQrCode = this@FireUnfoldOrderListViewModel.scanQrCode
        }

        spaceOrderAdapter?.forceInOffline = forceInOffline
    }

    /**
     * The handler chooses a branch by comparing the button text with ButtonType texts, and any
     * other text is ignored. Grab uses the single-id repository overload.
     */
    private fun processBtnClick(btnText: String, data: CommonOrderDetailData, position: Int) {
        if (btnText == ButtonType.BTN_GRAD.buttonText) {
            showLoading()
            viewModelScope.launch {
                RemoteRepository.fireRepository.grabOrder(data.id)
                    .collectLatest { result ->
                        if (result is Result.Success) {
                            showContent()
                            LiveBus.getInstance().getOrCreate("key_fire_order_list_refresh", Boolean::class.java).value = true
                            // Here the row's own id is removed rather than ids reported by the
                            // server.
                            removeItemByIds(arrayListOf(data.id))
                            if (result.data.msg.isNotEmpty())
                                ToastHelper.showText(result.data.msg)
                            else
                                ToastHelper.showText("抢单成功")
                        }

                        if (result is Result.Failure) {
                            val error = ErrorData(result.errorCodeText, result.errorMsgText)
                            showContent()
                            ToastHelper.showText(error.errorMsg)
                        }
                    }
            }
        } else if (btnText == ButtonType.BTN_DELAY_AUDIT_CANCEL.buttonText || btnText == ButtonType.BTN_CLOSE_AUDIT_CANCEL.buttonText) {
            // Both audit-cancel buttons share this path, and a successful cancel shows no toast.
            showLoading()
            viewModelScope.launch {
                RemoteRepository.fireRepository.cancelApply(data.id)
                    .collectLatest { result ->
                        if (result is Result.Success) {
                            showContent()
                            LiveBus.getInstance().getOrCreate("key_fire_order_list_refresh", Boolean::class.java).value = true
                            removeItemByIds(arrayListOf(data.id))

                        }

                        if (result is Result.Failure) {
                            val error = ErrorData(result.errorCodeText, result.errorMsgText)
                            showContent()
                            ToastHelper.showText(error.errorMsg)

                        }
                    }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun removeItemByIds(ids: ArrayList<String>) {
        planOrderAdapter?.let { adapter ->

            val iterator = adapter.mList.iterator() as MutableIterator<CommonOrderDetailData>
            while (iterator.hasNext()) {
                val orderItem = iterator.next()
                if (ids.contains(orderItem.id)) {
                    iterator.remove()
                }
            }
            adapter.notifyDataSetChanged()
            if (adapter.mList.isEmpty()) {
                // An emptied plan list signals the screen with Message2(2). The return then skips
                // the space adapter handling below.
                backEvent.value = Message2(2)
                return
            } else {
                // The removed items may have been checked, so the count, button and select-all
                // state are recomputed.
                resetAllSelectState()
            }
        }

        spaceOrderAdapter?.let { adapter->
            val iterator = adapter.mList.iterator() as MutableIterator<PlanOrderListBean>
            while (iterator.hasNext()) {
                val orderItem = iterator.next()
                // A space item matches on the id of its first order. The break removes at most one
                // space item per call, so given two matching ids only the first match is removed.
                if (ids.contains(orderItem.orderList[0].id)) {
                    iterator.remove()
                    break
                }
            }
            adapter.notifyDataSetChanged()
            if (adapter.mList.isEmpty()) {
                // Unlike the plan branch, the selection state is not recomputed here, because
                // space items are not tracked for checking.
                backEvent.value = Message2(2)
            }
        }

    }
}
