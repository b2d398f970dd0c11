/*
 * Finds, across all plan records, the orders that can be executed now, and when exactly one
 * exists, reports it and opens its finish screen. The callback has a loose contract: false when
 * none qualify, no call when several do, and for one order either the order itself in SC mode or
 * true otherwise.
 */
package app.order.action

import com.taldabex.commonlib.bean.CommonOrderDetailData
import com.taldabex.commonlib.bean.PlanPageDataBean
import app.constants.ButtonType
import app.order.model.OrderModule
import app.router.OrderRouter

object SingleOrderSelector {

    fun handleSingleExecutableOrder(
        orderModuleType: OrderModule,
        sourcePage: String?,
        records: List<PlanPageDataBean.RecordsBean>?,
        callback: (Any) -> Unit
    ) {
        // Null or empty input is reported as false, the same as having no executable order.
        if (records.isNullOrEmpty()) {
            callback.invoke(false)
            return
        }
        // 获取可执行订单
        val executableOrders = records
            .flatMap { it.orderList ?: emptyList() }
            .filter { order ->
                order.tbnList?.contains(ButtonType.BTN_EXECUTE.buttonName) == true
                        && (order.planStartTime.isNullOrEmpty() || (order.planStartTime!!.toLongOrNull()
                    ?: 0L) < System.currentTimeMillis())
            }

        // An order qualifies when its raw tbnList names contain the execute name and its
        // planStartTime is empty or strictly earlier than now; an unparsable time counts as 0 and
        // qualifies. With two or more matches the callback is not invoked at all, so callers
        // cannot wait on it.
        if (executableOrders.size != 1) {
            // 多条可执行订单时不回调
            if (executableOrders.isEmpty()) {
                callback.invoke(false)
            }
            return
        }

        val order = executableOrders[0]
        // The callback runs before navigation, and its argument type depends on the module, so
        // callers must check it at runtime.
        if (orderModuleType == OrderModule.SC) {
            callback.invoke(order)
        } else {
            callback.invoke(true)
        }

        // Only FM, POINT, EM and FIRE navigate; for SC and every other module the callback is the
        // only effect.
        when (orderModuleType) {
            OrderModule.FM -> OrderRouter.openFmOrderFinish(
                order.id,
                order,
                true,
                sourcePage = sourcePage,
            )

            OrderModule.POINT -> OrderRouter.openPointOrderFinishScan(
                order.id,
                order,
                true,
                true,
                qrCode = sourcePage,
                sourcePage = sourcePage
            )

            OrderModule.EM -> OrderRouter.openEmOrderFinishScan(
                order.id,
                order,
                true,
                sourcePage = sourcePage,
            )

            OrderModule.FIRE -> OrderRouter.openFireOrderFinishScan(
                order.id,
                order,
                true,
                sourcePage = sourcePage,
            )

            else -> {}
        }
    }
}
