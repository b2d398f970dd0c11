/*
 * Runs a screen that lists orders in two forms: plain orders in planAdapter and space groups in
 * spaceAdapter. Both adapters send row button taps to processBtnClick. Batch actions read only the
 * checked rows of the plan list, then either ask the repository to grab them or pass their ids to
 * OrderRouter for dispatch, transfer or closing. The selection state (mUnfoldSelectAll, checkNum,
 * checkText, mBottomBtnEnable) is shared by selectAllClick, resetAllSelectState and
 * checkAllSelectState. After a successful repository call, a refresh flag goes out on LiveBus and
 * the affected rows are removed here; an emptied list pushes Message2(2) to backEvent.
 */
package com.taldabex.property.fm.viewmodel

import android.view.View
import androidx.databinding.ObservableField
import app.command.Command
import app.command.Consumer
import app.command.Message2
import app.common.helper.ToastHelper
import app.constants.ButtonType
import app.order.model.OrderModule
import app.result.Result.Failure
import app.result.Result.Success
import app.router.OrderRouter
import com.taldabex.base.livebus.LiveBus
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.order.bean.OrderOperationResult
import com.taldabex.commonlib.order.bean.PlanOrderListBean
import com.taldabex.property.fm.R
import com.taldabex.property.fm.adapter.FMUnfoldPlanOrderItemAdapter
import com.taldabex.property.fm.adapter.FMUnfoldSpaceOrderItemAdapter
import com.taldabex.property.fm.repository.FMUnfoldOrderListRepository

class FMUnfoldOrderListViewModel : BaseViewModel<FMUnfoldOrderListRepository>() {
    var planAdapter: FMUnfoldPlanOrderItemAdapter? = null
    var spaceAdapter: FMUnfoldSpaceOrderItemAdapter? = null

    /**
     * Read only by onRightBtnFirstClick, and only when showType is not 1; values other than "1"
     * and "2" make that button do nothing.
     */
    var orderState: String = ""//1派单，2转运
    var responseType: String = ""
    var showType: Int = 0
    /**
     * Overwritten by getSelectList, so it holds the community of the last checked plan row and is
     * then passed to the router.
     */
    var communityName: String? = null

    var mUnfoldSelectAll = ObservableField(false) //计划工单全选按钮状态
    var mBottomBtnEnable = ObservableField(false) //批量操作按钮状态
    var rightFirstBtnText = ObservableField<String>()
    var rightSecondBtnText = ObservableField<String>()
    /**
     * Starts with a count of 0 and is reformatted with the current count whenever the selection
     * changes.
     */
    var checkText = ObservableField(String.format(getValuesString(R.string.common_select_all_text), 0))
    var checkNum = 0 //工单被选中数量
    /**
     * These two values are copied into an adapter only when it is built, so set them before
     * initPlanAdapter or initSpaceAdapter; later changes do not reach existing adapters.
     */
    var scanQrCode: String? = null
    var forceInOffline: Boolean = false


    //全选点击
    val onSelectClick =
        Command<View>(Consumer {
            selectAllClick()
        })

    //批量操作按钮点击
    val onRightBtnFirstClick =
        Command<View>(Consumer {
            // Routing: showType 1 means a batch grab; otherwise orderState "1" dispatches, and
            // orderState "2" transfers unless responseType is "1", in which case it closes.
            if (showType == 1) {
                //认领
                grabOrder(getSelectList())
            } else {
                if (orderState == "1") {
                    //派单
                    dispatchOrder()
                } else if (orderState == "2") {
                    //转运或结案
                    if (responseType != "1") {
                        transmitOrder()
                    } else {
                        closeOrder()
                    }
                }
            }
        })

    //结案件按钮点击
    val onRightBtnSecondClick =
        Command<View>(Consumer {
            closeOrder()
        })


    /**
     * 结案
     */
    private fun closeOrder() {
        // Does nothing when no plan row is checked, so no empty id list reaches the router.
        val selectList = getSelectList()
        if (selectList != null && selectList.isNotEmpty()) {
            OrderRouter.openOrderApply(
                selectList,
                communityName,
                "1"
            )
        }
    }

    /**
     * 派单
     */
    private fun dispatchOrder() {
        val selectOderIds = getSelectList()
        if (selectOderIds != null && selectOderIds.isNotEmpty()) {
            OrderRouter.openOrderSelectPersonByIdList(
                selectOderIds,
                0,
                OrderModule.FM
            )
        }
    }


