/*
 * Drives a selectable list of point inspection orders: it builds the adapter, tracks which rows
 * are checked, and routes the bottom buttons to grab, dispatch, transmit or close actions.
 * Selection lives on each row's checked flag, and mUnfoldSelectAll, checkText, checkNum and
 * mBottomBtnEnable are recomputed from it after select-all or removals. Grab and cancel calls go
 * through the repository, then post true on the key_point_order_list_refresh LiveBus channel and
 * drop the affected rows.
 */
package com.taldabex.property.point.viewmodel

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
import com.taldabex.property.point.R
import com.taldabex.property.point.adapter.PointUnfoldPlanOrderItemAdapter
import com.taldabex.property.point.repository.PointUnfoldOrderListRepository

/**
 * point>PointUnfoldOrderListViewModel
 * 描述:巡点检展开收起页面VM
 */
class PointUnfoldOrderListViewModel : BaseViewModel<PointUnfoldOrderListRepository>() {
    /** 巡点检计划列表 */
    var planAdapter: PointUnfoldPlanOrderItemAdapter? = null

    /** 巡点检展开收起 是否全选 */
    var mUnfoldSelectAll = androidx.databinding.ObservableField(false)

    /** 巡点检展开收起 底部按钮是否可用 */
    var mBottomBtnEnable = androidx.databinding.ObservableField(false)

    /** 底部按钮显示类型*/
    var showType = 0

    /** 底部第一个按钮展示的文字 */
    var rightFirstBtnText: ObservableField<String?> = ObservableField()

    /** 底部第二个按钮展示的文字 */
    var rightSecondBtnText: ObservableField<String?> = ObservableField()

    /** 全选已选选择的个数 */
    var checkNum: Int = 0

    /** 任务是否需要转单 */
    var responseType: String = ""
    /** 任务的状态 */
    var orderState: String = ""

    /** 任务选择个数文字 */
    var checkText = ObservableField(
        String.format(
            getValuesString(R.string.common_select_all_text),
            0
        )
    )

    /**
     * scanQrCode and forceInOffline are copied into the adapter only inside initPlanAdapter, so
     * assign them before it runs.
     */
    var scanQrCode: String? = null
    /** 社区名称 */
    var communityName: String ?= null
    var forceInOffline = false
    /**
     * 底部全选点击事件
     */
    val onSelectClick = Command<View?>(Consumer { selectAllClick() })

    /**
     * 底部第一个按钮点击事件
     */
    val onRightBtnFirstClick = Command<View?>(Consumer {
        // showType 1 grabs every checked order in one request; other types choose an action from
        // orderState, and states other than "1" and "2" do nothing.
        if (showType == 1) {
            grabOrder(getSelectList())
        } else {
            if (orderState == "1") {
                dispatchOrder()
            } else if (orderState == "2") {
                //是否需要转单 否-直接关单 是-转单
                if (responseType != "1") {
                    // Only responseType "1" closes the orders; any other value, including the
                    // empty default, opens the transmit screen.
                    transmitOrder()
                } else {
                    closeOrder()
                }
            }
        }
    })

    /**
     * 底部第二个按钮点击事件
     */
    val onRightBtnSecondClick = Command<View?>(Consumer { closeOrder() })

    /**
     * 点检item按钮点击事件
     */
    private fun processBtnClick(
        btnText: String?,
        commonOrderDetailData: CommonOrderDetailData,
        position: Int
    ) {
        // A single-row grab passes the row id and a null id list; only an OrderOperationResult
        // counts as success, anything else just hides loading.
        if (btnText == ButtonType.BTN_GRAD.buttonText) { //抢单
            showLoading()
            repository.grabOrder(commonOrderDetailData.id, null) { result ->
                showContent()
                if (result is OrderOperationResult) {
                    LiveBus.getInstance().getChannel("key_point_order_list_refresh", Boolean::class.java).value =
                        true
                    removeItemByIds(arrayListOf<String>().apply { add(commonOrderDetailData.id) })
                }
            }
        } else if (btnText == ButtonType.BTN_DELAY_AUDIT_CANCEL.buttonText || btnText == ButtonType.BTN_CLOSE_AUDIT_CANCEL.buttonText) {//撤销申请
            // On failure the error text is shown as a toast; on success the outer list is
            // refreshed and this row removed.
            showLoading()
            repository.cancelApply(commonOrderDetailData.id) { result ->
                showContent()
                if (result is Success<*>) {
                    LiveBus.getInstance().getChannel("key_point_order_list_refresh", Boolean::class.java).value =
                        true
                    removeItemByIds(arrayListOf<String>().apply { add(commonOrderDetailData.id) })
                } else if (result is Failure) {
                    ToastHelper.showText(result.errorMsgText)
                }
            }
        }
    }

    /**
     * 移除成功抢单（或撤销申请）的条目
     */
    fun removeItemByIds(ids: ArrayList<String>) {
        // Does nothing when no adapter exists yet.
        planAdapter?.let {
            it.list.run {
                // Removing through the iterator drops rows while walking the list without a
                // concurrent modification error.
                iterator().run {
                    while (hasNext()) {
                        if (ids.contains(next().id)) {
                            remove()
                        }
                    }
                }
            }
            it.notifyDataSetChanged()
            // When the last row is gone, backEvent receives Message2(2); otherwise counts and
            // button state are rebuilt from the remaining rows.
            if (it.list.isEmpty()) {//当全部移除
                backEvent.setValue(Message2(2))
            } else {
                resetAllSelectState()
            }
        }
    }

