/*
 * Shows an order's review steps as a vertical list. It loads nothing itself: listenObservable
 * waits for order detail data posted on LiveBus under "key_point_order_data", and each delivery
 * builds a new PointStepInfoAdapter from that data's workOrderReviewList.
 */
package com.taldabex.property.point.fragment

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taldabex.base.fragment.BaseFragment
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.adapter.BaseDataBindingAdapter
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.bean.WorkOrderReview
import com.taldabex.property.point.BR
import com.taldabex.property.point.R
import com.taldabex.property.point.adapter.PointStepInfoAdapter
import com.taldabex.property.point.databinding.PointStepInfoBinding
import com.taldabex.property.point.viewmodel.PointStepInfoVm

class PointStepInfoFragment : BaseFragment<PointStepInfoBinding, PointStepInfoVm>() {
    override fun getLayoutId(): Int = R.layout.point_step_info

    override fun getVariableId(): Int = BR.vm

    override fun initView() {
        dismissTitleLayout()
        binding.rlvContent.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
    }

    override fun initData() {
    }


    override fun listenObservable() {
        LiveBus.getInstance()
            .getOrCreate("key_point_order_data", CommonOrderDetailData::class.java)
            .observe(viewLifecycleOwner, Observer {
                initRecyclerView(it)
            })
    }


    private fun initRecyclerView(data: CommonOrderDetailData) {
        // A null or empty review list returns early, leaving any adapter set by an earlier
        // delivery in place.
        val reviewList: ArrayList<WorkOrderReview> = data.workOrderReviewList ?: return
        if (reviewList.isEmpty()) {
            return
        }
        val adapter = PointStepInfoAdapter(reviewList)
        adapter.setOnItemClickListener(object :
            BaseDataBindingAdapter.OnItemClickListener<WorkOrderReview> {
            override fun onItemClick(item: WorkOrderReview, position: Int) {

            }
        })
        binding.rlvContent.adapter = adapter
    }


}
