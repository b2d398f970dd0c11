/*
 * Gates navigation to a route on a scanned QR code. The route path and a Bundle arrive as ARouter
 * extras, which are injected in initView. When a scan completes, onScanned compares the result
 * with the bundle's "scan_qrCode" entry. It then either forwards the bundle to path or shows a
 * warning, and the screen closes in every case.
 */
package com.taldabex.scanning.activity

import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.zxing.Result
import com.taldabex.base.AppViewModelProvider
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.scanning.viewmodel.ScanningViewModel

import app.common.helper.ToastHelper
import app.scanning.repository.ScanningRepository

import kotlin.jvm.JvmField

@Route(path = "/scan/ScanInterceptorActivity")
class ScanInterceptorActivity : ScanActivity() {

    @JvmField
    @Autowired(name = "Bundle")
    var bundle: Bundle? = null

    @JvmField
    @Autowired(name = "Path")
    var path: String? = null

    override fun createRepository() = ScanningRepository()

    override fun createViewModel(): BaseViewModel<*>? {
        return AppViewModelProvider(viewModelStore,this).create(ScanningViewModel::class.java)
    }

    /**
     * Every branch finishes the activity and returns false. A null bundle ends the screen without
     * navigating.
     */
    override fun onScanned(rawResult: Result?): Boolean {
        if (bundle ==null){
            finish()
            return false
        }
        val qrCode = bundle!!.getString("scan_qrCode")
        if(qrCode.isNullOrEmpty()){
            // no code to match against: go straight on to the target route
            ARouter.getInstance().build(path).with(bundle).greenChannel().navigation()
            finish()
            return false
        }else{
            if (rawResult!=null){
                if (rawResult.text.isNotEmpty()){
                    val text = rawResult.text
                    // only a scan of the expected code opens the target route
                    if (text==bundle!!.getString("scan_qrCode")){
                        ARouter.getInstance().build(path).with(bundle).greenChannel().navigation()
                        finish()
                        return false
                    }
                }
            }
            // Reached when the result is null, empty or different from the expected code.
            ToastHelper.showWarningText("二维码信息不匹配")
        }
        finish()
        return false
    }

    override fun initView() {
        super.initView()
        vm.loadingVisibility.set(View.GONE)
        vm.listVisibility.set(View.VISIBLE)
        // Injection runs after super.initView(), so bundle and path are filled only from here on,
        // and onScanned depends on them.
        ARouter.getInstance().inject(this)
    }

    override fun listenObservable() {
        // no event is acted on in this screen
        (vm as ScanningViewModel).liveEvent.observe(this){
            when(it.what){
            }
        }
    }
}
