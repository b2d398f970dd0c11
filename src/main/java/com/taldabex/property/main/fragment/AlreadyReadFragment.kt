/*
 * Shows the already-read messages of the message center as a paged list with pull-to-refresh and
 * manual load-more, driven by AlreadyReadViewModel. initData shows loading and asks the view model
 * for the first page. The refresh listener repeats that request, and load-more asks for the next
 * page. Results come back through vm.liveEvent, which stops the refresh and load-more spinners.
 * Two LiveBus channels push newly read records and refresh requests in from elsewhere, and each
 * resume posts 0 on the activity's right-text channel.
 */
package com.taldabex.property.main.fragment

import com.taldabex.base.fragment.BaseFragment
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.widget.refresh.BookClassicsHeader
import com.taldabex.property.main.BR
import com.taldabex.property.main.R
import com.taldabex.property.main.activity.MainInformationActivity
import com.taldabex.property.main.bean.Record
import com.taldabex.property.main.databinding.QdMainAlreadyReadFragmentBinding
import com.taldabex.property.main.viewmodel.AlreadyReadViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import com.blankj.utilcode.util.LogUtils

/**
 * <p>文件描述：消息中心已读Fragment</p>
 */
class AlreadyReadFragment : BaseFragment<QdMainAlreadyReadFragmentBinding, AlreadyReadViewModel>() {

    override fun initData() {
        vm.showLoading()
        vm.initByType()
    }

    override fun getLayoutId(): Int = R.layout.qd_main_already_read_fragment

    override fun getVariableId(): Int = BR.VM

    override fun isUseTitle(): Boolean = false

    override fun initView() {
        initRefreshLayout()
    }

    override fun listenObservable() {
        vm.liveEvent.observe(this) {
            // Only events with what == 1 end a load. A null payload means more pages may follow,
            // so both spinners stop; any non-null payload marks the list as exhausted and disables
            // further load-more.
            if (it.what == 1) {
                when (it.data) {
                    null -> {
                        binding.refreshLayout.finishLoadMore()
                        binding.refreshLayout.finishRefresh()
                    }
                    else -> binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
        }
        LiveBus.getInstance()
            .getOrCreate("main_read_message", Record::class.java)
            .subscribe(this, {
                // Each record posted on this channel is handed to the view model to add to the
                // list.
                vm.addItem(it)
            }, true)
        LiveBus.getInstance()
            .getOrCreate("main_message_refresh", Int::class.java)
            .subscribe(this, {
                synchronized(this) {
                    vm.initByType()
                }
            }, true)
    }

    private fun initRefreshLayout() {
        binding.refreshLayout.setEnableAutoLoadMore(false)
        binding.refreshLayout.setRefreshHeader(BookClassicsHeader(mActivity))
        binding.refreshLayout.setOnRefreshLoadMoreListener(
            object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // The page counter is advanced before the request, so from page 1 the next
                    // load asks for page 2.
                    vm.currentPage++
                    vm.loadMoreByType(vm.currentPage)
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    LogUtils.e("baoJie", "------onRefresh")
                    vm.initByType()
                }
            })
    }


    override fun onResume() {
        super.onResume()
        LiveBus.getInstance()
            .getOrCreate(
                MainInformationActivity.RIGHT_TEXT_IS_SHOW,
                Int::class.java
            )
            .setValue(0)
    }
}
