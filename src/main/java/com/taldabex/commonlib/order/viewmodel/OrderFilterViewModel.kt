/*
 * Drives an order filter screen: the init methods build fixed option lists (delay flags, interval
 * types, order statuses, order types) or fetch order types from the repository, and mark an option
 * selected when the saved crmOrderFilterBean contains its value. The confirm button reverses that
 * path: it reads the select flags back from the same LiveData values and adapter, assembles a new
 * CrmOrderFilterBean, publishes it on LiveBus, saves it through OrderFilterStore and emits a back
 * event. crmOrderFilterBean and moduleType should be set before any init method or click, because
 * restoration and handler-name routing read them.
 */
package com.taldabex.commonlib.order.viewmodel

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.command.Command
import app.command.Message2
import app.order.inspection.adapter.OrderTypeFilterAdapter
import app.order.model.OrderModule
import app.order.repository.OrderFilterRepository
import app.order.action.OrderFilterStore
import app.router.OrderRouter
import com.taldabex.base.livebus.LiveBus
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.R
import com.taldabex.commonlib.order.bean.CrmOrderFilterBean
import com.taldabex.commonlib.order.bean.OrderIntervalTypeBean
import com.taldabex.commonlib.sync.bean.CrmDelayTimeBean
import com.taldabex.commonlib.sync.bean.CrmOrderStatusBean
import com.taldabex.commonlib.sync.bean.CrmOrderTypeBean

class OrderFilterViewModel : BaseViewModel<OrderFilterRepository>() {

    /**
     * Decides whether confirm writes currentHandlerName (for CRM) or handlerName. It is also
     * passed to the repository, router and store, and project selection force-unwraps it.
     */
    var moduleType: OrderModule? = null

    /**
     * Saved filter that the init methods restore into the option lists. Confirm also copies its
     * keyword, memo and informAddress into the new bean, so those three end up null when this is
     * null.
     */
    var crmOrderFilterBean: CrmOrderFilterBean? = null
    /**
     * Passed unchanged into the confirmed bean. staffIds is also handed to the department picker.
     */
    var communityIds: java.util.ArrayList<String>? = null
    var staffIds: java.util.ArrayList<String>? = null
    var createTimeStart: String? = null
    var createTimeEnd: String? = null
    /**
     * Rebuilt on confirm from the selected order types. When dataListLiveData holds null or an
     * empty list, confirm leaves whatever value this already had.
     */
    var orderTypeIds: ArrayList<String>? = null
    /**
     * Rebuilt on confirm from the selected statuses under the same rule as orderTypeIds.
     */
    var orderStatusList: ArrayList<Int>? = null

    //办理人
    var handlerName = ""
    var menuId = ""

    var projectName: ObservableField<String> = ObservableField()
    var areaName: ObservableField<String> = ObservableField()

    val dataListLiveData = MutableLiveData<List<CrmOrderTypeBean>>()

    val orderStatusLiveData = MutableLiveData<List<CrmOrderStatusBean>>()

    val delayTimeLiveData = MutableLiveData<List<CrmDelayTimeBean>>()

    val resetLiveData = MutableLiveData<Boolean>()

    var intervalTypes = ArrayList<OrderIntervalTypeBean>()

    /**
     * -1 means no job type. Confirm adds a jobTypes entry only when this is greater than zero.
     */
    var jobType= -1

    /**
     * Each Command passes the clicked View and this view model to its handler, so the handlers
     * read state through that instance.
     */
    var onBtnClick: Command<*> = Command<View> { it ->
        handleFilterClick(this, it)
    }

    val onSelectProjectClick: Command<*> = Command<View> { it ->
        handleProjectSelect(this, it)
    }

    val onSelectStaffClick: Command<*> = Command<View> { it ->
        handleStaffSelect(this, it)
    }

