/*
 * Shows a breadcrumb-style tab bar above a divided list. The view model's tabTitle LiveData
 * rebuilds the whole tab bar. Picking any tab except the last one cuts the trail back to that tab,
 * resets the view model's list to that level, and copies the remaining titles into
 * vm.publicTitles. resetTabs serves both paths and ends by selecting the final tab in a posted
 * step.
 */
package com.taldabex.property.fm.fragment

import androidx.lifecycle.Observer

import com.google.android.material.tabs.TabLayout
import com.taldabex.base.fragment.BaseFragment
import com.taldabex.commonlib.widget.SimpleDividerItemDecoration
import com.taldabex.property.fm.BR
import com.taldabex.property.fm.R
import com.taldabex.property.fm.databinding.FmFrEquipmentClassBinding
import com.taldabex.property.fm.viewmodel.EquipmentClassViewModel

import java.util.ArrayList

class EquipmentClassFragment : BaseFragment<FmFrEquipmentClassBinding, EquipmentClassViewModel>() {
    companion object {

        fun newInstance(): EquipmentClassFragment {
            return EquipmentClassFragment()
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.fm_fr_equipment_class
    }

    override fun getVariableId(): Int {
        return BR.VM
    }

    override fun initData() {
        vm.getData()
    }

    override fun initView() {
        binding.titleTable.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Selecting the last tab does nothing. With tabs A, B, C, selecting B (position 1)
                // calls resetList(1), keeps titles A and B, and rebuilds two tabs.
                if (tab!!.position < binding.titleTable.tabCount - 1) {
                    vm.resetList(tab.position)
                    val tempList = arrayListOf<String>()
                    for (i in 0..tab.position) {
                        tempList.add(binding.titleTable.getTabAt(i)?.text.toString())
                    }
                    vm.publicTitles.clear()
                    vm.publicTitles.addAll(tempList)
                    resetTabs(tempList)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        binding.rlvContent.addItemDecoration(SimpleDividerItemDecoration(mActivity))
    }

    override fun isUseTitle(): Boolean {
        return false
    }

    override fun listenObservable() {
        vm.tabTitle.observe(this, Observer {
            resetTabs(it)
        })
    }

    /**
     * Every existing tab is dropped and rebuilt from tabTitles, so the bar always mirrors the list
     * passed in.
     */
    private fun resetTabs(tabTitles: ArrayList<String>) {
        binding.titleTable.removeAllTabs()

        tabTitles.forEach {
            binding.titleTable.addTab(binding.titleTable.newTab().setText(it))
        }

        // The selection runs after the new tabs are added. On an empty list, size - 1 is -1,
        // getTabAt returns null, and no tab is selected.
        binding.titleTable.post {
            binding.titleTable.getTabAt(tabTitles.size - 1)?.select()
        }
    }
}
