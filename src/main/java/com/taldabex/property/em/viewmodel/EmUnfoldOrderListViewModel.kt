/*
 * Keeps the selection and bottom-button state for a list of work orders shown in one of two
 * adapters, and runs the actions on those orders. The init methods filter a mixed list into a plan
 * adapter or a space adapter. Button taps on a row go to processBtnClick, which calls the
 * repository, posts a refresh flag on LiveBus, then drops the handled ids through removeItemByIds.
 * The bottom buttons read the checked plan items and either grab them in one call or open another
 * screen. mUnfoldSelectAll, checkNum, checkText and mBottomBtnEnable are kept in step by
 * resetAllSelectState and selectAllClick.
 */
package com.taldabex.property.em.viewmodel

import android.view.View
import androidx.databinding.ObservableField
import com.taldabex.base.livebus.LiveBus
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.order.bean.OrderOperationResult
import com.taldabex.commonlib.order.bean.PlanOrderListBean
import com.taldabex.property.em.R
import com.taldabex.property.em.adapter.EmUnfoldPlanOrderItemAdapter
import com.taldabex.property.em.adapter.EmUnfoldSpaceOrderItemAdapter
import com.taldabex.property.em.repository.EmUnfoldOrderListRepository
import app.command.Command
import app.core.base.command.Message
import app.constants.ButtonType
import app.common.helper.ToastHelper
import app.order.model.OrderModule
import app.router.OrderRouter
import app.result.Result.Failure
import app.result.Result.Success

class EmUnfoldOrderListViewModel : BaseViewModel<EmUnfoldOrderListRepository>() {
    var planAdapter: EmUnfoldPlanOrderItemAdapter? = null
    var spaceAdapter: EmUnfoldSpaceOrderItemAdapter? = null
    var mUnfoldSelectAll = ObservableField(false)
    var mBottomBtnEnable = ObservableField(false)
    var rightFirstBtnText = ObservableField<String>()
    var rightSecondBtnText = ObservableField<String>()
    /**
     * Starts by formatting a count of 0 into the select-all string resource, to match an empty
     * selection.
     */
    var checkText =
        ObservableField(
            String.format(
                getValuesString(R.string.common_select_all_text),
                0
            )
        )
    /**
     * Only resetAllSelectState and selectAllClick write this field; checkAllSelectState leaves it
     * as it is.
     */
    var checkNum = 0
    /**
     * getSelectList overwrites this with the community of the last checked item, and the transmit
     * and close routes pass it on.
     */
    var communityName: String? = null
    /**
     * This and forceInOffline are copied into an adapter only when it is created, so they must be
     * set before the init calls.
     */
    var scanQrCode: String? = null
    var forceInOffline: Boolean = false
    /**
     * A value of 1 makes the first bottom button grab orders instead of choosing by orderState.
     */
    var showType = 0
    var orderState = ""
    var responseType = ""

    private fun processBtnClick(btnText: String, data: CommonOrderDetailData, showType: Int) {
        // The grab path shows no loading state; it removes the one row only when the callback gets
        // an OrderOperationResult.
        if (btnText == ButtonType.BTN_GRAD.getButtonText()) {
            repository.grabOrder(data.id, null) {
                if (it is OrderOperationResult) {
                    LiveBus.getInstance().getOrCreate(
                        "key_em_order_list_refresh",
                        Boolean::class.java
                    ).value = true
                    removeItemByIds(arrayListOf<String>(data.id))
                }
            }
        } else if (btnText == ButtonType.BTN_DELAY_AUDIT_CANCEL.getButtonText() || btnText == ButtonType.BTN_CLOSE_AUDIT_CANCEL.getButtonText()) {
            showLoading()
            repository.cancelApply(data.id) {
                // showContent runs before the branch, so loading ends on both success and failure.
                showContent()
                when (it) {
                    is Success<*> -> {
                        LiveBus.getInstance().getOrCreate(
                            "key_em_order_list_refresh",
                            Boolean::class.java
                        ).value = true
                        removeItemByIds(arrayListOf<String>(data.id))
                    }
                    is Failure -> {
                        ToastHelper.showText(it.errorMsgText)
                    }
                }

            }
        }
    }

    /**
     * Reads only the plan adapter's items, so with only a space adapter the list is empty and the
     * routing methods do nothing.
     */
    private fun getSelectList(): ArrayList<String> {
        val idList = ArrayList<String>()
        planAdapter?.mList?.forEach {
            if (it.checked) {
                idList.add(it.id)
                communityName = it.communityName
            }
        }
        return idList
    }

    /**
     * Stops at the first unchecked item; an empty or missing list leaves the flag true. checkNum
     * and the button state are not changed here.
     */
    fun checkAllSelectState() {
        planAdapter?.mList?.forEach {
            if (!it.checked) {
                mUnfoldSelectAll.set(false)
                return
            }
        }
        mUnfoldSelectAll.set(true)
    }

    /**
     * The !! means this must only run while planAdapter exists. Example: 3 items with 2 checked
     * give checkNum 2, select-all false and the button enabled.
     */
    private fun resetAllSelectState() {
        // This local shadows the checkNum field, which is set from it below.
        var checkNum = 0
        var isAllChecked: Boolean = true
        for (item in planAdapter!!.mList) {
            if (item.checked) {
                checkNum += 1
            } else {
                isAllChecked = false
            }
        }
        val checkText = String.format(
            getValuesString(R.string.common_select_all_text),
            checkNum
        )
        this.checkText.set(checkText)
        mUnfoldSelectAll.set(isAllChecked)
        this.checkNum = checkNum
        mBottomBtnEnable.set(checkNum > 0)
    }

