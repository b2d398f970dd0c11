/*
 * Shows facility categories as swipeable pages, one FmFacilityClsFragment per category, for the
 * menu id passed in by route. initData stores menuId in OrderFilterStore and passes the stored
 * community ids to vm.showData. listenObservable rebuilds the pages whenever the view model's
 * facility list emits, and moves the pager and the category list to each index the click LiveData
 * emits. A list posted on the LiveBus filter key triggers another vm.showData call. The lifecycle
 * overrides add NBS agent tracing around the base behaviour.
 */
package com.taldabex.property.fm.activity

import android.os.Bundle
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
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
import com.taldabex.commonlib.app.BaseApplication
import com.taldabex.property.fm.BR
import com.taldabex.property.fm.R
import com.taldabex.property.fm.bean.FmFacilityClsBean
import com.taldabex.property.fm.databinding.FmActivityFacilityListBinding
import com.taldabex.property.fm.fragment.FmFacilityClsFragment
import com.taldabex.property.fm.viewmodel.FmFacilityListViewModel
import com.alibaba.android.arouter.launcher.ARouter
import app.common.helper.OrderViewHelper
import app.router.OrderRouter
import app.order.action.OrderFilterStore
import app.order.model.OrderModule

@Route(path = "/fmModule/facilityList")
@NBSInstrumented
class FmFacilityListActivity : BaseActivity<FmActivityFacilityListBinding, FmFacilityListViewModel>() {

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    private var mVpFacilityListAdapter: BaseFragmentPagerAdapter? = null
    /**
     * Reused across reloads: it is cleared and refilled on each facility list emission, then
     * handed to a new adapter.
     */
    private val facilityListFragments: MutableList<Fragment> = mutableListOf()

    /**
     * Filled from the "menuId" intent extra by the generated injector, and stays empty when the
     * route supplies none.
     */
    @JvmField
    @Autowired(name = "menuId")
    var menuId: String = ""

    override fun getLayoutId() = R.layout.fm_activity_facility_list

    override fun getVariableId() = BR.VM

    override fun initData() {
        // Saved even when empty, while the application-wide current menu id is replaced only by a
        // non-empty value.
        OrderFilterStore.saveMenuId(menuId, OrderModule.FL)
        if (menuId.isNotEmpty()) {
            BaseApplication.setCurrentMenuId(menuId)
        }
        val list = OrderFilterStore.getFiltrateCommunityIds(OrderModule.FL)
        vm.showData(list)
    }

    override fun initView() {
        // menuId holds the routed value only after this call, so reads before it see the empty
        // default.
        ARouter.getInstance().inject(this)
        dismissTitleLayout()
        OrderViewHelper.setupTitleBarBackground(this, binding.rlTitle)
    }


    override fun listenObservable() {
        binding.ivFilter.setOnClickListener {
            OrderRouter.openFiltrateProject(menuId, OrderModule.FL)
        }
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.llSearch.setOnClickListener {
            OrderRouter.openFmFacilitySearch()
        }

        // A list posted under this key reloads data through vm.showData, the same entry point
        // initData uses.
        LiveBus.getInstance().getOrCreate("key_live_bus_filtrate_project", ArrayList::class.java)
            .observe(this, Observer {
                vm?.showData(it as ArrayList<String>)
            }, true)

        vm.getFacilityDataList().observe(this) {

            // Each emission replaces every page. For example, three categories give three
            // fragments built from their ids, and a new adapter replaces the old one.
            facilityListFragments.clear()
            for ((index, item) in it.withIndex()) {
                facilityListFragments.add(FmFacilityClsFragment.newInstance(item.id))
            }

            mVpFacilityListAdapter = BaseFragmentPagerAdapter(supportFragmentManager, facilityListFragments)
            binding.facilityPager.adapter = mVpFacilityListAdapter
            // Keeps up to 20 pages on each side of the current one alive instead of recreating
            // them on swipe.
            binding.facilityPager.offscreenPageLimit = 20

        }


        // The emitted value is a position shared by the pager and the category list, so 2 selects
        // the third page and scrolls the list to its third row.
        vm.getClickLiveData().observe(this) {
            binding.facilityPager.currentItem = it
            binding.facilityList.scrollToPosition(it)
        }
    }


    /**
     * Returns null until the facility list LiveData has been set.
     */
    fun showData(): List<FmFacilityClsBean>? {
        return vm.getFacilityDataList().value
    }

    /**
     * Each lifecycle override below wraps the super call with NBS agent markers keyed by the class
     * name, and onKeyDown only delegates.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(FmFacilityListActivity::class.java.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    public override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(FmFacilityListActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(FmFacilityListActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    public override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(FmFacilityListActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(FmFacilityListActivity::class.java.name)
        super.onStop()
    }

}
