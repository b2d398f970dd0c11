/*
 * Shows information for one public area. newInstance stores the area id in the arguments, and
 * initData passes it to the view model's getData. The fragment adds no listeners or view setup of
 * its own.
 */
package com.taldabex.property.fm.fragment

import android.os.Bundle

import com.taldabex.base.fragment.BaseFragment
import com.taldabex.property.fm.BR
import com.taldabex.property.fm.R
import com.taldabex.property.fm.databinding.FmFragmentFacilityInfoBinding
import com.taldabex.property.fm.viewmodel.FmFacilityInfoViewModel

class FmFacilityInfoFragment : BaseFragment<FmFragmentFacilityInfoBinding, FmFacilityInfoViewModel>() {
    companion object {
        fun newInstance(publicAreaId: String): FmFacilityInfoFragment {
            val args: Bundle = Bundle()
            val fragment = FmFacilityInfoFragment()
            args.putString("publicAreaId", publicAreaId)
            fragment.arguments = args
            return fragment
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.fm_fragment_facility_info
    }

    override fun getVariableId(): Int {
        return BR.VM
    }

    override fun initData() {
        arguments?.let {
            // newInstance always stores a non-null String here. If a Bundle lacked this key, the
            // non-null cast would throw.
            vm.getData(it.get("publicAreaId") as String)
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
