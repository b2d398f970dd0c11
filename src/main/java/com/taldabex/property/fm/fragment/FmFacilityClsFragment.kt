/*
 * Shows the child items of one facility. The items come from the host activity, not from a request
 * by the view model. initData reads facilityId from the arguments, finds the first entry in
 * FmFacilityListActivity.showData() with that id, and hands its children to vm.showData.
 */
package com.taldabex.property.fm.fragment

import android.os.Bundle

import com.taldabex.base.fragment.BaseFragment
import com.taldabex.property.fm.BR
import com.taldabex.property.fm.R
import com.taldabex.property.fm.activity.FmFacilityListActivity
import com.taldabex.property.fm.databinding.FmFragmentFacilityClsBinding
import com.taldabex.property.fm.viewmodel.FmFacilityClsViewModel

class FmFacilityClsFragment : BaseFragment<FmFragmentFacilityClsBinding, FmFacilityClsViewModel>() {
    private var facilityId: String? = null

    companion object {
        fun newInstance(facilityId: String?): FmFacilityClsFragment {
            val args: Bundle = Bundle()
            args.putString("facilityId", facilityId)
            val fragment = FmFacilityClsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fm_fragment_facility_cls
    }

    override fun getVariableId(): Int {
        return BR.VM
    }

    override fun initData() {
        arguments?.let {
            facilityId = it.getString("facilityId")
            checkAndShowData()
        }

    }

    /**
     * Nothing is shown if the host is another activity, if showData() returns null, or if no entry
     * matches. A null facilityId matches only an entry whose id is also null.
     */
    private fun checkAndShowData() {
        if (activity is FmFacilityListActivity) {
            (activity as FmFacilityListActivity).showData()?.firstOrNull { it.id == facilityId }?.let {
                vm.showData(it.children)
            }
        }
    }

    override fun initView() {
    }

    override fun isUseTitle(): Boolean {
        return false
    }

    override fun listenObservable() {
    }
}
