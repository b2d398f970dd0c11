/*
 * Hosts the CRM order list screen: a tab strip over a pager of CrmOrderListFragment pages, a
 * search box whose field is chosen from a drop-down sheet, and a filter button. Typed text is
 * copied by refreshSearchData into crmOrderFilterBean under the field matching selectId, then
 * posted on LiveBus. The filter result comes back on the sticky "key_live_bus_filtrate_order"
 * channel, whose observer stores the bean, recolors the filter icon and asks the view model for
 * fresh counts. Those counts drive the badges on the first three tabs. The isOpen flag is shared
 * by every path that opens or closes the drop-down, and callers that must force a close set it to
 * true first.
 */
package com.taldabex.property.crm.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.TextView.OnEditorActionListener
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.taldabex.base.activity.BaseActivity
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.adapter.BaseFragmentPagerAdapter
import com.taldabex.commonlib.bean.Tenant
import com.taldabex.commonlib.order.bean.CrmOrderFilterBean
import com.taldabex.property.crm.BR
import com.taldabex.property.crm.R
import com.taldabex.property.crm.databinding.CrmActivityMainBinding
import com.taldabex.property.crm.fragment.CrmOrderListFragment
import com.taldabex.property.crm.util.CrmSheet
import com.taldabex.property.crm.viewmodel.CrmMainViewModel
import com.blankj.utilcode.util.Utils
import com.alibaba.android.arouter.launcher.ARouter
import app.common.helper.OrderViewHelper
import app.common.helper.ViewAnimUtils
import app.router.OrderRouter
import app.order.model.OrderModule
import app.order.action.OrderFilterStore
import kotlin.jvm.JvmField

/**
 * desc  : CRM主页
 */
@Route(path = "/cmModule/report/orderlist")
@NBSInstrumented
class CrmMainActivity : BaseActivity<CrmActivityMainBinding, CrmMainViewModel>() {
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    /**
     * Filled from intent extras only when ARouter.inject runs in initView; before that call it
     * holds its default.
     */
    @JvmField
    @Autowired(name = "menuId")
    var menuId = ""
    /**
     * Search-field options for the drop-down; ids "1" to "3" are the keys that refreshSearchData
     * and the hint switch use, and the first is flagged selected to match selectId's starting
     * value.
     */
    private val selectList: MutableList<Tenant> = mutableListOf(
        Tenant("1", Utils.getApp().getString(R.string.crm_report_location), true),
        Tenant("2", Utils.getApp().getString(R.string.crm_report_description), false),
        Tenant("3", Utils.getApp().getString(R.string.crm_report_order_code), false)
    )
    /**
     * Id of the active search field; refreshSearchData writes the typed text only to the bean
     * field for this id.
     */
    var selectId = "1"

    /**
     * True while the drop-down is expanded; showDownRoomView flips it on each call.
     */
    private var isOpen = false
    /**
     * Animation length in milliseconds for both expanding and collapsing the drop-down.
     */
    private val duration: Long = 150
    private var orderListFragments: MutableList<Fragment>? = ArrayList()
    private var mVpOrderListAdapter: BaseFragmentPagerAdapter? = null
    /**
     * Shared filter state: created on the first search or keystroke, or replaced by the bean
     * received on the filter channel.
     */
    private var crmOrderFilterBean: CrmOrderFilterBean? = null

    override fun getLayoutId(): Int = R.layout.crm_activity_main

    override fun getVariableId(): Int = BR.crmMainVM

    override fun initData() {
        // Stores menuId for the CRM module in OrderFilterStore before the pages are built.
        OrderFilterStore.saveMenuId(menuId, OrderModule.CRM)
        val mTabTitles: Array<String> =
            resources.getStringArray(R.array.crm_order_tabs)
        // One page per tab title, each created with its own index.
        for (i in mTabTitles.indices) {
            val fragment = CrmOrderListFragment.newInstance(i)
            orderListFragments!!.add(fragment)
        }
        // 新建一个适配器
        mVpOrderListAdapter = BaseFragmentPagerAdapter(supportFragmentManager, orderListFragments)
        // Keeps three pages alive on each side of the current one, so switching tabs does not
        // rebuild their lists.
        binding.vpOrderList.offscreenPageLimit = 3
        // 设置适配器
        binding.vpOrderList.adapter = mVpOrderListAdapter

        // 关联
        binding.tabLayout.setupWithViewPager(binding.vpOrderList)
        OrderViewHelper.initTabs(binding.tabLayout, mTabTitles)
        //默认选中下标为2的标签
        binding.tabLayout.getTabAt(2)?.select()
        // Counts are requested with whatever bean is held at this point, which may still be null.
        vm.getWorkbenchCount(crmOrderFilterBean)
    }

