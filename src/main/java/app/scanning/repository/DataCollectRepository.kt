/*
 * Sends binding requests through the scanning API service. bindQdCode and postTemplate launch a
 * coroutine on the main dispatcher in the inherited scope and pass the result to a callback.
 * bindThirdPartyQr is the suspend call that postTemplate wraps, for callers already inside a
 * coroutine.
 */
package app.scanning.repository

import app.base.repo.BaseViewModel2
import app.result.Result
import com.taldabex.property.qm.api.ScanningServiceCreator
import com.taldabex.scanning.bean.BindQdCodeReq
import com.taldabex.scanning.request.ScanReqBindingThirdQr
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 扫码数据采集相关Repository.
 */
class DataCollectRepository : BaseViewModel2() {

    fun bindQdCode(body: BindQdCodeReq, callBack: (Result<Any>) -> Unit) {
        scope.launch(Dispatchers.Main) {
            // The suspend call runs inside the main-dispatched coroutine, so the callback is
            // invoked on the main thread.
            val result = ScanningServiceCreator.scanApiService.bindQdCode(body)
            callBack(result)
        }
    }

    /**
     * 提交信息绑定到第三方
     */
    suspend fun bindThirdPartyQr(body: ScanReqBindingThirdQr): Result<String> =
        ScanningServiceCreator.scanApiService.bindThirdParty(body)

    fun postTemplate(req: ScanReqBindingThirdQr, result: (Result<String>) -> Unit) {
        scope.launch(Dispatchers.Main) {
            val res = bindThirdPartyQr(req)
            result(res)
        }
    }
}
