// Stand-in for Huawei HMS Scan Kit (com.huawei.hms.hmsscankit): told when the torch button should show.
package com.huawei.hms.hmsscankit;

public interface OnLightVisibleCallBack {
    void onVisibleChanged(boolean visible);
}
