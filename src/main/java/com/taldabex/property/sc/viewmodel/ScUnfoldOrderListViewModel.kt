/*
 * Backs a list of unfolded orders where the user checks items and runs batch or per-item actions
 * on them. initPlanAdapter builds the adapter, and the `checked` flag on each adapter item is the
 * only record of what is selected. The bottom buttons read those flags through getSelectList and
 * then either open an order screen through OrderRouter or call the repository. After a successful
 * grab or cancel, a refresh flag is posted on LiveBus and the handled items are removed. Then the
 * select-all state, label and count are recomputed, or backEvent receives Message2(2) once the
 * list is empty.
 */
package com.taldabex.property.sc.viewmodel

import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableField
import app.command.Command
import app.command.Consumer
import app.command.Message2
import app.common.helper.ToastHelper
import app.constants.ButtonType
import app.order.model.OrderModule
import app.result.Result
import app.router.OrderRouter
import com.blankj.utilcode.util.ActivityUtils
import com.taldabex.base.livebus.LiveBus
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.order.bean.OrderOperationResult
import com.taldabex.property.sc.R
import com.taldabex.property.sc.adapter.ScUnfoldPlanOrderItemAdapter
import com.taldabex.property.sc.repository.ScUnfoldOrderListRepository

class ScUnfoldOrderListViewModel : BaseViewModel<ScUnfoldOrderListRepository>() {
    /**
     * Select-all checkbox state; selectAllClick dereferences it with !!, so init must set it
     * before any click.
     */
    var mUnfoldSelectAll: ObservableField<Boolean> = ObservableField()
    var mBottomBtnEnable: ObservableField<Boolean> = ObservableField()
    var rightFirstBtnText: ObservableField<String> = ObservableField()
    var rightSecondBtnText: ObservableField<String> = ObservableField()

    var planAdapter: ScUnfoldPlanOrderItemAdapter? = null
    var checkText = ObservableField<String>()//全选按钮文字
    /**
     * Mirrors the count shown in checkText; resetAllSelectState and selectAllClick update it,
     * checkAllSelectState does not.
     */
    var checkNum: Int = 0//选择的个数
    /**
     * "1" makes the first button dispatch, "2" makes it transmit or close; any other value makes
     * it do nothing unless showType is 1.
     */
    var orderState: String = ""
    var responseType: String = ""

    var communityName: String? = null
    /**
     * initPlanAdapter takes its own showType argument and leaves this field unchanged, so it must
     * be set separately.
     */
    var showType = 0

    /**
     * Copied into the adapter only inside initPlanAdapter, so it must be set before that call.
     */
    var forceInOffline: Boolean = false

    //扫码员工签到任务
    var scanOrder: CommonOrderDetailData? = null


    val onSelectClick = Command<View>(object : Consumer<View> {
        override fun accept(t: View?) {
            selectAllClick()
        }

    })
    val onRightBtnFirstClick = Command<View>(object : Consumer<View> {
        override fun accept(t: View?) {
            // Example: showType 0, orderState "2", responseType "1" leads to closeOrder, while
            // responseType "0" leads to transmitOrder.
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
        }
    })

    val onRightBtnSecondClick = Command<View>(object : Consumer<View> {
        override fun accept(t: View?) {
            closeOrder()
        }
    })
    init {
        mUnfoldSelectAll.set(false)
        mBottomBtnEnable.set(false)
        // Label starts with a count of 0, matching the unchecked initial state.
        checkText.set(String.format(getValuesString(R.string.common_select_all_text), 0))
    }

    private fun closeOrder() {
        val ids = getSelectList()
        if (ids.isNotEmpty()) {
            // communityName here is the value getSelectList just assigned.
            OrderRouter.openOrderApply(ids, communityName, "1")
        }
    }

    private fun dispatchOrder() {
        val ids = getSelectList()
        if (ids.isNotEmpty()) {
            OrderRouter.openOrderSelectPersonByIdList(ids, 0, OrderModule.SC)
        }
    }

    /**
     * 获取选中的订单id
     */
    private fun getSelectList(): ArrayList<String> {
        val ids = ArrayList<String>()
        // Items are scanned in list order, so communityName ends up as the last checked item's
        // value; a null adapter yields an empty list and leaves communityName unchanged.
        planAdapter?.getMList()?.forEach {
            if (it.checked) {
                ids.add(it.id)

                //赋值社区名称
                communityName = it.communityName
            }
        }
        return ids
    }

    //抓取订单
    private fun grabOrder(ids: ArrayList<String>?) {
        ids?.apply {
            if (isNotEmpty()) {
                showLoading()
                // Batch grab passes an empty id plus the list, while a single grab passes one id
                // and a null list.
                repository.grabOrder("", this) {
                    showContent()
                    when (it) {
                        is OrderOperationResult -> { //抢单成功
                            //通过LiveBus通知刷新订单列表
                            LiveBus.getInstance().getOrCreate("key_sc_order_list_refresh", Boolean::class.java).value = true
                            // Only the ids reported as successful are removed; any others stay in
                            // the list and stay checked.
                            removeItemByIds(it.successIds)
                            if (!TextUtils.isEmpty(it.msg))
                                ToastHelper.showText(it.msg)
                        }
                    }
                }
            }
        }
    }

