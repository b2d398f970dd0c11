/*
 * Backs an expanded list of enterprise work orders whose rows can be checked and acted on in bulk
 * or one at a time. Rows live in one of two adapters built by initPlanAdapter or initSpaceAdapter.
 * Per-row buttons in either adapter call back into processBtnClick, while select-all and the two
 * bottom buttons act only on checked rows of the plan adapter. Grab and cancel calls go through
 * the enterprise repository, then post a refresh on LiveBus and drop the affected rows; other bulk
 * actions open routed screens with the checked ids. When a removal empties a list, backEvent
 * receives Message2(2).
 */
package com.taldabex.enterprise.viewmodel

import android.annotation.SuppressLint
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.base.AppBase
import app.command.Command
import app.command.Consumer
import app.command.Message2
import app.common.helper.ToastHelper
import app.constants.ButtonType
import app.order.model.OrderModule
import app.result.ErrorData
import app.result.Result
import app.router.OrderRouter
import com.taldabex.base.livebus.LiveBus
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.order.bean.PlanOrderListBean
import com.taldabex.enterprise.R
import com.taldabex.enterprise.adapter.EnterpriseUnfoldPlanOrderItemAdapter
import com.taldabex.enterprise.adapter.EnterpriseUnfoldSpaceOrderItemAdapter
import com.taldabex.property.repository.RemoteRepository
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class EnterpriseUnfoldOrderListViewModel : BaseViewModel<AppBase>() {
    var spaceAdapter: EnterpriseUnfoldSpaceOrderItemAdapter? = null
    var planAdapter: EnterpriseUnfoldPlanOrderItemAdapter? = null

    /**
     * When 1, the first bottom button grabs the checked orders; any other value routes by
     * orderState. initPlanAdapter's showType parameter does not assign this property.
     */
    var showType: Int = 0
    /**
     * Count of checked plan rows, written by selectAllClick and resetAllSelectState;
     * checkAllSelectState leaves it unchanged.
     */
    var checkNum: Int = 0
    var communityName: String? = null

    /**
     * Copied into an adapter only when it is built, so set these two before calling
     * initPlanAdapter or initSpaceAdapter.
     */
    var scanQrCode: String? = null
    var forceInOffline: Boolean = false

    /**
     * Starts false, so the first select-all tap checks every row.
     */
    var mUnfoldSelectAll = ObservableField(false)
    var mBottomBtnEnable = ObservableField(false)

    var rightFirstBtnText = ObservableField<String>()
    var rightSecondBtnText = ObservableField<String>()
    /**
     * The select-all label is a format string filled with the checked count, starting at 0.
     */
    var checkText = ObservableField(
        String.format(
            getValuesString(R.string.common_select_all_text),
            0
        )
    )

    /**
     * Compared with literal strings below; with showType not 1 and an orderState other than "1" or
     * "2", the first button does nothing.
     */
    var orderState: String = ""
    var responseType: String = ""

    val onSelectClick = Command<View>(Consumer {
        selectAllClick()
    })

    /**
     * 右边第一个按钮
     */
    val onRightBtnFirstClick = Command<View>(Consumer {
        // Example: showType 0, orderState "2", responseType "1" leads to closeOrder, the same as
        // the second button; responseType "0" leads to transmitOrder instead.
        if (showType == 1) {
            val ids = getSelectList()
            grabOrder(ids)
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

    private fun transmitOrder() {
        // getSelectList also sets communityName, which is passed on here; with nothing checked no
        // screen opens.
        val ids = getSelectList()
        if (ids.isNotEmpty()) {
            OrderRouter.openOrderTransmitByIds(
                ids, OrderModule.ENTERPRISE, communityName
            )
        }
    }

    /**
     * 右边第二个按钮
     */
    val onRightBtnSecondClick = Command<View>(Consumer {
        closeOrder()
    })

    private fun closeOrder() {
        val ids = getSelectList()
        if (ids.isNotEmpty()) {
            OrderRouter.openOrderApply(ids, communityName, "1")
        }
    }

    private fun dispatchOrder() {
        val ids = getSelectList()
        if (ids.isNotEmpty()) {
            OrderRouter.openOrderSelectPersonByIdList(
                ids, 0, OrderModule.ENTERPRISE
            )
        }
    }

    private fun getSelectList(): ArrayList<String> {
        val ids = ArrayList<String>()
        // Only plan rows are read. communityName is overwritten for each checked row, so it ends
        // with the last checked row's value; a null adapter gives an empty list.
        planAdapter?.mList?.forEach {
            if (it.checked) {
                ids.add(it.id)
                communityName = it.communityName
            }
        }
        return ids
    }

    private fun grabOrder(ids: ArrayList<String>) {
        showLoading()
        // Runs in viewModelScope, so collection stops when the ViewModel is cleared; the id list
        // is sent as is, even when empty.
        viewModelScope.launch {
            RemoteRepository.enterPriseRepository.grabOrder("", ids).collect {
                when (it) {
                    is Result.Success -> {
                        // On success only the ids the server lists in successIds are removed, so
                        // orders that were not grabbed stay in the list and are recounted.
                        it.dataValue.let { data ->
                            showContent()
                            // Posting true on this key tells other observers of the enterprise
                            // order list to reload.
                            LiveBus.getInstance()
                                .getOrCreate("key_enterprise_order_list_refresh", Boolean::class.java).value = true
                            removeItemByIds(data.successIds)
                            // The server message is preferred; the fixed success text is shown
                            // only when it is empty.
                            if (data.msg.isNotEmpty()) {
                                ToastHelper.showText(data.msg)
                            } else {
                                ToastHelper.showText("抢单成功")
                            }
                        }
                    }
                    is Result.Failure -> {
                        // On failure the loading state is cleared and the error message toasted,
                        // and no rows change.
                        val error = ErrorData(it.errorCodeText, it.errorMsgText)
                        showContent()
                        ToastHelper.showText(error.errorMsg)
                    }
                    else -> {}
                }

            }
        }
    }

    private fun processBtnClick(btnText: String, commonOrderDetailData: CommonOrderDetailData, position: Int) {
        // The action is picked by comparing the button label with ButtonType texts: grab for one
        // order, or cancel of a delay or close audit. Any other label does nothing.
        if (btnText == ButtonType.BTN_GRAD.buttonText) {
            showLoading()
            viewModelScope.launch {
                RemoteRepository.enterPriseRepository.grabOrder(commonOrderDetailData.id)
                    .collect {
                        when (it) {
                            is Result.Success -> {
                                it.dataValue.let { data ->
                                    showContent()
                                    LiveBus.getInstance().getOrCreate(
                                        "key_enterprise_order_list_refresh",
                                        Boolean::class.java
                                    ).value = true
                                    // Removes just this row by its id, which also recounts the
                                    // selection or emits backEvent if the list empties.
                                    removeItemByIds(arrayListOf(commonOrderDetailData.id))
                                    if (data.msg.isNotEmpty()) {
                                        ToastHelper.showText(data.msg)
                                    } else {
                                        ToastHelper.showText("抢单成功")
                                    }
                                }
                            }
                            is Result.Failure -> {
                                val error = ErrorData(it.errorCodeText, it.errorMsgText)
                                showContent()
                                ToastHelper.showText(error.errorMsg)
                            }
                            else -> {}
                        }

                    }
            }
        } else if (btnText == ButtonType.BTN_DELAY_AUDIT_CANCEL.buttonText
            || btnText == ButtonType.BTN_CLOSE_AUDIT_CANCEL.buttonText
        ) {
            showLoading()
            viewModelScope.launch {
                RemoteRepository.enterPriseRepository.cancelApply(commonOrderDetailData.id)
                    .collect {
                        when (it) {
                            is Result.Success -> {
                                // A successful cancel shows no toast; it only refreshes and
                                // removes the row.
                                it.dataValue.let {
                                    showContent()
                                    LiveBus.getInstance().getOrCreate(
                                        "key_enterprise_order_list_refresh",
                                        Boolean::class.java
                                    ).value = true
                                    removeItemByIds(arrayListOf(commonOrderDetailData.id))
                                }
                            }
                            is Result.Failure -> {
                                val error = ErrorData(it.errorCodeText, it.errorMsgText)
                                showContent()
                                ToastHelper.showText(error.errorMsg)
                            }
                            else -> {}
                        }

                    }
            }
        }
    }

    private fun resetAllSelectState() {
        // Recounts from the rows after a removal: checkText, the select-all flag, checkNum and
        // mBottomBtnEnable.
        var selectNum = 0
        var isSelectAll = true
        // The non-null assertion holds because this is called only from the plan branch of
        // removeItemByIds, after the empty-list check has returned.
        planAdapter!!.mList.forEach {
            if (it.checked) {
                selectNum++
            } else {
                isSelectAll = false
            }
        }
        checkText.set(String.format(getValuesString(R.string.common_select_all_text), selectNum))
        mUnfoldSelectAll.set(isSelectAll)
        checkNum = selectNum
        mBottomBtnEnable.set(selectNum > 0)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun selectAllClick() {
        // Example: 3 rows with the flag false checks all 3, sets the flag true, shows 3 in the
        // label, enables the button and sets checkNum to 3. A second tap clears everything back to
        // 0.
        val isSelectAll = mUnfoldSelectAll.get()!!
        planAdapter?.mList?.forEach {
            it.checked = !isSelectAll
        }
        planAdapter?.notifyDataSetChanged()
        mUnfoldSelectAll.set(!isSelectAll)
        var count = 0
        if (mUnfoldSelectAll.get()!!) {
            checkText.set(
                String.format(
                    getValuesString(R.string.common_select_all_text),
                    planAdapter?.mList?.size
                )
            )

            // For an empty list the flag still turns true, but the button stays disabled and
            // checkNum stays 0.
            if (planAdapter?.mList?.isNotEmpty() == true) {
                mBottomBtnEnable.set(true)
                count = planAdapter?.mList?.size!!
            } else {
                mBottomBtnEnable.set(false)
            }

        } else {
            checkText.set(String.format(getValuesString(R.string.common_select_all_text), 0))
            mBottomBtnEnable.set(false)
        }
        checkNum = count
    }

    /** 判断是否全选 **/
    fun checkAllSelectState() {
        // Stops at the first unchecked row. An empty list or a null adapter counts as all
        // selected. Only the flag is updated, not the count or the label.
        planAdapter?.mList?.forEach {
            if (!it.checked) {
                mUnfoldSelectAll.set(false)
                return
            }
        }
        mUnfoldSelectAll.set(true)
    }

    fun initPlanAdapter(
        orderList: ArrayList<Any>?,
        showType: Int,
        planStartTime: String
    ) {
        val tmpList = ArrayList<CommonOrderDetailData>()
        // Elements of any other type are dropped, and a null list gives an empty adapter.
        orderList?.forEach {
            if (it is CommonOrderDetailData) {
                tmpList.add(it)
            }
        }

        // The adapter's row buttons call back into processBtnClick; showType here goes only to the
        // adapter.
        planAdapter = EnterpriseUnfoldPlanOrderItemAdapter(tmpList, showType, planStartTime) { btnText, commonOrderDetailData, position ->
            processBtnClick(btnText
                , commonOrderDetailData
                , position)
        }
        planAdapter?.scanQrCode = scanQrCode
        planAdapter?.forceInOffline = forceInOffline
    }


    fun initSpaceAdapter(
        orderList: ArrayList<Any>?,
        showType: Int
    ) {
        val tmpList = ArrayList<PlanOrderListBean>()
        orderList?.forEach {
            if (it is PlanOrderListBean) {
                tmpList.add(it)
            }
        }

        // The space adapter's row buttons use the same processBtnClick path as the plan rows.
        spaceAdapter = EnterpriseUnfoldSpaceOrderItemAdapter(tmpList, showType) { btnText, commonOrderDetailData, position ->
            processBtnClick(btnText
                , commonOrderDetailData
                , position)
        }
        spaceAdapter?.scanQrCode = scanQrCode
        spaceAdapter?.forceInOffline = forceInOffline
    }

    @SuppressLint("NotifyDataSetChanged")
    fun removeItemByIds(ids: ArrayList<String>) {
        planAdapter?.let {
            // Cast to a mutable iterator so matching rows can be removed in place while iterating.
            val iterator = it.mList.iterator() as MutableIterator<CommonOrderDetailData>
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (ids.contains(item.id)) {
                    iterator.remove()
                }
            }
            it.notifyDataSetChanged()
            // Emptying the plan list emits backEvent and returns, so the space adapter and the
            // recount are skipped.
            if (it.mList.isEmpty()) {
                backEvent.value = Message2(2)
                return
            }
            // Removed rows may have been checked, so the count, label, select-all flag and button
            // state are rebuilt from what is left.
            resetAllSelectState()
        }
        spaceAdapter?.let {
            val iterator = it.list.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                // A space row is matched by the id of its first order, and the loop stops after
                // the first removal, so each call removes at most one space row.
                if (ids.contains(item.orderList[0].id)) {
                    iterator.remove()
                    break
                }
            }
            it.notifyDataSetChanged()
            // An emptied space list also emits backEvent with the same Message2(2).
            if (it.list.isEmpty()) {
                backEvent.value = Message2(2)
            }
        }
    }
}
