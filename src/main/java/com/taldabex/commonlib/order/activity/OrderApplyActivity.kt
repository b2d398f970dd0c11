/*
 * Screen for applying an operation to a set of orders, with a text field, an image grid and, for
 * one operation type, speech input. initView injects the routed extras, styles the toolbar and
 * wires the speech button. initData forwards the extras to the view model and picks the title and
 * speech visibility by orderOperationType. The screen also listens on the LiveBus key that the
 * image preview publishes to, so deletions made there replace the grid's media list. Lifecycle
 * overrides wrap the base calls with tracing hooks.
 */
package com.taldabex.commonlib.order.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.luck.picture.lib.entity.LocalMedia
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.taldabex.base.activity.BaseActivity
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.BR
import com.taldabex.commonlib.R
import com.taldabex.commonlib.adapter.CommonImageAdapter
import com.taldabex.commonlib.databinding.OrderActivityCloseBinding
import com.taldabex.commonlib.order.viewmodel.OrderCloseViewModel
import com.taldabex.commonlib.service.speech.SpeechService
import app.common.helper.OrderViewHelper

@Route(path = "/commonlib/OrderApplyActivity")
@NBSInstrumented
class OrderApplyActivity : BaseActivity<OrderActivityCloseBinding, OrderCloseViewModel>() {

    @JvmField
    @Autowired(name = "orderIds")
    var orderIds: ArrayList<String>? = null

    @JvmField
    @Autowired(name = "communityName")
    var communityName: String? = null

    @JvmField
    @Autowired(name = "orderOperationType")
    var orderOperationType: String? = null

    @JvmField
    var traceUnit: NBSTraceUnit? = null


    override fun initData() {
        vm.orderIds = orderIds
        // The picked images are laid out four to a row.
        vm.imageLayoutManager = GridLayoutManager(this, 4)
        vm.communityName = communityName
        vm.operationType = orderOperationType

        // Speech input is shown only for operation type "3".
        if (orderOperationType == "3") {
            binding.closeIvSpeech.visibility = View.VISIBLE
        }

        // Types "1" and "3" use the close-order title, and "2" uses the delay title. Any other
        // value keeps the title set in initView.
        when (orderOperationType) {
            "1", "3" -> {
                setTitleText(R.string.common_close_order_title)
            }
            "2" -> setTitleText(getString(R.string.order_delay_apply_title))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.order_activity_close
    }

    override fun getVariableId(): Int {
        return BR.closeViewModel
    }

    override fun initView() {
        ARouter.getInstance().inject(this)
        OrderViewHelper.setupToolbarStyleNoKeyboard(mContext, toolbarViewModel)
        // This is the default title, which initData overwrites for type "2".
        setTitleText(R.string.common_close_order_title)

        binding.closeIvSpeech.setOnClickListener {
            // Obtains the speech service through the router, and the cast throws if the routed
            // object is not a SpeechService.
            val speechService = ARouter.getInstance()
                .build("/speech/speechService").navigation() as SpeechService
            speechService.startSpeechRecognition(mContext) {
                val content = binding.closeEt.text.toString()
                val finalContent = if (content.isEmpty()) "" else content
                // Recognized text is appended to what is already typed; for example, "abc" plus
                // "def" gives "abcdef".
                binding.closeEt.setText(finalContent + it)
            }
        }
    }

    override fun listenObservable() {
        LiveBus.getInstance().getOrCreate("key_livebus_image_preview_delete", ArrayList::class.java)
            .observe(this, { images ->
                val imageAdapter: CommonImageAdapter = vm.imageAdapter
                // Replaces the grid's media with the list the preview published, including an
                // empty list after the last image is deleted.
                imageAdapter.setMediaList(images as ArrayList<LocalMedia?>)
            }, true)
    }

    public override fun onCreate(bundle: Bundle?) {
        // Tracing starts before the base onCreate, and its end mark is recorded after it.
        NBSTraceEngine.startTracing(OrderApplyActivity::class.java.name)
        super.onCreate(bundle)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    public override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(OrderApplyActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(OrderApplyActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    public override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(OrderApplyActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(OrderApplyActivity::class.java.name)
        super.onStop()
    }
}
