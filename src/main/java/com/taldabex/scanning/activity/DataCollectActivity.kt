/*
 * Runs the data collection page. Start-up injects the routed code and uses it as the view model's
 * model name. The page then reacts to three LiveBus channels. A Record event stores the record and
 * its template name on the view model, then resets the site, device and project rows to fit the
 * record's template type. Community and node events are passed straight to the view model's
 * selection handlers. Beyond code, the activity keeps no state of its own; record and selections
 * live in the view model.
 */
package com.taldabex.scanning.activity

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.taldabex.base.activity.BaseActivity
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.order.bean.OrderCommunityBean
import com.taldabex.scanning.R
import com.taldabex.scanning.bean.BindNodeBean
import com.taldabex.scanning.bean.Record
import com.taldabex.scanning.databinding.QdScanningActDataCollectBinding
import com.taldabex.scanning.viewmodel.ScanDataCollectViewModel
import com.taldabex.scanning.BR
import app.common.helper.OrderViewHelper
import kotlin.jvm.JvmField

/**
 * 描述：数据采集页
 */
@Route(path = "/scan/DataCollectActivity")
@NBSInstrumented
class DataCollectActivity : BaseActivity<QdScanningActDataCollectBinding, ScanDataCollectViewModel>() {

    /**
     * Filled from the "code" extra during ARouter injection and copied into the view model's
     * modelName in initData.
     */
    @Autowired(name = "code")
    @JvmField
    var code = ""

    /**
     * 初始化头部
     */
    private fun initTitle() {
        OrderViewHelper.setupToolbarStyleNoKeyboard(mContext, toolbarViewModel)
        toolbarViewModel.setTitle(getString(R.string.qd_scanning_tv_data_title))
    }

    /**
     * 处理[key_collect_data]事件
     */
    private fun handleRecord(activity: DataCollectActivity, data: Record) {
        // Record and template name are stored first; applyTemplateVisibility then clears names and
        // selections but does not itself touch record or templateName.
        activity.vm.record = data
        activity.vm.templateName.set(data.templateName)
        activity.applyTemplateVisibility(data)
    }

    /**
     * 注入数据源数据
     */
    override fun initData() {
        // Injection has to come before reading code, otherwise modelName gets the field's initial
        // value rather than the routed one.
        ARouter.getInstance().inject(this)
        vm.modelName.set(code)
    }

    /**
     * 绑定View
     */
    override fun getLayoutId(): Int {
        return R.layout.qd_scanning_act_data_collect
    }

    /**
     * 注入ViewModel
     */
    override fun getVariableId(): Int {
        return BR.DataCollectVM
    }

    /**
     * 初始化试图
     */
    override fun initView() {
        initTitle()
        initContent()
    }

    /**
     * 监听物业选择
     */
    private fun handleProject(activity: DataCollectActivity, data: OrderCommunityBean) {
        activity.vm.onCommunitySelected(data)
    }

    /**
     * 监听节点选择
     */
    private fun handleNode(activity: DataCollectActivity, data: BindNodeBean) {
        activity.vm.onNodeSelected(data)
    }

    /**
     * 根据模板类型切换展示的选项
     */
    private fun applyTemplateVisibility(record: Record) {
        // Each incoming record starts from the same baseline: site and device rows hidden, project
        // row shown. Names and selected site and device are cleared, so choices made under the
        // previous template do not carry over.
        binding.qdSite.visibility = View.GONE
        binding.qdDevice.visibility = View.GONE
        binding.qdProject.visibility = View.VISIBLE

        vm.selectedItemName.set("")
        vm.deviceName.set("")
        vm.siteName.set("")

        vm.selectedSite = null
        vm.selectedDevice = null
        vm.resetSelectionForTemplateChange()

        // Type 1 shows the site row again, and types 2 and 3 show the device row. Any other type
        // leaves only the project row. For example, templateType 3 ends with project and device
        // visible and site hidden.
        when (record.templateType) {
            1 -> binding.qdSite.visibility = View.VISIBLE
            2 -> binding.qdDevice.visibility = View.VISIBLE
            3 -> binding.qdDevice.visibility = View.VISIBLE
            else -> {
            }
        }
    }

    /**
     * 监听[LiveBus]事件
     */
    override fun listenObservable() {
        // Each channel name pairs with one payload class; key_collect_data drives handleRecord,
        // while the project and node channels only forward the selection to the view model.
        LiveBus.getInstance().getOrCreate("key_collect_data", Record::class.java)
            .observe(this, { data ->
                handleRecord(this, data)
            }, true)
        LiveBus.getInstance().getOrCreate("key_collect_project_data", OrderCommunityBean::class.java)
            .observe(this, { data ->
                handleProject(this, data)
            }, true)
        LiveBus.getInstance().getOrCreate("key_collect_node_data", BindNodeBean::class.java)
            .observe(this, { data ->
                handleNode(this, data)
            }, true)
    }

    /**
     * 初始化展示内容
     */
    private fun initContent() {

    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