    fun initSelectView() {
        CrmSheet.initDownSheet(
            this,
            binding.rlSheet,
            selectList,
            onItemClick = { content, id ->
                //同一个选项，不用刷新
                if (selectId != id) {
                    vm.selectText.set(content)
                    vm.editTextHint.set(
                        when (id) {
                            "1" -> getString(
                                R.string.crm_order_search_location
                            )
                            "2" -> getString(
                                R.string.crm_order_search_memo
                            )
                            "3" -> getString(
                                R.string.crm_order_search_order_code
                            )
                            else -> ""
                        }
                    )
                    // Set to true so that the showDownRoomView call below takes its collapse
                    // branch and closes the sheet.
                    isOpen=true
                    selectId = id

                    vm.content = ""
                    // Clearing the box also fires the text watcher, which posts the emptied search
                    // on the only-change channel.
                    binding.etInput.setText("")
                }
                showDownRoomView(binding.llSelectView)
            }
        )
    }

    override fun initView() {
        dismissTitleLayout()
        // Runs the generated syringe that fills menuId from the extras; any read of menuId before
        // this line sees the default.
        ARouter.getInstance().inject(this)
        OrderViewHelper.setupTitleBarBackground(this, binding.crmMainTitle)

        initSelectView()
        initSelectOnClick()
        initSearchOnClick()
    }

    /**
     * 初始化搜索相关的监听
     */
    private fun initSearchOnClick() {
        // The search IME action and a hardware Enter both count as submitting; returning true
        // consumes the action, and any other key falls through with false.
        binding.etInput.setOnEditorActionListener(OnEditorActionListener { _: TextView?, actionId: Int, event: KeyEvent? ->
            if ((actionId == EditorInfo.IME_ACTION_SEARCH
                        || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER))
            ) {
                if (crmOrderFilterBean == null) {
                    crmOrderFilterBean = CrmOrderFilterBean()
                }
                //搜索
                refreshSearchData()
                // Posting here also reaches this activity's own sticky observer, which stores the
                // bean and reloads the counts.
                LiveBus.getInstance()
                    .getOrCreate("key_live_bus_filtrate_order", CrmOrderFilterBean::class.java)
                    .value = crmOrderFilterBean
                return@OnEditorActionListener true
            }
            false
        })
        binding.crmOrderFilter.setOnClickListener {
            refreshSearchData()
            // The typed text is synced into the bean first, so the filter screen opens with the
            // current search; the bean can still be null here.
            OrderRouter.openOrderFilter(menuId,OrderModule.CRM,crmOrderFilterBean)
        }

