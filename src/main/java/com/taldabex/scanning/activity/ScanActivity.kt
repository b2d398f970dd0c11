/*
 * Runs a QR-code scanning screen that uses either the HMS RemoteView or a ZXing-based CameraScan,
 * chosen by CommonLibConfig.useHwScan. Both scanners send their results to onScanned. A result
 * goes to ScanResultHandler first; if that does not take it, handleScanText looks it up through
 * the view model, online or offline depending on siteVisibility, and shows the data in a dialog.
 * On the ZXing path, analysis pauses on each result and resumes after a lookup callback or when
 * "key_scan_continue" is posted on LiveBus, which the dialog does from its callbacks. Lifecycle
 * methods forward to the RemoteView on the HMS path and turn image analysis on or off on the ZXing
 * path.
 */
package com.taldabex.scanning.activity

import android.animation.ObjectAnimator
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.huawei.hms.hmsscankit.RemoteView
import com.huawei.hms.ml.scan.HmsScanBase
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.taldabex.base.activity.BaseActivity
import com.taldabex.base.livebus.LiveBus
import com.taldabex.commonlib.bean.Module
import com.taldabex.commonlib.dialog.CustomizeDialog
import com.taldabex.commonlib.util.ScanModuleCacheUtil
import com.taldabex.scanning.R
import com.taldabex.scanning.bean.QrData
import com.taldabex.scanning.databinding.QdScanningActScanBinding
import com.taldabex.scanning.viewmodel.ScanningViewModel

import app.commonlib.CommonLibConfig
import app.core.util.permission.PermissionHelper
import app.common.helper.StatusBarHelper
import app.common.helper.ViewAnimUtils
import app.router.AppRouter
import com.taldabex.scanning.BR
import app.scan.KeyCodes
import app.scanning.dialog.ScanDialogs
import app.scanning.helper.ScanResultHandler
import app.core.scanning.handler.SkipRouteHandler

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.king.zxing.CameraConfig
import com.king.zxing.CameraScan
import com.king.zxing.DecodeConfig
import com.king.zxing.DecodeFormatManager
import com.king.zxing.DefaultCameraScan
import com.king.zxing.analyze.MultiFormatAnalyzer

import kotlin.jvm.JvmField

@Route(path = "/scan/ScanActivity")
@NBSInstrumented
open class ScanActivity : BaseActivity<QdScanningActScanBinding, ScanningViewModel>() ,CameraScan.OnScanResultCallback {

    /**
     * 扫一扫控制器
     *
     */
    private var scanner: CameraScan? = null
    /** 扫描线动画（销毁时取消） */
    private var scanAnimator: android.animation.ObjectAnimator? = null
    /**
     * 扫码结果弹窗
     */
    private var resultDialog: CustomizeDialog? = null
    // 屏幕宽高（像素）
    private var screenWidth = 0
    private var screenHeight = 0
    /**
     * Created only on the HMS path and null otherwise, so every use goes through ?.
     */
    private var hmsRemoteView: RemoteView? = null
    private var hmsViewBuilder: RemoteView.Builder? = null

    // 扫码框边长与顶部距离（dp）
    private val FRAME_WIDTH = 258
    /**
     * Both dp values are used only by initHmsView, which multiplies them by display density to get
     * pixels.
     */
    private val FRAME_TOP = 159

    var traceUnit:NBSTraceUnit?=null

    /**
     * Filled from the intent extra of the same name when ARouter.inject runs in initView; before
     * that it holds false.
     */
    @Autowired(name = "showScanModule")
    @JvmField
    var showScanModule: Boolean? = false

    override fun getLayoutId(): Int {
        return R.layout.qd_scanning_act_scan
    }

    override fun getVariableId(): Int {
        return KeyCodes.CODE_86
    }

    override fun initData() {
        PermissionHelper.checkPermissionThen("CAMERA", getString(R.string.common_permission_camera_grant_failure)) {
            LogUtils.e("baoJie", "---申请了权限")
            // Starts only after camera permission is granted and loops the scan line from 0 to the
            // qd_base_px220 dimension over 3000 ms; the animator is kept so onDestroy can cancel
            // it.
            scanAnimator = ViewAnimUtils.playTranslationYLoop(
                binding.ivImageLine,
                0f,
                resources.getDimension(R.dimen.qd_base_px220),
                3000,
            )
        }
        vm.multiModuleMode = showScanModule == true;
        if (showScanModule == true) {
            val moduleList= ScanModuleCacheUtil.getScanModuleList()
            // True only for a non-null, non-empty cached list.
            if(moduleList?.isNullOrEmpty()==false){
                val selectModule=ScanModuleCacheUtil.getSelectModule()
                // Marks the cached module whose businessTypeId matches the saved one; if none
                // match, nothing is selected.
                if(selectModule!=null){
                    moduleList.forEach {
                        it.select = it.businessTypeId == selectModule.businessTypeId
                    }
                }else{
                    // With no saved selection, the first module is selected and persisted so later
                    // opens restore it.
                    moduleList[0].select = true
                    ScanModuleCacheUtil.saveSelectModule(moduleList[0])
                }
                vm.adapter.setList(moduleList)
            }
            // Called whether or not a cached list was shown.
            vm.loadModules()
        } else {
            vm.businessTypeVisible.set(false)
        }
    }

