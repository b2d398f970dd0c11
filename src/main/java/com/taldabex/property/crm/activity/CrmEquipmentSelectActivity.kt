/*
 * Shows equipment under a row of tabs, one per level reached, plus a search list with clear and
 * cancel actions. initData asks the view model for data for the routed communityId. Each tabTitle
 * list the view model emits rebuilds the tabs and selects the last one. Picking an earlier tab
 * trims the view model's list and titles back to that level and rebuilds the tabs to match.
 */
package com.taldabex.property.crm.activity

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.taldabex.base.activity.BaseActivity
import com.taldabex.commonlib.widget.SimpleDividerItemDecoration
import com.taldabex.property.crm.BR
import com.taldabex.property.crm.R
import com.taldabex.property.crm.databinding.CrmActivityEquipmentSelectBinding
import com.taldabex.property.crm.viewmodel.CrmEquipmentSelectViewModel

import app.common.helper.OrderViewHelper

import kotlin.jvm.JvmField

@Route(path = "/crm/CrmEquipmentSelectActivity")
class CrmEquipmentSelectActivity : BaseActivity<CrmActivityEquipmentSelectBinding, CrmEquipmentSelectViewModel>() {

    @Autowired(name = "communityId")
    @JvmField
    var communityId  = ""

    override fun getLayoutId(): Int {
        return R.layout.crm_activity_equipment_select
    }

    override fun getVariableId(): Int {
        return BR.VM
    }

    
    override fun initData() {
        // communityId holds the route value only once the inject call in initView has run.
        vm.getData(communityId)
    }

    override fun initView() {
        ARouter.getInstance().inject(this)
        OrderViewHelper.setupToolbarStyleNoKeyboard(mContext, toolbarViewModel)
        toolbarViewModel.setTitleRes(R.string.crm_report_equipment_title)

        binding.equipmentTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Selecting an earlier tab drops every tab after it
                if (tab!!.position < binding.equipmentTab.tabCount - 1) {
                    vm.resetList(tab.position)
                    // The titles are copied before resetTabs removes every tab, because the tabs
                    // are the only source read here.
                    val tempList = arrayListOf<String>()
                    val position = tab.position
                    // For example, with tabs A, B and C and B selected (position 1), tempList
                    // becomes [A, B] and C is dropped; selecting the last tab skips this block.
                    for (index in 0..position) {
                        tempList.add(binding.equipmentTab.getTabAt(index)?.text.toString())
                    }
                    vm.equipmentTitles.clear()
                    vm.equipmentTitles.addAll(tempList)
                    // resetTabs then selects the new last tab, whose position equals tabCount - 1,
                    // so this listener does not trim again.
                    resetTabs(tempList)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        binding.equipmentList.addItemDecoration(SimpleDividerItemDecoration(this))
        binding.equipmentSearchList.addItemDecoration(SimpleDividerItemDecoration(this))
        binding.ivClear.setOnClickListener { binding.equipmentSearch.setText("") }

        // Cancel clears the query, hides the search and empty layouts, drops focus and hides the
        // keyboard.
        binding.tvCancel.setOnClickListener {
            binding.equipmentSearch.setText("")
            vm.searchLayoutVisible.set(false)
            vm.emptyLayoutVisible.set(false)
            binding.equipmentSearch.clearFocus()
            OrderViewHelper.hideSoftInput(mContext)
        }

    }

    private fun resetTabs(tabTitles: ArrayList<String>) {
        binding.equipmentTab.removeAllTabs()
        tabTitles.forEach { text ->
            binding.equipmentTab.addTab(binding.equipmentTab.newTab().setText(text))
        }
        // Select the last tab once the new tabs are laid out
        binding.equipmentTab.post {
            binding.equipmentTab.getTabAt(tabTitles.size - 1)?.select()
        }
    }

    override fun listenObservable() {
        // Each title list the view model emits replaces all the current tabs.
        vm.tabTitle.observe(this) {
            resetTabs(it)
        }
    }
}
