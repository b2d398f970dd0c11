/*
 * Shows one tab of the user's work orders in a pull-to-refresh list that the view model fills page
 * by page. The tab type comes from the arguments; it builds the adapter and starts the first load.
 * Pull-to-refresh and load-more then call getOrderList with a page counter kept here. Results
 * arrive through dataListLiveData, while enableLoadMore and a LiveBus key control further paging
 * and outside reloads.
 */
package com.taldabex.property.crm.fragment

import android.os.Bundle

import androidx.lifecycle.Observer

import com.taldabex.base.fragment.BaseFragment
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.widget.CustomLinearLayoutManager
import com.taldabex.commonlib.widget.refresh.BookClassicsHeader
import com.taldabex.property.crm.BR
import com.taldabex.property.crm.R
import com.taldabex.property.crm.adapter.CrmMineOrderListItemAdapter
import com.taldabex.property.crm.constant.CrmLiveBusKey
import com.taldabex.property.crm.databinding.CrmFragmentMineOrderListBinding
import com.taldabex.property.crm.viewmodel.CrmMineOrderListViewModel

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class CrmMineOrderListFragment :
    BaseFragment<CrmFragmentMineOrderListBinding, CrmMineOrderListViewModel>() {
    private var tabType: Int = 0
    private lateinit var orderListItemAdapter: CrmMineOrderListItemAdapter
    /**
     * Page last requested. It is reset to 1 on every refresh and incremented before each load-more
     * request.
     */
    private var pageNum = 1

    override fun getLayoutId(): Int {
        return R.layout.crm_fragment_mine_order_list
    }

    override fun getVariableId(): Int {
        return BR.orderList
    }

    override fun initData() {
        arguments?.let {
            // The argument must be present, as newInstance puts it there; a missing value makes
            // the cast to non-null Int throw.
            tabType = it.get("tabType") as Int
            orderListItemAdapter =
                CrmMineOrderListItemAdapter(tabType, vm.adapterList)
            binding.refreshList.adapter = orderListItemAdapter
            refreshList(true)

        }
    }

    override fun initView() {
        dismissTitleLayout()
        binding.refreshList.layoutManager = CustomLinearLayoutManager(context)
        binding.refreshLayout.setRefreshHeader(BookClassicsHeader(mActivity))
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setEnableAutoLoadMore(true)
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshList(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The counter advances before the request, so the first load-more asks for page 2.
                pageNum += 1
                vm.getOrderList(tabType, pageNum, true)
            }
        })

    }

    override fun listenObservable() {
        vm.dataListLiveData.observe(viewLifecycleOwner, Observer {
            vm.adapterList = it
            // Both are finished because this one observer serves refresh and load-more alike, and
            // it cannot tell which one triggered it.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            orderListItemAdapter.updateList(it)
        })
        vm.enableLoadMore.observe(viewLifecycleOwner, Observer {
            binding.refreshLayout.setEnableLoadMore(it)
        })
        // Any post on this key, whatever its Boolean value, reloads page 1 and asks for the
        // loading indicator.
        LiveBus.getInstance().getOrCreate(CrmLiveBusKey.KEY_CRM_ORDER_LIST_REFRESH, Boolean::class.java)
            .observe(viewLifecycleOwner, Observer {
                refreshList(true)
            })
    }

    private fun refreshList(showLoading: Boolean) {
        if (pageNum >= 1) {
            binding.refreshList.scrollToPosition(0)
        }
        pageNum = 1
        // The third argument is true only when loading was requested and the fragment is visible
        // to the user. Pull-to-refresh passes false, so it is always false there.
        vm.getOrderList(tabType, 1, showLoading && userVisibleHint)
    }

    fun newInstance(tabType: Int): CrmMineOrderListFragment {
        val bundle = Bundle()
        val fragment = CrmMineOrderListFragment()
        bundle.putInt("tabType", tabType)
        fragment.arguments = bundle
        return fragment
    }
}
