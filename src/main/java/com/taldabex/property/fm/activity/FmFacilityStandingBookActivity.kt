/*
 * Shows a facility's standing-book pages as tabs behind the route /fmModule/facilityDetail.
 * initView fills the routed fields and titles the toolbar. initData then either asks the view
 * model to resolve an area id from the QR code, whose answer comes back as a liveEvent message, or
 * asks for the tab flags directly. The arrayTab observer turns those flags into fragments and tab
 * names and binds them to the pager and tab layout.
 */
package com.taldabex.property.fm.activity

import android.text.TextUtils
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.taldabex.base.activity.BaseActivity
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.adapter.BaseFragmentPagerAdapter
import com.taldabex.property.fm.BR
import com.taldabex.property.fm.R
import com.taldabex.property.fm.databinding.FmActivityFacilityStandingBookBinding
import com.taldabex.property.fm.fragment.FmFacilityInfoFragment
import com.taldabex.property.fm.fragment.FmFacilityInspectionFragment
import com.taldabex.property.fm.fragment.FmFacilityRecordsFragment
import com.taldabex.property.fm.viewmodel.FmFacilitySBViewModel
import app.common.helper.OrderViewHelper

@Route(path = "/fmModule/facilityDetail")
class FmFacilityStandingBookActivity :
    BaseActivity<FmActivityFacilityStandingBookBinding, FmFacilitySBViewModel>() {
    /**
     * Filled by the ARouter injection in initView. If it is null or empty, initData resolves the
     * id from code instead.
     */
    @JvmField
    @Autowired(name = "publicAreaId")
    var publicAreaId: String? = ""

    //设施名称
    @JvmField
    @Autowired(name = "facilityName")
    var facilityName: String? = ""
    /**
     * Read from the QRCode extra and only used when publicAreaId is empty.
     */
    @JvmField
    @Autowired(name = "QRCode")
    var code:String? = ""

    override fun getVariableId(): Int {
        return BR.VM
    }

    override fun getLayoutId(): Int {
        return R.layout.fm_activity_facility_standing_book
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }


    private var mVpOrderListAdapter: BaseFragmentPagerAdapter? = null

    private var orderListFragments: MutableList<Fragment> = mutableListOf<Fragment>()

    private var tabNames: MutableList<String> = mutableListOf<String>()

    /**
     * The publicAreaId checked here is the value set by the inject call in initView.
     */
    override fun initData() {
        if (TextUtils.isEmpty(publicAreaId)){
            vm.getFacilityId(code)
        }else{
            dealData()
        }

    }

    private fun dealData() {
        vm.getControlFacilityTab()
    }

    override fun initView() {
        ARouter.getInstance().inject(this)
        OrderViewHelper.setupToolbarStyleNoKeyboard(mContext, toolbarViewModel)
        toolbarViewModel.setTitle(facilityName)
        // Keeps pages within three positions of the current one alive. With five tabs, tab 0 keeps
        // tabs 0 to 3, and tab 4 is only created once tab 1 is shown.
        binding.standingPager.offscreenPageLimit = 3
    }

    override fun listenObservable() {
        vm.liveEvent.observe(this) { message ->
            when (message.what) {
                7 -> {
                    // The message data is taken as the area id, so a payload that is not a String
                    // makes this cast throw.
                    publicAreaId = message.data as String
                    dealData()
                }
            }
        }
        // Reads list indices 0, 1 and 2, so the list needs at least three entries. A flag of 1
        // adds that inspection tab with the matching type. For example, [1,0,1] gives the info
        // tab, the type 1 inspection tab, the type 3 patrol tab and the work order tab, four tabs
        // in all.
        vm.arrayTab.observe(this) { list: List<Int> ->
            tabNames.clear()
            tabNames.add("设施信息")
            orderListFragments.add(
                FmFacilityInfoFragment.newInstance(
                    publicAreaId ?: ""
                )
            )
            //1 设施巡检  2 点位巡检 3 秩序巡更
            if (list[0] == 1) {
                tabNames.add("设施巡检记录")
                orderListFragments.add(
                    FmFacilityInspectionFragment.newInstance(
                        publicAreaId ?: "",
                        1
                    )
                )
            }
            if (list[1] == 1) {
                tabNames.add("点位巡检记录")
                orderListFragments.add(
                    FmFacilityInspectionFragment.newInstance(
                        publicAreaId ?: "",
                        2
                    )
                )
            }
            if (list[2] == 1) {
                tabNames.add("秩序巡更记录")
                orderListFragments.add(
                    FmFacilityInspectionFragment.newInstance(
                        publicAreaId ?: "",
                        3
                    )
                )
            }
            tabNames.add("工单记录")
            orderListFragments.add(
                FmFacilityRecordsFragment.newInstance(
                    publicAreaId ?: ""
                )
            )

            mVpOrderListAdapter =
                BaseFragmentPagerAdapter(supportFragmentManager, orderListFragments)
            binding.standingPager.adapter = mVpOrderListAdapter
            binding.standingTab.setupWithViewPager(binding.standingPager)
            OrderViewHelper.initTabs(
                binding.standingTab, tabNames.toTypedArray()
            )

            // 设置第一个默认选中
            OrderViewHelper.updateTabSelection(binding.standingTab, 0)
            // Selects position 0 explicitly after styling it, so the info tab starts active.
            binding.standingTab.getTabAt(0)?.select()
        }
        LiveBus.getInstance()
            .getOrCreate("key_fm_facility_name", String::class.java)
            .observe(this,  { s: String ->
                if (TextUtils.isEmpty(facilityName))
                   // The posted name only becomes the title when no facilityName extra came with
                   // the route, so a routed name is never replaced.
                   setTitleText(s)
            }, true
                )

    }
}
