package app.order.model

/**
 * 工单类型常量
 *
 */
object OrderTypeConstants {
    /**
     * 类型4
     */
    const val TYPE_FOUR = "4"

    /**
     * 类型3
     */
    const val TYPE_THREE = "3"

    /**
     * 类型2
     */
    const val TYPE_TWO = "2"

    /**
     * 类型1
     */
    const val TYPE_ONE = "1"

    /**
     * 状态3
     */
    const val STATUS_THREE = "3"

    /**
     * 状态2
     */
    const val STATUS_TWO = "2"

    /**
     * 状态1
     */
    const val STATUS_ONE = "1"
}
