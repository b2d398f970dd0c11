/*
 * Shows a paged list of scrap log records for one equipment id. initData reads "equipmentId" and
 * loads the view model's current page. Pull-to-refresh sets the page to 1 and load more increments
 * it, and both call loadData. Results come back as events on vm.liveEvent: what 7 carries a page
 * result, which clears the data when it is page 1 and appends its records, and what 6 stops both
 * refresh animations.
 */
package com.taldabex.property.fm.fragment

import android.os.Bundle
import com.taldabex.base.fragment.BaseFragment
import com.taldabex.commonlib.widget.refresh.BookClassicsHeader
import com.taldabex.property.fm.BR
import com.taldabex.property.fm.R
import com.taldabex.property.fm.bean.FmOperateLogBean
import com.taldabex.property.fm.databinding.FmScrapLogBinding
import com.taldabex.property.fm.viewmodel.FmScrapLogVm
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.result.Result
import app.common.helper.EmptyViewHelper

class FmScrapLogFragment : BaseFragment<FmScrapLogBinding, FmScrapLogVm>() {

    /**
     * Empty until initData. A null argument becomes the text "null" through toString().
     */
    var equipmentId: String = ""

    override fun getLayoutId() = R.layout.fm_scrap_log

    override fun getVariableId() = BR.vm

    override fun initData() {
        if (arguments != null) {
            equipmentId = (requireArguments()["equipmentId"] as String?).toString()
            // The first load uses vm.currentPage as it stands rather than forcing it to 1.
            vm.loadData(equipmentId, vm.currentPage)
        }
    }

    override fun initView() {
        dismissTitleLayout()
        initRefreshLayout()
    }

    override fun listenObservable() {
        vm.liveEvent.observe(this) {
            when (it.what) {
                // page of scrap log records loaded
                7 -> {
                    val result = it.data
                    if (result is Result.Success<*>) {
                        val success = result.dataValue as FmOperateLogBean
                        // Old rows are cleared only when the response says current is 1. A later
                        // or null page appends to them.
                        success.current?.let {
                            if (it == 1) vm?.data?.clear()
                        }

                        // An empty page sets the empty view but keeps rows already loaded from
                        // earlier pages.
                        if (success.records.isNullOrEmpty()) {
                            vm?.mAdapter?.setEmptyView(EmptyViewHelper.createEmptyView(layout = R.layout.layout_empty2, content = getString(R.string.fm_maintain_empty)))
                        } else {
                            vm?.data?.addAll(success.records!!)
                        }

                        vm?.mAdapter?.notifyDataSetChanged()
                    } else if (result is Result.Failure) {
                        // A failure sets the empty view without clearing existing rows.
                        vm?.mAdapter?.setEmptyView(EmptyViewHelper.createEmptyView(layout = R.layout.layout_empty2, content = getString(R.string.fm_maintain_empty)))
                        vm?.mAdapter?.notifyDataSetChanged()
                    }
                }
                // stop the refresh and load-more animations
                6 -> {
                    binding.refreshLayout.finishLoadMore()
                    binding.refreshLayout.finishRefresh()
                }
            }
        }
    }

    private fun initRefreshLayout(){
        // With auto load-more off, more pages load only on an explicit pull-up.
        binding.refreshLayout.setEnableAutoLoadMore(false)
        binding.refreshLayout.setRefreshHeader(BookClassicsHeader(mActivity))
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                vm.currentPage = 1
                vm?.loadData(equipmentId, vm.currentPage)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is advanced before the request and is not rolled back here if the
                // request fails.
                vm.currentPage = vm.currentPage + 1
                vm.loadData(equipmentId, vm.currentPage)
            }

        })
    }

    companion object {

        fun newInstance(equipmentId: String?): FmScrapLogFragment {
            val args = Bundle()
            val fragment = FmScrapLogFragment()
            args.putString("equipmentId", equipmentId)
            fragment.arguments = args
            return fragment
        }
    }
}