    override fun initView() {
        ARouter.getInstance().inject(this)
        registerNetChangeListener()
        initTitle()
        // This flag picks one scanner for the whole screen, and every later lifecycle, torch and
        // resume branch checks the same flag.
        if (CommonLibConfig.useHwScan) {
            showHwPreview()
            initHmsView()
        } else {
            showTorchButton()
            initDefaultScanner()
        }

        binding.scanBusinessTypeList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

    }

    override fun listenObservable() {
        (vm as ScanningViewModel).liveEvent.observe(this) {
            when (it.what) {
                // Only what == 1 is handled, and its data is cast to String, so a payload of any
                // other type throws.
                1 -> handleScanText(it.data as String)
            }
        }
        //监听继续扫码，开启扫码
        LiveBus.getInstance().getOrCreate("key_scan_continue", Boolean::class.java).observe(this, {
            binding.ivImageFrame.postDelayed({
                if (!CommonLibConfig.useHwScan) {
                    scanner?.setAnalyzeImage(it)
                }
            }, 1500)
        }, true)
    }

    override fun networkConnect() {
        // siteVisibility also acts as the online flag: INVISIBLE means connected, and
        // handleScanText takes the online request whenever the value is not VISIBLE.
        vm.siteVisibility.set(View.INVISIBLE)
    }

    override fun networkDisconnect() {
        vm.siteVisibility.set(View.VISIBLE)
    }

    private fun initTitle() {
        dismissTitleLayout()
    }


    private fun initDefaultScanner() {
        scanner = DefaultCameraScan(this, binding.previewView)
        scanner?.let {
            // Sets up beep, vibration, auto and touch zoom, and binds ivFlashlight so the library
            // can show it below 45 lux and hide it above 100; analysis is enabled before
            // startCamera.
            it.setOnScanResultCallback(this).setPlayBeep(true).setVibrate(true).setCameraConfig(CameraConfig()).setNeedAutoZoom(true)
                .setNeedTouchZoom(true).setDarkLightLux(45f).setBrightLightLux(100f).bindFlashlightView(binding.ivFlashlight).setOnScanResultCallback(this).setAnalyzer(MultiFormatAnalyzer(buildScanOptions())).setAnalyzeImage(true).startCamera()
        }
        // The torch starts off, so the first tap in toggleTorch turns it on.
        scanner?.enableTorch(false)
        binding.ivFlashlight.setOnClickListener { toggleTorch() }
        StatusBarHelper.resetStatusBar(immersionBar)
    }
    private fun buildScanOptions(): DecodeConfig {
        val options = DecodeConfig()
        // Decodes QR codes only, and only inside an area sized by the 0.8 ratio rather than the
        // full frame.
        options.setHints(DecodeFormatManager.QR_CODE_HINTS).setFullAreaScan(false).setAreaRectRatio(0.8f).setAreaRectVerticalOffset(-1).setAreaRectHorizontalOffset(0)
        return options
    }

    private fun initHmsView() {
        val density = resources.displayMetrics.density
        screenWidth = resources.displayMetrics.widthPixels
        screenHeight = resources.displayMetrics.heightPixels
        // For example, with density 3.0 and a width of 1080 px: frameSize 774 and frameTop 477
        // give left 153 and right 927, and the 30 px expansion gives top 447 and bottom 1281.
        val frameSize = (FRAME_WIDTH * density).toInt()
        val frameTop = (FRAME_TOP * density).toInt()
        val boundingBox = Rect().apply {
            left = screenWidth / 2 - frameSize / 2
            right = screenWidth / 2 + frameSize / 2
            val expand = (10 * density).toInt()
            top = frameTop - expand
            bottom = frameTop + frameSize + expand
        }

        hmsViewBuilder = RemoteView.Builder()
            .setContext(this)
            .setBoundingBox(boundingBox)
            .setFormat(HmsScanBase.QRCODE_SCAN_TYPE)
            .setContinuouslyScan(false)

        hmsRemoteView = hmsViewBuilder?.build()
        // On this path the flashlight icon is shown or hidden only by the RemoteView's light
        // callback.
        hmsRemoteView?.setOnLightVisibleCallback { visible ->
            if (visible) {
                binding.ivFlashlight.visibility = View.VISIBLE
            } else {
                binding.ivFlashlight.visibility = View.GONE
            }
        }
        hmsRemoteView?.setOnResultCallback { results ->
            if (results != null && results.isNotEmpty() && results[0] != null && results[0].originalValue.isNotEmpty()) {
                onScanned(Result(results[0].originalValue, null, null, BarcodeFormat.QR_CODE))
            }
        }
        // The RemoteView needs its lifecycle calls: onCreate is issued here, and start, resume,
        // pause, stop and destroy are forwarded from this activity's own methods.
        hmsRemoteView?.onCreate(createSavedInstanceState)
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        binding.flContent.addView(hmsRemoteView, params)

        binding.ivFlashlight.setOnClickListener {
            // lightStatus is read before switchLight, so the icon takes the opposite of the old
            // state; a missing view counts as off.
            val light = hmsRemoteView?.lightStatus ?: false
            hmsRemoteView?.switchLight()
            it.isSelected = !light
        }
    }

