/*
 * Lists the stock movement kinds, each pairing a numeric type with display text. Inbound kinds use
 * 1 and 11 to 13, and outbound kinds use 2 and 21 to 23. Both fields are var.
 */
package app.order.model

enum class StockOperationType(var type: Int, var modeText: String) {

    /**
     * 采购入库
     */
    CGRK(1, "采购入库"),

    /**
     * 普通入库
     */
    PTRK(11, "普通入库"),

    /**
     * 盘点入库
     */
    PDRK(12, "盘点入库"),

    /**
     * 调拨入库
     */
    DBRK(13, "调拨入库"),

    /**
     * 领料出库
     */
    LLCK(2, "领料出库"),

    /**
     * 普通出库
     */
    PTCK(21, "普通出库"),

    /**
     * 盘点出库
     */
    PDCK(22, "盘点出库"),

    /**
     * 调拨出库
     */
    DBCK(23, "调拨出库"),


}
