/*
 * Shows one tab's task list, either the pending list or the finished list depending on the `type`
 * argument, and reloads it through the view model. `newInstance` packs the module name, type and
 * tab index into the arguments, and `onCreateView` reads them back before the base class builds
 * the view. Query results come back on `vm.liveEvent`: code 5 replaces the list and code 1 appends
 * a page. A LiveBus channel shared with `UpcomingFragment` tells the page to reload when its tab
 * is selected under a new module name. Pull-to-refresh also asks the hosting `UpcomingActivity` to
 * refresh.
 */
package com.taldabex.property.main.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.taldabex.base.fragment.BaseFragment
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.widget.refresh.BookClassicsHeader
import com.taldabex.property.main.BR
import com.taldabex.property.main.R
import com.taldabex.property.main.activity.UpcomingActivity
import com.taldabex.property.main.bean.FinishTaskBean
import com.taldabex.property.main.bean.TabItemSelect
import com.taldabex.property.main.bean.WaitTaskBean
import com.taldabex.property.main.databinding.QdMainUpcomingChildFragmentBinding
import com.taldabex.property.main.viewmodel.UpComingChildFragmentViewModel
import app.common.helper.EmptyViewHelper
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.blankj.utilcode.util.LogUtils

class UpcomingChildFragment :
    BaseFragment<QdMainUpcomingChildFragmentBinding, UpComingChildFragmentViewModel>() {
    /**
     * The module whose tasks are listed; it is passed to every query and replaced when a
     * tab-selection message carries a different name.
     */
    private var moduleName: String = ""
    private var type: String = "0"


    override fun listenObservable() {

        // Both refresh and load-more spinners are stopped on every result, so neither keeps
        // spinning whichever query answered.
        vm.liveEvent.observe(this) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            when (it.what) {
                // Code 5 is a first-page result, so the old rows are dropped before the new ones
                // are added.
                5 -> {
                    vm.data.clear()
                    // A finished-task result arrives wrapped in a `FinishTaskBean` whose `records`
                    // may be null, in which case the list stays empty; only the pending-list
                    // branch below sets an empty view.
                    if (it.data is FinishTaskBean) {
                        (it.data as FinishTaskBean).records?.let {
                            vm.data.addAll(it)
                        }
                        if ((it.data as FinishTaskBean).records?.isNotEmpty() == true) {
                        }


                    } else {
                        // Any other code-5 payload is treated as a bare list of `WaitTaskBean`.
                        vm.data.addAll(it.data as ArrayList<WaitTaskBean>)
                        if ((it.data as ArrayList<WaitTaskBean>).isEmpty()) {
                            vm.mAdapter?.setEmptyView(
                                EmptyViewHelper.createEmptyView(
                                    content = getString(R.string.qd_main_room_no_data)
                                )
                            )

                        }

                    }
                    vm.mAdapter?.notifyDataSetChanged()
                }
                // Code 1 is a further page of finished tasks, appended after the rows already
                // shown.
                1 -> {
                    (it.data as FinishTaskBean).records?.let { it ->
                        vm.data.addAll(it)
                    }
                    vm.mAdapter?.notifyDataSetChanged()
                }

            }
        }

        //注册监听如果需要刷新本页面的数据 就刷新
        LiveBus.getInstance().getOrCreate(
            "wait_task_is_refresh_data",
            TabItemSelect::class.java
        ).observe(this, {

            LogUtils.e(
                "baoJie",
                "收到消息it=$it+---this=${this@UpcomingChildFragment}--moduleName=$moduleName----index=$index"
            )
            // All child pages observe the same channel, so a message is acted on only by the page
            // whose index matches. It is also ignored when the module is unchanged, which avoids
            // reloading the same data. For example, index 2 with tab name "B" while showing "A"
            // clears the list and queries "B".
            if (it.index == index && it.tabName != moduleName) {
                moduleName = it.tabName
                vm.data.clear()
                vm.mAdapter?.notifyDataSetChanged()
                // The page kind is decided by comparing the `type` argument with the pending-list
                // string resource; any other value takes the finished-list path.
                if (type == getString(R.string.qd_main_upcoming_wait)) {
                    vm.waitTaskQuery(moduleName)
                } else {
                    vm.finishTaskQuery(moduleName)
                }

            }

        }, true)
    }


    override fun getLayoutId(): Int {
        return R.layout.qd_main_upcoming_child_fragment
    }

    /**
     * Runs the first query for the module and type taken from the arguments.
     */
    override fun initData() {
        if (type == getString(R.string.qd_main_upcoming_wait)) {
            vm.waitTaskQuery(moduleName)
        } else {
            vm.finishTaskQuery(moduleName)
        }


    }

    /**
     * Tab position of this page; it stays -1 until `onCreateView` reads it, and a -1 index matches
     * no bus message.
     */
    private var index = -1

    override fun initView() {
        initRefreshLayout()

    }

    /**
     * 初始化刷新控件
     */
    private fun initRefreshLayout() {
        // Only the finished list is paged, so load-more is switched on just for the finished type.
        binding.refreshLayout.setEnableLoadMore(type == getString(R.string.qd_main_upcoming_over))
        binding.refreshLayout.setRefreshHeader(BookClassicsHeader(mActivity))

        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                if (type == getString(R.string.qd_main_upcoming_over)) {
                    vm.nextPageWaitTaskQuery(moduleName)
                }
            }

            // Reloads the first page, then tells the host activity which kind was refreshed: 1 for
            // finished, 0 for pending. The host is cast to `UpcomingActivity`, so this fragment
            // must be placed in that activity.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                if (type == getString(R.string.qd_main_upcoming_wait)) {
                    vm.waitTaskQuery(moduleName)
                } else {
                    vm.finishTaskQuery(moduleName)
                }
                (mActivity as UpcomingActivity).refreshData(if (type != getString(R.string.qd_main_upcoming_wait)) 1 else 0)
            }
        })

    }


    override fun getVariableId(): Int {
        return BR.VM
    }

    override fun isUseTitle(): Boolean {
        return false
    }

    companion object {
        fun newInstance(moduleName: String, type: String, index: Int) =
            UpcomingChildFragment().apply {
                arguments = Bundle().apply {
                    putString("moduleName", moduleName)
                    putString("type", type)
                    putInt("index", index)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Arguments are read before `super.onCreateView`, so `type` is already set when the base
        // class calls `initView` and `initData`.
        arguments?.apply {
            moduleName = getString("moduleName").toString()
            type = getString("type").toString()
            index = getInt("index")
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

}
