package app.scanning.repository

import app.base.repo.BaseViewModel2
import app.result.Result
import com.taldabex.commonlib.order.bean.OrderCommunityBean
import com.taldabex.property.qm.api.ScanningServiceCreator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 项目（小区）相关数据仓库
 */
class CommunityRepository : BaseViewModel2() {
    /**
     * 获取小区列表 网络请求
     */
    fun getCommunityList(callBack: (response: Result<ArrayList<OrderCommunityBean>>) -> Unit) {
        // The request suspends off the main thread; callBack runs on the main thread, where the
        // callers update their lists and load state.
        scope.launch(Dispatchers.Main) {
            val response = ScanningServiceCreator.scanApiService.getCommunityList()
            callBack(response)
        }
    }
}
