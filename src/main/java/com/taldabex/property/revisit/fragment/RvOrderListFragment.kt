/*
 * Shows one paged list of visit orders for the visit state given in its arguments, with
 * pull-to-refresh and pull-up load more. Requests go out through the view model's loadData, and
 * answers come back as liveEvent messages: code 7 carries the page result and code 6 ends the
 * refresh and load-more animations. currentPage is shared by all paths: it goes up on load more,
 * resets to 1 on refresh or a new filter, and goes back down when a later page fails. LiveBus
 * events can replace the filter and reload, reload the state-1 list after a visit, or replace the
 * filter without reloading. A countdown timer calls the view model's timingRefresh; it is
 * restarted when the fragment becomes visible or starts again after a stop, and cancelled on stop
 * and on view destruction.
 */
package com.taldabex.property.revisit.fragment

import android.os.Bundle
import android.os.CountDownTimer
import com.taldabex.base.fragment.BaseFragment
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.order.bean.CrmOrderFilterBean
import com.taldabex.commonlib.widget.refresh.BookClassicsHeader
import com.taldabex.property.revisit.BR
import com.taldabex.property.revisit.R
import com.taldabex.property.revisit.activity.RvMainActivity
import com.taldabex.property.revisit.bean.RvVisitPageBean
import com.taldabex.property.revisit.constant.LiveBusKey
import com.taldabex.property.revisit.databinding.RvFragmemtOrderListBinding
import com.taldabex.property.revisit.request.ReqVisitPage
import com.taldabex.property.revisit.viewmodel.RvOrderListViewModel
import app.common.helper.EmptyViewHelper
import app.common.helper.OrderViewHelper
import app.result.Result
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class RvOrderListFragment : BaseFragment<RvFragmemtOrderListBinding, RvOrderListViewModel>() {

    /**
     * Source of the filter fields in loadData; while it is null, loadData sends every filter field
     * as null.
     */
    private var crmOrderFilterBean: CrmOrderFilterBean? = null
    /**
     * One-based page number; a result whose current page is 1 replaces the list, and any other
     * page appends to it.
     */
    private var currentPage = 1

    //回访0已回访，1待回访
    private var visitState = 0

    //定时刷新列表的计时器
    private var timerTask: CountDownTimer? = null

    //用于控制计时器的开启和关闭
    private var isStop = false

    companion object {
        //状态
        fun newInstance(visitState: Int?): RvOrderListFragment {
            val bundle = Bundle()
            val tabScheduleFragment = RvOrderListFragment()
            // A null visitState is stored as 0, and initData reads it back under the same
            // "visitState" key.
            bundle.putInt("visitState", visitState ?: 0)
            tabScheduleFragment.arguments = bundle
            return tabScheduleFragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.rv_fragmemt_order_list;
    }

    override fun getVariableId(): Int = BR.VM

    override fun initView() {
        // An empty filter is created only when none is set, so a filter that has already been
        // received is kept.
        if (null == crmOrderFilterBean) {
            crmOrderFilterBean = CrmOrderFilterBean()
        }
        initRefreshLayout()
    }

    override fun isUseTitle(): Boolean = false

    override fun onDestroyView() {
        super.onDestroyView()
        timerTask?.cancel()
    }

    private fun initRefreshLayout() {
        binding.rvOrderRefresh.apply {
            // Auto load more is turned off, so a new page is requested only by an explicit
            // pull-up.
            this.setEnableAutoLoadMore(false)
            this.setRefreshHeader(BookClassicsHeader(mActivity))
            this.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // The page is raised before the request; if that request fails, the code 7
                    // failure branch lowers it again.
                    currentPage++
                    loadData()
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    currentPage = 1
                    loadData()
                }

            })
        }
    }

    override fun listenObservable() {
        vm.liveEvent.observe(this) { message ->
            when (message.what) {
                //列表数据返回
                7 -> {
                    val result = message.data;
                    if (result is Result.Success<*>) {
                        val rvVisitPageBean = result.dataValue as RvVisitPageBean
                        // Page 1 is a fresh list, so old rows are cleared; for example, a refresh
                        // after showing pages 1 to 3 starts over from page 1.
                        if (rvVisitPageBean.pageResult?.current == 1) {
                            vm?.data?.clear()
                        }
                        val records = rvVisitPageBean.pageResult?.records
                        // An empty page sets the empty view, but rows from earlier pages stay,
                        // because data is cleared only for page 1.
                        if (records.isNullOrEmpty()) {
                            vm?.mAdapter?.setEmptyView(
                                EmptyViewHelper.createEmptyView(
                                    layout = R.layout.layout_empty2,
                                    content = getString(R.string.empty_tips_null)
                                )
                            )
                        } else {
                            // Null records are dropped before they are appended.
                            vm?.data?.addAll(rvVisitPageBean.pageResult?.records!!.filterNotNull())
                        }
                        vm?.mAdapter?.notifyDataSetChanged()

                        //修改Tab上的订单数量
                        if (visitState == 1 && context is RvMainActivity) {
                            (context as RvMainActivity).changeTabViewCount(rvVisitPageBean.visitStatisticsDTO?.upTotal ?: 0)
                        }
                    } else if (result is Result.Failure) {
                        // Undoes the increment made in onLoadMore, so the next pull-up asks for
                        // the same page again; page 1 is never lowered.
                        if (currentPage > 1) {
                            currentPage--
                        }
                        vm?.mAdapter?.setEmptyView(
                            EmptyViewHelper.createEmptyView(
                                layout = R.layout.layout_empty2,
                                content = getString(R.string.empty_tips_null)
                            )
                        )
                        vm?.mAdapter?.notifyDataSetChanged()
                    }
                }
                //请求结束
                6 -> {
                    //结束
                    binding.rvOrderRefresh.finishLoadMore()
                    // Both animations are finished because message 6 does not say whether a
                    // refresh or a load more started the request.
                    binding.rvOrderRefresh.finishRefresh()
                }
            }
        }

        //刷新并筛选数据
        LiveBus.getInstance()
            .getOrCreate("key_live_bus_filtrate_order", CrmOrderFilterBean::class.java)
            .observe(this, {
                crmOrderFilterBean = it
                // A new filter always restarts from page 1, so the page-1 result clears the old
                // rows.
                currentPage = 1
                loadData()
            }, true)

        //回访成功后，刷新列表数据(回访页面->列表)
        LiveBus.getInstance()
            .getOrCreate(LiveBusKey.KEY_ORDER_VISIT_DETAIL_REFRESH, Int::class.java)
            .observe(this,{
                // Only the visitState 1 list reloads after a visit succeeds; the visitState 0 list
                // ignores this event.
                if(visitState == 1){
                    currentPage = 1
                    loadData()
                }
            }, true)

        //只改变筛选数据，不刷新列表
        LiveBus.getInstance()
            .getOrCreate("key_live_bus_only_change_data", CrmOrderFilterBean::class.java)
            .observe(this, {
                // The filter is stored and takes effect on the next refresh, load more or timed
                // refresh.
                crmOrderFilterBean = it
            }, true)
    }

    override fun initData() {
        arguments?.apply {
            visitState = this.get("visitState") as Int
            // The first request sends only the state and the page; filter fields are used only
            // once loadData runs.
            vm.loadData(ReqVisitPage(visitState, currentPage))
        }
    }


    fun loadData() {
        // Maps the filter onto the request: informTimeBegin and informTimeEnd become the
        // create-time range, orderTypeIds become reasonDetailTypes, and communityIds become
        // projectIds.
        vm.loadData(
            ReqVisitPage(
                visitState,
                currentPage,
                createTimeBegin = crmOrderFilterBean?.informTimeBegin,
                createTimeEnd = crmOrderFilterBean?.informTimeEnd,
                reasonDetailTypes = crmOrderFilterBean?.orderTypeIds,
                projectIds = crmOrderFilterBean?.communityIds,
                dgjSearchKeyWord = crmOrderFilterBean?.dgjSearchKeyWord,
                handlerName = crmOrderFilterBean?.handlerName
            )
        )
    }

    private fun initTimerTask() {
        // 实例化定时器
        this.timerTask = OrderViewHelper.instance.startCountDown(100000L, 1L) {
            vm?.timingRefresh()
        }
    }

    /**
     * 停止后重新开始时，重新开启计时器
     */
    override fun onStart() {
        super.onStart()
        // isStop is set only by onStop, so the first onStart does not start a timer; starting it
        // the first time is left to setUserVisibleHint.
        if (isStop) {
            initTimerTask()
            isStop = false
        }
    }

    override fun onStop() {
        super.onStop()
        isStop = true
        // The reference is kept, so a later cancel on it does nothing harmful.
        timerTask?.cancel()
    }

    /**
     * fragment可见不可见回调
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // For visitState 1, becoming visible cancels any running timer before starting a new one,
        // so only one timer runs at a time; becoming hidden cancels it and clears the reference.
        if(visitState == 1) {
            if (isVisibleToUser) {
                timerTask?.cancel()
                initTimerTask()
            } else {
                timerTask?.cancel()
                timerTask = null
            }
        }else if (visitState == 0) {
            //已回访(重新回到fragment时，需要刷新订单时间)
            if(isVisibleToUser) {
                // For visitState 0, the timer is restarted each time the list becomes visible, so
                // order times are refreshed again.
                timerTask?.cancel()
                initTimerTask()
            }
        }
    }

}
