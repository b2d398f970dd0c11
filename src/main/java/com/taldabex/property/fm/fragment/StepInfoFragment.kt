/*
 * Shows a vertical list of work order review steps. It hides the title bar and sets a vertical
 * layout manager in initView. It then listens on the shared bus for order detail data under a
 * fixed key, and each time a non-empty review list arrives it builds a new adapter from it.
 */
package com.taldabex.property.fm.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.taldabex.base.fragment.BaseFragment
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.property.fm.BR
import com.taldabex.property.fm.R
import com.taldabex.property.fm.adapter.FmStepInfoAdapter
import com.taldabex.property.fm.databinding.FmFrStepInfoBinding
import com.taldabex.property.fm.viewmodel.FmStepInfoVm

class StepInfoFragment:BaseFragment<FmFrStepInfoBinding,FmStepInfoVm>(){
    override fun getLayoutId()= R.layout.fm_fr_step_info

    override fun getVariableId()= BR.vm

    override fun initView() {
        dismissTitleLayout()
        binding.rlvContent.layoutManager=LinearLayoutManager(activity, LinearLayoutManager.VERTICAL,false)
    }

    override fun listenObservable() {
        LiveBus.getInstance().getOrCreate("key_fm_order_detail_data",CommonOrderDetailData::class.java)
            .observe(viewLifecycleOwner){
                // A null or empty review list leaves the current adapter in place, so any earlier
                // list stays on screen.
                if (!it.workOrderReviewList.isNullOrEmpty()){
                    val adapter=FmStepInfoAdapter(it.workOrderReviewList!!)
                    binding.rlvContent.adapter=adapter
                }
            }
    }

    override fun initData() {

    }
}
