// Stand-in for the door-access SDK (com.welvetec): receives the outcome of a device sync.
package com.welvetec.opendoor.callback;

import com.welvetec.opendoor.bean.QDAccessResult;

public interface ISyncDeviceCallback {
    void onSyncDeviceResult(QDAccessResult result);
}
