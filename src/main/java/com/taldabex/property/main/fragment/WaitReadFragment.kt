/*
 * Shows a paged list held by WaitReadViewModel inside a pull-to-refresh layout, data-bound through
 * the VM variable. initData shows loading and asks the view model for the first page; a pull-down
 * reloads it, and a pull-up advances currentPage and requests that page. The view model reports
 * each finished request on liveEvent, which decides whether the refresh and load-more indicators
 * stop or load-more is closed off. LiveBus events either remove one item and forward its record,
 * or clear the whole list and show the empty state.
 */
package com.taldabex.property.main.fragment

import androidx.lifecycle.Observer
import app.model.TextHolder
import com.taldabex.base.fragment.BaseFragment
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.widget.refresh.BookClassicsHeader
import com.taldabex.property.main.BR
import com.taldabex.property.main.R
import com.taldabex.property.main.activity.MainInformationActivity
import com.taldabex.property.main.bean.Record
import com.taldabex.property.main.bean.UpdateItem
import com.taldabex.property.main.databinding.QdMainWaitReadFragmentBinding
import com.taldabex.property.main.global.Constants
import com.taldabex.property.main.viewmodel.WaitReadViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.blankj.utilcode.util.LogUtils

class WaitReadFragment : BaseFragment<QdMainWaitReadFragmentBinding, WaitReadViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.qd_main_wait_read_fragment
    }

    override fun isUseTitle(): Boolean {
        return false
    }

    override fun getLoadSirText(): TextHolder {
        return TextHolder(getString(R.string.qd_main_information_wait_empty))
    }

    override fun getVariableId(): Int {
        return BR.VM
    }

    override fun initView() {
        initRefreshLayout()
    }

    override fun initData() {
        // The loading state goes up before the request starts, so it is visible while the first
        // page loads.
        vm.showLoading()
        vm.initByType()
    }


    override fun listenObservable() {
        vm.liveEvent.observe(this, Observer {
            when (it.what) {
                1 -> {
                    // For what == 1, a null payload only stops both indicators; any non-null
                    // payload ends load-more and marks that no more data exists, so further
                    // pull-ups stop fetching.
                    if (it.data == null) {
                        binding.refreshLayout.finishLoadMore()
                        binding.refreshLayout.finishRefresh()
                    } else {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                }
            }
        })
        LiveBus.getInstance().getOrCreate(vm.UPDATE_ITEM, UpdateItem::class.java)
            .observe(this, Observer {
                // The row is removed before its record is republished under READ_MESSAGE, so
                // observers of that key receive it after this list has dropped it.
                vm.removeItem(it.position)
                LiveBus.getInstance()
                    .getOrCreate(Constants.READ_MESSAGE, Record::class.java)
                    .value = it.record
            })
        LiveBus.getInstance().getOrCreate(Constants.MESSAGE_REFRESH, Int::class.java).observe(this, {
            // Clearing dataSource, notifying the adapter and showing empty all run under this
            // fragment's monitor, so other code synchronized on the fragment does not interleave
            // with them.
            synchronized(this@WaitReadFragment) {
                vm.dataSource.clear()
                vm.mAdapter?.notifyDataSetChanged()
                vm.showEmpty()
            }
        }, true)
    }

    private fun initRefreshLayout() {
        // With auto load-more off, onLoadMore fires only on a manual pull-up, not when the list is
        // scrolled to its end.
        binding.refreshLayout.setEnableAutoLoadMore(false)//不允许加载更多
        binding.refreshLayout.setRefreshHeader(BookClassicsHeader(mActivity))
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                LogUtils.e("baoJie", "------onRefresh")
                vm.initByType()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is advanced before the request, e.g. 1 becomes 2 and loadMoreByType(2)
                // runs; nothing here steps it back if that load fails.
                vm.currentPage += 1
                vm.loadMoreByType(vm.currentPage)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Posts 1 under RIGHT_TEXT_IS_SHOW on every resume, including a return from another
        // screen.
        LiveBus.getInstance()
            .getOrCreate(MainInformationActivity.RIGHT_TEXT_IS_SHOW, Int::class.java)
            .value = 1
    }
}
