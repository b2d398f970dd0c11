package app.door.open;

import com.welvetec.opendoor.UserInfo;
import com.welvetec.opendoor.bean.QDevice;
import com.welvetec.opendoor.callback.wrapper.OpenDoorCallbackWrapper;

import java.util.List;

/**
 * Cloud matching of one opening attempt (1 Bluetooth, 2 Wi-Fi): a controller found nearby is opened through the
 * server, and the outcome goes to the attempt's callback wrapper under its request id.
 */
public class CloudMatchTask {

    private final int openDoorType;
    private final UserInfo userInfo;
    private final int requestId;
    private final List<QDevice> deviceList;
    private final OpenDoorCallbackWrapper wrapper;

    public CloudMatchTask(int openDoorType, UserInfo userInfo, int requestId, List<QDevice> deviceList,
                          OpenDoorCallbackWrapper wrapper) {
        this.openDoorType = openDoorType;
        this.userInfo = userInfo;
        this.requestId = requestId;
        this.deviceList = deviceList;
        this.wrapper = wrapper;
    }
}
