/*
 * Lists the order modules, and each entry is built with a distinct text code prefixed
 * order_module_.
 */
package app.order.model

/**
 * 工单模块
 *
 */
enum class OrderModule(module: String) {
    FM("order_module_fm"),

    QM("order_module_qm"),

    SC("order_module_sc"),

    /**
     * 点检
     */
    POINT("order_module_point"),

    SPECIAL("order_module_special"),

    /**
     * 检查单
     */
    CHECK("order_module_check"),

    /**
     * CRM
     */
    CRM("order_module_crm"),

    /**
     * 物业回访
     */
    REVISIT("order_module_revisit"),

    /**
     * 台账
     */
    SB("order_module_standingBook"),

    /**
     * FL's code extends SB's standingBook code with _fl.
     */
    FL("order_module_standingBook_fl"),

    /**
     * 任务
     */
    TM("order_module_taskManager"),

    /**
     * 电梯
     */
    EM("order_module_elevator"),

    /**
     * 表
     */
    METER("order_module_meter"),

    /**
     * 消防
     */
    FIRE("order_module_fire"),

    ENTERPRISE("order_module_enterprise"),

}
