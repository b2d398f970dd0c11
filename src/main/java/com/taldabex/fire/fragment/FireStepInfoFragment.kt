/*
 * Shows the review steps of a fire work order in a vertical list. The data arrives only through
 * the "key_fire_order_detail_data" LiveBus event. Each event that has a non-empty
 * workOrderReviewList builds a new adapter.
 */
package com.taldabex.fire.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.taldabex.base.fragment.BaseFragment
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.base.EmptyViewModel
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.bean.WorkOrderReview
import com.taldabex.fire.R
import com.taldabex.fire.adapter.FireStepInfoAdapter
import com.taldabex.fire.databinding.FireFrStepInfoBinding
import com.taldabex.fire.BR
/**
 * description 流程步骤Fragment
 */
class FireStepInfoFragment : BaseFragment<FireFrStepInfoBinding, EmptyViewModel>() {

    override fun getLayoutId(): Int = R.layout.fire_fr_step_info
    override fun getVariableId(): Int = BR.viewModel

    override fun initView() {
        dismissTitleLayout()
        binding.contentRecyclerView.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
    }

    override fun listenObservable() {
        // This is the only data source, since initData loads nothing. Observation follows the
        // fragment view's lifecycle.
        LiveBus.getInstance().getOrCreate(
            "key_fire_order_detail_data",
            CommonOrderDetailData::class.java
        ).observe(viewLifecycleOwner, {
            val datas: ArrayList<WorkOrderReview>? = it.workOrderReviewList
            // A null or empty review list leaves any adapter already set in place.
            if (datas != null && datas.isNotEmpty()) {
                // Each event gets a fresh adapter, and the previous one is replaced rather than
                // updated.
                val adapter = FireStepInfoAdapter(datas)
                binding.contentRecyclerView.adapter = adapter
            }
        })
    }

    override fun initData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
