/*
 * Shows one status tab of the pass list, with pull-to-refresh and load-more paging. The status
 * comes from the arguments built by newInstance. Each load sends the status, page and search text
 * to the view model, and its liveEvent messages return page results (7) and the end-of-load signal
 * (6). Search text arrives over LiveBus: one key only stores it, while the other also restarts
 * from page 1.
 */
package com.taldabex.property.open.fragment

import android.os.Bundle
import androidx.lifecycle.Observer
import com.taldabex.base.fragment.BaseFragment
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.widget.refresh.BookClassicsHeader
import com.taldabex.property.open.BR
import com.taldabex.property.open.R
import com.taldabex.property.open.activity.OpMainActivity
import com.taldabex.property.open.bean.OpListBean
import com.taldabex.property.open.common.OpLiveBusKey
import com.taldabex.property.open.databinding.OpFragmemtListBinding
import com.taldabex.property.open.request.OpReqList
import com.taldabex.property.open.viewmodel.OpenListViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.common.helper.EmptyViewHelper
import app.result.Result
import com.taldabex.property.open.common.OpenMainListType

/**
 * @description 放行单列表
 */
class OpenListFragment : BaseFragment<OpFragmemtListBinding, OpenListViewModel>() {

    /**
     * The status filter read from arguments; it is 0 when newInstance got null.
     */
    private var passStatus: Int = 0
    /**
     * The page number sent with the next request; refresh and a committed search reset it to 1.
     */
    private var currentPage = 1
    /**
     * The search text from LiveBus, kept across refreshes and pages.
     */
    private var likeItemPass: String = ""


    companion object {
        fun newInstance(passStatus: Int?) = OpenListFragment().apply {
            arguments = Bundle().apply {
                putInt("passStatus", passStatus ?: 0)
            }
        }
    }

    override fun getLayoutId() = R.layout.op_fragmemt_list

    override fun getVariableId() = BR.VM

    override fun initView() {
        initRefreshLayout()
    }

    override fun initData() {
        val arguments = arguments
        arguments?.let {
            // The cast relies on the key written by newInstance. Without arguments, no first load
            // happens.
            passStatus = it["passStatus"] as Int
            loadData()
        }
    }

    override fun listenObservable() {
        vm?.liveEvent?.observe(this, Observer { msg ->
            when (msg.what) {
                // 列表数据返回
                7 -> {
                    val resData = msg.data
                    when (resData) {
                        is Result.Success<*> -> {
                            val data = resData.dataValue as OpListBean
                            // Page 1 replaces the list, and later pages append to it.
                            if (data.current == 1) {
                                vm?.data?.clear()
                            }
                            if (!data.records.isNullOrEmpty()) {
                                // Null entries in records are dropped.
                                vm?.data?.addAll(data.records!!.filterNotNull())
                            } else {
                                // An empty page sets the empty view, and items from earlier pages
                                // stay in the list.
                                vm?.mAdapter?.setEmptyView(
                                        EmptyViewHelper.createEmptyView(
                                                layout = R.layout.layout_empty2,
                                                content = getString(R.string.empty_tips_null)
                                        )
                                )
                            }
                            vm?.mAdapter?.notifyDataSetChanged()

                            // Only the waiting-to-open tab sends its total to the hosting
                            // OpMainActivity's tab count; a null total is sent as 0.
                            if(this@OpenListFragment.passStatus == OpenMainListType.TYPE_WAIT_OPEN && context is OpMainActivity) {
                                (context as OpMainActivity).changeTabViewCount(data.total ?: 0)
                            }
                        }
                        is Result.Failure -> {
                            // This undoes the increment from onLoadMore, so the next load-more
                            // asks for the same page again. Page 1 is never lowered.
                            if (currentPage > 1) {
                                currentPage--
                            }
                        }
                    }
                    // A failed request also sets the empty view, even after a failed load-more.
                    if (resData is Result.Failure) {
                        vm?.mAdapter?.setEmptyView(
                                EmptyViewHelper.createEmptyView(
                                        layout = R.layout.layout_empty2,
                                        content = getString(R.string.empty_tips_null)
                                )
                        )
                        vm?.mAdapter?.notifyDataSetChanged()
                    }
                }
                // 结束刷新和加载
                6 -> {
                    // Both states end here because the same message follows a refresh and a
                    // load-more.
                    binding!!.rvOrderRefresh.finishRefresh()
                    binding!!.rvOrderRefresh.finishLoadMore()
                }
            }

        })

        // A committed search replaces the text and reloads from page 1.
        LiveBus.getInstance().getOrCreate(OpLiveBusKey.KEY_OPEN_SEARCH,String::class.java).observe(
            this, Observer {
                likeItemPass = it
                currentPage = 1
                loadData()
            }, true
        )

        LiveBus.getInstance().getOrCreate(OpLiveBusKey.KEY_OPEN_SEARCH_CHANGE,String::class.java).observe(
            this, Observer {
                // Here only the filter text changes. It takes effect on the next refresh,
                // load-more or search.
                likeItemPass = it
            }, true
        )
    }


    private fun initRefreshLayout() {
        // Load-more runs only when the user pulls up, not automatically at the end of the list.
        binding!!.rvOrderRefresh.setEnableAutoLoadMore(false)
        binding!!.rvOrderRefresh.setRefreshHeader(
            BookClassicsHeader(
                mActivity
            )
        )
        binding!!.rvOrderRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                currentPage = 1
                loadData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is raised before the request, and a failure in message 7 lowers it
                // again.
                currentPage++
                loadData()
            }
        })
    }

    /**
     * Sends the current status, page and search text; the result comes back as message 7.
     */
    fun loadData() {
        vm!!.loadData(OpReqList(passStatus = passStatus, pageNum = currentPage, likeItemPass =likeItemPass))
    }

    override fun isUseTitle(): Boolean {
        return false
    }


    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
    }
}
