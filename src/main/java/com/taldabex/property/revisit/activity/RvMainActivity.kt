/*
 * Hosts the revisit order home screen: a search box, a filter button, and a tab bar tied to a
 * ViewPager holding one RvOrderListFragment per entry of revisit_order_tabs. initView injects
 * menuId and wires the inputs, initData records the menu id and builds the pages, and
 * listenObservable follows the filter channel. crmOrderFilterBean is the shared search state:
 * typing and Enter write the keyword into it and publish it on LiveBus, the filter button passes
 * it to the filter page, and any bean received on the filter channel replaces it.
 */
package com.taldabex.property.revisit.activity

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.taldabex.base.activity.BaseActivity
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.adapter.BaseFragmentPagerAdapter
import com.taldabex.commonlib.app.BaseApplication
import com.taldabex.commonlib.order.bean.CrmOrderFilterBean
import com.taldabex.property.revisit.BR
import com.taldabex.property.revisit.R
import com.taldabex.property.revisit.databinding.RvActivityMainBinding
import com.taldabex.property.revisit.fragment.RvOrderListFragment
import com.taldabex.property.revisit.viewmodel.RvMainViewModel
import app.common.helper.OrderViewHelper
import app.router.OrderRouter
import app.order.model.OrderModule
import app.order.action.OrderFilterStore

/**
 * 回访首页
 */
@Route(path = "/revisit/RvMainActivity")
class RvMainActivity : BaseActivity<RvActivityMainBinding, RvMainViewModel>() {
    /**
     * Set from the "menuId" extra by the injection in initView; stays empty when the extra is
     * absent.
     */
    @JvmField
    @Autowired(name = "menuId")
    var menuId: String = ""

    /**
     * 订单列表Fragment
     */
    private var orderListFragments: MutableList<Fragment>? = ArrayList()

    private var dgjSearchKeyWord: String = ""


    /**
     * 搜索的实体类
     */
    private var crmOrderFilterBean: CrmOrderFilterBean? = null

    private var mVpOrderListAdapter: BaseFragmentPagerAdapter? = null

    /**
     * 切换标签数量
     */
    fun changeTabViewCount(count: Int) {
        // 1 更改tab第一个的数字
        val tab = binding.revisitTab.getTabAt(0)
        // The !! throws if tab 0 or its custom view is missing, so call this only once the tabs
        // carry their custom views.
        val tv_order_count: TextView = tab?.customView!!.findViewById(R.id.tv_order_count)
        if (count > 0) {
            // The badge is capped: 150 shows "99+", 42 shows "42", and zero or a negative count
            // hides it.
            if (count > 99) {
                tv_order_count.text = "99+"
            } else {
                tv_order_count.text = count.toString()
            }
            tv_order_count.visibility = View.VISIBLE
        } else {
            tv_order_count.visibility = View.GONE
        }

    }

    /**
     * Injection runs before any listener is attached, so the filter button always sends the
     * injected menuId.
     */
    override fun initView() {
        // 自动注入
        ARouter.getInstance().inject(this)
        dismissTitleLayout()
        OrderViewHelper.setupTitleBarBackground(this, binding.revisitTitle)


        // If no bean exists yet, the keyword is not stored anywhere and null is passed to the
        // filter page.
        binding.revisitOrderFilter.setOnClickListener {
            crmOrderFilterBean?.dgjSearchKeyWord = vm.content
            OrderRouter.openOrderFilter(menuId, OrderModule.REVISIT, crmOrderFilterBean)
        }

        binding.etInput.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND || event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                if (crmOrderFilterBean == null) {
                    crmOrderFilterBean = CrmOrderFilterBean()
                }
                crmOrderFilterBean?.dgjSearchKeyWord = vm.content
                // Posting on the filter channel also reaches listenObservable here, which
                // refreshes the filter icon and reassigns the bean.
                LiveBus.getInstance().getOrCreate("key_live_bus_filtrate_order", CrmOrderFilterBean::class.java).value = crmOrderFilterBean
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        binding.etInput.addTextChangedListener(OrderViewHelper.createTextWatcher { s ->
            vm.content = s.toString()
            if (crmOrderFilterBean == null) {
                crmOrderFilterBean = CrmOrderFilterBean()
            }
            // 保存搜索的关键字
            crmOrderFilterBean?.dgjSearchKeyWord = vm.content
            // Keystrokes post on a different channel from Enter, so this activity's own
            // filter-icon observer does not react to typing.
            LiveBus.getInstance().getOrCreate("key_live_bus_only_change_data", CrmOrderFilterBean::class.java).value = crmOrderFilterBean

        })
    }

    override fun initData() {
        // The menu id is stored for the REVISIT module even when empty; only a non-empty id goes
        // to BaseApplication.
        OrderFilterStore.saveMenuId(menuId, OrderModule.REVISIT)
        if (menuId.isNotEmpty()) {
            BaseApplication.updateMenuId(menuId)
        }
        // 初始化Fragment
        val orderTabTitles: Array<String> = this.resources.getStringArray(R.array.revisit_order_tabs)
        for (i in orderTabTitles.indices) {
            // Tab positions 0, 1 and 2 give list types 1, 3 and 4; any further tab gets 0.
            val type = when (i) {
                0 -> 1
                1 -> 3
                2 -> 4
                else -> 0
            }
            val fragment = RvOrderListFragment.newInstance(type)
            orderListFragments!!.add(fragment)
        }

        mVpOrderListAdapter = BaseFragmentPagerAdapter(supportFragmentManager, orderListFragments)
        // Pages within three positions of the current one stay retained, so with up to four tabs
        // no list is destroyed when switching.
        binding.orderListVp.offscreenPageLimit = 3
        binding.orderListVp.adapter = mVpOrderListAdapter
        binding.revisitTab.setupWithViewPager(binding.orderListVp)

        // 使用helper设置tabs和选择器
        OrderViewHelper.initTabs(binding.revisitTab, orderTabTitles)
        // Marks the first tab selected, matching the pager's starting page.
        OrderViewHelper.updateTabSelection(binding.revisitTab, 0)
    }

    override fun getVariableId(): Int {
        return BR.VM
    }

    override fun getLayoutId(): Int {
        return R.layout.rv_activity_main
    }

    override fun listenObservable() {

        // 监听筛选条件，更新筛选图标
        LiveBus.getInstance().getOrCreate("key_live_bus_filtrate_order", CrmOrderFilterBean::class.java).observe(this,
                { filterBean ->
                    val resIcon = if (filterBean.communityIds.isNullOrEmpty() && filterBean.informTimeBegin.isNullOrEmpty() && filterBean.informTimeEnd.isNullOrEmpty() && filterBean.orderTypeIds.isNullOrEmpty() && filterBean.handlerName.isNullOrEmpty()) {
                        // Only community, time range, order type and handler name count as an
                        // active filter; a keyword alone keeps the white icon.
                        R.drawable.common_icon_filter_white
                    } else {
                        R.drawable.common_icon_filter_red
                    }
                    binding.revisitOrderFilter.setImageResource(resIcon)
                    // Adopting the received bean keeps keyword and filter in one object for the
                    // next search or filter click.
                    crmOrderFilterBean = filterBean
                }, true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the stored community ids for the REVISIT module so that selection does not
        // outlive this screen.
        OrderFilterStore.saveFiltrateCommunityIds(ArrayList(), OrderModule.REVISIT)
    }
}
