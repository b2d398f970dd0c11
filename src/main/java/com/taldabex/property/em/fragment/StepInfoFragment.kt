/*
 * Shows the steps of a work order as a vertical list with no title bar. The list stays empty until
 * order detail data arrives on a LiveBus channel. Its review list is then bound to a new adapter.
 */
package com.taldabex.property.em.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taldabex.base.fragment.BaseFragment
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.property.em.BR
import com.taldabex.property.em.R
import com.taldabex.property.em.adapter.EmStepInfoAdapter
import com.taldabex.property.em.databinding.EmFrStepInfoBinding
import com.taldabex.property.em.viewmodel.EmStepInfoVm

/*步骤详情*/
class StepInfoFragment : BaseFragment<EmFrStepInfoBinding, EmStepInfoVm>() {

    override fun getLayoutId() = R.layout.em_fr_step_info

    override fun getVariableId() = BR.vm

    override fun initView() {
        dismissTitleLayout()
        // The vertical layout manager is set here, before any adapter arrives from the observer.
        binding.rlvContent.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
    }

    override fun initData() {
    }

    override fun listenObservable() {
       // Tied to the fragment view's lifecycle.
       LiveBus.get().getChannel("key_em_order_detail_data", CommonOrderDetailData::class.java).observe(viewLifecycleOwner, {
           // A null or empty review list leaves the current adapter in place. Each non-empty list
           // replaces it with a new adapter.
           it.workOrderReviewList?.let { reviewList ->
               if(reviewList.isNotEmpty()) {
                   var adapter = EmStepInfoAdapter(reviewList)
                   binding.rlvContent.adapter = adapter
               }
           }
       })
    }

}
