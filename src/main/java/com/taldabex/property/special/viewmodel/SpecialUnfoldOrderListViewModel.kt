/*
 * Backs a checkable list of special orders with a select-all toggle and bottom action buttons.
 * initPlanAdapter builds the adapter, and each item's checked flag is the selection state that
 * getSelectList, selectAllClick and resetAllSelectState read to set the counter text, the
 * select-all flag and whether the buttons are enabled. The bottom commands route on showType,
 * orderState and responseType to a repository grab or to router screens, while per-item button
 * taps reach processBtnClick through the adapter callback. A successful grab or cancel posts a
 * refresh flag on LiveBus and removes the handled items. initPlanAdapter must run before any
 * command fires.
 */
package com.taldabex.property.special.viewmodel

import android.view.View
import androidx.databinding.ObservableField
import com.taldabex.base.livebus.LiveBus
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.order.bean.OrderOperationResult
import com.taldabex.property.special.R
import com.taldabex.property.special.adapter.SpecialUnfoldPlanOrderItemAdapter
import com.taldabex.property.special.repository.SpecialUnfoldOrderListRepository
import app.command.Command
import app.command.Consumer
import app.command.Message2
import app.common.helper.ToastHelper
import app.constants.ButtonType
import app.order.model.OrderModule
import app.router.OrderRouter
import app.result.Result.Failure
import app.result.Result.Success

class SpecialUnfoldOrderListViewModel : BaseViewModel<SpecialUnfoldOrderListRepository>() {
    var planAdapter: SpecialUnfoldPlanOrderItemAdapter? = null
    var mUnfoldSelectAll: ObservableField<Boolean> = ObservableField(false)
    var mBottomBtnEnable: ObservableField<Boolean> = ObservableField(false)
    var rightFirstBtnText: ObservableField<String> = ObservableField()
    var rightSecondBtnText: ObservableField<String> = ObservableField()
    /**
     * Counter text starts formatted with 0 and is reformatted with the current selection count
     * after every selection change.
     */
    var checkText: ObservableField<String> = ObservableField(String.format(getValuesString(R.string.common_select_all_text),0))

    var checkNum: Int = 0
    var showType: Int = 0
    var orderState: String = ""
    var responseType = ""
    var communityName: String? = null
    var forceInOffline: Boolean = false

    val onSelectClick: Command<*> = Command(Consumer<View> {
        selectAllClick()
    })

    /**
     * With showType 1 every selected order is grabbed; otherwise orderState "1" dispatches, and
     * "2" transmits unless responseType is "1", in which case it closes; any other state does
     * nothing.
     */
    val onRightBtnFirstClick: Command<*> = Command(Consumer<View> {

        if (showType == 1) {
            grabOrder(getSelectList())
        } else {
            when (orderState) {
                "1" -> dispatchOrder()
                "2" -> {
                    if (responseType != "1") transmitOrder() else closeOrder()
                }
            }
        }
    })
    val onRightBtnSecondClick: Command<*> = Command(Consumer<View> {
        closeOrder()
    })

    private fun closeOrder() {
        val selectList = getSelectList()
        if (selectList.isNullOrEmpty()) {
            return
        }
        OrderRouter.openOrderApply(selectList, communityName,"1")
    }

    private fun dispatchOrder() {
        val selectList = getSelectList()
        if (selectList.isNullOrEmpty()) {
            return
        }
        OrderRouter.openOrderSelectPersonByIdList(selectList, 0, OrderModule.SPECIAL)
    }

    /**
     * Collects the ids of checked items and, as a side effect, sets communityName to the community
     * of the last checked item, which closeOrder and transmitOrder then pass to the router;
     * returns an empty list when there is no adapter.
     */
    private fun getSelectList(): ArrayList<String> {
        val selectList = ArrayList<String>()
        planAdapter?.let {
            it.mList?.forEach { data ->
                if (data.checked) {
                    selectList.add(data.id)
                    communityName = data.communityName
                }
            }
        }
        return selectList
    }

    private fun grabOrder(selectList: ArrayList<String>?) {
        if (selectList.isNullOrEmpty()) {
            return
        }
        showLoading()
        // Batch grab passes an empty id and the list, whereas the single-item grab in
        // processBtnClick passes one id and null; only the ids in successIds are removed, so
        // orders that failed stay listed.
        repository.grabOrder("", selectList) {
            showContent()
            if (it is OrderOperationResult) {
                LiveBus.getInstance().getOrCreate("key_special_order_list_refresh", Boolean::class.java).value = true
                removeItemByIds(it.successIds)
            }
        }
    }

