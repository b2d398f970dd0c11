/*
 * Builds a paged query for offline order counts and sends it on an IO coroutine. The order source
 * code picks both the last sync time, read from OfflineOrderSync, and a status value for the
 * request. User and tenant come from UserStore, and the day range is derived from orderTime.
 * Unlike the other repositories here, the raw Result goes to the callback unwrapped, with no
 * toast, and the callback runs on the IO dispatcher.
 */
package app.order.repository

import app.base.repo.BaseViewModel2
import app.common.helper.OrderViewHelper
import app.store.UserStore
import app.sync.OfflineOrderSync
import com.taldabex.commonlib.bean.CommonOrderListReq
import com.taldabex.commonlib.order.api.OrderServiceCreator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TodoListRepository : BaseViewModel2() {
    fun getOfflineOrderCount(
        orderSourceCode: String, pageIndex: Int, communityIds: ArrayList<String>,
        orderTime: String, type: Int, result: (Any?) -> Unit
    ) {
        // Map the order source code to its last sync time and list status
        val (syncTime, status) = when (orderSourceCode) {
            "S001" -> {
                Pair(
                    OfflineOrderSync.lazyInstance.getSyncTime(
                        orderSourceCode
                    ), 3
                )
            }
            "S002" -> {
                Pair(
                    OfflineOrderSync.lazyInstance.getSyncTime(
                        orderSourceCode
                    ), 2
                )
            }
            "S003" -> {
                Pair(
                    OfflineOrderSync.lazyInstance.getSyncTime(
                        orderSourceCode
                    ), 6
                )
            }
            "S004" -> {
                Pair(
                    OfflineOrderSync.lazyInstance.getSyncTime(
                        orderSourceCode
                    ), 7
                )
            }
            "S005" -> {
                Pair(
                    OfflineOrderSync.lazyInstance.getSyncTime(
                        orderSourceCode
                    ), 4
                )
            }
            "S006" -> {
                // For these codes the sync time depends on type: type == 2 passes true, any other
                // type passes false. For example, S016 with type 2 reads getSyncTimeByType("S016",
                // true) and sets status 9.
                Pair(
                    OfflineOrderSync.lazyInstance.getSyncTimeByType(
                        orderSourceCode,
                        type == 2
                    ), 5
                )
            }
            "S016" -> {
                Pair(
                    OfflineOrderSync.lazyInstance.getSyncTimeByType(
                        orderSourceCode,
                        type == 2
                    ), 9
                )
            }
            "S018", "S024" -> {
                // Fire and enterprise keep plan and space sync times apart, like S006 and S016.
                Pair(
                    OfflineOrderSync.lazyInstance.getSyncTimeByType(
                        orderSourceCode,
                        type == 2
                    ), if (orderSourceCode == "S018") 10 else 11
                )
            }
            else -> {
                // An unrecognised source code still sends a request, with status 0 and no sync
                // time, since 0L becomes null below.
                Pair(0L, 0)
            }
        }
        // A missing user or tenant id is sent as an empty string rather than stopping the call.
        // The sync time is read here, before the coroutine starts.
        val commonOrderListReq = CommonOrderListReq(
            UserStore.instance.getUserId() ?: "", "2",
            OrderViewHelper.instance.toStartOfDayMillis(orderTime),
            OrderViewHelper.instance.toEndOfDayMillis(orderTime),
            UserStore.instance.getTenantId() ?: "",
            communityIds,
            status,
            pageIndex,
            10, null, null, null, if (syncTime == 0L) null else syncTime
        )
        scope.launch(Dispatchers.IO) {
            val res =
                OrderServiceCreator.orderApiService.getOfflineOrderCount(commonOrderListReq)
            // The callback receives the Result itself on an IO thread, so callers that touch UI
            // must switch threads themselves and check for Success or Failure.
            result(res)
        }
    }
}
