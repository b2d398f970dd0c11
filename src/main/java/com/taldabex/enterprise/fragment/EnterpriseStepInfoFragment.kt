/*
 * Shows an order's review steps as a vertical list, fed only by order detail data posted on the
 * LiveBus. Each post with a non-empty workOrderReviewList builds a new adapter. A null or empty
 * list leaves whatever adapter was set before.
 */
package com.taldabex.enterprise.fragment

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.taldabex.enterprise.BR
import com.taldabex.base.fragment.BaseFragment
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.base.EmptyViewModel
import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.enterprise.R
import com.taldabex.enterprise.adapter.EnterpriseStepInfoAdapter
import com.taldabex.enterprise.databinding.EnterpriseFrStepInfoBinding

class EnterpriseStepInfoFragment : BaseFragment<EnterpriseFrStepInfoBinding, EmptyViewModel>() {

    override fun getLayoutId() = R.layout.enterprise_fr_step_info

    override fun getVariableId() = BR.vm

    override fun initData() {
    }

    override fun initView() {
        dismissTitleLayout()
        // Vertical and not reversed, so steps appear in list order.
        binding.recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
    }

    override fun listenObservable() {
        LiveBus.getInstance().getOrCreate("key_enterprise_order_detail_data", CommonOrderDetailData::class.java)
            .observe(viewLifecycleOwner, Observer {
                it.workOrderReviewList?.let { list ->
                    if (list.isNotEmpty()) {
                        // A fresh adapter replaces the old one rather than updating it.
                        val stepInfoAdapter = EnterpriseStepInfoAdapter(list)
                        binding.recyclerView.adapter = stepInfoAdapter
                    }
                }
            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