    private fun handleFilterClick(orderFilterViewModel: OrderFilterViewModel, view: View) {
        // Reset only signals observers through resetLiveData. No field in this class is cleared
        // here.
        if (view.id == R.id.btn_reset) {
            resetLiveData.value = true;
        } else if (view.id == R.id.btn_confirm) {
            //过滤订单类型
            val orderTypes = orderFilterViewModel.dataListLiveData.value
            // A list with no selected items gives an empty list rather than null. For example,
            // three types with none selected give orderTypeIds = [].
            if (!orderTypes.isNullOrEmpty()) {
                orderFilterViewModel.orderTypeIds = ArrayList()
                for (item in orderTypes) {
                    if (item.select) {
                        orderFilterViewModel.orderTypeIds!!.add(item.id)
                    }
                }
            }
            val orderStatuses = orderFilterViewModel.orderStatusLiveData.value
            if (!orderStatuses.isNullOrEmpty()) {
                orderFilterViewModel.orderStatusList = ArrayList()
                for (item in orderStatuses) {
                    if (item.select) {
                        orderFilterViewModel.orderStatusList!!.add(item.status)
                    }
                }
            }
            // The arguments are positional, in this order: community ids, start time, end time,
            // type ids, statuses, staff ids.
            var orderFilterbean = CrmOrderFilterBean(
                orderFilterViewModel.communityIds, orderFilterViewModel.createTimeStart,
                orderFilterViewModel.createTimeEnd, orderFilterViewModel.orderTypeIds, orderFilterViewModel.orderStatusList, orderFilterViewModel.staffIds)
            val status = orderFilterViewModel.delayTimeLiveData.value

            // The three delay entries are read by position, in the order initDelayTimes creates
            // them: response, finish, check. A selected entry becomes the flag list [1] and an
            // unselected one becomes null. A list of any other size leaves all three flags as the
            // constructor set them.
            if (!status.isNullOrEmpty() && status.size == 3) {
                if (status[0].select) {
                    orderFilterbean.responseOvertimeFlags = mutableListOf(1)
                } else {
                    orderFilterbean.responseOvertimeFlags = null
                }
                if (status[1].select) {
                    orderFilterbean.finishOvertimeFlags = mutableListOf(1)
                } else {
                    orderFilterbean.finishOvertimeFlags = null
                }
                if (status[2].select) {
                    orderFilterbean.checkOvertimeFlags = mutableListOf(1)
                } else {
                    orderFilterbean.checkOvertimeFlags = null
                }
            }

            // This local list shadows the intervalTypes field and holds only the Int values of the
            // selected entries, read through intervalAdapter. For example, selecting the entries
            // built with values 1 and 3 gives [1, 3].
            var intervalTypes = ArrayList<Int>()
            orderFilterViewModel.intervalAdapter?.datas?.let {
                for (intervalType in it) {
                    if (intervalType.select) {
                        intervalTypes.add(intervalType.value)
                    }
                }
            }
            // When nothing is selected, intervalTypes is not assigned, so the bean keeps its
            // constructor value.
            if (intervalTypes.isNotEmpty()) {
                orderFilterbean.intervalTypes = intervalTypes
            }

            if(orderFilterViewModel.jobType>0){
                orderFilterbean.jobTypes= arrayListOf(orderFilterViewModel.jobType)
            }

            // Carries over, from the saved filter, text criteria that this screen does not edit.
            orderFilterbean.dgjSearchKeyWord = crmOrderFilterBean?.dgjSearchKeyWord
            orderFilterbean.memo = crmOrderFilterBean?.memo
            orderFilterbean.informAddress = crmOrderFilterBean?.informAddress

            if (orderFilterViewModel.moduleType == OrderModule.CRM) {
                orderFilterbean.currentHandlerName = orderFilterViewModel.handlerName
            } else {
                orderFilterbean.handlerName = orderFilterViewModel.handlerName
            }
            // Observers of this LiveBus key receive the bean before it is saved and before the
            // back event fires.
            LiveBus.getInstance().getOrCreate("key_live_bus_filtrate_order", CrmOrderFilterBean::class.java).value =
                orderFilterbean
            OrderFilterStore.saveOrderFilter(moduleType, orderFilterbean)
            backEvent.value = (Message2(2))
        }
    }

    private fun handleStaffSelect(orderFilterViewModel: OrderFilterViewModel, view: View) {
        // staffIds may be null when nothing has been chosen yet.
        OrderRouter.openFiltrateDepartment(orderFilterViewModel.staffIds)
    }

    private fun handleProjectSelect(orderFilterViewModel: OrderFilterViewModel, view: View) {
        // Throws if moduleType has not been set.
        OrderRouter.openProjectSelect(orderFilterViewModel.menuId, orderFilterViewModel.moduleType!!)
    }

    fun getData() {
        showLoading()
        // showContent runs on every callback, but only a non-empty List is published. Any other
        // result leaves dataListLiveData unchanged.
        repository.getOrderTypeFirsts(moduleType) {
            showContent()
            if (it is List<*> && it.isNotEmpty()) {
                val result = it as List<CrmOrderTypeBean>
                // Without a saved filter or saved type ids, the select flags stay as the
                // repository returned them. With them, each item is reset to whether its id is in
                // the saved list.
                crmOrderFilterBean?.orderTypeIds?.let { orderTypeIds ->
                    for (item in result) {
                        item.select = orderTypeIds.contains(item.id)
                    }
                }
                // postValue can be called from any thread, unlike the value setter that the init
                // methods use.
                dataListLiveData.postValue(it)
            }
        }
    }

    /**
     * Builds the three delay entries, ids 0, 1 and 2, in the positions that confirm reads.
     */
    fun initDelayTimes() {
        val delayTimes = ArrayList<CrmDelayTimeBean>()
        delayTimes.add(CrmDelayTimeBean(0, "响应超时"))
        delayTimes.add(CrmDelayTimeBean(1, "完成超时"))
        delayTimes.add(CrmDelayTimeBean(2, "验收超时"))
        crmOrderFilterBean?.let {
            val responseOvertimeFlags = it.responseOvertimeFlags
            // A flag list counts only when its first element is 1. For example,
            // responseOvertimeFlags [1] selects entry 0, null or [] deselects it, and [0] leaves
            // it at the bean's default.
            if (responseOvertimeFlags.isNullOrEmpty()) {
                delayTimes[0].select = false
            } else {
                if (responseOvertimeFlags[0] == 1) {
                    delayTimes[0].select = true
                }
            }

            val finishOvertimeFlags = it.finishOvertimeFlags
            if (finishOvertimeFlags.isNullOrEmpty()) {
                delayTimes[1].select = false
            } else {
                if (finishOvertimeFlags[0] == 1) {
                    delayTimes[1].select = true
                }
            }
            val checkOvertimeFlags = it.checkOvertimeFlags
            if (checkOvertimeFlags.isNullOrEmpty()) {
                delayTimes[2].select = false
            } else {
                if (checkOvertimeFlags[0] == 1) {
                    delayTimes[2].select = true
                }
            }
        }
        delayTimeLiveData.value = delayTimes
    }

