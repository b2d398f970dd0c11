// Stand-in for the door-access SDK (com.welvetec): data of getUserCanOpenDeviceList: the devices the user may open.
package com.welvetec.opendoor.data.net.api.response;

import java.util.List;

public class UserOpenDoorListResponse {
    public List<Device> deviceList;

    public static class Device {
        public String projectId;
        public String deviceCode;
        public String deviceSn;
        public Integer bluetoothRssi;
    }
}
