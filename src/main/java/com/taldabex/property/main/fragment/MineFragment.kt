/*
 * Shows the profile screen. initData requests the profile through getMineData and tints the top
 * background. initView styles the card and sets up pull-to-refresh. The reply comes back on
 * liveEvent with what == 1: the MineData is cast, the employee name is saved to UserStore, the UI
 * is refreshed and the refresh animation ends. LiveBus posts update the head value directly or
 * reload the profile after a tenant switch.
 */
package com.taldabex.property.main.fragment

import androidx.constraintlayout.widget.ConstraintLayout
import com.taldabex.base.fragment.BaseFragment
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.widget.refresh.BookClassicsHeader
import com.taldabex.property.main.BR
import com.taldabex.property.main.R
import com.taldabex.property.main.bean.MineData
import com.taldabex.property.main.databinding.QdMainFrMineBinding
import com.taldabex.property.main.viewmodel.MineViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.blankj.utilcode.util.Utils
import app.store.UserStore
import app.common.helper.ViewStyleHelper
import app.colors.ThemeTintHelper

class MineFragment : BaseFragment<QdMainFrMineBinding, MineViewModel>(){
    override fun getLayoutId(): Int {
        return R.layout.qd_main_fr_mine
    }

    override fun getVariableId(): Int {
        return BR.mineViewModel
    }

    override fun initData() {
        vm.getMineData()
        refreshTopBg()
    }

    override fun initView() {
        var rl_card: ConstraintLayout = binding.root.findViewById(R.id.rl_card)
        // The qd_base_px15 dimension is read in pixels and truncated to Int before it is passed to
        // applyCardStyle.
        ViewStyleHelper.applyCardStyle(rl_card, Utils.getApp().resources.getDimension(com.taldabex.commonlib.R.dimen.qd_base_px15).toInt())
        dismissTitleLayout()
        initRefreshLayout()
    }

    private fun initRefreshLayout() {
        binding.refreshLayout.setRefreshHeader(BookClassicsHeader(mActivity))
        binding.refreshLayout.setEnableAutoLoadMore(false)
        // Load-more is off, so onLoadMore below stays empty and only pull-to-refresh reloads the
        // profile.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                vm.getMineData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
            }
        })
    }

    override fun listenObservable() {
        LiveBus.getInstance()
            .getOrCreate<String>("main_mine_refresh_head", String::class.java)
            .observe(this, {
                // The posted string replaces head as is, without reloading the rest of the
                // profile.
                vm.head.set(it)
            })
        // Sticky, so a tenant switch posted before this fragment subscribed still reloads the
        // profile.
        LiveBus.getInstance().getOrCreate("switch_tenant_refresh_page", String::class.java).observeSticky(this, {
            vm.getMineData()
        },true)

        vm.liveEvent.observe(this){
            when(it.what){
                1 -> {
                    // Every what == 1 event must carry MineData; any other payload makes this cast
                    // throw ClassCastException.
                    var data = it.data as MineData
                    // The name goes into UserStore before refreshUi, so other screens reading
                    // UserStore see the new name too.
                    UserStore.setName(data.empInfoDTO.name)
                    vm.refreshUi(data)
                    binding.refreshLayout.finishRefresh()
                }
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // 换肤
    ///////////////////////////////////////////////////////////////////////////

    // 刷新背景
    private fun refreshTopBg() {
        activity?.let {
            ThemeTintHelper.setGradientImage(it, binding.ivTopBg)
        }
    }

}
