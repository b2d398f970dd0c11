/*
 * Pairs each work-order action button's identifier with its label. Each btn_name is the constant's
 * own name in lower case.
 */
package com.taldabex.property.crm.constant

enum class CrmOrderBtn(var btn_name: String, var btn_text: String) {
    BTN_ASSIGN("btn_assign", "分派"),
    BTN_GRAD("btn_grad", "抢单"),
    BTN_EXECUTE("btn_execute", "执行"),
    BTN_UPGRADE("btn_upgrade", "升级"),
    BTN_FINISH("btn_finish", "完成"),
    BTN_HANG("btn_hang", "申请挂起"),
    BTN_CANAL_HANG("btn_canal_hang", "取消挂起"),
    BTN_CHECK("btn_check", "验收"),
    BTN_FORWARD("btn_forward", "转发"),
    BTN_CLOSE("btn_close", "申请关单"),
    BTN_URGING("btn_urging", "催办"),
    BTN_REPLY("btn_reply", "回复"),
    BTN_HANG_AUDIT("btn_hang_audit", "挂起审核"),
    BTN_CLOSE_AUDIT("btn_close_audit", "关单审核"),
    /**
     * This label is the same as on the next constant, so the two cancel actions can be told apart
     * only by btn_name, never by btn_text.
     */
    BTN_HANG_AUDIT_CANCEL("btn_hang_audit_cancel", "取消申请"),
    BTN_CLOSE_AUDIT_CANCEL("btn_close_audit_cancel", "取消申请"),
    BTN_FORWARD_CANCEL("btn_forward_cancel", "取消转发"),
    BTN_FORWARD_CANCEL_OK("btn_forward_cancel_ok", "接受"),
    BTN_FORWARD_CANCEL_NO("btn_forward_cancel_no", "拒绝"),
    BTN_MATERIALS("btn_materials", "领取物料")
}