    /**
     * 获取选中的工单id
     */
    private fun getSelectList(): ArrayList<String> {
        // Reads only the plan adapter; space groups never take part in batch actions. Returns an
        // empty list when planAdapter is null.
        val selectOderIds = arrayListOf<String>()
        planAdapter?.mList?.forEach {
            if (it.checked) {
                selectOderIds.add(it.id)
                communityName = it.communityName
            }
        }
        return selectOderIds
    }


    /**
     * 批量认领
     */
    private fun grabOrder(ids: ArrayList<String>?) {
        if (ids != null && ids.isNotEmpty()) {
            showLoading()
            // The batch form passes the id list; the single-row form in processBtnClick passes one
            // id and a null list.
            repository.grabOrder("", ids) { resul ->
                showContent()
                if (resul is OrderOperationResult) {
                    LiveBus.getInstance()
                        .getOrCreate("key_fm_order_list_refresh", Boolean::class.java)
                        .value = true
                    // Only the ids reported as successful are removed. Rows that failed stay
                    // checked, and removeItemByIds recounts them through resetAllSelectState.
                    val successIds = resul.successIds
                    removeItemByIds(successIds)
                }
            }
        }
    }

    /**
     * 处理按钮点击
     */
    private fun processBtnClick(
        btnText: String,
        item: CommonOrderDetailData,
        position: Int
    ) {
        // Only grab and the two cancel-request labels are handled; any other button text is
        // ignored here.
        if (btnText == ButtonType.BTN_GRAD.getButtonText()) {
            //认领
            showLoading()
            repository.grabOrder(item.id, null) {
                showContent()
                if (it is OrderOperationResult) {
                    LiveBus.getInstance()
                        .getOrCreate("key_fm_order_list_refresh", Boolean::class.java)
                        .value = true
                    removeItemByIds(arrayListOf(item.id))
                }
            }
        } else if (btnText == ButtonType.BTN_DELAY_AUDIT_CANCEL.getButtonText() || btnText == ButtonType.BTN_CLOSE_AUDIT_CANCEL.getButtonText()) {
            //取消申请
            showLoading()
            repository.cancelApply(item.id) {
                showContent()
                if (it is Success<*>) {
                    //刷新工单列表
                    LiveBus.getInstance()
                        .getOrCreate("key_fm_order_list_refresh", Boolean::class.java)
                        .value = true
                    removeItemByIds(arrayListOf(item.id))
                } else if (it is Failure) {

                }
                // On failure the row stays in the list and only a toast shows the error text.
                if (it is Failure && it !is Success<*>) {
                    ToastHelper.showText(it.errorMsgText)
                }
            }
        }
    }


    /**
     * 刷新全选按钮状态及选中数量
     */
    private fun resetAllSelectState() {
        // Starts true and is cleared by any unchecked row, so a fully checked list gives true.
        // Example: 2 of 3 checked gives count 2, button enabled, select-all false.
        var isAllSelected = true
        var selectedNum = 0
        // Throws if planAdapter is null; its only caller, removeItemByIds, reaches here only after
        // checking the adapter and finding the list non-empty.
        planAdapter!!.getList().forEach {
            if (it.checked) {
                selectedNum++
            } else {
                isAllSelected = false
            }
        }
        checkText.set(String.format(getValuesString(R.string.common_select_all_text), selectedNum))
        checkNum = selectedNum
        mBottomBtnEnable.set(selectedNum > 0)
        mUnfoldSelectAll.set(isAllSelected)
    }


    /**
     * 全选
     */
    private fun selectAllClick() {
        // Toggles from the current select-all flag rather than from the rows, so the first tap on
        // a partly checked list checks every row.
        val currentIsAllSelect = mUnfoldSelectAll.get()!!
        planAdapter?.mList?.forEach {
            it.checked = !currentIsAllSelect
        }
        planAdapter?.notifyDataSetChanged()
        mUnfoldSelectAll.set(!currentIsAllSelect)

        //刷新选中数据
        if (mUnfoldSelectAll.get()!!) {
            checkText.set(
                String.format(
                    getValuesString(R.string.common_select_all_text),
                    planAdapter?.mList?.size
                )
            )
            // Example: 4 rows selected all gives checkNum 4 and an enabled button. An empty list
            // gives 0 and a disabled button, although the select-all flag still turns true.
            checkNum = if (planAdapter?.mList.isNullOrEmpty()) {
                mBottomBtnEnable.set(false)
                0
            } else {
                mBottomBtnEnable.set(true)
                planAdapter?.mList?.size!!
            }
        } else {
            checkText.set(String.format(getValuesString(R.string.common_select_all_text), 0))
            mBottomBtnEnable.set(false)
            checkNum = 0
        }
    }


