/*
 * Fetches the scanning template data and hands the Result to a caller's callback; getTemplate
 * starts the coroutine on the main thread and requestTemplate makes the suspending service call.
 */
package app.scanning.repository

import app.base.repo.BaseViewModel2
import app.result.Result
import com.taldabex.property.qm.api.ScanningServiceCreator
import com.taldabex.scanning.bean.TemplateData
import com.taldabex.scanning.request.ScanReqSelectTemplate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 扫码服务模板信息相关数据仓库
 */
class TemplateRepository  : BaseViewModel2() {

    /**
     * 获取扫码服务模板信息
     */
    private suspend fun requestTemplate(): Result<TemplateData> {
        // The request object is built with its default constructor values.
        return ScanningServiceCreator.scanApiService.getTemplatePage(
            ScanReqSelectTemplate()
        )
    }

    fun getTemplate(result: ((Result<TemplateData>) -> Unit)) {
        // result receives the raw Result on the main thread.
        scope.launch(Dispatchers.Main) {
            val response = requestTemplate()
            result(response)
        }
    }

}
