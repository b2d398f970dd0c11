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
        // callBack is invoked from the IO coroutine, so the caller must move any UI update to the
        // main thread.
        scope.launch(Dispatchers.IO) {
            val response = ScanningServiceCreator.scanApiService.getCommunityList()
            callBack(response)
        }
    }
}