        // Each keystroke updates vm.content and the bean, then posts on a channel this activity
        // does not observe itself, unlike the search action.
        binding.etInput.addTextChangedListener(OrderViewHelper.createTextWatcher { s ->
            vm.content = s.toString()
            if (crmOrderFilterBean == null) {
                crmOrderFilterBean = CrmOrderFilterBean()
            }
            refreshSearchData()
            LiveBus.getInstance()
                .getOrCreate("key_live_bus_only_change_data", CrmOrderFilterBean::class.java)
                .value = crmOrderFilterBean
        })
    }

    private fun initSelectOnClick() {
        binding.tvSelect.setOnClickListener {
            showDownRoomView(binding.llSelectView)
        }

        // Tapping the mask forces isOpen to true, so the call always closes the sheet.
        binding.vMask.setOnClickListener {
            isOpen = true
            showDownRoomView(binding.llSelectView)
        }
    }

    /**
     * Copies vm.content into one of the three search fields and blanks the other two; for example,
     * selectId "2" with content "leak" gives memo "leak" and empty informAddress and code. Does
     * nothing while the bean is null or for any other id.
     */
    private fun refreshSearchData() {
        if (crmOrderFilterBean != null) {
            if (selectId == "1") {
                crmOrderFilterBean?.informAddress = vm.content
                crmOrderFilterBean?.memo = ""
                crmOrderFilterBean?.code = ""
            } else if (selectId == "2") {
                crmOrderFilterBean?.informAddress = ""
                crmOrderFilterBean?.memo = vm.content
                crmOrderFilterBean?.code = ""
            } else if (selectId == "3") {
                crmOrderFilterBean?.informAddress = ""
                crmOrderFilterBean?.memo = ""
                crmOrderFilterBean?.code = vm.content
            }
        }
    }

    override fun listenObservable() {
        //筛选
        LiveBus.getInstance()
            .getOrCreate("key_live_bus_filtrate_order", CrmOrderFilterBean::class.java)
            .observeSticky(this, { filterBean ->
                if (filterBean != null) {
                    //判断是否选择了筛选条件，改变图标
                    if (checkCondition(filterBean)) {
                        // A true result means no filter condition is set, so the white icon shows;
                        // any set condition shows the red one.
                        binding.crmOrderFilter.setImageResource(R.drawable.common_icon_filter_white)
                    } else {
                        binding.crmOrderFilter.setImageResource(R.drawable.common_icon_filter_red)
                    }
                    // The received bean replaces the held one, so later typing and searches edit
                    // this same instance.
                    crmOrderFilterBean = filterBean
                    vm.getWorkbenchCount(filterBean)
                }
            }, true)

        //刷新待办项（工作台）
        LiveBus.getInstance().getOrCreate("key_crm_work_bench_count_refresh", Boolean::class.java).observe(
            this,
            {
                // The Boolean payload is ignored; only the arrival of a value triggers the reload.
                vm.getWorkbenchCount(crmOrderFilterBean)
            })

        //待办项（工作台）小红点监听
        vm.workbenchCountBeanLiveData.observe(this, { bean ->
            for (index in 0..2) {
                binding.tabLayout.getTabAt(index)?.let {
                    val tvOrderCount =
                        it.customView!!.findViewById<TextView>(R.id.tv_order_count)
                    when (index) {
                        // A null allCount leaves the badge on tab 0 as it was.
                        0 -> if (bean.allCount != null) {
                            // Counts are compared with "0" as strings, and a count above 99 is
                            // shown as "99+": "150" gives "99+", while "42" is shown as it is.
                            if (bean.allCount!!.compareTo("0") > 0) {
                                tvOrderCount.text =
                                    if (bean.allCount!!.toInt() > 99) "99+" else bean.allCount
                                tvOrderCount.visibility = View.VISIBLE
                            } else {
                                tvOrderCount.visibility = View.GONE
                            }
                        }
                        1 -> if (bean.gradCount.compareTo("0") > 0) {
                            tvOrderCount.text = if (bean.gradCount.toInt() > 99) "99+" else bean.gradCount
                            tvOrderCount.visibility = View.VISIBLE
                        } else {
                            tvOrderCount.visibility = View.GONE
                        }
                        2 -> if (bean.agencyCount.compareTo("0") > 0) {
                            tvOrderCount.text =
                                if (bean.agencyCount.toInt() > 99) "99+" else bean.agencyCount
                            tvOrderCount.visibility = View.VISIBLE
                        } else {
                            tvOrderCount.visibility = View.GONE
                        }
                        else -> tvOrderCount.visibility = View.GONE
                    }
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the saved community ids for the CRM module when the screen is destroyed.
        OrderFilterStore.saveFiltrateCommunityIds(
            ArrayList(),
            OrderModule.CRM
        )
    }

    /**
     * 是否没有任何筛选条件
     */
    private fun checkCondition(crmOrderFilterBean: CrmOrderFilterBean): Boolean {
        // A null overtime flag list counts as unset and becomes -1; otherwise only its first
        // element is read.
        val responseOvertimeFlags =
            if (crmOrderFilterBean.responseOvertimeFlags == null) -1 else crmOrderFilterBean.responseOvertimeFlags!![0]
        val checkOvertimeFlags =
            if (crmOrderFilterBean.checkOvertimeFlags == null) -1 else crmOrderFilterBean.checkOvertimeFlags!![0]
        val finishOvertimeFlags =
            if (crmOrderFilterBean.finishOvertimeFlags == null) -1 else crmOrderFilterBean.finishOvertimeFlags!![0]
        // True only when all three flags are unset; for example null, [-1], null gives true, while
        // [1] in any of the three gives false.
        val spellingSign =
            (responseOvertimeFlags == -1 && checkOvertimeFlags == -1 && finishOvertimeFlags == -1)
        // True only when every listed condition is empty together with the overtime flags, meaning
        // no filter is applied.
        return (crmOrderFilterBean.communityIds.isNullOrEmpty()
                && crmOrderFilterBean.informTimeBegin.isNullOrEmpty() && crmOrderFilterBean.informTimeEnd.isNullOrEmpty() && crmOrderFilterBean.orderTypeIds.isNullOrEmpty()
                && crmOrderFilterBean.orderStatusList.isNullOrEmpty() && crmOrderFilterBean.departmentIds.isNullOrEmpty()
                && spellingSign
                && crmOrderFilterBean.currentHandlerName.isNullOrEmpty()
                )
    }

    /**
     * Toggles the drop-down according to isOpen. Expanding shows the mask and an up arrow;
     * collapsing hides the mask and shows a down arrow, each animated over duration.
     */
    private fun showDownRoomView(view: View) {
        if (!isOpen) { //展开
            isOpen = true
            ViewAnimUtils.expand(view, duration)
            if (binding.vMask.visibility == View.GONE) {
                binding.vMask.visibility = View.VISIBLE
            }
            binding?.tvSelect?.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.qd_main_vector_client_arrow_up,
                0
            )
        } else { //缩回
            isOpen = false
            ViewAnimUtils.collapse(view, duration)
            if (binding.vMask.visibility == View.VISIBLE) {
                binding.vMask.visibility = View.GONE
            }
            binding?.tvSelect?.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.qd_main_vector_client_arrow_down,
                0
            )
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate so the creation work falls inside the trace, and
        // the end marker comes after it.
        NBSTraceEngine.startTracing(CrmMainActivity::class.java.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    public override fun onRestart() {
        // Like the other lifecycle overrides, this brackets the super call between begin and end
        // hooks of the same instrumentation.
        NBSAppInstrumentation.activityRestartBeginIns(CrmMainActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(CrmMainActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    public override fun onStart() {
        // Start and stop are also reported to the application state monitor under this class name.
        NBSApplicationStateMonitor.getInstance().activityStarted(CrmMainActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(CrmMainActivity::class.java.name)
        super.onStop()
    }
}
