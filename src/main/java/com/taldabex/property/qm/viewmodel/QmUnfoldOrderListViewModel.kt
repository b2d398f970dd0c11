/*
 * Backs a list of orders that the user ticks and then acts on, either in bulk or row by row.
 * initPlanAdapter must run first, because it builds the adapter and routes that adapter's
 * row-button callback to processBtnClick. The select-all flag, the count in checkText, checkNum
 * and the bottom-button state are all derived from each item's checked field. Bulk buttons either
 * open routes with the selected ids or grab orders through the repository. A successful repository
 * call posts true on "key_qm_order_list_refresh" and removes the affected items; once the list is
 * empty, backEvent receives Message2(2).
 */
package com.taldabex.property.qm.viewmodel

import android.view.View
import androidx.databinding.ObservableField
import app.command.Command
import app.command.Consumer
import app.command.Message2
import app.constants.ButtonType
import app.common.helper.ToastHelper
import app.order.model.OrderModule
import app.router.OrderRouter
import app.result.Result.Failure
import app.result.Result.Success
import com.taldabex.base.livebus.LiveBus
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.order.bean.OrderOperationResult
import com.taldabex.property.qm.R
import com.taldabex.property.qm.adapter.QmUnfoldPlanOrderItemAdapter
import com.taldabex.property.qm.repository.QmUnfoldOrderListRepository

class QmUnfoldOrderListViewModel:BaseViewModel<QmUnfoldOrderListRepository>() {

    //是否全选
    var mUnfoldSelectAll =  ObservableField(false)

    //底部按钮可用情况
    var mBottomBtnEnable =  ObservableField(false)

    var rightFirstBtnText = ObservableField<String>()

    var rightSecondBtnText = ObservableField<String>()
    /**
     * Shows common_select_all_text formatted with the number of checked items, starting at 0.
     */
    var checkText = ObservableField<String>(String.format(getValuesString(R.string.common_select_all_text), 0))

    //订单状态
    var orderState: String = ""

    //订单是否接单
    var responseType: String = ""



    /**
     * Holds the same count as checkText. selectAllClick and resetAllSelectState set it, but
     * checkAllSelectState does not.
     */
    var checkNum = 0

    /**
     * A value of 1 makes the first right button grab the selected orders; any other value decides
     * by orderState.
     */
    var showType = 0

    var communityName : String? = null

    /**
     * This value is copied into the adapter only inside initPlanAdapter, so set it before that
     * call; later changes do not reach an existing adapter.
     */
    var forceInOffline: Boolean = false
    //适配器
    var planAdapter: QmUnfoldPlanOrderItemAdapter? = null


    //全选按钮点击
    private fun selectAllClick() {
        // Sets every item to the opposite of the current flag, so a partial selection with the
        // flag off becomes fully checked. For example, with 3 of 5 checked, all 5 become checked,
        // checkText shows 5 and the button is enabled.
        val checked: Boolean = mUnfoldSelectAll!!.get()!!
        var selectSize = 0
        if (planAdapter?.mList != null) {
        for (data in planAdapter!!.mList) {
            data.checked = !checked
        }
        }
        planAdapter?.notifyDataSetChanged()
        // 全选状态更改
        mUnfoldSelectAll.set(!checked)
        if (mUnfoldSelectAll.get()!!) {
            checkText.set(String.format(getValuesString(R.string.common_select_all_text), planAdapter?.mList?.size))
            // With an empty list, the flag can be on while the bottom buttons stay disabled and
            // checkNum stays 0.
            if (planAdapter?.mList.isNullOrEmpty()) {
                mBottomBtnEnable.set(false)
            } else {
                mBottomBtnEnable.set(true)
                selectSize = planAdapter?.mList?.size!!
            }
        } else {
            checkText.set(String.format(getValuesString(R.string.common_select_all_text), 0))
            mBottomBtnEnable.set(false)
        }
        checkNum = selectSize
    }

    //更新全选
    fun checkAllSelectState() {
        // Updates only the flag, not the count or the buttons. A null list counts as all selected.
        if (planAdapter?.mList != null) {
            for (datum in planAdapter!!.mList) {
                //遍历数据 如果有没有选中的 返回false
                if (!datum.checked) {
                    mUnfoldSelectAll.set(false)
                    return
                }
            }
        }
        //数据都选中了
        mUnfoldSelectAll.set(true)
    }


    /**
     * Entries that are not CommonOrderDetailData are dropped, and a null list yields an empty
     * adapter. Each call replaces the previous adapter.
     */
    fun initPlanAdapter(orderList:  ArrayList<Any>?, showType: Int,planStartTime:String) {
        //只保留CommonOrderDetailData类型的数据

        val list: ArrayList<CommonOrderDetailData> = ArrayList<CommonOrderDetailData>()
        if (orderList != null) {
            orderList!!.forEach {
                if(it is CommonOrderDetailData){
                    list.add( it)
                }
            };
        }
        planAdapter = QmUnfoldPlanOrderItemAdapter(
            list, showType,planStartTime
        ) { text: String,
                commonOrderDetailData: CommonOrderDetailData,
                position: Int ->
            processBtnClick(text, commonOrderDetailData, position)
        }
        planAdapter?.forceInOffline = forceInOffline

    }

