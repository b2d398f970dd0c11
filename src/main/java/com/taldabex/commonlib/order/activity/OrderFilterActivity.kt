/*
 * Builds a filter screen for orders whose sections depend on the module type passed in through
 * ARouter. Tapping check boxes and flow-layout items writes the chosen criteria into the view
 * model. initView injects the route arguments, wires the check boxes and restores a previously
 * passed filter bean by checking the matching boxes. listenObservable streams the person field
 * into the view model, rebuilds adapters when the view model's lists change, and handles reset and
 * the project and department picks posted on LiveBus.
 */
package com.taldabex.commonlib.order.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.taldabex.commonlib.BR
import app.commonlib.CommonLibConfig
import app.common.helper.OrderViewHelper
import app.order.inspection.adapter.DelayTimeFilterAdapter
import app.order.inspection.adapter.OrderStatusFilterAdapter
import app.order.inspection.adapter.OrderTypeFilterAdapter2
import app.order.model.OrderModule
import app.order.action.OrderFilterStore
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.taldabex.base.activity.BaseActivity
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.R as CommonLibR
import com.taldabex.commonlib.databinding.CommonActivityOrderFilterBinding
import com.taldabex.commonlib.order.bean.CrmOrderFilterBean
import com.taldabex.commonlib.order.viewmodel.OrderFilterViewModel
import com.taldabex.qdskin.widget.SkinCompatCheckBox
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Date
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.LogUtils
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/commonlib/OrderFilterActivity")
class OrderFilterActivity : BaseActivity<CommonActivityOrderFilterBinding, OrderFilterViewModel>() {
  /**
   * Selects which filter sections initData shows; a null value falls into the final else branch
   * there, so it gets the status, create-time and interval sections.
   */
  @Autowired(name = "moduleType")
  @JvmField
  var moduleType: OrderModule? = null

  @Autowired(name = "menuId")
  @JvmField
  var menuId: String = ""

  /**
   * A filter passed in to be shown again; initView copies its ids, time range, job type and person
   * name back onto the view model and widgets.
   */
  @Autowired(name = "crmOrderFilterBean")
  @JvmField
  var crmOrderFilterBean: CrmOrderFilterBean? = null

  /**
   * Set by the dataListLiveData observer; it stays null until a list arrives, and reset calls it
   * with ?. so it does nothing before then.
   */
  var orderTypeAdapter: OrderTypeFilterAdapter2? = null

  var orderStatusAdapter: OrderStatusFilterAdapter? = null

  var delayTimeAdapter: DelayTimeFilterAdapter? = null

  /**
   * Casts to SkinCompatCheckBox, so it may only be passed the skinned check boxes of this layout;
   * checked boxes get qd_base_c8 and unchecked ones qd_base_c4.
   */
  private fun setCheckBoxTextColor(checked: Boolean, view: View?) {
    if (checked) {
      (view as SkinCompatCheckBox).setQdTextColor(CommonLibR.color.qd_base_c8)
    } else {
      (view as SkinCompatCheckBox).setQdTextColor(CommonLibR.color.qd_base_c4)
    }
  }

  override fun getLayoutId(): Int {
    return CommonLibR.layout.common_activity_order_filter
  }

  override fun getVariableId(): Int {
    return BR.filterViewModel
  }

