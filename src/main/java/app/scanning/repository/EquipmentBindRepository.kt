package app.scanning.repository

import app.base.repo.BaseViewModel2
import app.result.Result
import com.taldabex.property.qm.api.ScanningServiceCreator
import com.taldabex.scanning.bean.BindDtoDataReq
import com.taldabex.scanning.bean.BindNodeBean
import com.taldabex.scanning.bean.SearchBindDtoDataReq
import com.taldabex.scanning.bean.SearchBindNodeBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 设备绑定相关数据仓库
 */
class EquipmentBindRepository  : BaseViewModel2() {

    /**
     * 二维码绑定列表查询接口
     * scope.launch协程启动，异步请求网络
     */
    fun getBindQrCodeDTOList(
        body: BindDtoDataReq,
        callBack: (response: Result<ArrayList<BindNodeBean>>) -> Unit,
    ) {
        // The request suspends off the main thread; the callback runs on the main thread, where the
        // callers touch views. Success and failure results are passed through unchanged.
        scope.launch(Dispatchers.Main) {
            val response = ScanningServiceCreator.scanApiService.getBindQrCodeList(body)
            callBack(response)
        }
    }

    /**
     * 搜索二维码绑定信息
     */
    fun getSearchBindQrCodeDTOList(
        body: SearchBindDtoDataReq,
        callBack: (response: Result<SearchBindNodeBean>) -> Unit,
    ) {
        // Same threading as the list query: callBack runs on the main thread with whatever Result
        // the service returns.
        scope.launch(Dispatchers.Main) {
            val response = ScanningServiceCreator.scanApiService.searchBindQrCode(body)
            callBack(response)
        }
    }

}
