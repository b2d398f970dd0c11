/*
 * Drives the QR scanning screen: loadModules fills the business-type adapter and caches the module
 * list, and submitCode or submitCodeDetail sends a code through the repository to handleQrResult.
 * When multiModuleMode is on and a real module is selected in ScanModuleCacheUtil, only the
 * scanned module matching that selection is opened. Otherwise processQrData either opens a single
 * module directly, asks the caller to show a chooser dialog, or opens the scan result page. Clicks
 * report to the screen through backEvent and liveEvent messages.
 */
package com.taldabex.scanning.viewmodel

import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import app.command.Command
import app.command.Consumer
import app.command.Message2
import app.common.helper.OrderViewHelper
import app.common.helper.ToastHelper
import app.result.Result
import app.router.AppRouter
import app.router.OrderRouter
import app.scanning.helper.ScanLookHelper
import app.scanning.repository.ScanningRepository
import com.blankj.utilcode.util.ToastUtils
import com.taldabex.base.livebus.LiveBus
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.commonlib.bean.Module
import com.taldabex.commonlib.util.ScanModuleCacheUtil
import com.taldabex.scanning.R
import com.taldabex.scanning.adapter.ScanBusinessTypeAdapter
import com.taldabex.scanning.bean.QrData

class ScanningViewModel : BaseViewModel<ScanningRepository>() {
    //模块选择模式（true 时按所选业务模块匹配扫码结果）
    var multiModuleMode = false

    var siteVisibility = ObservableInt(View.INVISIBLE)

    var listVisibility = ObservableInt(View.VISIBLE)

    var loadingVisibility = ObservableInt(View.GONE)
    /**
     * Kept current by searchWatcher and read only when the search button is tapped.
     */
    private var searchText = ""
    /**
     * Starts with an empty list, and loadModules treats an empty adapter list as the first load.
     */
    var adapter = ScanBusinessTypeAdapter(ArrayList())

    var businessTypeVisible = ObservableBoolean(true)
    var refreshEnabled = ObservableBoolean(true)

    val commandOnClick = Command<View>(Consumer {
        when (it.id) {
            R.id.iv_left_back -> {
                backEvent.value = Message2(2)
            }

            // An empty search shows a toast instead of posting message 1.
            R.id.bt_search -> {
                if (!TextUtils.isEmpty(searchText)) {
                    liveEvent.value = Message2(1, searchText)
                } else {
                    ToastUtils.showShort(getValuesString(R.string.qd_scanning_search))
                }
            }

            R.id.tv_site -> {
                // Posts the same message 1 as a search, with an empty string.
                liveEvent.value = Message2(1, "")
            }
        }
    })

    val searchWatcher = OrderViewHelper.instance.createTextWatcher {
        searchText = it.toString()
    }

    /**
     * 处理扫码扫码结果
     * */
    private fun handleQrResult(
        code: String, result: Result<QrData>, showDialog: (QrData) -> Unit,
        failed: () -> Unit
    ) {
        //隐藏加载中
        showContent()
        when {
            result is Result.Success -> {
                val selectModule = ScanModuleCacheUtil.getSelectModule()
                // "-1" is the id loadModules gives the prepended 全部 entry, so when that entry is
                // selected the code takes the same processQrData path as when multiModuleMode is
                // off.
                if (multiModuleMode && selectModule != null && selectModule.businessTypeId != "-1") {
                    val resultData = result.dataValue
                    val codeStatus = resultData.codeStatus
                    if (codeStatus != null && codeStatus == 0) {
                        val modules = resultData.modules
                        var isMatch = false
                        if (modules != null) {
                            for (module in modules) {
                                // The break stops at the first module whose businessTypeId
                                // matches, so only that module is opened.
                                if (module.businessTypeId == selectModule.businessTypeId) {
                                    //匹配的
                                    isMatch = true
                                    // A matched module with skipType 2 but a null skip or
                                    // androidRoute opens nothing, yet still counts as a match, so
                                    // no mismatch toast appears.
                                    if (module.skipType == 2) {
                                        //跳原生
                                        if (module.skip != null) {
                                            if (module.skip!!.androidRoute != null) {
                                                AppRouter.routeWithQrCode(
                                                    module.skip!!.androidRoute!!,
                                                    module.menuId.toString(),
                                                    code, failed
                                                )
                                            }
                                        }
                                    } else {
                                        //调h5
                                        ScanLookHelper.openUrl(module.skipRoute.toString())
                                    }
                                    break
                                }
                            }
                        }
                        // A null modules list also ends here as a mismatch, so the user gets the
                        // toast and scanning is told to continue.
                        if (!isMatch) {
                            //不匹配
                            ToastHelper.showText("与当前所选业务不匹配")
                            //通知继续扫码
                            LiveBus.instance.getOrCreate(
                                "key_scan_continue",
                                Boolean::class.java
                            )
                                .value = true
                        }
                    } else {
                        // A null codeStatus becomes 1 and a null bindQrCodeStatus becomes 0; for
                        // example, status 3 opens the result page with 3.
                        OrderRouter.openScanResult(
                            codeStatus ?: 1, resultData.qrCode.toString(),
                            resultData.bindQrCodeStatus ?: 0
                        )
                    }
                } else {
                    // The dialog is shown only when processQrData returns true, which means status
                    // 0 with a module count other than one.
                    if (processQrData(code, result.dataValue, failed)) {
                        showDialog(result.dataValue)
                    }
                }
            }
            result is Result.Failure -> {
            }
        }
        // Only a Failure shows its errorMsgText and then calls failed, in that order.
        if (result !is Result.Success) {
            //不是成功处理
            if (result is Result.Failure) {
                ToastUtils.showShort(result.errorMsgText)
                //提示后回调失败
                failed()
            }
        }
    }

