/*
 * ViewModel for a selectable list of check orders that turns the current selection into grab,
 * dispatch, transmit or close actions. It keeps the adapter, the select-all flag, the selection
 * label and the bottom-button state in step with the items' checked flags. initPlanAdapter must
 * run before any click, since every action reads the selection from the adapter's list through
 * getSelectList. When a repository grab or cancel succeeds, it posts true on the
 * "key_check_order_list_refresh" LiveBus channel. removeItemByIds then prunes the list and either
 * sends a back event or recounts the selection.
 */
package com.taldabex.property.check.viewmodel

import android.view.View
import androidx.databinding.ObservableField
import com.taldabex.base.livebus.LiveBus
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.order.bean.OrderOperationResult
import com.taldabex.property.check.R
import com.taldabex.property.check.adapter.CheckUnfoldPlanOrderItemAdapter
import com.taldabex.property.check.repository.CheckUnfoldOrderListRepository
import app.command.Command
import app.command.Consumer
import app.command.Message2
import app.constants.ButtonType
import app.order.model.OrderModule
import app.router.OrderRouter
import app.common.helper.ToastHelper
import app.result.Result

class CheckUnfoldOrderListViewModel : BaseViewModel<CheckUnfoldOrderListRepository>() {

    /**
     * Stays null until initPlanAdapter runs. resetAllSelectState dereferences it with !!, so it
     * must not be called before then.
     */
    var planAdapter: CheckUnfoldPlanOrderItemAdapter? = null

    var mUnfoldSelectAll = ObservableField(false)

    var mBottomBtnEnable = ObservableField(false)

    var rightFirstBtnText: ObservableField<String> = ObservableField()

    var rightSecondBtnText: ObservableField<String> = ObservableField()

    /**
     * When this is 1, the first right button grabs the selection, and orderState is ignored.
     */
    var showType = 0

    var orderState: String = ""

    var responseType: String = ""

    var communityName: String? = null

    /**
     * 选择数量
     */
    var checkNum = 0

    /**
     * 是否强制离线，传给列表适配器
     */
    var forceInOffline = false

    /**
     * Starts at a count of 0. Only selectAllClick and resetAllSelectState update it, so
     * checkAllSelectState leaves the label unchanged.
     */
    var checkText = ObservableField(
        String.format(
            getValuesString(R.string.common_select_all_text),
            0
        )
    )

    val onSelectClick: Command<*> = Command(Consumer<View> {
        selectAllClick()
    })

    /**
     * Routing: showType 1 grabs. Otherwise, orderState "1" dispatches, and "2" transmits unless
     * responseType is "1", in which case it closes. Any other state does nothing.
     */
    val onRightBtnFirstClick: Command<*> = Command(Consumer<View> {
        if (showType == 1) {
            grabOrder(getSelectList())
        } else {
            when(orderState) {
                "1" -> {
                    dispatchOrder()
                }
                "2" -> {
                    if(responseType != "1")
                        transmitOrder()
                    else
                        closeOrder()
                }
            }
        }
    })

    val onRightBtnSecondClick: Command<*> = Command(Consumer<View> {
        closeOrder()
    })

    /**
     * 选择按钮全选
     */
    private fun selectAllClick() {
        // Stays 0 unless this click selects every item of a non-empty list. For example, 3
        // unchecked items become all checked, giving checkNum 3.
        var numChecked = 0
        // The !! relies on the field starting at false, and this class never sets it to null.
        val allSelected = mUnfoldSelectAll.get()!!
        planAdapter?.mList?.forEach {
            it.checked = !allSelected
        }
        planAdapter?.notifyDataSetChanged()

        mUnfoldSelectAll.set(!allSelected)
        if (mUnfoldSelectAll.get()!!) {
            checkText.set(
                String.format(
                    getValuesString(R.string.common_select_all_text),
                    planAdapter?.mList?.size
                )
            )
            if (planAdapter?.mList?.isNotEmpty() == true) {
                mBottomBtnEnable.set(true)
                numChecked = planAdapter?.mList?.size!!
            } else {
                mBottomBtnEnable.set(false)
            }
        } else {
            checkText.set(
                String.format(
                    getValuesString(R.string.common_select_all_text),
                    0
                )
            )
            mBottomBtnEnable.set(false)
        }

        checkNum = numChecked
    }

    /**
     * A null or empty list leaves flag true, so select-all shows as on. This method changes
     * neither checkNum nor the label.
     */
    fun checkAllSelectState() {
        val data = planAdapter?.mList
        var flag = true
        if (data != null) {
            for (item in data) {
                if (!item.checked) {
                    flag = false
                    break
                }
            }
        }
        mUnfoldSelectAll.set(flag)
    }

    /**
     * Recounts after items are removed. For example, 2 of 3 remaining items checked gives flag
     * false, checkNum 2 and an enabled button.
     */
    private fun resetAllSelectState() {
        var flag = true
        var numChecked = 0
        planAdapter!!.getList().forEach {
            if (it.checked) {
                numChecked++
            } else {
                flag = false
            }
        }
        checkText.set(
            String.format(
                getValuesString(R.string.common_select_all_text),
                numChecked
            )
        )
        mUnfoldSelectAll.set(flag)
        checkNum = numChecked
        mBottomBtnEnable.set(numChecked > 0)
    }

