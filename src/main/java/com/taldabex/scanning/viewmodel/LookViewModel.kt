/*
 * Fetches the detail of a QR code template for a scanned request string and shows it in a
 * data-bound view. look shows the loading state and then suspends on the scanning API call. On
 * success, bindTemplateDetail copies the detail into the observable fields and posts the whole
 * object on LiveBus under "key_look_data" for other observers. On failure only a short toast with
 * the error text is shown, and any other Result subtype is ignored.
 */
package com.taldabex.scanning.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.base.repo.BaseViewModel2
import app.result.Result
import app.scanning.helper.ScanLookHelper
import com.blankj.utilcode.util.ToastUtils
import com.taldabex.base.livebus.LiveBus
import com.taldabex.base.viewModel.BaseViewModel
import com.taldabex.property.qm.api.ScanningServiceCreator
import com.taldabex.scanning.bean.TemplateDetailData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LookViewModel : BaseViewModel<BaseViewModel2>() {

    /**
     * 使用系统名称
     */
    var systemName = ObservableField<String>()

    /**
     * 模板名称
     */
    var templateName = ObservableField<String>()

    /**
     * 二维码名称
     */
    var qrCodeName = ObservableField<String>("")

    /**
     * 类型
     */
    var qrTypeName = ObservableField<String>()

    /**
     * 时长/日期
     */
    var validity = ObservableField<String>()

    /**
     * 扫码查看
     */
    fun look(req: String) {
        showLoading()
        // The request suspends off the main thread; the result is handled on the main thread, where
        // the load state and LiveBus values may be set.
        viewModelScope.launch(Dispatchers.Main) {
            val result = requestTemplateDetail(req)
            when (result) {
                is Result.Success -> {
                    // showContent runs before the data is bound, and the Failure branch calls it
                    // too, so the loading indicator clears whether the request succeeds or fails.
                    showContent()
                    bindTemplateDetail(result.dataValue)
                }
                is Result.Failure -> {
                    showContent()
                    ToastUtils.showShort(result.errorMsgText)
                }
                else -> {}
            }
        }

    }

    /**
     * 请求详情
     */
    private suspend fun requestTemplateDetail(req: String): Result<TemplateDetailData> {
        // The Result comes back to look unchanged, and look branches on whether it is Success or
        // Failure.
        return ScanningServiceCreator.scanApiService.getQrCodeTemplateDetail(req);
    }

    /**
     * 显示详情
     */
    private fun bindTemplateDetail(data: TemplateDetailData) {
        systemName.set(data.useSystemName)
        templateName.set(data.templateName)
        qrTypeName.set(data.qrTypeName)
        // Validity is the one field that is not copied as is: its text comes from ScanLookHelper,
        // given the period type and the duration.
        validity.set(ScanLookHelper.getLookText(data.validPeriodType, data.durationOfValidity))
        qrCodeName.set(data.qrCodeName)
        //LiveBus发送
        LiveBus.getInstance().getOrCreate("key_look_data", TemplateDetailData::class.java)
            .value = data
    }
}
