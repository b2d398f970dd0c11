/*
 * Shows the work history of one order in a vertical list and reloads it when other screens report
 * changes. initData reads the order id, requests the history and attaches an adapter over the view
 * model's adapterList. The workHistoryBeanLiveData observer then pushes each non-null result into
 * that adapter, and three LiveBus events each trigger a new request for the same order id.
 */
package com.taldabex.property.crm.fragment

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.taldabex.base.fragment.BaseFragment
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.order.bean.OrderOperationResult
import com.taldabex.property.crm.BR
import com.taldabex.property.crm.R
import com.taldabex.property.crm.adapter.CrmStepInfoAdapter
import com.taldabex.property.crm.databinding.CrmFragmentStepInfoBinding
import com.taldabex.property.crm.viewmodel.CrmStepInfoViewModel

class CrmStepInfoFragment : BaseFragment<CrmFragmentStepInfoBinding, CrmStepInfoViewModel>() {
    private var orderId: String? = null
    private lateinit var stepInfoAdapter: CrmStepInfoAdapter
    override fun getLayoutId(): Int {
        return R.layout.crm_fragment_step_info
    }

    override fun getVariableId(): Int {
        return BR.vm
    }

    /**
     * The adapter is created here, so the observer in listenObservable relies on initData running
     * first. Without arguments, no request is made and the adapter starts from the current
     * adapterList.
     */
    override fun initData() {
        arguments?.let { arguments ->
            orderId = arguments.get("orderId") as String
            vm.getWorkHistory(orderId!!)
        }
        stepInfoAdapter = CrmStepInfoAdapter(vm.adapterList)
        binding.rlvContent.adapter = stepInfoAdapter
    }

    override fun initView() {
        dismissTitleLayout()
        binding.rlvContent.layoutManager = LinearLayoutManager(
            activity,
            LinearLayoutManager.VERTICAL, false
        )
    }

    override fun listenObservable() {
        vm.workHistoryBeanLiveData.observe(this, { result ->
            vm.followItemBeans  = result
            result?.let {
                vm.adapterList = result
                stepInfoAdapter.updateList(result)
            }
        })
        // Both this bus and the one below are observed against the fragment.
        // Either event reloads the history for the same order.
        LiveBus.getInstance()
            .getOrCreate("key_live_bus_order_operation_success", OrderOperationResult::class.java)
            .observe(this, { result ->
                orderId?.let { vm.getWorkHistory(it) }
            })
        LiveBus.getInstance()
            .getOrCreate("key_crm_order_list_refresh", Boolean::class.java)
            .observe(this, { result ->
                orderId?.let { vm.getWorkHistory(it) }
            })
        // Unlike the two above, this event is observed with observeSticky.
        LiveBus.getInstance()
            .getOrCreate("key_live_bus_materiel_storage_success", Boolean::class.java)
            .observeSticky(this, { result ->
                orderId?.let { vm.getWorkHistory(it) }
            }, true)
    }

    companion object {
        fun newInstance(orderId: String): CrmStepInfoFragment {
            val args = Bundle()
            val fragment = CrmStepInfoFragment()
            args.putString("orderId", orderId)
            fragment.arguments = args
            return fragment
        }
    }
}
