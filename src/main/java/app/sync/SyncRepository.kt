/*
 * Wraps the sync-related network calls, translating an order source code such as S001 into the
 * numeric id that each endpoint expects. Order-page requests use toSourceId, while form requests
 * use a separate module-type table, so the same code maps to different numbers (S001 is 3 for
 * pages but 12 for forms). The suspend functions return the Result straight to the caller. The
 * load variants launch on the scope inherited from BaseViewModel2 and report through a callback
 * that receives either the response data or an Exception, so callers must check the type of the
 * Any? they get.
 */
package app.sync

import com.taldabex.commonlib.order.api.OrderPageOfflineReq
import com.taldabex.commonlib.order.api.OrderServiceCreator
import com.taldabex.commonlib.sync.bean.SyncFormReq
import com.taldabex.commonlib.sync.bean.SyncOrderTypeReq

import app.base.repo.BaseViewModel2
import app.result.Result
import app.sync.api.SyncApiProvider

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SyncRepository : BaseViewModel2() {


    // 检查快速巡检 本地 sourceCode = S001 对应的 networkSourceId = 3
    // 检查快速保养 保养 sourceCode = S016 对应的 networkSourceId = 9
    // 专项任务 sourceCode = S003 对应的 networkSourceId = 6
    // 定期巡检 sourceCode = S004 对应的 networkSourceId = 7


    private fun toSourceId(source: String): Int = when (source) {
        "S001" -> 3
        "S002" -> 2
        "S003" -> 6
        "S004" -> 7
        "S005" -> 4
        "S006" -> 5
        "S016" -> 9
        else -> -1
    }

    suspend fun getCommunityList(): Result<String> {
        return SyncApiProvider.getApi().getCommunityList()
    }

    suspend fun fetchPlanOrderPage(
        orderSourceCode: String,
        pageIndex: Int,
        areaId: String,
        commandId: String,
        pageSize: Int,
        type: Int
    ): Result<String> {
        // An unknown code becomes -1 and is still sent; for example, S003 becomes 6 in the
        // request.
        val sourceId = toSourceId(orderSourceCode)
        // The arguments are positional, so their order must match the OrderPageOfflineReq
        // constructor.
        return OrderServiceCreator.orderApiService.appPlanOrderPageOffline(OrderPageOfflineReq(
            sourceId,
            pageIndex,
            areaId,
            commandId,
            pageSize,
            type
        ))
    }

    suspend fun fetchEquipmentPlanOrderPage(
        orderSourceCode: String,
        pageIndex: Int,
        areaId: String,
        commandId: String,
        pageSize: Int,
        type: Int
    ): Result<String> {
        val sourceId = toSourceId(orderSourceCode)
        // Same request shape as fetchPlanOrderPage, sent to the equipment plan endpoint instead.
        return OrderServiceCreator.orderApiService.equipmentPlanOrderPageOffline(OrderPageOfflineReq(
            sourceId,
            pageIndex,
            areaId,
            commandId,
            pageSize,
            type
        ))
    }

    /**
     * 表单数据同步
     */

    suspend fun requestFormData(orderSourceCode : String) : Result<String>{
        // Form module types differ from toSourceId: S004 maps to 17 here but to 7 for order pages.
        // An unlisted code leaves moduleType null.
        val source: Int? = when(orderSourceCode){
            "S001"->{
                12
            }
            "S002"->{
                11
            }
            "S003"->{
                13
            }
            "S004"->{
                17
            }
            "S005"->{
                14
            }
            "S006"->{
                15
            }

            "S016"->{
                19
            }
            else -> null
        }

        return SyncApiProvider.getApi().syncForm(SyncFormReq(moduleType = source))
    }

    fun loadFormData(orderSourceCode: String,result : (Any?)->Unit) {
        // This table must match the one in requestFormData, since the two are written out
        // separately; with no else branch, an unlisted code leaves source null.
        var source: Int? = null
        when(orderSourceCode){
            "S001"->{
                source = 12
            }
            "S002"->{
                source = 11
            }
            "S003"->{
                source = 13
            }
            "S004"->{
                source = 17
            }
            "S005"->{
                source = 14
            }
            "S006"->{
                source = 15
            }

            "S016"->{
                source = 19
            }
        }

        // Launched on Main, so the callback runs on the main thread, and this method returns
        // before the request finishes.
        scope.launch(Dispatchers.Main) {
            val response = SyncApiProvider.getApi().syncForm(SyncFormReq(moduleType = source))
            if (response is Result.Success) {
                result.invoke(response.data)
            } else if (response is Result.Failure) {
                // The failure detail is dropped and the callback gets a new, empty Exception, so
                // callers tell the outcomes apart only by type.
                result.invoke(Exception())
            }
        }
    }

    /**
     * 获取工单类型树
     */
    suspend fun fetchOrderTypes(sourceCode: String): Result<String> {
        return SyncApiProvider.getApi().getOrderTypeTree(SyncOrderTypeReq(sourceCode))
    }

    fun loadOrderTypeTree(sourceCode: String,result : (Any?)->Unit) {
        // Unlike the other load methods, this one launches on Dispatchers.IO, so the callback runs
        // off the main thread and any UI work inside it must switch threads.
        scope.launch(Dispatchers.IO) {
            val response = SyncApiProvider.getApi().getOrderTypeTree(SyncOrderTypeReq(sourceCode))
            if (response is Result.Success) {
                result.invoke(response.data)
            } else if (response is Result.Failure) {
                result.invoke(Exception())
            }
        }
    }

    /**
     * 获取公区位置
     */
    suspend fun fetchPublicAreaData(): Result<String>{
        // Sends a SyncFormReq built only from its default values.
        return SyncApiProvider.getApi().getAreaTreeByCommunity(SyncFormReq())
    }
    fun loadPublicAreaData(result : (Any?)->Unit) {
        // Uses the main dispatcher like loadFormData; the callback receives either the data or an
        // empty Exception.
        scope.launch(Dispatchers.Main) {
            val response = SyncApiProvider.getApi().getAreaTreeByCommunity(SyncFormReq())
            if (response is Result.Success) {
                result.invoke(response.data)
            } else if (response is Result.Failure) {
                result.invoke(Exception())
            }
        }
    }

}