  /**
   * Copies the route arguments onto the view model first, because the init and getData calls below
   * run on the view model and the module decides which of them run.
   */
  override fun initData() {
    vm.moduleType = moduleType
    vm.menuId = menuId
    vm.crmOrderFilterBean = crmOrderFilterBean

    // Only FM and EM get the inspection/maintenance job type row, whose state lives in vm.jobType.
    if (moduleType == OrderModule.FM || moduleType == OrderModule.EM) {
      binding.filterJobTypeLy.visibility = View.VISIBLE
    } else {
      binding.filterJobTypeLy.visibility = View.GONE
    }

    // TM shows only the order type list and hides people search; the showPersonSearch check below
    // keeps it hidden for TM.
    if (moduleType == OrderModule.TM) {
      vm.initOrderTypes()
      binding.filterTypeDes.visibility = View.VISIBLE
      binding.flowLayoutOrderType.visibility = View.VISIBLE
      binding.filterStatusDes.visibility = View.GONE
      binding.flowLayoutOrderStatus.visibility = View.GONE
      binding.filterCreateTimeLy.visibility = View.GONE
      binding.filterOverTimeLy.visibility = View.GONE
      binding.filterDelayTimeDes.visibility = View.GONE
      binding.flowLayoutDelayStatus.visibility = View.GONE
      binding.llPeople.visibility = View.GONE
    } else if (moduleType == OrderModule.CRM) {
      // CRM shows type, status and delay sections and loads their lists; the create-time and
      // over-time rows keep whatever visibility the layout gives them.
      binding.filterTypeDes.visibility = View.VISIBLE
      binding.flowLayoutOrderType.visibility = View.VISIBLE
      binding.filterStatusDes.visibility = View.VISIBLE
      binding.flowLayoutOrderStatus.visibility = View.VISIBLE
      binding.filterDelayTimeDes.visibility = View.VISIBLE
      binding.flowLayoutDelayStatus.visibility = View.VISIBLE
      binding.llPeople.visibility = View.VISIBLE
      vm.initOrderStatuses()
      vm.initDelayTimes()
      vm.getData()
    } else {
      // Every other module, null included, uses secondary statuses with the create-time row; all
      // of them except REVISIT also get the interval list.
      binding.filterTypeDes.visibility = View.GONE
      binding.flowLayoutOrderType.visibility = View.GONE
      binding.filterStatusDes.visibility = View.VISIBLE
      binding.flowLayoutOrderStatus.visibility = View.VISIBLE
      binding.filterCreateTimeLy.visibility = View.VISIBLE
      binding.filterOverTimeLy.visibility = View.GONE
      binding.filterDelayTimeDes.visibility = View.GONE
      binding.flowLayoutDelayStatus.visibility = View.GONE
      binding.llPeople.visibility = View.VISIBLE
      vm.initSecondaryOrderStatuses()
      if (moduleType != OrderModule.REVISIT) {
        binding.flowLayoutOrderInterval.visibility = View.VISIBLE
        binding.filterIntervalDes.visibility = View.VISIBLE
        vm.initIntervalTypes()
        binding.flowLayoutOrderInterval.adapter = vm.intervalAdapter
      }
    }

    // This overrides the llPeople visibility set above: when on, it shows the row for every non-TM
    // module, and when off, it hides it for all.
    val showPersonSearch = CommonLibConfig.showPersonSearch
    if (showPersonSearch) {
      if (moduleType != OrderModule.TM) {
        binding.llPeople.visibility = View.VISIBLE
      }
    } else {
      binding.llPeople.visibility = View.GONE
    }
  }

