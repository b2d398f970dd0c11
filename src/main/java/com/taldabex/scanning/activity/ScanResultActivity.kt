/*
 * Shows the outcome of a scan: the code text plus status values passed in by ARouter. initData
 * injects the extras and pushes them into ScanResultViewModel. It shows the result section only
 * when the code is an HTTP URL. A "key_scan_result_back" event on LiveBus closes the screen.
 */
package com.taldabex.scanning.activity

import android.view.View

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.taldabex.base.activity.BaseActivity
import com.taldabex.base.livebus.LiveBus
import com.taldabex.scanning.R
import com.taldabex.scanning.databinding.QdScanningActScanReslutBinding
import com.taldabex.scanning.viewmodel.ScanResultViewModel

import app.common.helper.OrderViewHelper
import app.common.helper.StringValidator
import com.taldabex.scanning.BR
import kotlin.jvm.JvmField

@Route(path = "/scan/ScanResultActivity")
class ScanResultActivity : BaseActivity<QdScanningActScanReslutBinding, ScanResultViewModel>() {

    /**
     * Defaults to empty, so a missing "code" extra leaves "" to be copied into vm.code.
     */
    @Autowired(name = "code")
    @JvmField
    var code = ""

    @Autowired(name = "codeStatus")
    @JvmField
    var codeStatus = 0

    @Autowired(name = "bindQrCodeStatus")
    @JvmField
    var bindQrCodeStatus: Int? = 0

    override fun getLayoutId() = R.layout.qd_scanning_act_scan_reslut

    override fun getVariableId() = BR.ScanResultVM

    override fun initData() {
        // Injection must come before the vm assignments, otherwise vm receives the defaults "" and
        // 0.
        ARouter.getInstance().inject(this)
        vm.code = code
        vm.updateState(codeStatus, bindQrCodeStatus)
        val httpUrl = StringValidator.isHttpUrl(code)
        if (httpUrl)  vm.resultVisibility.set(View.VISIBLE)
        if (!httpUrl)  vm.resultVisibility.set(View.GONE)
    }

    private fun initTitle() {
        OrderViewHelper.instance.setupToolbarStyleNoKeyboard(mContext, toolbarViewModel)
        //扫码 标题
        toolbarViewModel.setTitle(getString(R.string.qd_scanning_tv_title))
    }

    override fun initView() {
        initTitle()
    }

    override fun listenObservable() {
        // The posted string value is ignored; any event on this key finishes the activity.
        LiveBus.getInstance().getOrCreate("key_scan_result_back",String::class.java).observe(this){
            finish()
        }
    }
}
