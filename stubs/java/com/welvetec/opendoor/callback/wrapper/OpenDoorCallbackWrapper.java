// Stand-in for the door-access SDK (com.welvetec): collects the results of the parts of one opening attempt (scan, connect, cloud match) and passes the first to
// the caller, once, noting it in the attempt's record.
package com.welvetec.opendoor.callback.wrapper;

import com.welvetec.opendoor.Logdeal;
import com.welvetec.opendoor.UserInfo;
import com.welvetec.opendoor.bean.OpenDoorRecord;
import com.welvetec.opendoor.bean.QDAccessResult;
import com.welvetec.opendoor.bean.QDevice;
import com.welvetec.opendoor.callback.IOpenDoorCallback;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class OpenDoorCallbackWrapper {
    private static final String TAG = "OpenDoorCallbackWrapper";

    private final int openDoorType;
    private final UserInfo userInfo;
    private final int requestId;
    private final List<QDevice> deviceList;
    private final boolean hasLocationPermission;
    private final boolean bluetooth;
    private final boolean retry;
    private final OpenDoorRecord record;
    private final IOpenDoorCallback callback;
    private final AtomicBoolean delivered = new AtomicBoolean(false);

    public OpenDoorCallbackWrapper(int openDoorType, UserInfo userInfo, int requestId, List<QDevice> deviceList,
                                   boolean hasLocationPermission, boolean bluetooth, boolean retry,
                                   OpenDoorRecord record, IOpenDoorCallback callback) {
        this.openDoorType = openDoorType;
        this.userInfo = userInfo;
        this.requestId = requestId;
        this.deviceList = deviceList != null ? deviceList : Collections.<QDevice>emptyList();
        this.hasLocationPermission = hasLocationPermission;
        this.bluetooth = bluetooth;
        this.retry = retry;
        this.record = record;
        this.callback = callback;
        if (record != null) record.setOpenDoorType(openDoorType);
    }

    public OpenDoorCallbackWrapper(int openDoorType, UserInfo userInfo, boolean hasLocationPermission, boolean bluetooth,
                                   boolean retry, OpenDoorRecord record, IOpenDoorCallback callback) {
        this(openDoorType, userInfo, 0, null, hasLocationPermission, bluetooth, retry, record, callback);
    }

    public void onOpenResult(String mac, int requestId, QDAccessResult result) {
        if (!delivered.compareAndSet(false, true)) return;
        if (record != null) {
            record.setMac(mac);
            record.setResult(result);
            record.setEndTime(System.currentTimeMillis());
        }
        Logdeal.D(TAG, "type:" + openDoorType + ", request:" + requestId + ", user:" + userInfo + ", devices:" + deviceList.size()
                + ", location:" + hasLocationPermission + ", bluetooth:" + bluetooth + ", retry:" + retry + ", mac:" + mac + ", result:" + result);
        if (callback != null) callback.onOpenDoorResult(mac, result);
    }
}
