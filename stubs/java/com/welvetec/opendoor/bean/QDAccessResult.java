// Stand-in for the door-access SDK (com.welvetec): the outcome of a door operation, with a code, a message and a tip to show the user.
package com.welvetec.opendoor.bean;

public enum QDAccessResult {
    OK(0, "ok", "开门成功"),
    ERROR_SZ_APP_USER_ID_NULL(1001, "door user not logged in", "门禁用户未登录"),
    ERROR_NETWORK_REQUEST_BUSY(1002, "a request is already running", "请求进行中，请稍后再试"),
    ERROR_NETWORK_SYNC_FAILURE(1003, "device sync failed", "门禁数据同步失败"),
    ERROR_BLEDEVICE_NULL(2001, "no door device for this user", "没有可开的门"),
    ERROR_BLE_DEVICE_NOT_FOUND(2002, "no door device found over bluetooth", "附近没有找到门禁设备"),
    ERROR_WIFI_DEVICE_NOT_FOUND(2003, "no door device found over wifi", "附近没有找到门禁设备"),
    ERROR_INVALID_QRCODE(3001, "invalid door qr code", "无效的门禁二维码"),
    ERROR_QRCODE_OPENDOOR_FAILURE(3002, "qr code door opening failed", "扫码开门失败"),
    ERROR_NETWORK_OPENDOOR_FAILURE(3003, "remote door opening failed", "远程开门失败");

    private final int errCode;
    private final String errMsg;
    private final String userTips;

    QDAccessResult(int errCode, String errMsg, String userTips) {
        this.errCode = errCode;
        this.errMsg = errMsg;
        this.userTips = userTips;
    }

    public boolean isSuccess() {
        return this == OK;
    }

    public int getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public String getUserTips() {
        return userTips;
    }
}
