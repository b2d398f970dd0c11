/*
 * Shows one piece of equipment in six tabs: an info page, three order lists, maintenance records
 * and a scrap log, all keyed by equipmentId. When no id arrives with the route, initData asks the
 * view model to resolve it from the scanned code. In that case the pages are built only after a
 * liveEvent with what 7 carries a successful result. The toolbar title comes from equipmentName,
 * or from the LiveBus name event when none was passed.
 */
package com.taldabex.property.fm.activity

import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.taldabex.base.activity.BaseActivity
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.adapter.BaseFragmentPagerAdapter
import com.taldabex.property.fm.BR
import com.taldabex.property.fm.R
import com.taldabex.property.fm.databinding.FmActivityStandingBookBinding
import com.taldabex.property.fm.fragment.FmMaintenanceRecordsFragment
import com.taldabex.property.fm.fragment.FmScrapLogFragment
import com.taldabex.property.fm.fragment.FmStandingBookOrderFragment
import com.taldabex.property.fm.fragment.FmStandingInfoFragment
import com.taldabex.property.fm.viewmodel.FmStandingBookViewModel
import app.common.helper.OrderViewHelper
import app.common.helper.ToastHelper
import app.result.Result
import kotlin.jvm.JvmField

@Route(path = "/fmModule/equipmentDetail")
class FmStandingBookActivity : BaseActivity<FmActivityStandingBookBinding, FmStandingBookViewModel>() {

    /**设备ID*/
    @Autowired(name = "equipmentId")
    @JvmField
    var equipmentId: String? = ""

    /**设备名称*/
    @Autowired(name = "equipmentName")
    @JvmField
    var equipmentName: String? = ""

    /**设备编号*/
    @Autowired(name = "QRCode")
    @JvmField
    var code: String? = ""

    private var mVpOrderListAdapter: BaseFragmentPagerAdapter? = null

    private var orderListFragments: MutableList<Fragment> = mutableListOf()

    /**Tab标题*/
    private lateinit var tabNames: Array<String>

    override fun getLayoutId(): Int {
        return R.layout.fm_activity_standing_book
    }

    override fun getVariableId(): Int {
        return BR.VM
    }

    override fun initData() {
        // TextUtils.isEmpty is true for both null and "", so either one starts the lookup by code
        // instead of building the pages now.
        if (TextUtils.isEmpty(equipmentId)) {
            vm.getEquipmentId(code)
        } else {
            dealData()
        }


    }

    private fun dealData() {
        tabNames = resources.getStringArray(R.array.standing_book_tabs)
        // Pages are added in tab order; the three order lists differ only in the number passed
        // with the id, 2, 1 and 3 in that order.
        orderListFragments.add(FmStandingInfoFragment.newInstance(equipmentId))
        orderListFragments.add(FmStandingBookOrderFragment.newInstance(equipmentId, 2))
        orderListFragments.add(FmStandingBookOrderFragment.newInstance(equipmentId, 1))
        orderListFragments.add(FmStandingBookOrderFragment.newInstance(equipmentId, 3))
        orderListFragments.add(FmMaintenanceRecordsFragment.newInstance(equipmentId))
        orderListFragments.add(FmScrapLogFragment.newInstance(equipmentId))

        mVpOrderListAdapter = BaseFragmentPagerAdapter(supportFragmentManager, orderListFragments)
        binding.standingPager.adapter = mVpOrderListAdapter
        binding.standingTab.setupWithViewPager(binding.standingPager)

        //ui
        OrderViewHelper.initTabs(binding.standingTab, tabNames)
        OrderViewHelper.updateTabSelection(binding.standingTab, 0)
        binding.standingTab.getTabAt(0)?.select()
    }

    override fun initView() {
        // Injection has to come before the setTitle call below, which reads equipmentName.
        ARouter.getInstance().inject(this)
        OrderViewHelper.setupToolbarStyleNoKeyboard(mContext, toolbarViewModel)
        toolbarViewModel.setTitle(equipmentName)
        // Keeps up to three pages on each side of the current one alive, so from the info page the
        // next three tabs stay in memory.
        binding.standingPager.offscreenPageLimit = 3


    }

    override fun listenObservable() {
        vm.liveEvent.observe(this) {
            if (it.what == 7) {
                val result = it.data
                val isSuccess = result is Result.Success<*>
                if (isSuccess) {
                    // The resolved id replaces the empty one before dealData runs, so every page
                    // receives it.
                    equipmentId = result.dataValue.toString()
                    dealData()
                }
                val isError = result is Result.Failure
                // Only a Failure produces a toast; any other result that is not a success is
                // dropped without a message.
                if (!isSuccess && isError) {
                    ToastHelper.showText(result.errorMsgText)
                }
            }
        }
        LiveBus.getInstance().getOrCreate("key_fm_equipment_name", String::class.java).observeSticky(this, {
            // A name passed with the route takes priority; the LiveBus name only fills a title
            // that would otherwise be empty.
            if (TextUtils.isEmpty(equipmentName)) {
                setTitleText(it)
            }
        }, true)
    }
}
