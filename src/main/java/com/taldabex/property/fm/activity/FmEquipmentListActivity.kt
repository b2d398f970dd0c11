/*
 * Shows an equipment list as pages, one FmEquipmentClsFragment per equipment item the view model
 * emits, with a filter icon in the toolbar. Taps reported through clickLiveData move the pager and
 * the list to the same index.
 */
package com.taldabex.property.fm.activity

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.taldabex.base.activity.BaseActivity
import com.taldabex.commonlib.adapter.BaseFragmentPagerAdapter
import com.taldabex.commonlib.app.BaseApplication
import com.taldabex.property.fm.BR
import com.taldabex.property.fm.R
import com.taldabex.property.fm.databinding.FmActivityEquipmentListBinding
import com.taldabex.property.fm.fragment.FmEquipmentClsFragment
import com.taldabex.property.fm.viewmodel.FmEquipmentListViewModel
import app.common.helper.OrderViewHelper
import app.order.action.OrderFilterStore
import app.order.model.OrderModule
import app.router.OrderRouter
import kotlin.jvm.JvmField

/**
 * <p>描述：设备列表</p>
 */
@Route(path = "/fmModule/equipmentList")
class FmEquipmentListActivity : BaseActivity<FmActivityEquipmentListBinding,FmEquipmentListViewModel>(){

    @JvmField
    @Autowired(name = "menuId")
    var menuId: String = ""

    override fun getLayoutId(): Int {
        return R.layout.fm_activity_equipment_list
    }

    override fun getVariableId(): Int {
        return BR.VM
    }

    /**
     * Pages collect here across emissions. Nothing clears the list, so a second emission appends
     * its fragments after the first ones.
     */
    private val equipmentListFragments:MutableList<Fragment> = mutableListOf()

    override fun initData() {
        // The menu id is saved for the SB module even when it is empty, but it is recorded with
        // the application only when non-empty.
        OrderFilterStore.saveMenuId(menuId, OrderModule.SB);
        if (menuId.isNotEmpty()) {
            BaseApplication.recordMenuId(menuId)
        }
    }

    override fun initView() {
        ARouter.getInstance().inject(this)
        OrderViewHelper.setupToolbarStyleNoKeyboard(mContext, toolbarViewModel)
        toolbarViewModel.setTitle("设备列表")
        toolbarViewModel.setRightIcon(R.drawable.common_icon_filter_white)

    }

    override fun listenObservable() {
        // Each emission builds a fresh adapter over the whole accumulated list, and each new
        // fragment gets its item's id.
        vm.equipmentNumLiveData.observe(this, {
            it.forEach { item ->
                equipmentListFragments.add(FmEquipmentClsFragment.newInstance(item.id))
            }
            this.mVpEquipmentListAdapter = BaseFragmentPagerAdapter(supportFragmentManager,equipmentListFragments)
            binding.equipmentPager.adapter = mVpEquipmentListAdapter

        })

        vm.clickLiveData.observe(this,{
            // Setting the same position on both keeps the selected page and the visible list entry
            // aligned.
            binding.equipmentPager.currentItem = it
            binding.equipmentList.scrollToPosition(it)
        })
    }

    private var mVpEquipmentListAdapter: BaseFragmentPagerAdapter? = null

    override fun rightIconClick() {
        // The filter screen opens with this screen's menu id and the SB module.
        OrderRouter.openFiltrateProject(menuId,OrderModule.SB)
    }
}
