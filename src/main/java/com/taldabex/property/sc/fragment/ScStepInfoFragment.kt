/*
 * Lists the review steps of an order vertically. Each order published on "key_sc_order_data"
 * builds a new ScStepInfoAdapter from its workOrderReviewList and replaces the adapter on the
 * RecyclerView, while initData does nothing.
 */
package com.taldabex.property.sc.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.taldabex.base.fragment.BaseFragment
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.adapter.BaseDataBindingAdapter
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.bean.WorkOrderReview
import com.taldabex.property.sc.BR
import com.taldabex.property.sc.R
import com.taldabex.property.sc.adapter.ScStepInfoAdapter
import com.taldabex.property.sc.databinding.ScStepInfoBinding
import com.taldabex.property.sc.viewmodel.ScStepInfoVm

class ScStepInfoFragment : BaseFragment<ScStepInfoBinding, ScStepInfoVm>() {
    override fun getLayoutId(): Int = R.layout.sc_step_info

    override fun getVariableId(): Int = BR.vm

    override fun initData() {
    }

    override fun initView() {
        dismissTitleLayout()
        binding.rlvContent.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
    }

    override fun listenObservable() {
        LiveBus.getInstance().getOrCreate("key_sc_order_data", CommonOrderDetailData::class.java)
            .observe(viewLifecycleOwner) {
                initRecyclerView(it)
            }
    }

    private fun initRecyclerView(data: CommonOrderDetailData) {
        // For a null or empty review list it returns at once, so any adapter set by an earlier
        // order stays on screen.
        if (data.workOrderReviewList.isNullOrEmpty()) {
            return
        }

        // The check above ensures the list is non-null here.
        val adapter = ScStepInfoAdapter(data.workOrderReviewList!!)
        // Taps on items are received but do nothing.
        adapter.setOnItemClickListener(object : BaseDataBindingAdapter.OnItemClickListener<WorkOrderReview> {
            override fun onItemClick(item: WorkOrderReview, position: Int) {
                // 条目点击无需处理
            }
        })
        binding.rlvContent.adapter = adapter
    }

}