    var intervalAdapter: OrderTypeFilterAdapter? = null

    /**
     * Entries are appended to the intervalTypes field. List position sets the display order while
     * value is what confirm sends, and the two differ: value 5 sits second.
     */
    fun initIntervalTypes() {
        intervalTypes.add(OrderIntervalTypeBean(0, "临时任务"))
        intervalTypes.add(OrderIntervalTypeBean(5, "小时任务"))
        intervalTypes.add(OrderIntervalTypeBean(1, "日任务"))
        intervalTypes.add(OrderIntervalTypeBean(2, "周任务"))
        intervalTypes.add(OrderIntervalTypeBean(6, "半月任务"))
        intervalTypes.add(OrderIntervalTypeBean(3, "月任务"))
        intervalTypes.add(OrderIntervalTypeBean(4, "年任务"))

        crmOrderFilterBean?.let {
            val filterIntervalTypes = it.intervalTypes
            if (filterIntervalTypes != null) {
                // Every saved interval type is restored as selected. A value that matches no entry
                // selects nothing.
                for (item in intervalTypes) {
                    if (filterIntervalTypes.contains(item.value)) {
                        item.select = true
                    }
                }
            }
        }
        // The adapter is created only here, so confirm collects no interval selections if this
        // method never ran.
        intervalAdapter = OrderTypeFilterAdapter(intervalTypes)
    }

    /**
     * Uses status codes 0 to 5. Selection is restored by exact code match, and codes missing from
     * the saved list are deselected.
     */
    fun initOrderStatuses() {
        val orderStatuses = ArrayList<CrmOrderStatusBean>()
        orderStatuses.add(CrmOrderStatusBean(0, "待响应"))
        orderStatuses.add(CrmOrderStatusBean(1, "待执行"))
        orderStatuses.add(CrmOrderStatusBean(2, "待完成"))
        orderStatuses.add(CrmOrderStatusBean(3, "待验收"))
        orderStatuses.add(CrmOrderStatusBean(4, "已完结"))
        orderStatuses.add(CrmOrderStatusBean(5, "已关单"))
        crmOrderFilterBean?.let {
            val filterOrderStatuses = it.orderStatusList
            if (filterOrderStatuses != null) {
                for (item in orderStatuses) {
                    item.select = filterOrderStatuses.contains(item.status)
                }
            }
        }
        orderStatusLiveData.value = orderStatuses
    }

    /**
     * Writes a second set, with codes 1 to 5, to the same LiveData. Whichever init runs last
     * decides what the screen shows and what confirm reads, and a saved code of 0 matches nothing
     * here.
     */
    fun initSecondaryOrderStatuses() {
        val orderStatuses = ArrayList<CrmOrderStatusBean>()
        orderStatuses.add(CrmOrderStatusBean(1, "待响应"))
        orderStatuses.add(CrmOrderStatusBean(2, "待完成"))
        orderStatuses.add(CrmOrderStatusBean(3, "已完成"))
        orderStatuses.add(CrmOrderStatusBean(4, "人工关单"))
        orderStatuses.add(CrmOrderStatusBean(5, "过期关单"))
        crmOrderFilterBean?.let {
            val filterOrderStatuses = it.orderStatusList
            if (filterOrderStatuses != null) {
                for (item in orderStatuses) {
                    item.select = filterOrderStatuses.contains(item.status)
                }
            }
        }
        orderStatusLiveData.value = orderStatuses
    }

    /**
     * Fixed types with string ids "1" to "5", written to the same LiveData that getData fills, so
     * a later successful getData replaces them.
     */
    fun initOrderTypes() {
        var orderTypes = ArrayList<CrmOrderTypeBean>()
        orderTypes.add(CrmOrderTypeBean("1", null, null, null, "待响应"))
        orderTypes.add(CrmOrderTypeBean("2", null, null, null, "待完成"))
        orderTypes.add(CrmOrderTypeBean("3", null, null, null, "正常完成"))
        orderTypes.add(CrmOrderTypeBean("4", null, null, null, "人工关单"))
        orderTypes.add(CrmOrderTypeBean("5", null, null, null, "过期关单"))
        crmOrderFilterBean?.let {
            val filterOrderTypes = it.orderTypeIds
            if (filterOrderTypes != null) {
                for (item in orderTypes) {
                    item.select = filterOrderTypes.contains(item.id)
                }
            }
        }
        dataListLiveData.value = orderTypes
    }
}
