package app.constants;

/**
 * Order operation buttons. buttonName is the name the server sends in an order's tbnList,
 * buttonText the label shown on the button; clicks are dispatched by the label.
 * Both audit-cancel entries show the same label and lead to the same cancel call.
 */
public enum ButtonType {
    BTN_GRAD("btn_grad", "抢单"),
    BTN_ASSIGN("btn_assign", "分派"),
    BTN_FORWARD("btn_forward", "转发"),
    BTN_EXECUTE("btn_execute", "执行"),
    BTN_CLOSE("btn_close", "申请关单"),
    BTN_CLOSE_AUDIT("btn_close_audit", "关单审核"),
    BTN_CLOSE_AUDIT_CANCEL("btn_close_audit_cancel", "取消申请"),
    BTN_DELAY("btn_delay", "申请延期"),
    BTN_DELAY_AUDIT("btn_delay_audit", "延期审核"),
    BTN_DELAY_AUDIT_CANCEL("btn_delay_audit_cancel", "取消申请"),
    BTN_SC_SIGN("btn_sc_sign", "签到"),
    BTN_MATERIALS("btn_materials", "领取物料"),
    BTN_RESET_MATERIALS("btn_reset_materials", "退还物料"),
    BTN_SIGN("btn_sign", "签收"),
    BTN_RECT("btn_rect", "返单");

    private final String buttonName;
    private final String buttonText;

    ButtonType(String buttonName, String buttonText) {
        this.buttonName = buttonName;
        this.buttonText = buttonText;
    }

    public String getButtonName() {
        return buttonName;
    }

    public String getButtonText() {
        return buttonText;
    }
}