  override fun initView() {
    // Must run before crmOrderFilterBean and moduleType are read below, since it is what assigns
    // the route arguments.
    ARouter.getInstance().inject(this)

    OrderViewHelper.setupToolbarStyleNoKeyboard(this, toolbarViewModel)
    setTitleText(CommonLibR.string.crm_order_filter_title)

    // The ranges end today and start a fixed number of days back, counting today. Each shift adds
    // to the previous one because the same calendar is mutated: minus 2 gives three days, then
    // minus 6 gives seven, minus 29 gives thirty, and minus 364 gives 365.
    val nowDateString = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"))
    val calendar: Calendar = Calendar.getInstance()
    calendar.setTime(Date())
    calendar.add(Calendar.DAY_OF_MONTH, -2)
    val nearlyThreeDaysMillis2String =
      TimeUtils.millis2String(calendar.timeInMillis, TimeUtils.getSafeDateFormat("yyyy-MM-dd"))
    calendar.add(Calendar.DAY_OF_MONTH, -4)
    val nearlySevenDaysMillis2String =
      TimeUtils.millis2String(calendar.timeInMillis, TimeUtils.getSafeDateFormat("yyyy-MM-dd"))
    calendar.add(Calendar.DAY_OF_MONTH, -23)
    val nearlyMonthMillis2String =
      TimeUtils.millis2String(calendar.timeInMillis, TimeUtils.getSafeDateFormat("yyyy-MM-dd"))
    calendar.add(Calendar.DAY_OF_MONTH, -335)
    val nearlyYearMillis2String =
      TimeUtils.millis2String(calendar.timeInMillis, TimeUtils.getSafeDateFormat("yyyy-MM-dd"))
    // The five create-time boxes act as a single choice, and each one fills vm.createTimeStart/End
    // from the start of its first day to the end of today.
    binding.cbToday.setOnCheckedChangeListener { buttonView, isChecked ->
      if (isChecked) {
        binding.cbNearlyThreeDays.isChecked = false
        binding.cbNearlySevenDays.isChecked = false
        binding.cbNearlyMonth.isChecked = false
        binding.cbNearlyYear.isChecked = false
        // The range is set after the other boxes are unchecked, because unchecking one that was
        // checked fires its listener, which nulls the range; doing it the other way round would
        // leave the range null.
        vm.apply {
          createTimeStart = OrderViewHelper.toStartOfDayMillis(nowDateString)
          createTimeEnd = OrderViewHelper.toEndOfDayMillis(nowDateString)
        }
      } else {
        // Unchecking the active box clears the range, so no create-time filter applies.
        vm.apply {
          createTimeStart = null
          createTimeEnd = null
        }
      }
      setCheckBoxTextColor(isChecked, buttonView)
    }
    binding.cbNearlyThreeDays.setOnCheckedChangeListener { buttonView, isChecked ->
      if (isChecked) {
        binding.cbToday.isChecked = false
        binding.cbNearlySevenDays.isChecked = false
        binding.cbNearlyMonth.isChecked = false
        binding.cbNearlyYear.isChecked = false
        vm.apply {
          createTimeStart = OrderViewHelper.toStartOfDayMillis(nearlyThreeDaysMillis2String)
          createTimeEnd = OrderViewHelper.toEndOfDayMillis(nowDateString)
        }
      } else {
        vm.apply {
          createTimeStart = null
          createTimeEnd = null
        }
      }
      setCheckBoxTextColor(isChecked, buttonView)
    }
    binding.cbNearlySevenDays.setOnCheckedChangeListener { buttonView, isChecked ->
      if (isChecked) {
        binding.cbNearlyThreeDays.isChecked = false
        binding.cbToday.isChecked = false
        binding.cbNearlyMonth.isChecked = false
        binding.cbNearlyYear.isChecked = false
        vm.apply {
          createTimeStart = OrderViewHelper.toStartOfDayMillis(nearlySevenDaysMillis2String)
          createTimeEnd = OrderViewHelper.toEndOfDayMillis(nowDateString)
        }
      } else {
        vm.apply {
          createTimeStart = null
          createTimeEnd = null
        }
      }
      setCheckBoxTextColor(isChecked, buttonView)
    }
    binding.cbNearlyMonth.setOnCheckedChangeListener { buttonView, isChecked ->
      if (isChecked) {
        binding.cbToday.isChecked = false
        binding.cbNearlyThreeDays.isChecked = false
        binding.cbNearlySevenDays.isChecked = false
        binding.cbNearlyYear.isChecked = false
        vm.apply {
          createTimeStart = OrderViewHelper.toStartOfDayMillis(nearlyMonthMillis2String)
          createTimeEnd = OrderViewHelper.toEndOfDayMillis(nowDateString)
        }
      } else {
        vm.apply {
          createTimeStart = null
          createTimeEnd = null
        }
      }
      setCheckBoxTextColor(isChecked, buttonView)
    }
    binding.cbNearlyYear.setOnCheckedChangeListener { buttonView, isChecked ->
      if (isChecked) {
        binding.cbToday.isChecked = false
        binding.cbNearlyThreeDays.isChecked = false
        binding.cbNearlySevenDays.isChecked = false
        binding.cbNearlyMonth.isChecked = false
        vm.apply {
          createTimeStart = OrderViewHelper.toStartOfDayMillis(nearlyYearMillis2String)
          createTimeEnd = OrderViewHelper.toEndOfDayMillis(nowDateString)
        }
      } else {
        vm.apply {
          createTimeStart = null
          createTimeEnd = null
        }
      }
      setCheckBoxTextColor(isChecked, buttonView)
    }

    // The timeout boxes only exclude each other and set the colour; no view model value is written
    // here.
    binding.cbTimeoutYes.setOnCheckedChangeListener { buttonView, isChecked ->
      if (isChecked) binding.cbTimeoutNo.isChecked = false
      setCheckBoxTextColor(isChecked, buttonView)
    }

    binding.cbTimeoutNo.setOnCheckedChangeListener { buttonView, isChecked ->
      if (isChecked) binding.cbTimeoutYes.isChecked = false
      setCheckBoxTextColor(isChecked, buttonView)
    }

    // The click listener owns vm.jobType: 1 is inspection, 2 is maintenance and -1 is none. The
    // explicit isChecked writes make both boxes follow jobType whatever toggle the widget made on
    // its own click, so a second tap on the same box clears it.
    binding.cbJobInspection.setOnClickListener {
      if (vm.jobType != 1) {
        vm.jobType = 1
        binding.cbJobInspection.isChecked = true
        binding.cbJobMaintenance.isChecked = false
      } else {
        vm.jobType = -1
        binding.cbJobInspection.isChecked = false
      }
    }
    binding.cbJobMaintenance.setOnClickListener {
      if (vm.jobType != 2) {
        vm.jobType = 2
        binding.cbJobInspection.isChecked = false
        binding.cbJobMaintenance.isChecked = true
      } else {
        vm.jobType = -1
        binding.cbJobMaintenance.isChecked = false
      }
    }

    // These change listeners only recolour the boxes, so setting isChecked from code elsewhere
    // never changes vm.jobType.
    binding.cbJobMaintenance.setOnCheckedChangeListener { buttonView, isChecked ->
      setCheckBoxTextColor(isChecked, buttonView)
    }

    binding.cbJobInspection.setOnCheckedChangeListener { buttonView, isChecked ->
      setCheckBoxTextColor(isChecked, buttonView)
    }

    crmOrderFilterBean?.let {
      // The restored project ids are also saved to OrderFilterStore for this module, and the label
      // shows their count through a format string.
      it.communityIds?.let { communityIds ->
        OrderFilterStore.saveFiltrateCommunityIds(communityIds, moduleType)
        vm.communityIds = communityIds
        vm.projectName.set(
          String.format(
            StringUtils.getString(CommonLibR.string.crm_order_filter_project_count),
            communityIds.size
          )
        )
      }
      // Department ids are stored as vm.staffIds, and the label shows how many were chosen.
      it.departmentIds?.let { departmentIds ->
        vm.staffIds = departmentIds
        vm.areaName.set(
          String.format(
            StringUtils.getString(CommonLibR.string.crm_order_filter_department_count),
            departmentIds.size
          )
        )
      }
      // Restores the create-time choice by checking a box, whose listener then rebuilds the vm
      // range. A value that is today picks Today, and one that equals a range's start-of-day
      // millis picks that range.
      it.informTimeBegin?.let { informTime ->
        if (TimeUtils.isToday(informTime.toLong())) {
          binding.cbToday.isChecked = true
        } else if (informTime == OrderViewHelper.toStartOfDayMillis(nearlyThreeDaysMillis2String)) {
          binding.cbNearlyThreeDays.isChecked = true
        } else if (informTime == OrderViewHelper.toStartOfDayMillis(nearlySevenDaysMillis2String)) {
          binding.cbNearlySevenDays.isChecked = true
        } else if (informTime == OrderViewHelper.toStartOfDayMillis(nearlyMonthMillis2String)) {
          binding.cbNearlyMonth.isChecked = true
        } else {
          // Any start that matches none of the earlier cases, including an unrelated one, checks
          // the one-year box.
          binding.cbNearlyYear.isChecked = true
        }
      }
      // Only the first job type is used, matching the single value the job boxes can hold.
      it.jobTypes?.let { jobTypes ->
        vm.jobType = jobTypes[0]
        binding.cbJobInspection.isChecked = jobTypes[0] == 1
        binding.cbJobMaintenance.isChecked = jobTypes[0] == 2
      }
      // 当前负责人
      if (moduleType == OrderModule.CRM) {
        // CRM restores the current handler name and other modules restore handlerName. Either way
        // it lands in etPeopleValue, which feeds vm.handlerName through the text flow.
        it.currentHandlerName?.let { name ->
          binding.etPeopleValue.setText(name)
        }
      } else {
        it.handlerName?.let { name ->
          binding.etPeopleValue.setText(name)
        }
      }
    }
  }

