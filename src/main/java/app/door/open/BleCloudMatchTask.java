package app.door.open;

import com.welvetec.opendoor.UserInfo;
import com.welvetec.opendoor.bean.QDevice;
import com.welvetec.opendoor.callback.wrapper.OpenDoorCallbackWrapper;

import java.util.List;
import java.util.UUID;

/**
 * Cloud matching over Bluetooth advertising: the phone advertises the attempt so a controller can ask the
 * server whether this user may open it. Used only where the adapter supports multiple advertisement.
 */
public class BleCloudMatchTask {

    /**
     * The service advertised and scanned for by cloud matching. The controllers' own value belongs to their
     * maker and is not in this source, so this one is derived from a name.
     */
    public static final UUID SERVICE_UUID = UUID.nameUUIDFromBytes("door.open.ble.cloudmatch".getBytes());

    private final UserInfo userInfo;
    private final int requestId;
    private final List<QDevice> deviceList;
    private final OpenDoorCallbackWrapper wrapper;

    public BleCloudMatchTask(UserInfo userInfo, int requestId, List<QDevice> deviceList, OpenDoorCallbackWrapper wrapper) {
        this.userInfo = userInfo;
        this.requestId = requestId;
        this.deviceList = deviceList;
        this.wrapper = wrapper;
    }
}
