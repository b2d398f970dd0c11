/*
 * Lists the order list tabs, each with an integer model from 0 to 3.
 */
package app.order.model

enum class OrderTabType(val model: Int) {
    /**
     * 默认类型
     */
    DEFAULT(0),

    /**
     * 抢单
     */
    GRAB(1),

    /**
     * 待办
     */
    TODO(2),

    /**
     * 已办
     */
    DONE(3),
}