    /**
     * 返回值控制是否弹框显示
     */
    private fun processQrData(
        code: String,
        data: QrData,
        failed: () -> Unit
    ): Boolean {
        // The return value says whether the caller should show the chooser dialog, and it is true
        // only for codeStatus 0.
        val codeStatus = data.codeStatus
        if (codeStatus != null && codeStatus == 0) {
            //扫码成功
            val modules = data.modules
            // Example: one module is opened directly and the method returns false, while a null
            // list, zero modules or three modules return true.
            if (modules != null && modules.size == 1) {
                //只有一个模块 直接跳转
                if (modules[0].skipType == 2) {
                    //跳原生
                    if (modules[0].skip != null) {
                        if (modules[0].skip!!.androidRoute != null) {
                            AppRouter.routeWithQrCode(
                                modules[0].skip!!.androidRoute!!, modules[0].menuId.toString(),
                                code, failed
                            )
                        }
                    }
                } else {
                    //调h5
                    ScanLookHelper.openUrl(modules[0].skipRoute.toString())
                }
                return false
            } else {
                //否则弹框显示选择
                return true
            }
        }
        if (codeStatus != null && codeStatus == 0) {
            //显示选择模块的弹框
            return true
        }
        // A non-zero status with a qrCode opens the result page; a null status or null qrCode
        // opens nothing and returns false, so neither the dialog nor failed runs.
        if (codeStatus != null && data.qrCode != null) {
            //扫码结果页
            OrderRouter.openScanResult(
                codeStatus, data.qrCode!!, data.bindQrCodeStatus ?: 0
            )
        }
        return false
    }


    fun loadModules() {

        repository.getQrBusinessTypeList {
            when (it) {
                is Result.Success -> {
                    // A success whose data is not a non-empty list is handled like an empty result
                    // in the else branch.
                    if (it.dataValue is List<*> && (it.dataValue as List<*>).isNotEmpty()) {
                        val all = Module(
                            "-1", "全部", select = true
                        )
                        // The 全部 entry is always at index 0 and starts selected.
                        val modules = ArrayList<Module>().apply {
                            add(all)
                            addAll(it.dataValue as Collection<Module>)
                        }
                        // Only the first load fills the adapter and picks a selection; later loads
                        // refresh the cache and leave the adapter list as it was.
                        if (adapter.mList.isNullOrEmpty()) {
                            //adapter初次加载
                            val selectModule = ScanModuleCacheUtil.getSelectModule()
                            if (selectModule != null) {
                                //上次选择默认（之前选择了某个模块）
                                for (module in modules) {
                                    // Each module's select flag is set from the cached id, which
                                    // overrides 全部's default; for example, a cached id "7"
                                    // deselects 全部 and selects module 7.
                                    module.select = module.businessTypeId == selectModule.businessTypeId
                                }
                            } else {
                                //上次未选择，默认第一个
                                modules[0].select = true
                                // With no cached choice, 全部 is saved, so handleQrResult later sees
                                // "-1" and does not filter by module.
                                ScanModuleCacheUtil.saveSelectModule(modules[0])
                            }
                            adapter.setList(modules)
                        }
                        //缓存
                        ScanModuleCacheUtil.saveScanModuleList(modules)
                    } else {
                        // The cached list is cleared, but the business-type row is hidden only if
                        // the adapter never showed any modules.
                        ScanModuleCacheUtil.saveScanModuleList(null)
                        if (adapter.mList.isNullOrEmpty()) {
                            businessTypeVisible.set(false)
                        }
                    }
                }
                is Result.Failure -> {
                    // After a failure, a list that was already loaded stays visible.
                    if (adapter.mList.isNullOrEmpty()) {
                        businessTypeVisible.set(false)
                    }
                }
                else -> {}
            }
        }

    }

    fun submitCode(code: String, failed: () -> Unit, showDialog: (QrData) -> Unit) {
        repository.scanQrCode(code) {
            // A null result is dropped, so neither showDialog nor failed runs.
            it?.let { result ->
                handleQrResult(code, result, showDialog, failed)
            }
        }
    }
    fun submitCodeDetail(code: String, failed: () -> Unit, showDialog: (QrData) -> Unit) {
        repository.getQrCodeFromDb(code) {
            // The stored result goes through the same handling as a live scan, with no null check.
            handleQrResult(code, it, showDialog, failed)
        }
    }
}