    /**
     * Items that are not CommonOrderDetailData are dropped. forceInOffline is copied only when the
     * adapter is created, so set it before this call.
     */
    fun initPlanAdapter(orderList: ArrayList<Any>?, showType: Int, planStartTime: String) {
        val array = ArrayList<CommonOrderDetailData>()
        orderList?.forEach {
            if (it is CommonOrderDetailData) {
                array.add(it)
            }
        }
        planAdapter = CheckUnfoldPlanOrderItemAdapter(array, showType, planStartTime,
            {btnText, itemData, pos -> processBtnClick(btnText, itemData, pos)})
        planAdapter?.forceInOffline = forceInOffline
    }

    /**
     * Matches the clicked item button by its display text, and any other text is ignored. On
     * success either branch removes only this item.
     */
    private fun processBtnClick(btnText: String, itemData: CommonOrderDetailData, pos: Int) {
        when {
            btnText == ButtonType.BTN_GRAD.buttonText -> {
                showLoading()
                // Single grab: the id is passed with a null list, which is the reverse of the
                // batch call in grabOrder.
                repository.grabOrder(itemData.id, null, {
                    showContent()
                    if (it is OrderOperationResult) {
                        LiveBus.getInstance()
                            .getChannel("key_check_order_list_refresh", Boolean::class.java)
                            .value = true

                        removeItemByIds(arrayListOf(itemData.id))

                    }
                }
                )

            }
            btnText == ButtonType.BTN_DELAY_AUDIT_CANCEL.buttonText || btnText == ButtonType.BTN_CLOSE_AUDIT_CANCEL.buttonText -> {
                showLoading()
                repository.cancelApply(itemData.id, {
                    val isSuccess = it is Result.Success<*>
                    showContent()
                    if (isSuccess) {
                        LiveBus.getInstance()
                            .getChannel("key_check_order_list_refresh", Boolean::class.java)
                            .value = isSuccess

                        removeItemByIds(arrayListOf(itemData.id))
                    }
                    // Cancel failures are shown as a toast, and the item stays in the list.
                    if (it is Result.Failure && !isSuccess) {
                        ToastHelper.showText(it.errorMsgText)
                    }
                })
            }
        }
    }

    /**
     * Nothing happens with an empty selection. Only the ids the result reports as successful are
     * removed, so failed items stay listed.
     */
    private fun grabOrder(selectList: ArrayList<String>?){
        if (!selectList.isNullOrEmpty()){
            showLoading()
            // Batch grab: an empty id is passed with the selected id list.
            repository.grabOrder("", selectList) {
                showContent()
                if (it is OrderOperationResult) {
                    LiveBus.getInstance()
                        .getChannel("key_check_order_list_refresh", Boolean::class.java)
                        .value = true

                    removeItemByIds(it.successIds)

                }
            }
        }
    }

    /**
     * Opens person selection for the checked ids, and does nothing when none are checked.
     */
    private fun dispatchOrder() {
        val selectList = getSelectList()
        if(!selectList.isNullOrEmpty()) {
            OrderRouter.openOrderSelectPersonByIdList(
                selectList, 0, OrderModule.CHECK
            )
        }
    }

    /**
     * Passes communityName, which the getSelectList call just above has set from the checked
     * items.
     */
    private fun closeOrder() {
        val selectList = getSelectList()
        if(!selectList.isNullOrEmpty()){
            OrderRouter.openOrderApply(selectList,communityName,"1")
        }
    }

    private fun transmitOrder() {
        val selectList = getSelectList()
        if(!selectList.isNullOrEmpty()) {
            OrderRouter.openOrderTransmitByIds(
                selectList, OrderModule.CHECK, communityName)
        }
    }

    /**
     * Side effect: communityName ends up holding the last checked item's community. With nothing
     * checked, the earlier value is kept.
     */
    private fun getSelectList(): ArrayList<String> {
        val selectList = arrayListOf<String>()
        val data = planAdapter?.mList
        if (data != null) {
            for (item in data) {
                if (item.checked) {
                    selectList.add(item.id)
                    communityName = item.communityName
                }
            }
        }
        return selectList
    }

    fun removeItemByIds(ids: ArrayList<String>){
        planAdapter?.let {
            // Removes through the iterator so the list can shrink while it is being walked.
            val iterator =  it.getList().iterator()
            while (iterator.hasNext()){
                val item = iterator.next()
                if (ids.contains(item.id)){
                    iterator.remove()
                }
            }
            planAdapter!!.notifyDataSetChanged()
            if (planAdapter!!.getList().isEmpty()) {
                // The list is now empty, so a back event carrying 2 is sent instead of recounting
                // the selection.
                backEvent.value = Message2(2)
            } else {
                resetAllSelectState()
            }
        }
    }
}
