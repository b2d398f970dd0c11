/*
 * Shows finish tags for an order type, with a tab row that acts as a path of order-type levels.
 * initView injects orderTypeId, and initData loads tags for it through the view model. Titles the
 * view model publishes in tabTitle rebuild the row through resetTabs. Selecting an earlier tab
 * trims the path back to it and asks the view model to reset its list for that level.
 */
package com.taldabex.property.crm.activity

import android.os.Bundle
import android.view.KeyEvent
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.taldabex.base.activity.BaseActivity
import com.taldabex.commonlib.widget.SimpleDividerItemDecoration
import com.taldabex.property.crm.BR
import com.taldabex.property.crm.R
import com.taldabex.property.crm.databinding.CrmActivitySelectFinishTagBinding
import com.taldabex.property.crm.viewmodel.CrmSelectFinishTagViewModel
import app.common.helper.OrderViewHelper
import kotlin.jvm.JvmField

/**
 * 选择完成标签
 */
@NBSInstrumented
@Route(path = "/crm/CrmSelectFinishTagActivity")
class CrmSelectFinishTagActivity: BaseActivity<CrmActivitySelectFinishTagBinding, CrmSelectFinishTagViewModel>(){
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null
    /**
     * Empty until inject copies the orderTypeId extra, and it stays empty if the intent carries
     * none.
     */
    @JvmField
    @Autowired(name = "orderTypeId")
    var orderTypeId: String=""
    override fun getLayoutId(): Int {
        return R.layout.crm_activity_select_finish_tag
    }

    override fun getVariableId(): Int {
        return BR.finishTagVM
    }

    override fun initData() {
        vm.mAdapter.setAdapterOrderData(true)
        vm.mSearchAdapter.setAdapterOrderData(true)
        // getFinishTag reads orderTypeId, so it sees the injected value only once initView's
        // inject has run.
        vm.getFinishTag(orderTypeId)
    }

    override fun initView() {
        ARouter.getInstance().inject(this)
        OrderViewHelper.setupToolbarStyleNoKeyboard(mContext, toolbarViewModel)
        toolbarViewModel.titleRes=R.string.crm_finish_tag_title

        binding.rvTagList.addItemDecoration(SimpleDividerItemDecoration(this))
        binding.rvResultList.addItemDecoration(SimpleDividerItemDecoration(this))
        binding.orderTypeTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Only tabs before the last one act. Selecting the last tab, including the one
                // resetTabs selects, does nothing. For example, with tabs A, B, C, picking A
                // resets level 0 and leaves the single tab A.
                if(tab!!.position<binding.orderTypeTab.tabCount-1){
                    vm.resetList(tab.position)
                    // Titles are copied out before resetTabs removes the tabs they are read from.
                    var list= arrayListOf<String>()
                    for (i in 0..tab.position){
                        list.add(binding.orderTypeTab.getTabAt(i)?.text.toString())
                    }
                    // The view model's title list is replaced with the trimmed path so it matches
                    // the tabs shown.
                    vm.orderTypeTitles.clear()
                    vm.orderTypeTitles.addAll(list)
                    resetTabs(list)
                }

            }

        })

        binding.ivClear.setOnClickListener {
            binding.etSearch.text.clear()
        }
    }

    override fun listenObservable() {
        vm.tabTitle.observe(this){
            titles ->
            resetTabs(titles)
        }
    }

    /**
     * Rebuilds the tab row from the titles and selects the last tab. Adding to an empty TabLayout
     * selects its first tab, but at that moment it is also the last tab, so the listener's
     * position check skips it.
     */
    private fun resetTabs(tabTitles:ArrayList<String>){
        binding.orderTypeTab.removeAllTabs()
        for ((index,name) in tabTitles.withIndex()){

            binding.orderTypeTab.addTab(
                binding.orderTypeTab.newTab().setText(name)
            )
        }
        // Selection is posted so it runs after the rebuild and after any listener call that
        // started it. With zero titles it asks for tab -1, which getTabAt returns as null, so
        // nothing is selected.
        binding.orderTypeTab.post {
            binding.orderTypeTab.getTabAt(tabTitles.size-1)?.select()
        }

    }

    public override fun onCreate(bundle: Bundle?) {
        NBSTraceEngine.startTracing(CrmSelectFinishTagActivity::class.java.name)
        super.onCreate(bundle)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    public override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    public override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(CrmSelectFinishTagActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(CrmSelectFinishTagActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    public override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(CrmSelectFinishTagActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(CrmSelectFinishTagActivity::class.java.name)
        super.onStop()
    }

}
