/*
 * Screen for choosing an order type level by level, with one tab per level titled by its choice.
 * initView injects the route extras and wires the tabs and the search clear and cancel buttons.
 * initData passes those extras to CrmOrderTypeSelectViewModel.getData. The view model's tabTitle
 * LiveData feeds resetTabs, and tapping an earlier tab cuts both the view model's levels and the
 * tabs back to it.
 */
package com.taldabex.property.crm.activity

import android.view.KeyEvent
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.common.helper.OrderViewHelper
import com.google.android.material.tabs.TabLayout
import com.taldabex.base.activity.BaseActivity
import com.taldabex.commonlib.widget.SimpleDividerItemDecoration
import com.taldabex.property.crm.BR
import com.taldabex.property.crm.R
import com.taldabex.property.crm.databinding.CrmActivityOrderTypeSelectBinding
import com.taldabex.property.crm.viewmodel.CrmOrderTypeSelectViewModel
import kotlin.jvm.JvmField

@Route(path = "/crm/CrmOrderTypeSelectActivity")
class CrmOrderTypeSelectActivity : BaseActivity<CrmActivityOrderTypeSelectBinding, CrmOrderTypeSelectViewModel>() {

    @JvmField
    @Autowired(name = "orderId")
    var orderId: String = ""

    @JvmField
    @Autowired(name = "orderTypeId")
    var orderTypeId: String = ""

    @JvmField
    @Autowired(name = "communityId")
    var communityId: String = ""

    @JvmField
    @Autowired(name = "sourceCode")
    var sourceCode: String = ""

    @JvmField
    @Autowired(name = "filterFlag")
    var filterFlag: Boolean = false
    @JvmField
    @Autowired(name = "changeDetailId")
    var changeDetailId: Boolean = false

    /**
     * Nullable, but the injector dereferences it with !!, so it must hold a non-null value when
     * inject runs.
     */
    @JvmField
    @Autowired(name = "forceInOffline")
    var forceInOffline: Boolean? = false

    override fun getLayoutId() = R.layout.crm_activity_order_type_select

    override fun initView() {
        // initData reads the routed fields, so this inject must have run first; until then they
        // hold their initial values.
        ARouter.getInstance().inject(this)
        OrderViewHelper.setupToolbarStyleNoKeyboard(mContext, toolbarViewModel)

        toolbarViewModel.setTitleRes(R.string.crm_order_type_title)
        binding.orderTypeTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            // Example: with tabs A, B, C, D, tapping B (position 1) calls resetList(1), stores [A,
            // B] as the titles and rebuilds two tabs with B selected. Tapping the last tab changes
            // nothing.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab!!.let {
                    // Selecting an earlier level drops every level after it
                    if (it.position < binding.orderTypeTab.tabCount - 1) {
                        vm.resetList(it.position)
                        val orderTypeTitles: ArrayList<String> = ArrayList()
                        if (it.position >= 0) {
                            for (i in 0..it.position) {
                                orderTypeTitles.add(binding.orderTypeTab.getTabAt(i)?.text.toString())
                            }
                        }
                        // The title list is replaced, not appended to, so it matches the rebuilt
                        // tabs.
                        vm.orderTypeTitles.clear()
                        vm.orderTypeTitles.addAll(orderTypeTitles)
                        resetTabs(orderTypeTitles)
                    }
                }
            }

        })

        binding.ivClear.setOnClickListener {
            binding.etSearch.text.clear()
        }
        binding.orderTypeList.addItemDecoration(SimpleDividerItemDecoration(this))
        binding.orderTypeSearchList.addItemDecoration(SimpleDividerItemDecoration(this))
        // Cancel leaves search mode by clearing the query, restoring the normal layout and hiding
        // the keyboard.
        binding.tvCancel.setOnClickListener {
            binding.etSearch.setText("")
            vm.searchLayoutVisible.set(false)
            vm.emptyLayoutVisible.set(false)
            vm.normalLayoutVisible.set(true)
            binding.etSearch.clearFocus()
            OrderViewHelper.hideSoftInput(mContext)
        }
    }

    /**
     * Rebuilds the tab strip from the given titles and selects the last one.
     */
    private fun resetTabs(orderTypeTitles: ArrayList<String>) {
        binding.orderTypeTab.removeAllTabs()
        orderTypeTitles.forEachIndexed { index, name ->
            binding.orderTypeTab.addTab(binding.orderTypeTab.newTab().setText(name))
        }
        // Selection is posted to run after the current main-thread work. The last tab fails the
        // position check in onTabSelected, so this select does not truncate again. For an empty
        // list getTabAt(-1) returns null and nothing is selected.
        binding.orderTypeTab.post {
            binding.orderTypeTab.getTabAt(orderTypeTitles.size - 1)?.select()
        }
    }

    override fun initData() {
        // When changeDetailId is true the submit button is hidden and the search adapter is told
        // through setAdapterOrderData.
        vm.changeDetailId = changeDetailId
        vm.btnVisible.set(!changeDetailId)
        vm.mSearchAdapter.setAdapterOrderData(changeDetailId)
        vm.getData(orderId, orderTypeId, communityId, sourceCode, filterFlag, forceInOffline)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun listenObservable() {
        vm.tabTitle.observe(this, Observer {
            resetTabs(it)
        })
        // The emitted value is ignored: the submit text colour follows selectBtnEnable, with
        // qd_base_c2 used for false or null.
        vm.checkResult.observe(this, Observer {
            if (vm.selectBtnEnable.get() == true) {
                binding.orderTypeSummit.setQdTextColor(R.color.qd_base_c1)
            } else {
                binding.orderTypeSummit.setQdTextColor(R.color.qd_base_c2)
            }
        })
    }

    override fun getVariableId() = BR.VM

}
