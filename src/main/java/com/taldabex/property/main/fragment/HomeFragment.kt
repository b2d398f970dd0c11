/*
 * Builds the home screen: a vertical list backed by the adapter from HomeViewModel, a
 * pull-to-refresh header, a door-opening button and a themed top background. Loading starts in
 * initView with getTenantList and getHomeData. Results come back through refreshFunction and
 * liveEvent, where each bean gets a section code and index before it is passed to homeListAdd.
 * Pull-to-refresh and tenant switches clear AppDataCache only when online, then reload. LiveBus
 * keys let other screens reapply the skin, drop the data report section or reload function data.
 */
package com.taldabex.property.main.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.NetworkUtils
import com.taldabex.base.fragment.BaseFragment
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.util.CommonTenantUtils
import com.taldabex.commonlib.widget.refresh.HomeClassicsHeader
import com.taldabex.property.main.BR
import com.taldabex.property.main.R
import com.taldabex.property.main.activity.GuideActivity
import com.taldabex.property.main.bean.BannerBean
import com.taldabex.property.main.bean.DataReportBean
import com.taldabex.property.main.bean.HomeWaitTask
import com.taldabex.property.main.databinding.QdMainFrHomeBinding
import com.taldabex.property.main.utils.AppDataCache
import com.taldabex.property.main.viewmodel.HomeViewModel
import app.store.BeanQueue
import app.router.OrderRouter
import app.colors.ThemeTintHelper
import com.blankj.utilcode.util.LogUtils

class HomeFragment : BaseFragment<QdMainFrHomeBinding, HomeViewModel>() {


    override fun getLayoutId(): Int = R.layout.qd_main_fr_home

    override fun getVariableId(): Int = BR.homeViewModel

    override fun initData() {
        refreshTopBg()
    }

    override fun initView() {
        dismissTitleLayout()
        binding.rlHome.layoutManager = LinearLayoutManager(mActivity)
        // The fragment keeps no list of its own; it only feeds this adapter through homeListAdd
        // and homeListRemoveDataReport in listenObservable.
        binding.rlHome.adapter = vm.homeAdapter
        initRefresh()

        // Neither call returns data here; their results arrive through the observers registered in
        // listenObservable.
        vm.getTenantList()
        vm.getHomeData()
        binding.flvDoor.setOnClickListener {
            OrderRouter.openDoorOpen()
        }

        // The guide is anchored to tvBells; onActivityResult later hands it the requestCode and
        // the root view.
        GuideActivity.startHomeGuide(this, binding.tvBells)
    }

    //初始化下拉刷新
    private fun initRefresh() {
        binding.qdrHome.setRefreshHeader(HomeClassicsHeader(mActivity))
        // Only the refresh header is used, yet the what == 6 branch below still calls
        // finishLoadMore.
        binding.qdrHome.setEnableLoadMore(false)
        binding.qdrHome.setOnRefreshListener {
            //根据网络状态清除本地缓存后重新加载首页数据
            if (NetworkUtils.isConnected()) AppDataCache.clearData()
            vm.getHomeData()
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun listenObservable() {
        vm.refreshFunction.observe(this) {
            // The spinner stops even when the delivered bean is null; functionBean and noticeBean
            // are each added only if non-null, so either can arrive alone.
            binding.qdrHome.finishRefresh()
            it?.let { bean ->
                bean.functionBean?.let { function ->
                    vm.homeListAdd(function)
                }
                bean.noticeBean?.let { notices ->
                    vm.homeListAdd(notices)
                }
            }
        }
        vm.liveEvent.observe(this) {
            // what == 1 carries one section bean to place; what == 6 only stops the refresh and
            // load-more animations.
            when (it.what) {
                1 -> {
                    binding.qdrHome.finishRefresh()
                    when (val bean = it.data) {
                        is HomeWaitTask -> {
                            bean.code = "TODO_LIST"
                            bean.index = 4
                            vm.homeListAdd(bean)
                        }

                        is BannerBean -> {
                            bean.code = "DASHBOARD"
                            bean.index = 0
                            vm.homeListAdd(bean)
                        }

                        is DataReportBean -> {
                            bean.code = "data_report"
                            bean.index = 3
                            vm.homeListAdd(bean)
                        }
                    }
                }

                6 -> {
                    binding?.qdrHome?.finishRefresh()
                    binding?.qdrHome?.finishLoadMore()
                }
            }
        }
        vm.openDoorTag.observe(this) {
            // Only exactly 1 shows the door button; null, 0, 2 or any other value hides it.
            if (it == null || it != 1) {
                binding.flvDoor.visibility = View.GONE
            } else {
                binding.flvDoor.visibility = View.VISIBLE
            }
        }
        // Posting on skin_change from anywhere reapplies the gradient top background.
        LiveBus.getInstance().getOrCreate("skin_change", Boolean::class.java)
            .observe(this) {
                LogUtils.dTag("zhangsan", "刷新首页换肤")
                refreshTopBg()
            }

        LiveBus.getInstance()
            .getOrCreate("data_report_click_refresh", Boolean::class.java)
            .observe(this) {
                // A data_report_click_refresh post removes the data report section without
                // reloading the rest.
                vm.homeListRemoveDataReport()
            }
        LiveBus.getInstance()
            .getOrCreate("switch_tenant_refresh_page", String::class.java).observeSticky(this, {
                vm.list?.clear()
                if (NetworkUtils.isConnected()) AppDataCache.clearData()
                vm.getHomeData()
                vm.refreshDeviceToken()
                vm.projectName.value =
                    CommonTenantUtils.saveProjectName(ArrayList())
                vm.openDoorTag.value =
                    CommonTenantUtils.showOpenDoorTag(ArrayList())
            }, true)
        LiveBus.getInstance().getOrCreate("data_change_refresh_local_app", String::class.java).observeSticky(this,
            {
                // Function data reloads only for a null or empty payload; any non-empty string is
                // ignored.
                if (it.isNullOrEmpty()) vm.getFunctionData()
            }, true
        )
    }


    ///////////////////////////////////////////////////////////////////////////
    // 换肤
    ///////////////////////////////////////////////////////////////////////////

    private fun refreshTopBg() {
        // If the fragment is detached, activity is null and the background stays unchanged.
        activity?.let {
            ThemeTintHelper.setGradientImage(
                it,
                binding.ivTopBg
            )
        };
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // postResourceShow runs for every result, whatever requestCode or resultCode came back.
        BeanQueue.postResourceShow();
        GuideActivity.startHomeGuideForResult(this, requestCode, binding.root)
    }


    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        LogUtils.dTag("zhangSan", "home-------hidden=$hidden")
        // Hiding and showing a fragment does not call onResume, so the unread check runs here as
        // well.
        if (!hidden) {
            vm.getIsHasUnreadMsg()
        }
    }

    override fun onResume() {
        super.onResume()
        vm.getIsHasUnreadMsg()
    }

}