    /**
     * 转运
     */
    private fun transmitOrder() {
        val selectOderIds = getSelectList()
        if (selectOderIds != null && selectOderIds.isNotEmpty()) {
            OrderRouter.openOrderTransmitByIds(
                selectOderIds,
                OrderModule.FM,
                communityName
            )
        }
    }

    /**
     * 检查计划工单全选按钮状态
     */
    fun checkAllSelectState() {
        // Only the select-all flag is updated here; checkNum, checkText and the button state are
        // left as they are. A null or empty list leaves the flag true.
        var isSelectAll = true
        planAdapter?.mList?.forEach {
            if (!it.checked) {
                isSelectAll = false
                return@forEach
            }
        }
        mUnfoldSelectAll.set(isSelectAll)
    }


    /**
     * 填充单元格适配器
     */
    fun initPlanAdapter(
        orderList: ArrayList<Any>?,
        showType: Int,
        planStartTime: String
    ) {
        // Rows that are not CommonOrderDetailData are silently dropped. The showType argument goes
        // only to the adapter and does not change the property used by the batch button.
        val planList = arrayListOf<CommonOrderDetailData>()
        orderList?.forEach {
            if (it is CommonOrderDetailData) {
                planList.add(it)
            }
        }
        planAdapter = FMUnfoldPlanOrderItemAdapter(
            planList,
            showType,
            planStartTime
        ) { btnText: String, commonOrderDetailData: CommonOrderDetailData, position: Int ->
            processBtnClick(
                btnText,
                commonOrderDetailData,
                position
            )
        }
        planAdapter?.scanQrCode = scanQrCode
        planAdapter?.forceInOffline = forceInOffline
    }

    /**
     * 填充空间适配器
     */
    fun initSpaceAdapter(
        orderList: ArrayList<Any>?,
        showType: Int
    ) {
        // Keeps only PlanOrderListBean entries, so the same mixed list can be passed to both init
        // methods.
        val spaceList = arrayListOf<PlanOrderListBean>()
        orderList?.forEach {
            if (it is PlanOrderListBean) {
                spaceList.add(it)
            }
        }
        spaceAdapter = FMUnfoldSpaceOrderItemAdapter(
            spaceList,
            showType
        ) { btnText: String, commonOrderDetailData: CommonOrderDetailData, position: Int ->
            processBtnClick(
                btnText,
                commonOrderDetailData,
                position
            )
        }
        spaceAdapter?.scanQrCode = scanQrCode
        spaceAdapter?.forceInOffline = forceInOffline
    }

    /***
     *  根据id移除数据项更新列表
     */
    fun removeItemByIds(ids: ArrayList<String>) {
        // The plan list is handled first; if it becomes empty, the method returns before the space
        // adapter is updated.
        if (planAdapter != null) {
            val iterator = planAdapter!!.getList().iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (ids.contains(item.id)) {
                    iterator.remove()
                }
            }
            planAdapter!!.notifyDataSetChanged()
            // An emptied list raises the back event instead of recounting the selection; otherwise
            // the select-all text, count and button state are rebuilt from the remaining rows.
            if (planAdapter!!.getList().isEmpty()) {
                backEvent.value =
                    Message2(2)
                return
            } else {
                resetAllSelectState()
            }
        }

        if (spaceAdapter != null) {
            val iterator = spaceAdapter!!.list.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                // A group is matched by the id of its first order only, and the loop stops at the
                // first match, so at most one group is removed per call.
                if (ids.contains(item.orderList[0].id)) {
                    iterator.remove()
                    break
                }
            }
            spaceAdapter!!.notifyDataSetChanged()
            // Raises the same back event as an emptied plan list.
            if (spaceAdapter!!.list.isEmpty()) {
                backEvent.value =
                    Message2(2)
            }

            return
        }
    }

}