    /**
     * 全选item选择监听
     */
    fun checkAllSelectState() {
        // Stops at the first unchecked row; an empty list or missing adapter leaves the flag true.
        planAdapter?.mList?.forEach {
            if (!it.checked) {
                mUnfoldSelectAll.set(false)
                return
            }
        }
        mUnfoldSelectAll.set(true)
    }

    /**
     * 重置全选状态
     */
    private fun resetAllSelectState() {
        // Reached only from removeItemByIds with a non-null adapter and a non-empty list. Example:
        // 2 of 3 rows checked gives checkText with 2, select-all false, checkNum 2, button
        // enabled.
        var checkAllState = true
        var checkedNum: Int = 0
        planAdapter!!.list.forEach {
            if (it.checked) {
                checkedNum++
            } else {
                checkAllState = false
            }
        }

        checkText.set(String.format(getValuesString(R.string.common_select_all_text), checkedNum))
        mUnfoldSelectAll.set(checkAllState)
        checkNum = checkedNum
        mBottomBtnEnable.set(checkedNum > 0)
    }

    /**
     * 底部选择all
     * 全部选择或者取消状态逻辑的处理
     */ //全选/反选
    private fun selectAllClick() {
        // The new state is read before the toggle below, so rows and flag end up matching.
        // Example: 4 rows, select-all false gives all rows checked, checkText with 4, checkNum 4,
        // button enabled; the next click resets to 0.
        val all = !mUnfoldSelectAll.get()!!
        var num = 0
        planAdapter?.mList?.forEach {
            it.checked = all
        }
        planAdapter?.notifyDataSetChanged()
        mUnfoldSelectAll.set(!mUnfoldSelectAll.get()!!)
        if (mUnfoldSelectAll.get()!!) {
            var total = planAdapter?.mList?.size
            checkText.set(String.format(getValuesString(R.string.common_select_all_text), total))
            // With select-all on but no rows, the button stays disabled and checkNum stays 0.
            if (planAdapter?.mList.isNullOrEmpty()) {
                mBottomBtnEnable.set(false)
            } else {
                mBottomBtnEnable.set(true)
                num = planAdapter?.mList?.size!!
            }
        } else {
            checkText.set(String.format(getValuesString(R.string.common_select_all_text), 0))
            mBottomBtnEnable.set(false)
        }
        checkNum = num
    }

    /**
     * 初始化巡点检展开收起页面显示列表的适配器
     */
    fun initPlanAdapter(orderList: ArrayList<Any>?, showType: Int, planStartTime: String,) {
        // Items that are not CommonOrderDetailData are skipped, and a null list yields an empty
        // adapter.
        var tempList = ArrayList<CommonOrderDetailData>()
        orderList?.forEach {
            if (it is CommonOrderDetailData){
                tempList.add(it)
            }
        }
        planAdapter = PointUnfoldPlanOrderItemAdapter(tempList, showType, planStartTime, onBtnClick = { btnText, bean, pos ->
            processBtnClick(btnText, bean, pos)
        })
        planAdapter?.scanQrCode = scanQrCode
        planAdapter?.forceInOffline = forceInOffline
    }

    /**
     * 关单
     */
    private fun closeOrder() {
        // An empty selection opens nothing; getSelectList also refreshes communityName, which the
        // routes here read afterwards.
        val selectList = getSelectList()
        if (selectList.isNotEmpty()) {
            OrderRouter.openOrderApply(selectList,communityName, "1")
        }
    }

    /**
     * 派单
     */
    private fun dispatchOrder() {
        val selectList = getSelectList()
        if (selectList.isNotEmpty()) {
            OrderRouter.openOrderSelectPersonByIdList(selectList, 0, OrderModule.POINT)
        }
    }

    /**
     * 转单
     */
    private fun transmitOrder() {
        //选择转单
        val selectList = getSelectList()
        if (selectList.isNotEmpty()) {
            OrderRouter.openOrderTransmitByIds(selectList, OrderModule.POINT,communityName)
        }
    }

    /**
     * 获取选择的列表集合
     * @return ArrayList<String>
     */
    private fun getSelectList(): ArrayList<String>{
        var selectList = arrayListOf<String>()
        planAdapter?.mList?.let {
            it.forEach {
                if (it.checked) {
                    selectList.add(it.id)
                    // communityName ends up as the last checked row's value, or keeps its old
                    // value when none is checked.
                    communityName = it.communityName
                }
            }
        }
        return selectList
    }

    /**
     * 抢单
     */
    private fun grabOrder(ids: ArrayList<String>?) {
        // A null or empty id list returns before loading is shown.
        ids?.let { onlyIds ->
            if (onlyIds.isEmpty()) {
                return
            }
            showLoading()
            // Sends an empty single id with the id list, then removes only the ids the result
            // reports as successful, so rows that failed stay listed.
            repository.grabOrder("", ids) { result ->
                showContent()
                if (result is OrderOperationResult) {
                    LiveBus.getInstance().getChannel("key_point_order_list_refresh", Boolean::class.java).value =
                        true
                    removeItemByIds(result.successIds)
                }
            }
        }
    }
}