    private fun processBtnClick(btnText: String, commonOrderDetailData: CommonOrderDetailData, position: Int) {
        when (btnText) {
            ButtonType.BTN_GRAD.buttonText -> {
                showLoading()
                repository.grabOrder(commonOrderDetailData.id, null) {
                    showContent()
                    when (it) {
                        is OrderOperationResult -> { //抢单结果回调
                            //通过LiveBus通知刷新订单列表
                            LiveBus.getInstance().getOrCreate("key_sc_order_list_refresh", Boolean::class.java).value = true
                            // A single grab removes the item whenever an OrderOperationResult
                            // arrives, without looking at its successIds.
                            removeItemByIds(arrayListOf(commonOrderDetailData.id))
                        }
                    }
                }

            }
            ButtonType.BTN_DELAY_AUDIT_CANCEL.buttonText,
                ButtonType.BTN_CLOSE_AUDIT_CANCEL.buttonText -> {
                showLoading()
                repository.cancelApply(commonOrderDetailData.id) {
                    showContent()
                    when (it) {
                        is Result.Success<*> -> {
                            //通过LiveBus通知刷新订单列表
                            LiveBus.getInstance().getOrCreate("key_sc_order_list_refresh", Boolean::class.java).value = true
                            removeItemByIds(arrayListOf(commonOrderDetailData.id))
                        }
                        is Result.Failure -> {
                            // On failure the list is left unchanged and only the error text is
                            // shown.
                            ToastHelper.showText(it.errorMsgText)
                        }
                        else -> {}
                    }
                }
            }
            ButtonType.BTN_SC_SIGN.buttonText -> {
                scanOrder = commonOrderDetailData
                OrderRouter.openScanQrCode(ActivityUtils.getTopActivity(), 999)
            }
        }

    }

    private fun resetAllSelectState() {
        var count = 0
        var isSelectAll = true
        // The !! is reached only from removeItemByIds, inside planAdapter?.apply, where the
        // adapter is non-null. Example: three items with two checked gives count 2, isSelectAll
        // false and enabled buttons.
        planAdapter!!.getList().forEach {
            if (it.checked) {
                count++
            }else {
                isSelectAll = false
            }
        }

        checkText.set(String.format(getValuesString(R.string.common_select_all_text), count))
        mUnfoldSelectAll.set(isSelectAll)
        checkNum = count
        mBottomBtnEnable.set(count > 0)
    }

    private fun selectAllClick() {
        // The toggle is based on the current flag, so with a null adapter the flag still flips
        // while no items change.
        val isSelectAll = mUnfoldSelectAll.get()!!
        planAdapter?.mList?.forEach {
            it.checked = !isSelectAll
        }
        planAdapter?.notifyDataSetChanged()
        mUnfoldSelectAll.set(!isSelectAll)
        if (mUnfoldSelectAll.get()!!) {
            checkText.set(String.format(getValuesString(R.string.common_select_all_text), planAdapter?.mList?.size))
            // Selecting all on an empty list sets the flag to true but keeps the buttons disabled
            // and the count at 0.
            if (!planAdapter?.mList.isNullOrEmpty()) {
                mBottomBtnEnable.set(true)
                checkNum = planAdapter?.mList?.size!!
            } else {
                mBottomBtnEnable.set(false)
                checkNum = 0
            }
        } else {
            checkText.set(String.format(getValuesString(R.string.common_select_all_text), 0))
            mBottomBtnEnable.set(false)
            checkNum = 0

        }

    }

    //转单
    private fun transmitOrder() {
        val ids = getSelectList()
        if (ids.isNotEmpty()) {
            OrderRouter.openOrderTransmitByIds(ids, OrderModule.SC, communityName)
        }
    }

    /**
     * Updates only the checkbox flag. The return leaves the function at the first unchecked item,
     * and a null or empty list yields true.
     */
    fun checkAllSelectState() {
        planAdapter?.apply {
            this.mList?.forEach {
                if (!it.checked) {
                    mUnfoldSelectAll.set(false)
                    return
                }
            }
        }
        mUnfoldSelectAll.set(true)
    }

    fun initPlanAdapter(orderList: ArrayList<Any>?, showType: Int, planStartTime: String) {
        var newOrderList = arrayListOf<CommonOrderDetailData>()
        // Entries that are not CommonOrderDetailData are dropped, and a null list gives an empty
        // adapter.
        orderList?.forEach {
            if (it is CommonOrderDetailData) {
                newOrderList.add(it)
            }
        }
        // A new adapter is made on every call, so earlier checked flags are lost and any reference
        // to the old adapter goes stale.
        planAdapter = ScUnfoldPlanOrderItemAdapter(newOrderList, showType, planStartTime, { btnText: String, commonOrderDetailData: CommonOrderDetailData, position: Int ->
            processBtnClick(btnText, commonOrderDetailData, position)
        })
        planAdapter?.forceInOffline = forceInOffline

    }

    fun removeItemByIds(ids: ArrayList<String>) {
        planAdapter?.apply {
            // Removing through the iterator lets items be deleted while the list is being walked.
            val interator = getList().iterator()
            while (interator.hasNext()) {
                val data = interator.next()
                if (ids.contains(data.id)) {
                    interator.remove()
                }
            }
            notifyDataSetChanged()

            // When the list empties, selection counters and label are not recomputed; only the
            // empty-page message is sent.
            if (getList().isEmpty()) {
                //更改当前的状态为空白页显示
                backEvent.value = Message2(2)
            }else {
                resetAllSelectState()
            }
        }
    }

}
