/*
 * Shows TM orders as tabbed pages reached through the "/tmModule/orderList" route. initView
 * injects menuId and styles the toolbar. When the view model posts message 7 with a successful
 * list, dealData turns each tab bean into a title and an order-list fragment and wires them to the
 * ViewPager and TabLayout; a failure result shows a toast instead. A LiveBus stream carries the
 * chosen order filter, which recolours the toolbar filter icon and is stored on the view model,
 * where the filter icon click reads it to reopen the filter page. Destroying the screen clears the
 * stored TM filter.
 */
package com.taldabex.property.tm.activity

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.taldabex.base.activity.BaseActivity
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.adapter.BaseFragmentPagerAdapter
import com.taldabex.commonlib.order.bean.CrmOrderFilterBean
import com.taldabex.property.tm.BR
import com.taldabex.property.tm.R
import com.taldabex.property.tm.bean.TmTaskTabBean
import com.taldabex.property.tm.databinding.TmActivityMainBinding
import com.taldabex.property.tm.fragment.TmOrderListFragment
import com.taldabex.property.tm.viewmodel.TmMainViewModel

import app.result.Result
import app.common.helper.OrderViewHelper
import app.common.helper.ToastHelper
import app.core.base.command.Message
import app.order.action.OrderFilterStore
import app.order.model.OrderModule
import app.router.OrderRouter

@NBSInstrumented
@Route(path = "/tmModule/orderList")
class TmMainActivity : BaseActivity<TmActivityMainBinding, TmMainViewModel>() {
    /**
     * Replaced by ARouter.inject in initView when the extra is present, otherwise stays empty;
     * rightIconClick passes it to the filter page.
     */
    @Autowired(name = "menuId")
    @JvmField
    var menuId: String? = ""

    /**
     * Pager pages in tab order, one per tab bean; the adapter in dealData is built over this same
     * list.
     */
    private val orderListFragments: MutableList<Fragment> = mutableListOf()

    override fun getLayoutId(): Int {
        return R.layout.tm_activity_main
    }

    override fun getVariableId(): Int {
        return BR.VM
    }

    override fun initView() {
        // Runs first in initView so menuId holds the routed extra before any later use.
        ARouter.getInstance().inject(this);
        OrderViewHelper.setupToolbarStyleNoKeyboard(mContext, toolbarViewModel)
        toolbarViewModel.setTitleRes(R.string.tm_main_title)
        toolbarViewModel.setRightIcon(R.drawable.common_icon_filter_white)
    }

    override fun initData() {
    }

    /**
     * 监听事件
     */
    override fun listenObservable() {
        vm!!.liveEvent.observe(this) { message: Message? ->
            // 7: task tab list result
            if (message!!.what == 7) {
                val data = message.data
                if (data is Result.Success<*>) {
                    // The element type is unchecked here, so a wrong payload only fails once
                    // dealData reads bean fields, inside the try below.
                    val res = data as Result.Success<ArrayList<TmTaskTabBean>>
                    val value = res.dataValue
                    if (value is MutableList<*>) {
                        try {
                            /// 避免返回错误数据直接崩溃
                            dealData(value)
                        } catch (e: Exception) {
                        }
                    }
                } else if (data is Result.Failure) {
                }
                // Success results show nothing extra; only a failure shows its error text.
                if (data is Result.Failure) {
                    ToastHelper.showText(data.getErrorMsg())
                }
            }
        }
        // Each filter posted on this key recolours the icon and becomes the view model's current
        // filter, which rightIconClick hands back to the filter page.
        LiveBus.instance.getOrCreate("key_live_bus_filtrate_order", CrmOrderFilterBean::class.java)//创建可以监听T类型的LiveData对象
            .observe(this, { crmOrderFilterBean ->
                // 改变标题右侧的相关状态显示
                if (crmOrderFilterBean.communityIds.isNullOrEmpty() && crmOrderFilterBean.orderTypeIds.isNullOrEmpty()) {
                    toolbarViewModel.setRightIcon(R.drawable.common_icon_filter_white)
                } else {
                    toolbarViewModel.setRightIcon(R.drawable.common_icon_filter_red)
                }
                vm.crmOrderFilterBean = crmOrderFilterBean
            }, true)
    }

    override fun onDestroy() {
        // Resets the TM module's stored community ids to an empty list and its stored filter to
        // null before base teardown.
        OrderFilterStore.saveFiltrateCommunityIds(ArrayList<String>(), OrderModule.TM)
        OrderFilterStore.saveOrderFilter(OrderModule.TM, null)
        super.onDestroy()
    }

    override fun rightIconClick() {
        OrderRouter.openOrderFilter(menuId, OrderModule.TM, vm.crmOrderFilterBean)
    }

    /**
     * Adds one title and one TmOrderListFragment per bean in list order. For example, two beans
     * give two titles and two fragments, with tab 0 selected. A null or empty list still installs
     * the adapter and tabs, but adds no new pages.
     */
    private fun dealData(tmTaskTabBean: java.util.ArrayList<TmTaskTabBean>?) {
        /// 这写数据是 tab标题名称 module 是对应 tab的 type
        val tmTabName = ArrayList<String>()
        if (tmTaskTabBean != null && tmTaskTabBean.isNotEmpty()) {
            for (bean in tmTaskTabBean) {
                tmTabName.add(bean.tabName.toString())
                val tmOrderListFragment = TmOrderListFragment.newInstance(bean.module)
                orderListFragments.add(tmOrderListFragment)
            }
        }
        binding!!.tmOrderListVp.adapter =
            BaseFragmentPagerAdapter(this@TmMainActivity.supportFragmentManager, orderListFragments)
        binding!!.tmMainTab.setupWithViewPager(binding!!.tmOrderListVp)

        // Titles are matched to pages by position, so tmTabName must stay in the same order as the
        // fragments added above.
        OrderViewHelper.initTabs(binding!!.tmMainTab, tmTabName.toTypedArray())
        OrderViewHelper.updateTabSelection(binding!!.tmMainTab, 0)
    }

}