  /**
   * Turns text changes of a view into a Flow of the full current text; the listener is added on
   * collect and removed in awaitClose when collection is cancelled.
   */
  @ExperimentalCoroutinesApi
  private fun textWatcherFlow(view: TextView): Flow<String> = callbackFlow {
    val listener = object : TextWatcher {

      override fun afterTextChanged(ignored: Editable?) = Unit
      override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) =
        Unit

      override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        text?.let {
          // trySend does not suspend inside the callback; a null text is skipped, so nothing is
          // emitted for it.
          trySend(text.toString())
        }
      }
    }
    view.addTextChangedListener(listener)
    awaitClose { view.removeTextChangedListener(listener) }
  }

  override fun listenObservable() {
    // Collected in lifecycleScope, so cancelling that scope ends the flow and detaches the
    // watcher; each emission overwrites vm.handlerName with the whole field text.
    lifecycleScope.launch {
      textWatcherFlow(binding.etPeopleValue)
        .collect {
          LogUtils.e("baoJie", it)
          vm.handlerName = it
        }
    }

    // Reset clears every criterion. The stored project ids are overwritten with an empty list, and
    // the ids and labels are cleared on the view model.
    vm.resetLiveData.observe(this, Observer { reset ->
      if (reset) {
        // 重置参数
        OrderFilterStore.saveFiltrateCommunityIds(arrayListOf(), moduleType)
        vm.communityIds = null
        vm.staffIds = null

        vm.projectName.set("")
        vm.areaName.set("")

        // 重置工单类型
        vm.dataListLiveData.value?.let { list ->
          if (list.isNotEmpty()) {
            // The adapters hold copies of these lists that share the same item objects, so
            // clearing select on the view model's items and notifying the adapter also clears the
            // displayed choices.
            list.forEach {
              it.select = false
            }
            orderTypeAdapter?.notifyDataChanged()
          }
        }
        //重置状态
        vm.orderStatusLiveData.value?.let { list ->
          if (list.isNotEmpty()) {
            list.forEach {
              it.select = false
            }
            orderStatusAdapter?.notifyDataChanged()
          }
        }
        //重置延时间列表
        vm.delayTimeLiveData.value?.let { list ->
          if (list.isNotEmpty()) {
            list.forEach {
              it.select = false
            }
            delayTimeAdapter?.notifyDataChanged()
          }
        }
        //重置创建时间
        binding.cbToday.isChecked = false
        binding.cbNearlyThreeDays.isChecked = false
        binding.cbNearlySevenDays.isChecked = false
        binding.cbNearlyMonth.isChecked = false
        binding.cbNearlyYear.isChecked = false
        //重置是否超时
        binding.cbTimeoutYes.isChecked = false
        binding.cbTimeoutNo.isChecked = false
        //当前负责人重置
        binding.etPeopleValue.setText("")

        //重置下单间隔
        vm.intervalAdapter?.datas?.forEach {
          // The interval adapter lives on the view model, so it is reset there; it stays null for
          // TM, CRM and REVISIT, and the ?. calls then do nothing.
          it.select = false
        }
        vm.intervalAdapter?.notifyDataChanged()

        //勾选 项目类型   重置时需重置状态
        binding.cbJobMaintenance.isChecked = false
        binding.cbJobInspection.isChecked = false
        // Set directly because setting isChecked does not run the click listeners that normally
        // write jobType.
        vm.jobType = -1
      }
    })

    // 工单类型
    vm.dataListLiveData.observe(this, Observer { list ->
      orderTypeAdapter = OrderTypeFilterAdapter2(list.toMutableList())
      // Each new list replaces the adapter, so a reset notifies whichever adapter is current; the
      // same applies to the status and delay lists below.
      binding.flowLayoutOrderType.adapter = orderTypeAdapter
    })

    // 工单状态
    vm.orderStatusLiveData.observe(this, Observer { list ->
      orderStatusAdapter = OrderStatusFilterAdapter(list.toMutableList())
      binding.flowLayoutOrderStatus.adapter = orderStatusAdapter
    })

    //延时间
    vm.delayTimeLiveData.observe(this, Observer { list ->
      delayTimeAdapter = DelayTimeFilterAdapter(list.toMutableList())
      binding.flowLayoutDelayStatus.adapter = delayTimeAdapter
    })

    // 选择项目
    LiveBus.getInstance()
      .getOrCreate("key_live_bus_filtrate_project", ArrayList::class.java)
      .observe(this, Observer {
        // The payload is cast without a check to a list of project ids; an empty list clears the
        // label, and any other list shows its size.
        vm.communityIds = it as ArrayList<String>
        if (it.isEmpty()) {
          vm.projectName.set("")
        } else {
          vm.projectName.set(
            String.format(
              StringUtils.getString(CommonLibR.string.crm_order_filter_project_count),
              it.size
            )
          )
        }
      }, true)
    // 选择部门
    LiveBus.getInstance()
      .getOrCreate("key_live_bus_select_department", ArrayList::class.java)
      .observe(this, Observer {
        // The department pick stores ids as vm.staffIds, and the label follows the same
        // empty-or-count rule as projects.
        vm.staffIds = it as ArrayList<String>
        if (it.isEmpty()) {
          vm.areaName.set("")
        } else {
          vm.areaName.set(
            String.format(
              StringUtils.getString(CommonLibR.string.crm_order_filter_department_count),
              it.size
            )
          )
        }
      }, true)
  }
}
