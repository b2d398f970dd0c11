/*
 * Holds shared order values: request and sentinel numbers, type codes 1 to 6 and 9, and string
 * flags where "0" is the default and "1" means yes, shown or on.
 */
package app.order.model

/**
 * 工单相关常量
 *
 */
object OrderConstants {
    /**
     * 请求code 1001
     */
    const val REQUEST_CODE_1001 = 1001

    /**
     * NO_VALUE (-100) is a separate sentinel from INVALID_VALUE (-1).
     */
    const val NO_VALUE = -100

    /**
     * 默认缺省值
     */
    const val INVALID_VALUE = -1

    /**
     * 自查报事
     */
    const val SELF_CHECK_REPORT_TEXT = "自查报事"

    /**
     * 通用类型 1
     */
    const val TYPE_ONE = 1

    /**
     * 通用类型 6
     */
    const val TYPE_SIX = 6

    /**
     * 通用类型 5
     */
    const val TYPE_FIVE = 5

    /**
     * 通用类型 4
     */
    const val TYPE_FOUR = 4

    /**
     * 通用类型 3
     */
    const val TYPE_THREE = 3

    /**
     * 通用类型 2
     */
    const val TYPE_TWO = 2

    /**
     * 通用类型 9
     */
    const val TYPE_NINE = 9


    const val MAX_COUNT = 100

    /**
     * 默认设置code 0
     */
    const val DEFAULT_CODE = "0"

    /**
     * 标识 是 1
     */
    const val FLAG_YES = "1"

    /**
     * 是否显示 1
     */
    const val FLAG_ON = "1"

    /**
     * 状态开关 1开启
     */
    const val STATE_ON = "1"

    const val SEPARATOR = ";"
}
