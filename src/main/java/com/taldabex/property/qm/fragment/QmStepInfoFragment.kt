/*
 * Shows an order's review steps as a vertical list that is filled only from the event bus.
 * initView hides the title bar and gives the RecyclerView a linear layout manager.
 * listenObservable subscribes to the "key_qmOrderData" channel, which carries
 * CommonOrderDetailData. Every value posted there builds a fresh QmStepInfoAdapter from the
 * order's workOrderReviewList. initData loads nothing, so the list stays blank until something is
 * posted.
 */
package com.taldabex.property.qm.fragment

import androidx.recyclerview.widget.LinearLayoutManager

import com.taldabex.base.fragment.BaseFragment
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.adapter.BaseDataBindingAdapter
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.bean.WorkOrderReview
import com.taldabex.commonlib.databinding.CommonItemStepInfoBinding
import com.taldabex.property.qm.BR
import com.taldabex.property.qm.R
import com.taldabex.property.qm.adapter.QmStepInfoAdapter
import com.taldabex.property.qm.databinding.QmStepInfoBinding
import com.taldabex.property.qm.viewmodel.QmStepInfoVm

class QmStepInfoFragment : BaseFragment<QmStepInfoBinding, QmStepInfoVm>() {

    override fun getLayoutId(): Int {
        return R.layout.qm_step_info
    }

    override fun getVariableId(): Int {
        return BR.vm
    }

    override fun initView() {
        dismissTitleLayout()
        // The layout manager is set once here, and each adapter assigned later reuses it.
        binding.rlvContent.layoutManager = LinearLayoutManager(activity)
    }

    override fun initData() {
    }

    override fun listenObservable() {
        // Observed with the fragment's view as lifecycle owner, so every value posted under this key
        // rebuilds the list while the view is alive.
        LiveBus.getInstance().getOrCreate("key_qmOrderData", CommonOrderDetailData::class.java)
            .observe(viewLifecycleOwner) { data ->
                initRecyclerView(data)
            }
    }

    /**
     * 初始化列表
     */
    private fun initRecyclerView(data: CommonOrderDetailData) {
        val recordList = data.workOrderReviewList
        // When the review list is null or empty this returns early, so the adapter from an earlier
        // post stays on screen instead of being cleared.
        if (recordList.isNullOrEmpty()) {
            return
        }
        // A new adapter is built for every post and replaces the old one, rather than updating its
        // items in place.
        val adapter: BaseDataBindingAdapter<WorkOrderReview, CommonItemStepInfoBinding> = QmStepInfoAdapter(recordList)
        adapter.setOnItemClickListener(object : BaseDataBindingAdapter.OnItemClickListener<WorkOrderReview> {
            override fun onItemClick(item: WorkOrderReview, position: Int) {
            }
        })
        binding.rlvContent.adapter = adapter
    }

}
