/*
 * Shows a paged list of TM orders with pull-to-refresh and load-more. initData seeds the view
 * model from the fragment arguments and any stored TM order filter, then requests page 1. The
 * refresh listener sets vm.pageNum before each request, and the result observer reads it again
 * when the answer arrives on vm.liveEvent: page 1 replaces the adapter contents or shows an empty
 * view, and later pages are appended. A filter event from LiveBus replaces the filter criteria and
 * reloads from page 1.
 */
package com.taldabex.property.tm.fragment

import android.os.Bundle
import com.taldabex.base.fragment.BaseFragment
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.order.bean.CrmOrderFilterBean
import com.taldabex.commonlib.widget.refresh.BookClassicsHeader
import com.taldabex.property.tm.BR
import com.taldabex.property.tm.R
import com.taldabex.property.tm.bean.TmOrderResBean
import com.taldabex.property.tm.databinding.TmFragmentOrderListBinding
import com.taldabex.property.tm.viewmodel.TmOrderListViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.common.helper.EmptyViewHelper
import app.common.helper.ToastHelper
import app.order.action.OrderFilterStore
import app.order.model.OrderModule
import app.result.Result

class TmOrderListFragment : BaseFragment<TmFragmentOrderListBinding, TmOrderListViewModel>() {
    companion object {
        /**
         * A null module is stored as 0, so the argument is always present when the fragment is
         * built here.
         */
        fun newInstance(module: Int?) = TmOrderListFragment().apply {
            val bundle = Bundle()
            bundle.putInt("module", module ?: 0)
            arguments = bundle
        }
    }

    override fun getLayoutId(): Int = R.layout.tm_fragment_order_list

    override fun getVariableId(): Int = BR.VM

    override fun isUseTitle(): Boolean = false

    override fun initData() {
        arguments?.run {
            // The cast relies on the int that newInstance writes under this key.
            vm.module = get("module") as Int
            vm.pageNum = 1
            // When no filter is stored, the view model keeps whatever communityIds and states it
            // already holds.
            OrderFilterStore.getOrderFilter(OrderModule.TM)?.run {
                vm.communityIds = communityIds
                vm.states = orderTypeIds
            }
            vm.getData(isShowLoading = true)
        }
    }

    override fun initView() {
        binding.tmOrderRefresh.setRefreshHeader(BookClassicsHeader(mActivity))
        binding.tmOrderRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is advanced before the request. If that page then fails, the observer
                // decrements it again so the next load-more retries the same page.
                vm.pageNum += 1
                vm.getData(isShowLoading = false)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Returning to page 1 makes the result observer replace the list instead of
                // appending to it.
                vm.pageNum = 1
                vm.getData(isShowLoading = false)
            }

        })
    }

    override fun listenObservable() {
        vm.liveEvent.observe(this) {
            when (it.what) {
                // order list result
                7 -> {
                    binding.tmOrderRefresh.finishRefresh()
                    binding.tmOrderRefresh.finishLoadMore()
                    val data = it.data
                    if (data is Result.Success<*> && data.dataValue is TmOrderResBean) {
                        val bean = data.dataValue as TmOrderResBean
                        // A missing pages or current value throws on the not-null assertion and
                        // falls back to 0.
                        var totalPage = try {
                            bean.pages!!
                        } catch (e: Exception) {
                            0
                        }
                        var pageNum = try {
                            bean.current!!
                        } catch (e: Exception) {
                            0
                        }

                        // For example, with pages 3 and current 3, load-more is switched off. With
                        // both missing, 0 <= 0 also switches it off.
                        if (totalPage <= pageNum) {
                            binding.tmOrderRefresh.setNoMoreData(true)
                        }

                        // This branches on the page the view model requested, not on the current
                        // value returned by the server.
                        if (vm.pageNum == 1) {
                            if (bean.records.isNullOrEmpty()) {
                                vm.adapter.setList(null)
                                vm.adapter.setEmptyView(
                                    EmptyViewHelper.createEmptyView(
                                        layout = R.layout.layout_empty2,
                                        content = getString(R.string.empty_tips_null)
                                    )
                                )
                            } else {
                                vm.adapter.setList(bean.records)
                            }
                        } else {
                            // On later pages, null records add nothing and an empty list leaves
                            // the list unchanged.
                            bean.records?.run {
                                vm.adapter.addData(this)
                            }
                        }
                    } else if (data is Result.Failure) {
                        if (vm.pageNum == 1) {
                            vm.adapter.setList(null)
                            vm.adapter.setEmptyView(
                                EmptyViewHelper.createEmptyView(
                                    layout = R.layout.layout_empty2,
                                    content = getString(R.string.empty_tips_null)
                                )
                            )
                        } else {
                            // Undoes the increment made in onLoadMore, so the page count matches
                            // what is actually shown.
                            vm.pageNum -= 1
                        }
                        ToastHelper.showText(data.errorMsgText)
                    }
                }
                else -> {}
            }
        }
        LiveBus.getInstance().getOrCreate("key_live_bus_filtrate_order", CrmOrderFilterBean::class.java)
            .observe(this, {
                // New criteria invalidate the loaded pages, so the list restarts from page 1.
                vm.communityIds = it.communityIds
                vm.states = it.orderTypeIds
                vm.pageNum = 1
                vm.getData(isShowLoading = false)
            }, true)
    }
}
