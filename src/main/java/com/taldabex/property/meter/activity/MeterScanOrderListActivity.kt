/*
 * Shows a paged list of meter-reading orders for a scanned code that arrives as the route argument
 * qrCode. initView injects that argument and copies it into the view model. It then wires
 * pull-to-refresh and load-more to vm.getScanOrderList through a shared page counter, and requests
 * the first page. listenObservable reacts to view model LiveData to stop the spinners, toggle
 * load-more and show or hide the bottom buttons. It also listens to three LiveBus events that
 * replace or remove a record in the adapter list by id. The lifecycle overrides wrap their super
 * calls in NBS tracing calls.
 */
package com.taldabex.property.meter.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.taldabex.base.activity.BaseActivity
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.order.bean.MeterRoomPageBean
import com.taldabex.commonlib.widget.refresh.BookClassicsHeader
import com.taldabex.property.meter.BR
import com.taldabex.property.meter.R
import com.taldabex.property.meter.databinding.MeterActivityScanOrderListBinding
import com.taldabex.property.meter.viewmodel.MeterScanOrderListViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import com.blankj.utilcode.util.StringUtils
import app.common.helper.OrderViewHelper

import kotlin.jvm.JvmField

@Route(path = "/meterModule/scanOrderlist")
@NBSInstrumented
class MeterScanOrderListActivity : BaseActivity<MeterActivityScanOrderListBinding, MeterScanOrderListViewModel>() {

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    /**
     * Page of the next request: it starts at 1, is reset to 1 on refresh, and is incremented
     * before each load-more request.
     */
    private var pageNum = 1

    //扫描的户阻码
    @JvmField
    @Autowired(name = "qrCode")
    var qrCode: String? = null

    override fun getLayoutId(): Int = R.layout.meter_activity_scan_order_list

    override fun getVariableId(): Int = BR.orderList

    override fun initView() {
        // This must run before the next two lines that use qrCode, because qrCode stays null until
        // the injector copies the intent extra into it.
        ARouter.getInstance().inject(this)
        OrderViewHelper.setupToolbarStyleNoKeyboard(this, toolbarViewModel)
        vm.qrCode = qrCode
        setTitleText(StringUtils.getString(R.string.meter_read_title))

        binding.refreshLayout.setRefreshHeader(BookClassicsHeader(this))
        binding.refreshLayout.setEnableRefresh(true)

        binding.refreshLayout.setEnableAutoLoadMore(true)

        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) { //加载更多
                // The counter advances before the call, so after page 1 has loaded, a load-more
                // asks for page 2.
                pageNum++
                vm.getScanOrderList(pageNum, false)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) { //刷新
                pageNum = 1
                vm.getScanOrderList(pageNum, false)
            }
        })

        // The first load passes true as the second argument, while both listener calls pass false.
        vm.getScanOrderList(pageNum, true)
    }

    override fun initData() {

    }

    override fun listenObservable() {
        // Both finish calls run on every signal, so one handler ends whichever refresh or
        // load-more is in progress.
        vm.loadingFinish.observe(this) {
            //结束刷新和加载
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }

        vm.enableLoadMore.observe(this) {
            binding.refreshLayout.setEnableLoadMore(it)
        }

        vm.hasRead.observe(this) {
            // The bottom buttons are visible only when hasRead is exactly 0. A null value or any
            // other value, such as 1, hides them.
            if (it == null || it != 0) {
                binding.llBottomBtn.visibility = View.GONE
            } else {
                binding.llBottomBtn.visibility = View.VISIBLE
            }

            // The possibly null hasRead value goes to the adapter together with the constant 1.
            vm.mAdapter.setHasRead(it, 1)
        }

        //保存抄表数据
        LiveBus.getInstance().getOrCreate("key_live_bus_save_meter_order", MeterRoomPageBean.RecordsBean::class.java)
            .observe(this, {
                //订单保存成功
                vm.areaCode = it.areaCode
                // A saved record makes the view model's button enabled again.
                vm.btnEnable.set(true)

                // 更新列表对应的状态
                val listData = vm.mAdapter.mList.toMutableList()

                listData.forEachIndexed { index, bean ->
                    if (bean is MeterRoomPageBean.RecordsBean && bean.id == it.id) {
                        // Every record whose id matches is swapped for the saved one, and each
                        // match triggers its own updateList call with the whole list.
                        listData[index] = it
                        vm.mAdapter.updateList(listData)
                    }
                }
            }, true)
        //保存抄表数据
        LiveBus.getInstance().getOrCreate("key_live_bus_go_save_meter_order", MeterRoomPageBean.RecordsBean::class.java)
            .observe(this, {
                //订单保存成功
                vm.areaCode = it.areaCode
                // This second event key gets the same handling as the save event above.
                vm.btnEnable.set(true)

                // 更新列表对应的状态
                val listData = vm.mAdapter.mList.toMutableList()

                listData.forEachIndexed { index, bean ->
                    if (bean is MeterRoomPageBean.RecordsBean && bean.id == it.id) {
                        listData[index] = it
                        vm.mAdapter.updateList(listData)
                    }
                }
            }, true)

        //订单提交成功
        LiveBus.getInstance().getOrCreate("key_live_bus_submit_meter_order_success", MeterRoomPageBean.RecordsBean::class.java)
            .observe(this, {
                // 更新列表对应的状态
                val listData = vm.mAdapter.mList.toMutableList()
                //找出对应的item
                listData.filterIndexed { index, model ->
                    model is MeterRoomPageBean.RecordsBean && model.id == it.id
                }.run {
                    //列表移除数据
                    listData.removeAll(this)

                    //判断是否全部处理完
                    var hasFinished = true
                    // Only records count toward this check, so other item types left in the list
                    // do not block it. Example: with two records, submitting one leaves one, so
                    // the button stays enabled. Submitting the last one sets btnEnable to false.
                    listData.forEach {
                        if (it is MeterRoomPageBean.RecordsBean) hasFinished = false
                    }
                    vm.mAdapter.updateList(listData)
                    vm.btnEnable.set(!hasFinished)
                }
            }, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate, and the end marker is set after it, so the
        // measured span covers the base class's creation work.
        NBSTraceEngine.startTracing(MeterScanOrderListActivity::class.java.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        // Restart and resume use the same pattern: a begin marker, then the super call, then an
        // end marker.
        NBSAppInstrumentation.activityRestartBeginIns(MeterScanOrderListActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(MeterScanOrderListActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        // The state monitor is told about start and stop before the super call runs.
        NBSApplicationStateMonitor.getInstance().activityStarted(MeterScanOrderListActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(MeterScanOrderListActivity::class.java.name)
        super.onStop()
    }
}