    /**
     * Items that are not CommonOrderDetailData are dropped, and a null list gives an empty
     * adapter; each call replaces the previous adapter.
     */
    fun initPlanAdapter(orderList: ArrayList<Any>?, showType: Int, planStartTime: String) {
        val planList = ArrayList<CommonOrderDetailData>()
        orderList?.forEach {
            if (it is CommonOrderDetailData) {
                planList.add(it)
            }
        }

        planAdapter = EmUnfoldPlanOrderItemAdapter(planList, showType, planStartTime) { btnText, data, position ->
            processBtnClick(btnText, data, position)
        }
        planAdapter?.scanQrCode = scanQrCode
        planAdapter?.forceInOffline = forceInOffline
    }

    fun initSpaceAdapter(orderList: ArrayList<Any>?, showType: Int) {
        val spaceList = ArrayList<PlanOrderListBean>()
        orderList?.forEach {
            if (it is PlanOrderListBean) {
                spaceList.add(it)
            }
        }
        spaceAdapter = EmUnfoldSpaceOrderItemAdapter(spaceList, showType) { btnText, data, position ->
            processBtnClick(btnText, data, position)
        }
        spaceAdapter?.scanQrCode = scanQrCode
        spaceAdapter?.forceInOffline = forceInOffline
    }

    fun removeItemByIds(ids: ArrayList<String>) {
        if (null != planAdapter) {
            // The cast gives an iterator whose remove() deletes from mList in place while it is
            // walked.
            val iterator = planAdapter!!.mList.iterator() as MutableIterator<CommonOrderDetailData>
            while (iterator.hasNext()) {
                if (ids.contains(iterator.next().id)) {
                    iterator.remove()
                }

            }
            planAdapter!!.notifyDataSetChanged()

            // When the plan list is empty, a Message(2) back event is sent and the method returns
            // before the space adapter is checked.
            if (planAdapter!!.mList.isEmpty()) {
                backEvent.setValue(Message(2))
                return
            }

            //全选状态重置
            resetAllSelectState()
        }

        if (null != spaceAdapter) {
            val dataList = spaceAdapter!!.list
            val iterator = dataList.iterator()
            while (iterator.hasNext()) {
                val item: Any = iterator.next()
                val data = item as PlanOrderListBean
                // Each entry is matched only by the id of its first order.
                val orderId = data.orderList[0].id
                if (ids.contains(orderId)) {
                    iterator.remove()
                    // At most one space entry is removed per call, even if more ids match.
                    break
                }
            }
            spaceAdapter!!.notifyDataSetChanged()
            if (spaceAdapter!!.list.isEmpty()) {
                backEvent.setValue(Message(2))
                return
            }
        }
    }

    /**
     * A null or empty list sends no request. An empty string goes as the single id, and only the
     * returned successIds are removed, so orders that failed stay listed.
     */
    private fun grabOrder(idList: ArrayList<String>?) {
        idList?.takeIf { it.isNotEmpty() }?.let {

            showLoading()
            repository.grabOrder("", idList) {
                showContent()
                if (it is OrderOperationResult) {
                    LiveBus.getInstance().getOrCreate(
                        "key_em_order_list_refresh",
                        Boolean::class.java
                    ).value = true
                    removeItemByIds(it.successIds)
                }
            }
        }
    }

    val onSelectClick = Command<View> { it ->
        selectAllClick()
    }

    /**
     * showType 1 grabs the checked items. Otherwise orderState "1" dispatches, and "2" transmits
     * unless responseType is "1", in which case it closes. Any other state does nothing.
     */
    val onRightBtnFirstClick = Command<View> { it ->
        if (showType == 1){
            grabOrder(getSelectList())
        }else{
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
    }

    private fun dispatchOrder() {
        val selectList = getSelectList()
        if (selectList.isNotEmpty()){
            // Passes 0 and the EM module along with the checked ids.
            OrderRouter.openOrderSelectPersonByIdList(selectList, 0, OrderModule.EM)
        }
    }

    /**
     * Always closes, whatever showType or orderState is.
     */
    val onRightBtnSecondClick = Command<View> { it ->
        closeOrder()
    }

    private fun transmitOrder() {
        val selectList = getSelectList()
        if (selectList.isNotEmpty()){
            OrderRouter.openOrderTransmitByIds(
                selectList,
                OrderModule.EM,
                communityName
            )
        }
    }

    /**
     * 关闭工单
     */
    private fun closeOrder() {
        val selectList = getSelectList()
        if (selectList.isNotEmpty()) {
            // The checked ids, the stored community name and the literal "1" are passed to the
            // apply screen.
            OrderRouter.openOrderApply(
                selectList,
                communityName,
                "1"
            )
        }
    }

    /**
     * Flips all plan items to the opposite of the current flag. Example: flag false with 4 items
     * checks all 4, sets checkNum 4 and enables the button; with an empty list the flag turns true
     * but the button stays disabled.
     */
    private fun selectAllClick() {
        // Safe to unwrap because the field starts as false and is only ever set with non-null
        // values.
        val isSelected = mUnfoldSelectAll.get()!!
        planAdapter?.mList?.forEach { it.checked = !isSelected }
        planAdapter?.notifyDataSetChanged()
        mUnfoldSelectAll.set(!isSelected)
        if (mUnfoldSelectAll.get()!!){
            checkNum = planAdapter?.mList?.size ?: 0
            checkText.set(
                String.format(
                    getValuesString(R.string.common_select_all_text),
                    planAdapter?.mList?.size
                )
            )
            if (planAdapter?.mList.isNullOrEmpty()){
                mBottomBtnEnable.set(false)
            }else{
                mBottomBtnEnable.set(true)
            }
        }else{
            checkNum = 0
            checkText.set(
                String.format(
                    getValuesString(R.string.common_select_all_text),
                    0
                )
            )
            mBottomBtnEnable.set(false)
        }
    }
}