    /**
     * Matches the tapped button's text against ButtonType texts: grab, and the two audit-cancel
     * texts, each remove that single item on success; any other text is ignored.
     */
    private fun processBtnClick(text: String, data: CommonOrderDetailData, position: Int) {
        if (text == ButtonType.BTN_GRAD.getButtonText()) {
            showLoading()
            repository.grabOrder(data.id,null){
                showContent()
                if (it is OrderOperationResult) {
                    LiveBus.getInstance().getOrCreate("key_special_order_list_refresh",Boolean::class.java).value = true
                    val ids = ArrayList<String>()
                    ids.add(data.id)
                    removeItemByIds(ids)
                }
            }
        } else if (text == ButtonType.BTN_DELAY_AUDIT_CANCEL.getButtonText() || text == ButtonType.BTN_CLOSE_AUDIT_CANCEL.getButtonText()) {
            showLoading()
            repository.cancelApply(data.id){
                showContent()
                if (it is Success<*>){
                    LiveBus.getInstance().getOrCreate("key_special_order_list_refresh",Boolean::class.java).value = true
                    val ids = ArrayList<String>()
                    ids.add(data.id)
                    removeItemByIds(ids)
                }

                // Cancel failures show the server's message as a toast.
                if (it is Failure){
                    ToastHelper.showText(it.errorMsgText)
                }

            }

        }
    }

    /**
     * Recounts from the items themselves, e.g. 3 items with 2 checked gives counter 2, select-all
     * false and buttons enabled; an empty list leaves all true with count 0.
     */
    private fun resetAllSelectState(){
        var selectNum = 0
        var all = true
        var list = planAdapter!!.getList()
        for (orderListBean in list){
            if(orderListBean.checked){
                selectNum++
            }else{
                all =false
            }
        }
        checkText.set(String.format(getValuesString(R.string.common_select_all_text),selectNum))
        mUnfoldSelectAll.set(all)
        checkNum = selectNum
        mBottomBtnEnable.set(selectNum > 0)
    }

    private fun selectAllClick(){
        // Safe to unwrap while the field keeps its initial false or a value set here.
        val selectAll = mUnfoldSelectAll.get()!!
        planAdapter?.mList?.forEach {
            it.checked = !selectAll
        }
        planAdapter?.notifyDataSetChanged()
        mUnfoldSelectAll.set(!selectAll)
        // Local value shadows the field and is copied into it at the end.
        val checkNum: Int
        if(mUnfoldSelectAll.get()!!){
            checkText.set(String.format(getValuesString(R.string.common_select_all_text),planAdapter?.mList?.size))
            // Turning select-all on for an empty or missing list still counts 0 and keeps the
            // buttons disabled.
            if(planAdapter?.mList.isNullOrEmpty()){
                checkNum = 0
                mBottomBtnEnable.set(false)
            }else{
                checkNum = planAdapter?.mList!!.size
                mBottomBtnEnable.set(true)
            }
        }else{
            checkNum = 0
            checkText.set(String.format(getValuesString(R.string.common_select_all_text),0))
            mBottomBtnEnable.set(false)
        }
        this.checkNum = checkNum
    }

    private fun transmitOrder() {
        val selectList = getSelectList()
        if (selectList.isNullOrEmpty()) {
            return
        }
        OrderRouter.openOrderTransmitByIds(selectList, OrderModule.SPECIAL, communityName)
    }

    /**
     * Updates only the select-all flag, not the counter or buttons; a missing or empty list yields
     * true.
     */
    fun checkAllSelectState() {
        planAdapter?.mList?.let {
            for (data in it) {
                if (!data.checked) {
                    mUnfoldSelectAll.set(false)
                    return
                }
            }
        }
        mUnfoldSelectAll.set(true)
    }

    fun initPlanAdapter(orderList: ArrayList<Any>?, showType: Int, planStartTime: String) {
        val planList = ArrayList<CommonOrderDetailData>()
        orderList?.forEach {
            if (it is CommonOrderDetailData) {
                planList.add(it)
            }
        }
        planAdapter = SpecialUnfoldPlanOrderItemAdapter(planList, showType, planStartTime) { text, data, position ->
            processBtnClick(text, data, position)
        }

        // Copied once at construction, so forceInOffline must be set before initPlanAdapter; later
        // changes do not reach the adapter.
        planAdapter?.forceInOffline = forceInOffline

    }

    fun removeItemByIds(ids: ArrayList<String>) {
        planAdapter?.apply {
            // Removing through the iterator avoids a ConcurrentModificationException while walking
            // the same list.
            val iterator = getList().iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                if (ids.contains(next.id)) {
                    iterator.remove()
                }
            }
            notifyDataSetChanged()
            if (getList().isEmpty()) {
                // When nothing is left, Message2(2) is posted on backEvent instead of recounting
                // the selection.
                backEvent.value = Message2(2)
            } else {
                resetAllSelectState()
            }
        }
    }
}
