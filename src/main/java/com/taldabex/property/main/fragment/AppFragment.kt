/*
 * Lists the user's apps in a RecyclerView backed by the view model's adapter, under a theme-tinted
 * gradient header image. initData loads through vm.getData, while pull-to-refresh and a
 * tenant-switch broadcast both call vm.getDataFromNet, and a separate broadcast reloads with
 * getData. Every result arrives as a what == 1 event. That event stops the refresh spinner and
 * then either hands the list to the adapter or shows an empty view.
 */
package com.taldabex.property.main.fragment

import androidx.recyclerview.widget.LinearLayoutManager

import com.taldabex.base.fragment.BaseFragment
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.order.bean.AppDataItem
import com.taldabex.property.main.BR
import com.taldabex.property.main.R
import com.taldabex.property.main.databinding.QdMainAppBinding
import com.taldabex.property.main.viewmodel.AppViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import app.colors.ThemeTintHelper
import app.common.helper.EmptyViewHelper

class AppFragment : BaseFragment<QdMainAppBinding, AppViewModel>() {

    override fun getLayoutId(): Int = R.layout.qd_main_app

    override fun getVariableId(): Int = BR.VM

    override fun initData() {
        refreshTopBg()
        vm.getData()
    }

    override fun initView() {
        dismissTitleLayout()
        initRefreshLayout()
        binding.rlApp.layoutManager = LinearLayoutManager(mActivity)
        binding.rlApp.adapter = vm.appAdapter
    }

    private fun initRefreshLayout() {
        binding.refreshLayout.setEnableAutoLoadMore(false)
        // Only refresh is offered; load-more is turned off, so the onLoadMore callback below does
        // nothing.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                vm.getDataFromNet()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
            }
        })
    }

    override fun listenObservable() {
        vm.liveEvent.observe(this) {
            when (it.what) {
                1 -> {
                    binding.refreshLayout.finishRefresh()
                    // A non-empty list, for example three items, goes to refreshData and the
                    // handler returns early. A null or empty payload falls through and shows the
                    // no-data empty view instead.
                    if (it.data != null && !(it.data as ArrayList<AppDataItem>).isEmpty()) {
                        vm.refreshData(it.data as ArrayList<AppDataItem>)
                        return@observe
                    }
                    vm.appAdapter.setEmptyView(
                        EmptyViewHelper.createEmptyView(
                            content = getString(R.string.qd_main_app_no_data)
                        )
                    )
                }
            }
        }
        LiveBus.getInstance()
            .getOrCreate("switch_tenant_refresh_page", String::class.java)
            .subscribe(this, {
                vm.getDataFromNet()
            }, true)
        LiveBus.getInstance()
            .getOrCreate("data_change_refresh_local_app", String::class.java)
            .subscribe(this, {
                vm.getData()
            }, true)
    }

    private fun refreshTopBg() {
        // The tint is applied only while the fragment is attached to an activity, since activity
        // is null otherwise.
        activity?.let { ThemeTintHelper.setGradientImage(it, binding.ivTopBg) }
    }

}
