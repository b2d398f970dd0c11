/*
 * Shows the inspection steps of one check work order as a list. initView hides the title bar and
 * gives the RecyclerView a LinearLayoutManager. listenObservable then takes each order detail
 * posted under "key_checkOrderData" and hands it to initRecyclerView. initRecyclerView shows only
 * the detail's workOrderReviewList.
 */
package com.taldabex.property.check.fragment

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.taldabex.base.fragment.BaseFragment
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.adapter.BaseDataBindingAdapter
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.bean.WorkOrderReview
import com.taldabex.property.check.BR
import com.taldabex.property.check.R
import com.taldabex.property.check.adapter.CheckStepInfoAdapter
import com.taldabex.property.check.databinding.CheckStepInfoBinding
import com.taldabex.property.check.viewmodel.CheckStepInfoVm

/**
 *<p>
 *@描述：    工单步骤详情-巡查
 *</p>
 */
class CheckStepInfoFragment:BaseFragment<CheckStepInfoBinding,CheckStepInfoVm>() {

    override fun getLayoutId(): Int = R.layout.check_step_info//该Fragment绑定的布局文件
    override fun getVariableId(): Int = BR.vm//vm与binding绑定

    override fun initView() {
        dismissTitleLayout()
        // The layout manager is set here, before any data arrives, so each adapter that
        // initRecyclerView attaches later can lay out its rows.
        binding.rlvContent.layoutManager = LinearLayoutManager(activity)
    }
    override fun initData() {
    }

    override fun listenObservable() {
        // The fragment's view is the lifecycle owner, so updates are delivered while the view is
        // active; each posted order detail builds a fresh adapter.
        LiveBus.getInstance().getOrCreate("key_checkOrderData", CommonOrderDetailData::class.java).observe(viewLifecycleOwner, Observer { data ->
            initRecyclerView(data)
        })
    }

    private fun initRecyclerView(data: CommonOrderDetailData){
        // A null or empty review list returns early, so any adapter set by an earlier post stays
        // on screen unchanged.
        if (data.workOrderReviewList.isNullOrEmpty()){
            return
        }
        // The non-null assertion cannot fail because the check above has already returned on null.
        val mAdapter = CheckStepInfoAdapter(data.workOrderReviewList!!)
        mAdapter.setOnItemClickListener(object : BaseDataBindingAdapter.OnItemClickListener<WorkOrderReview> {
            override fun onItemClick(item: WorkOrderReview, position: Int) {

            }
        })
        // Assigning a new adapter replaces the previous list as a whole rather than merging rows
        // into it.
        binding.rlvContent.adapter=mAdapter
    }

}