    //处理按钮点击的业务 抢单 取消审核；延期审核
    private fun processBtnClick(
        text: String,
        commonOrderDetailData: CommonOrderDetailData,
        position: Int
    ) {

        // Grabbing a single row passes its id with a null id list. Both audit-cancel texts go to
        // cancelApply, and any other button text does nothing here.
        if (text == ButtonType.BTN_GRAD.buttonText) {
            showLoading()
            repository.grabOrder(commonOrderDetailData.id, null,  {

                showContent()
                // Only an OrderOperationResult counts as success, and the row is then removed by
                // its own id.
                if (it is OrderOperationResult) {
                    LiveBus.getInstance().getOrCreate("key_qm_order_list_refresh", Boolean::class.java)
                        .setValue(true)
                    removeItemByIds(arrayListOf(commonOrderDetailData.id))
                }
            })
        } else if (text == ButtonType.BTN_DELAY_AUDIT_CANCEL.buttonText || text ==
            ButtonType.BTN_CLOSE_AUDIT_CANCEL.buttonText ) {

            showLoading()
            repository.cancelApply(commonOrderDetailData.id,{
                showContent()
                if (it is Success<*>) {
                    LiveBus.getInstance().getOrCreate("key_qm_order_list_refresh", Boolean::class.java)
                        .setValue(true)
                    removeItemByIds(arrayListOf(commonOrderDetailData.id))
                }

                // Shows the failure message; the loading state was already cleared above.
                if(it is Failure){
                    ToastHelper.showText(it.errorMsgText)
                }
            })


        }

    }

    //处理点击事件
    //全选点击
    val onSelectClick: Command<*> = Command(Consumer<View> { //全选点击
        selectAllClick()
    })

    //右侧第一个按钮点击：抢单、派单、转单或关单
    open val onRightBtnFirstClick: Command<*> = Command(Consumer<View> {


        // With orderState "1", the orders are dispatched. With "2", they are transferred, unless
        // responseType is "1", in which case they are closed. Any other state does nothing.
        if (showType == 1) {
            grabOrder(getSelectList())
        } else {
            if (orderState == "1") {
                dispatchOrder()
            } else if (orderState == "2") {
                if(responseType!= "1"){
                    transmitOrder()
                }else{
                    closeOrder()
                }
            }
        }
    })

    //右侧第二个按钮点击：关单
    open val onRightBtnSecondClick: Command<*> = Command(Consumer<View> {
        closeOrder()
    })

    //批量派单
    private fun dispatchOrder() {
        val ids: ArrayList<String> = getSelectList()
        if (!ids.isEmpty()) {
            // Does nothing when nothing is selected.
            OrderRouter.openOrderSelectPersonByIdList(ids, 0, OrderModule.QM)
        }
    }

    //选中的数据
    private fun getSelectList(): ArrayList<String> {
        val list = ArrayList<String>()
        if (planAdapter != null) {
            if (planAdapter!!.mList != null) {
                for (data in planAdapter!!.mList) {
                    if (data.checked) {
                        list.add(data.id)
                        // As a side effect, communityName ends up as the community of the last
                        // checked item in list order. closeOrder and transmitOrder read it right
                        // after calling this method.
                        communityName = data.communityName;
                    }
                }
            }
        }
        return list
    }


    //关单
    private fun closeOrder() {
        val ids: ArrayList<String> = getSelectList()
        if(!ids.isNullOrEmpty()){
            OrderRouter.openOrderApply(ids,communityName, "1")
        }


    }

    //转单
    private fun transmitOrder() {
        val ids: ArrayList<String> = getSelectList()
        if(!ids.isNullOrEmpty()){
            OrderRouter.openOrderTransmitByIds(ids,  OrderModule.QM,communityName)

        }
    }

    private fun grabOrder(ids: ArrayList<String>?) {
        if (ids.isNullOrEmpty()) {
            return
        }
        showLoading()
        // A bulk grab passes an empty single id plus the list. Only successIds are removed, so
        // rows that failed stay checked and are recounted.
        repository.grabOrder("", ids, {
            showContent()
            if (it is OrderOperationResult) {
                LiveBus.getInstance()
                    .getOrCreate("key_qm_order_list_refresh", Boolean::class.java).setValue(true)
                removeItemByIds(it.successIds)

            }
        })

    }

    fun removeItemByIds(ids: ArrayList<String>) {
        if (planAdapter != null) {

            // Removal goes through the iterator so the list can shrink while it is being walked.
            val iterator = planAdapter!!.getList().iterator()
            while (iterator.hasNext()) {
                // 检查当前元素的id是否在ids列表中
                if (ids.contains(iterator.next().id)) {
                    iterator.remove() // 使用迭代器删除当前元素
                }
            }
            planAdapter!!.notifyDataSetChanged()
            if(planAdapter!!.getList().isEmpty()){
                // When every row is gone, the screen is told to go back and the selection state is
                // left as it was.
                backEvent.value = Message2(2)
            }else{
                resetAllSelectState()
            }

        }
    }
    

    /**
     * Recounts from scratch. For example, with 4 rows left and 2 checked: checkText shows 2, the
     * flag is off, checkNum is 2 and the button is enabled. If all rows are checked, the flag
     * turns on.
     */
    private fun resetAllSelectState() {
        var checkCount = 0
        var checked = true
        planAdapter!!.getList().forEach { transferQmOrderInfo: CommonOrderDetailData ->
                if (transferQmOrderInfo.checked) {
                    checkCount++
                } else {
                    checked = false
                }
            }
        checkText.set(String.format(getValuesString(R.string.common_select_all_text), checkCount))
        mUnfoldSelectAll.set(checked)
        checkNum = checkCount
        mBottomBtnEnable.set(checkCount > 0)

    }
}
