/*
 * Shows the review steps of a work order in a vertical list that refreshes whenever order detail
 * data is posted on the LiveBus key "key_specialOrderData". listenObservable hands each posted
 * value to initRecyclerView, which builds a SpecialStepInfoAdapter from the review list and
 * attaches it to the RecyclerView that initView set up. The fragment shows no title bar.
 */
package com.taldabex.property.special.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.taldabex.base.fragment.BaseFragment
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.adapter.BaseDataBindingAdapter
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.bean.WorkOrderReview
import com.taldabex.property.special.BR
import com.taldabex.property.special.R
import com.taldabex.property.special.adapter.SpecialStepInfoAdapter
import com.taldabex.property.special.databinding.SpecialStepInfoBinding
import com.taldabex.property.special.viewmodel.SpecialStepInfoVm

class SpecialStepInfoFragment : BaseFragment<SpecialStepInfoBinding, SpecialStepInfoVm>() {

    override fun getLayoutId() = R.layout.special_step_info

    override fun getVariableId() = BR.vm

    override fun initData() {
    }

    override fun isUseTitle(): Boolean {
        return false
    }

    override fun initView() {
        // The layout manager is set once here, before any data arrives, so each later post only
        // has to swap the adapter.
        binding.rlvContent.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
    }

    override fun listenObservable() {
        // Observed with the fragment's view as lifecycle owner, so every posted order detail rebuilds the
        // list while the view is active.
        LiveBus.getInstance().getOrCreate("key_specialOrderData", CommonOrderDetailData::class.java)
            .observe(viewLifecycleOwner) {
                initRecyclerView(it)
            }
    }

    private fun initRecyclerView(data: CommonOrderDetailData) {

        val list = data.workOrderReviewList

        // A null or empty review list returns early, so whatever adapter was attached before stays
        // on screen instead of the list being cleared.
        if (list.isNullOrEmpty()) {
            return
        }

        // Each post gets a new adapter built from that post's list, rather than an update to the
        // existing adapter's data.
        val adapter = SpecialStepInfoAdapter(list)

        adapter.setOnItemClickListener(object : BaseDataBindingAdapter.OnItemClickListener<WorkOrderReview> {

            override fun onItemClick(item: WorkOrderReview, position: Int) {

            }
        })

        binding.rlvContent.adapter = adapter
    }
}
