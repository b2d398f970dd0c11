package app.door.open;

import com.welvetec.opendoor.bean.OpenDoorRecord;
import com.welvetec.opendoor.bean.QDevice;

import java.util.List;

/**
 * The scan filter of one opening attempt: only the user's own door devices count, and the attempt's record
 * notes which one answered.
 */
public class DeviceFilter {

    private final List<QDevice> deviceList;
    private final OpenDoorRecord record;

    public DeviceFilter(List<QDevice> deviceList, OpenDoorRecord record) {
        this.deviceList = deviceList;
        this.record = record;
    }

    public List<QDevice> getDeviceList() {
        return deviceList;
    }
}
