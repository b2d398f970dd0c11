package app.order.model

/**
 * 工单通用标识常量
 *
 */
object OrderFlagConstants {
    /**
     * code 2
     */
    const val VALUE_TWO = 2

    /**
     * code 1
     */
    const val VALUE_ONE = 1

}
