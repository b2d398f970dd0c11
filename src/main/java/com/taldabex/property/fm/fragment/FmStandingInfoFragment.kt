/*
 * Shows ledger information for one piece of equipment. initData takes the id from the arguments
 * that newInstance writes, hands it to the view model and loads the data. listenObservable reloads
 * with the same id whenever any string is posted on the fm refresh LiveBus key, and ignores the
 * posted value.
 */
package com.taldabex.property.fm.fragment

import android.os.Bundle
import com.taldabex.base.fragment.BaseFragment
import com.taldabex.base.livebus.LiveBus
import com.taldabex.property.fm.BR
import com.taldabex.property.fm.R
import com.taldabex.property.fm.databinding.FmFragmentStandingInfoBinding
import com.taldabex.property.fm.viewmodel.FmStandingInfoViewModel

/**
 * 台账信息
 */
class FmStandingInfoFragment : BaseFragment<FmFragmentStandingInfoBinding, FmStandingInfoViewModel>() {
    /**
     * Kept here so the LiveBus refresh can reload without reading the arguments again. It stays
     * null if the fragment had no arguments.
     */
    private var equipmentId: String? = null

    override fun getLayoutId(): Int {
        return R.layout.fm_fragment_standing_info
    }

    override fun getVariableId(): Int {
        return BR.VM
    }

    override fun initData() {
        arguments?.let {
            equipmentId = it["equipmentId"] as String?
            vm.equipmentId = equipmentId
            vm.getData(equipmentId)
        }
    }

    override fun initView() {
    }

    override fun listenObservable() {
        // The observer is tied to this fragment's lifecycle.
        LiveBus.getInstance().getOrCreate("key_live_bus_fm_refresh_data", String::class.java)
            .observe(this) { _: String? ->
                vm.getData(equipmentId)
            }
    }

    override fun isUseTitle(): Boolean {
        return false
    }

    companion object {
        /**
         * The id may be null and is stored as-is under the key that initData reads.
         */
        fun newInstance(equipmentId: String?): FmStandingInfoFragment {
            val bundle = Bundle()
            val fmOnGoingOrderFragment = FmStandingInfoFragment()
            bundle.putString("equipmentId", equipmentId)
            fmOnGoingOrderFragment.arguments = bundle
            return fmOnGoingOrderFragment
        }
    }
}
