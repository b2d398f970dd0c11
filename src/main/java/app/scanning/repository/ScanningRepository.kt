/*
 * Fetches QR code data and the available business types through the scanning API service. It can
 * also read a stored QR record for the current user from the local Room database. Each public
 * method launches a coroutine on the main dispatcher in the inherited scope and passes a Result to
 * its callback, so callers get results on the main thread. Only the database path switches to the
 * IO dispatcher for the query and JSON parsing.
 */
package app.scanning.repository

import android.text.TextUtils
import app.core.base.repository.BaseRepository
import app.store.UserStore
import app.result.Result
import com.alibaba.fastjson.JSON
import com.taldabex.commonlib.bean.Module
import com.taldabex.property.qm.api.ScanningServiceCreator
import com.taldabex.room.QdRoomDatabase
import com.taldabex.scanning.R
import com.taldabex.scanning.bean.QrData
import com.blankj.utilcode.util.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 扫码相关Repository.
 */
class ScanningRepository : BaseRepository() {
    /**
     * 查询二维码可用业务类型
     */
    private suspend fun requestBusinessTypeList(): Result<ArrayList<Module>> =
        ScanningServiceCreator.scanApiService.getBusinessTypeList()

    /**
     * The scanned string is sent as the request body.
     */
    private suspend fun requestQrData(body: String): Result<QrData> =
        ScanningServiceCreator.scanApiService.scanQrCode(body)

    /**
     * 查询二维码可用业务类型
     */
    fun getQrBusinessTypeList(result: (Result<ArrayList<Module>>) -> Unit) {
        scope.launch(Dispatchers.Main) {
            val res = requestBusinessTypeList()
            result(res)
        }
    }

    fun getQrCodeFromDb(req: String, result: (Result<QrData>) -> Unit) {
        // The database and DAO are obtained on the calling thread before the coroutine starts.
        val database = QdRoomDatabase.getDatabase(Utils.getApp())
        val qrCodeDao = database.qrCodeDao()
        scope.launch(Dispatchers.Main) {
            val res =
                withContext(Dispatchers.IO) {
                    // The query takes the current user id as text together with the scanned
                    // string.
                    val qrCode = qrCodeDao.selectQrCode(UserStore.userId.toString(), req)
                    // A missing row or empty modules text yields a Failure with code "-1" and the
                    // scan error message, never a Success with no modules.
                    if (qrCode == null || TextUtils.isEmpty(qrCode.modules)) {
                        Result.Failure("-1", Utils.getApp().getString(R.string.qd_scanning_scan_error))
                    } else {
                        // The modules column holds JSON array text, parsed into Module objects
                        // that join the stored status and code in the QrData.
                        val modules = JSON.parseArray(qrCode.modules, Module::class.java)
                        Result.Success(QrData(qrCode.codeStatus, modules, qrCode.qrCode))
                    }
                }
            result(res)
        }
    }

    /**
     * 扫描二维码
     * @param req 请求实体
     * @param result 接口回调
     */
    fun scanQrCode(req: String, result: (Result<QrData>) -> Unit) {
        scope.launch(Dispatchers.Main) {
            val res = requestQrData(req)
            result(res)
        }
    }
}
