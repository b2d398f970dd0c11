package app.order.model

/**
 * 工单状态常量
 *
 */
object OrderStateConstants {

    /**
     * 状态10
     */
    const val STATUS_TEN = 10

    /**
     * 状态9
     */
    const val STATUS_NINE = 9

    /**
     * 状态6
     */
    const val STATUS_SIX = 6

    /**
     * 状态8
     */
    const val STATUS_EIGHT = 8

    /**
     * 状态5
     */
    const val STATUS_FIVE = 5

}
