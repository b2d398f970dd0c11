/*
 * Lets the user pick a public location by drilling down through levels shown as tabs, with a
 * separate search mode. newInstance packs the caller's values into the arguments bundle. initData
 * copies them into the view model and starts loading for the last location's community. tabTitle
 * updates rebuild the tab strip, and choosing an earlier tab trims the path back to that level
 * while keeping publicTitles equal to the shown titles.
 */
package com.taldabex.property.crm.fragment

import android.os.Bundle
import android.view.inputmethod.EditorInfo

import androidx.lifecycle.Observer

import com.google.android.material.tabs.TabLayout
import com.taldabex.base.fragment.BaseFragment
import com.taldabex.commonlib.order.bean.CrmReportLocationBean
import com.taldabex.commonlib.widget.SimpleDividerItemDecoration
import com.taldabex.property.crm.BR
import com.taldabex.property.crm.R
import com.taldabex.property.crm.databinding.CrmFragmentSelectPublicLocationBinding
import com.taldabex.property.crm.viewmodel.CrmSelectPublicLocationViewModel

import app.common.helper.OrderViewHelper

class CrmSelectPublicLocationFragment : BaseFragment<CrmFragmentSelectPublicLocationBinding, CrmSelectPublicLocationViewModel>() {

    /**
     * Last location handed in through the arguments; when it is null, no data is requested.
     */
    private var mLastLocation: CrmReportLocationBean? = null

    override fun getLayoutId(): Int {
        return R.layout.crm_fragment_select_public_location
    }

    override fun getVariableId(): Int {
        return BR.VM
    }

    override fun initData() {
        val arguments = arguments
        if (arguments != null) {
            // Keys must match those written in newInstance; the non-null casts below throw if a
            // value is missing.
            mLastLocation = arguments.get("mLastLocation") as CrmReportLocationBean?
            vm.mLastLocation = mLastLocation
            vm.isPublic = arguments.get("isPublic") as Int
            vm.sourceCode = arguments.get("SourceCode") as String
            vm.forceInOffline = arguments.get("forceInOffline") as Boolean
        }
        mLastLocation?.let { vm.getData(it.communityid) }
    }

    override fun initView() {
        binding.publicTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The last tab is the current level, so choosing it does nothing, and this also
                // stops the select() posted by resetTabs from re-entering this branch. Example:
                // with tabs A, B, C, D, choosing B (position 1) gives 1 < 3, so the list resets to
                // level 1 and the tabs become A, B with B selected.
                if (tab!!.position < binding.publicTab.tabCount - 1) {
                    vm.resetList(tab.position)
                    val list = ArrayList<String>()
                    for (i in 0..tab.position) {
                        list.add(binding.publicTab.getTabAt(i)?.text.toString())
                    }
                    vm.publicTitles.clear()
                    vm.publicTitles.addAll(list)
                    resetTabs(list)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

        })

        binding.ivClear.setOnClickListener { binding.publicSearch.setText("") }
        binding.publicSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Returning true consumes the search action, and any other editor action is left
                // to default handling.
                vm.searchPublic()
                OrderViewHelper.instance.hideSoftInput(activity!!)
                true
            } else {
                false
            }

        }
        binding.publicList.addItemDecoration(SimpleDividerItemDecoration(mActivity))
        binding.publicSearchList.addItemDecoration(SimpleDividerItemDecoration(mActivity))
        // Cancel leaves search mode: it clears the query, hides the search layout and its empty
        // state, and drops focus and the keyboard.
        binding.tvCancel.setOnClickListener {
            binding.publicSearch.setText("")
            vm.searchLayoutVisible.set(false)
            vm.showSearchEmpty.set(false)
            binding.publicSearch.clearFocus()
            OrderViewHelper.instance.hideSoftInput(mActivity)
        }
    }

    override fun listenObservable() {
        vm.tabTitle.observe(this, Observer { res -> resetTabs(res) })
    }

    companion object {
        fun newInstance(
            isPublic: Int,
            sourceCode: String,
            crmReportLocationBean: CrmReportLocationBean?,
            forceInOffline: Boolean
        ): CrmSelectPublicLocationFragment {
            val args = Bundle()
            val fragment = CrmSelectPublicLocationFragment()
            args.putParcelable("mLastLocation", crmReportLocationBean)
            args.putInt("isPublic", isPublic)
            args.putString("SourceCode", sourceCode)
            args.putBoolean("forceInOffline", forceInOffline)
            fragment.arguments = args
            return fragment
        }
    }

    override fun isUseTitle(): Boolean {
        return false
    }

    /**
     * Rebuilds the whole strip from the given titles, and the selection is posted so it runs after
     * the new tabs exist. With an empty list, getTabAt(-1) returns null, so nothing is selected.
     */
    private fun resetTabs(tabTitles: ArrayList<String>) {
        binding.publicTab.removeAllTabs()
        tabTitles.forEachIndexed { _, s ->
            binding.publicTab.addTab(binding.publicTab.newTab().setText(s))
        }
        // Select the last tab once the new tabs are laid out
        binding.publicTab.post {
            val tab = binding.publicTab.getTabAt(tabTitles.size - 1)
            tab?.select()
        }
    }
}
