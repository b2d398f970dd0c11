/*
 * Shows the standards of a special order. initData copies the editable and forced-offline flags
 * from arguments onto vm.standardAdapter. Each CommonOrderDetailData posted on
 * KEY_SPECIAL_ORDER_DATA copies the order state and plan start time into the view model, passes
 * the detail to the adapter and, when the detail has standards, replaces the list and calls
 * vm.dealScore.
 */
package com.taldabex.property.special.fragment

import android.os.Bundle
import com.taldabex.base.fragment.BaseFragment
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.widget.SimpleDividerItemDecoration
import com.taldabex.property.special.BR
import com.taldabex.property.special.R
import com.taldabex.property.special.constant.SpecialLiveBusKey
import com.taldabex.property.special.databinding.SpecialFragmentStandardListBinding
import com.taldabex.property.special.viewmodel.SpecialStandardListViewModel
import app.core.base.util.dpToPx

/**
 * 标准信息
 */
class SpecialStandardListFragment: BaseFragment<SpecialFragmentStandardListBinding, SpecialStandardListViewModel>() {
    /**
     * Starts true but is overwritten from arguments in initData.
     */
    private var editable = true
    var forceInOffline = false
    companion object {
        fun newInstance(editable: Boolean,forceInOffline: Boolean) =
            SpecialStandardListFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("editable", editable)
                    putBoolean("forceInOffline",forceInOffline)
                }
            }
    }

    override fun getLayoutId(): Int {
        return R.layout.special_fragment_standard_list
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        arguments?.let {
            // Both keys must be present, since casting a missing value to Boolean throws;
            // newInstance always writes them.
            editable = it["editable"] as Boolean
            forceInOffline  = it["forceInOffline"] as Boolean
            // The adapter flags are set only when arguments exist; otherwise the adapter keeps its
            // own values.
            vm.standardAdapter.editable = editable
            vm.standardAdapter.forceInOffline = forceInOffline
        }
    }

    override fun initView() {
        // Adds a 16dp divider between standard rows.
        binding.standardList.addItemDecoration(SimpleDividerItemDecoration(mActivity, 16.dpToPx()))

    }

    override fun listenObservable() {
        // Observed with the fragment view as owner, so updates keep arriving for as long as the
        // view lives.
        LiveBus.getInstance().getOrCreate(SpecialLiveBusKey.KEY_SPECIAL_ORDER_DATA,CommonOrderDetailData::class.java).observe(viewLifecycleOwner){
            // State and plan start time are copied for every detail, even one without standards.
            vm.orderState = it.state
            vm.planStartTime = it.planStartTime
            vm.standardAdapter.setAdapterOrderData(it)
            // A null or empty list keeps the previous rows; for example, a detail with no
            // standards updates state but leaves the old list on screen.
            if(!it.specialStandardList.isNullOrEmpty()){
                vm.standardList = it.specialStandardList
                // The check above rules out null, so the non-null assertion holds here.
                vm.standardAdapter.updateList(it.specialStandardList!!)
                // dealScore runs only after the new list is stored in the view model and the
                // adapter.
                vm.dealScore()
            }
        }
    }

    /**
     * The standards list shows no title bar of its own.
     */
    override fun isUseTitle(): Boolean {
        return false
    }

}
