/*
 * Uploads a list of QR code strings to the scanning service and saves the returned string through
 * QrCodeStore when the call succeeds. uploadQrCodes wraps the list in ScanReqUploadQrCode and
 * passes it to uploadAndResolve, which runs requestUpload in a coroutine on the inherited scope
 * and then calls the caller's callback.
 */
package app.scanning.repository

import android.content.Context
import app.base.repo.BaseViewModel2
import app.qrcode.QrCodeStore
import app.result.Result
import com.alibaba.android.arouter.facade.annotation.Route
import com.taldabex.commonlib.service.scanning.UploadQrCodeService
import com.taldabex.property.qm.api.ScanningServiceCreator
import com.taldabex.scanning.request.ScanReqUploadQrCode
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Route(path = "/scan/uploadQrCode")
class QrCodeUploader: BaseViewModel2(), UploadQrCodeService {
    override fun init(context: Context?) {
    }

    private suspend fun requestUpload(reqData: ScanReqUploadQrCode): Result<String> {
        return ScanningServiceCreator.scanApiService.uploadQrCodeList(
            reqData
        )
    }

    override fun uploadQrCodes(list: List<String>, success:() -> Unit) {
        val reqUploadQrCode =
            ScanReqUploadQrCode(list)
        uploadAndResolve(reqUploadQrCode,success)
    }

    /**
     * 上传二维码信息
     */
    fun uploadAndResolve(
        reqUploadQrCode: ScanReqUploadQrCode,
        result: (() -> Unit)
    ) {
        scope.launch(Dispatchers.IO) {
           withContext(Dispatchers.Default) {
                val response = requestUpload(reqUploadQrCode)
                // Only a Success result is saved; Failure and any other result are dropped without
                // notice.
                when (response){
                    is Result.Success ->{
                        QrCodeStore.saveQrCodes(response.dataValue)
                        LogUtils.e("baoJie","入库完了-----")
                    }
                    is Result.Failure ->{ }
                    else -> {}
                }
               response
            }
            // Called once the request returns, whether or not it succeeded, on an IO-dispatcher
            // thread, so callers that touch views must switch threads.
            result()
        }
    }
}
