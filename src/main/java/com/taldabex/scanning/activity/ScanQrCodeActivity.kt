/*
 * Scans a QR code and hands its text back to the caller as the "content" extra with RESULT_OK.
 * Either a non-empty scan result or a view-model event with what == 1 ends the screen through
 * finishWithResult.
 */
package com.taldabex.scanning.activity

import android.app.Activity
import android.content.Intent
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.zxing.Result
import com.taldabex.base.AppViewModelProvider
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.scanning.viewmodel.ScanningViewModel

import app.scanning.repository.ScanningRepository

@Route(path = "/scan/ScanQrCodeActivity")
class ScanQrCodeActivity : ScanActivity() {

    override fun createRepository()= ScanningRepository()

    override fun createViewModel(): BaseViewModel<*>? {
        return AppViewModelProvider(viewModelStore,this).create(ScanningViewModel::class.java)
    }

    /**
     * Returns false once a non-empty text has been delivered. A null or empty result returns true
     * without finishing.
     */
    override fun onScanned(rawResult: Result?): Boolean {
        if (rawResult!=null){
            if (rawResult.text.isNotEmpty()){
                val text = rawResult.text
                finishWithResult(text)
                return false
            }
        }
        return true
    }

    private fun finishWithResult(result: String){
        val intent = Intent()
        intent.putExtra("content",result)
        setResult(Activity.RESULT_OK,intent)
        finish()
    }

    override fun initView() {
        super.initView()
        vm.loadingVisibility.set(View.VISIBLE)
        vm.listVisibility.set(View.GONE)
    }

    override fun listenObservable() {

        (vm as ScanningViewModel).liveEvent.observe(this){
            when(it.what){
                // The event's data is passed through toString(), so a null data gives the text
                // "null".
                1->finishWithResult(it.data.toString())
            }
        }
    }
}