    /** 显示扫码结果弹窗 */
    private fun showResultDialog(qrText: String, qrData: QrData) {
        val dialog = resultDialog?.getDialog()
        // A result that arrives while the dialog is still showing is dropped, so at most one
        // result dialog is open.
        if (resultDialog != null && dialog != null && dialog.isShowing) {
            return
        }
        // The first callback posts key_scan_continue true, which resumes ZXing analysis 1500 ms
        // later; the second callback receives the chosen module.
        resultDialog = ScanDialogs.showScanResultDialog<Module>(this, qrData, {
            LiveBus.getInstance().getOrCreate("key_scan_continue", Boolean::class.java).setValue(true)
        }) { module ->
            if (module.skipType == 1) {
                SkipRouteHandler.handle(module.skipRoute.toString())
            } else {
                module.skip?.androidRoute?.let {
                    AppRouter.routeWithQrCode(
                        it,
                        module.businessTypeId.toString(),
                        qrText,
                    ) {
                        LiveBus.getInstance().getOrCreate("key_scan_continue", Boolean::class.java).setValue(true)
                    }
                }
            }
        }
    }

    override fun onScanResultCallback(result: Result?): Boolean = onScanned(result)

    open fun onScanned(r: Result?): Boolean {
        // 非华为扫码时先暂停扫描，收到继续扫码通知后再恢复
        if (!CommonLibConfig.useHwScan) scanner?.setAnalyzeImage(false)
        r?.let {
            // If ScanResultHandler takes the text, the activity finishes; otherwise the text is
            // looked up. A null result only pauses analysis.
            if (ScanResultHandler.handleScanResult(it.text)) {
                finish()
            } else {
                handleScanText(it.text)
            }
        }
        // Returns true for every result, including null.
        return true
    }
    private fun handleScanText(qrText: String) {
        vm.showLoading()
        // vm.showLoading runs before either request.
        if (vm.siteVisibility.get() != View.VISIBLE) {
            requestQrDataOnline(qrText)
        } else {
            requestQrDataOffline(qrText)
        }
    }

    /**
     * 联网时请求二维码数据
     */
    private fun requestQrDataOnline(qrText: String) {
        (vm as ScanningViewModel).submitCode(qrText, {
            // The first callback re-enables ZXing analysis after 1000 ms on the main looper; the
            // second passes the fetched QrData to showResultDialog.
            Handler().postDelayed({
                if (!CommonLibConfig.useHwScan) scanner?.setAnalyzeImage(true)
            }, 1000)
        }) {
            showResultDialog(qrText, it)
        }
    }

    /**
     * 请求离线数据
     */
    private fun requestQrDataOffline(qrText: String) {
        (vm as ScanningViewModel).submitCodeDetail(qrText, {
            // Same resume and dialog handling as the online path; only the view model call
            // differs.
            Handler().postDelayed({
                if (!CommonLibConfig.useHwScan) scanner?.setAnalyzeImage(true)
            }, 1000)
        }) {
            showResultDialog(qrText, it)
        }
    }


    private fun showTorchButton() {
        // refreshEnabled is false on the ZXing path and true on the HMS path, and the flashlight
        // icon is always visible here.
        vm.refreshEnabled.set(false)
        binding.ivFlashlight.visibility = View.VISIBLE
    }

    private fun showHwPreview() {
        vm.refreshEnabled.set(true)
    }

    private fun toggleTorch() {
        scanner?.let {
            // The icon's selected state mirrors the new torch state.
            val isOn = it.isTorchEnabled
            it.enableTorch(!isOn)
            binding.ivFlashlight.isSelected = !isOn
        }
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(javaClass.name)
        super.onResume()
        // The HMS view gets its resume call; on the ZXing path, analysis is re-enabled each time
        // the screen returns.
        if (CommonLibConfig.useHwScan) {
            hmsRemoteView?.onResume()
        } else {
            scanner?.setAnalyzeImage(true)
        }
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onPause() {
        super.onPause()
        if (CommonLibConfig.useHwScan) {
            hmsRemoteView?.onPause()
        } else {
            // Stops decoding while the screen is hidden; onResume turns it back on.
            scanner?.setAnalyzeImage(false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the looping scan-line animation; on the ZXing path, only the animator is
        // released here.
        scanAnimator?.cancel()
        if (CommonLibConfig.useHwScan) {
            hmsRemoteView?.onDestroy()
        }
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(javaClass.name)
        super.onStart()
        if (CommonLibConfig.useHwScan) {
            hmsRemoteView?.onStart()
        }
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(javaClass.name)
        super.onStop()
        if (CommonLibConfig.useHwScan) {
            hmsRemoteView?.onStop()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(javaClass.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }
    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(javaClass.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }
}
